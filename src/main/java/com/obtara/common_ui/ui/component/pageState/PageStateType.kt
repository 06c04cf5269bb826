/*
 * Lists the five screen states as singleton objects, so a `when` over PageState can be exhaustive
 * and states compare by identity.
 */
package com.obtara.common_ui.ui.component.pageState

/**
 * What a page shows: its loading view, the empty or error view, or its content (Success, or
 * CommonContent for pages that draw their own).
 */
sealed interface PageState {
    object Loading : PageState
    object Empty : PageState
    object Error : PageState
    object Success : PageState
    object CommonContent : PageState
}
