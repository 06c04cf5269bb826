/*
 * Top-level string constant TAG, usable by any code in this package.
 */
package com.obtara.deji.ui.publish.fragment

const val TAG = "MultiImagePicker"
