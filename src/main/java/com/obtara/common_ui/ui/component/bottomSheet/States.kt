/*
 * Enum with two values, one for an expanded state and one for a collapsed state.
 */
package com.obtara.common_ui.ui.component.bottomSheet

enum class States {
    EXPANDED, COLLAPSED
}
