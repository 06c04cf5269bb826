/*
 * Builds the edit-profile screen: a white status-bar spacer, a title bar and a column of rows for
 * avatar header, nickname, gender, birthday, a section divider and location. The current profile
 * comes from the activity's observable userInfo state, so each row's trailing text redraws when
 * that state changes. Each row's click passes the activity, or for nickname the context, to a
 * separate handler, and a one-time effect also receives the activity when the screen first
 * composes.
 */
package com.obtara.deji.profile.activity

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.obtara.common_ui.ui.component.LineHorizontal
import com.obtara.common_ui.ui.component.settingItem.SettingItem
import com.obtara.common_ui.ui.component.titleLayout.StatusBarControl
import com.obtara.common_ui.ui.component.titleLayout.StatusBarSpace
import com.obtara.common_ui.ui.component.titleLayout.TitleLayout

/**
 * Holds the activity and context so the click handlers and the effect can reach them.
 */
class EditUserInfoContentBody(
    private val activity: EditUserInfoActivity,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        StatusBarControl()
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            StatusBarSpace(Modifier.background(color = Color.White))
            TitleLayout("编辑资料")
            // Reading the state through the delegate ties this composable to userInfo, so changes
            // trigger recomposition, and a null value leaves the rows' values null.
            val userInfo by activity.userInfo
            // Keyed on Unit, so it starts once when the screen enters composition, is not
            // restarted on recomposition and is cancelled when the screen leaves.
            LaunchedEffect(Unit) {
                EditUserInfoContentEffect(activity)
            }
            // Gives the section block below a fixed 45dp height at full width; the header block is
            // 159dp.
            val itemModifier = Modifier.height(45.dp).fillMaxWidth()
            ConstraintLayout(
                modifier = Modifier.background(color = Color.White).height(159.dp).fillMaxWidth(),
            ) {
                EditUserInfoContentHeader(activity, userInfo)
            }
            SettingItem(
                modifier = Modifier.clickable {
                    EditUserInfoContentClick(context)
                },
                text = "昵称",
                trailingItem = { EditUserInfoContentRow(userInfo?.nickName) }
            )
            // Dividers are inset 14dp from the start, so they do not reach the left edge.
            LineHorizontal(modifier = Modifier.padding(start = 14.dp))
            SettingItem(
                modifier = Modifier.clickable {
                    // Gender text comes from genderText() called on the possibly null userInfo
                    // itself, not through a safe call.
                    EditUserInfoContentGender(activity)
                },
                text = "性别",
                trailingItem = { EditUserInfoContentRow(userInfo.genderText()) }
            )
            LineHorizontal(modifier = Modifier.padding(start = 14.dp))
            SettingItem(
                modifier = Modifier.clickable {
                    EditUserInfoContentBirthday(activity)
                },
                text = "生日",
                trailingItem = { EditUserInfoContentRow(userInfo?.birthday) }
            )
            ConstraintLayout(modifier = itemModifier) {
                EditUserInfoContentSection()
            }
            SettingItem(
                modifier = Modifier.clickable {
                    EditUserInfoContentLocation(activity)
                },
                text = "所在地",
                trailingItem = { EditUserInfoContentRow(userInfo?.location) }
            )
        }
    }
}
