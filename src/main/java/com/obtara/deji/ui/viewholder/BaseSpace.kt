/*
 * Declares an empty open class that other types can extend.
 */
package com.obtara.deji.ui.viewholder

open class BaseSpace
