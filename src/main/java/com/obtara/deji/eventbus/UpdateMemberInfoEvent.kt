/*
 * Serializable event with no fields; its type alone is the signal.
 */
package com.obtara.deji.eventbus

import java.io.Serializable

class UpdateMemberInfoEvent : Serializable
