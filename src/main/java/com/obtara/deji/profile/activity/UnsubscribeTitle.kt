/*
 * Renders a TitleLayout headed with the account-cancellation title.
 */
package com.obtara.deji.profile.activity

import androidx.compose.runtime.Composable
import com.obtara.common_ui.ui.component.titleLayout.TitleLayout

@Composable
internal fun unsubscribeTitle() {
    TitleLayout("注销账号")
}
