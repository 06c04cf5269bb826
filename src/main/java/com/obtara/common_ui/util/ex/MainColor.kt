package com.obtara.common_ui.util.ex

/** The theme's main colour, for callers that ask for it as a function. */
fun getMainColor(): Int = mainColor
