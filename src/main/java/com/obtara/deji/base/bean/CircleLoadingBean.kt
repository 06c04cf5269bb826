/*
 * Serializable marker class that holds no fields or behaviour.
 */
package com.obtara.deji.base.bean

import java.io.Serializable

class CircleLoadingBean : Serializable
