/*
 * Holds a mutable integer status, -1 by default, that can be serialized.
 */
package com.obtara.common_ui.event

import java.io.Serializable

class ShareStatus(var status: Int = -1) : Serializable
