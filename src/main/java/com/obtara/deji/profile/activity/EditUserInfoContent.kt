/*
 * Composable pieces and actions for the edit-profile screen: the avatar header, the value text on
 * each row, and the click handlers. The handlers open the nickname page or the gender, birthday
 * and region pickers. An avatar change runs from the header click, through the capture choice, to
 * clipPlanTask, which uploads the clipped image. Meanwhile EditUserInfoContentEffect keeps
 * collecting updates so the shown info is refreshed.
 */
package com.obtara.deji.profile.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.obtara.common_ui.ui.component.userHeader.UserHeaderSelf
import com.obtara.common_ui.ui.theme.color_666d7f
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.util.ex.toSafe
import kotlinx.coroutines.CoroutineScope

/**
 * 编辑资料页面内容
 */
@Composable
fun EditUserInfoContent(activity: EditUserInfoActivity) {
    // A new surface object is created on every recomposition and invoked at once to emit the
    // content.
    EditUserInfoContentSurface(activity).invoke()
}

/**
 * 页面显示期间，头像修改成功后刷新页面上的用户信息
 */
internal suspend fun EditUserInfoContentEffect(activity: EditUserInfoActivity) {
    // Suspends for as long as the collector runs, so the calling coroutine stays busy until
    // collection stops.
    UserInfoUpdatedCollector(activity).invoke()
}

/**
 * 头像：居中显示，点击后选择拍照或相册
 */
@Composable
internal fun ConstraintLayoutScope.EditUserInfoContentHeader(activity: EditUserInfoActivity, userInfo: UserInfo?) {
    // createRef makes a fresh reference in this ConstraintLayout scope, and
    // CenterToParentConstraint centres the column in the parent.
    val header = createRef()
    Column(
        modifier = Modifier
            .constrainAs(header, CenterToParentConstraint)
            .clickable(onClick = ShowCaptureTipsFirst(activity)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UserHeaderSelf(modifier = Modifier.size(90.dp), userInfo = userInfo, fraction = 1f)
        Text(
            text = "点击更换头像",
            modifier = Modifier.padding(top = 10.dp),
            color = color_666d7f,
            fontSize = 12.sp
        )
    }
}

/**
 * 修改昵称
 */
internal fun EditUserInfoContentClick(context: Context) {
    // Starts the nickname page with an explicit intent; no result comes back here.
    context.startActivity(Intent(context, UpdateNicknameActivity::class.java))
}

/**
 * 每行右侧显示的当前值
 */
@Composable
internal fun RowScope.EditUserInfoContentRow(value: String?) {
    Text(
        text = value.toSafe(),
        modifier = Modifier.padding(end = 8.dp),
        color = color_666d7f,
        fontSize = 14.sp
    )
}

/**
 * 性别：1-男 2-女
 */
internal fun UserInfo?.genderText(): String = when (this?.gender) {
    // Any value other than the two constants, including a null UserInfo, gives an empty string.
    UserInfo.ACCOUNT_GENDER_MALE -> "男"
    UserInfo.ACCOUNT_GENDER_FEMALE -> "女"
    else -> ""
}

internal fun EditUserInfoContentGender(activity: EditUserInfoActivity) {
    activity.showSexDialog()
}

internal fun EditUserInfoContentBirthday(activity: EditUserInfoActivity) {
    activity.showBirthdayDialig()
}

/**
 * 生日与所在地之间的分组间隔
 */
@Composable
internal fun EditUserInfoContentSection() {
}

internal fun EditUserInfoContentLocation(activity: EditUserInfoActivity) {
    ShowRegionOptionAction(activity).invoke()
}

/**
 * 裁剪完成后上传头像；没有裁剪结果时不做任何事
 */
internal suspend fun CoroutineScope.clipPlanTask(activity: EditUserInfoActivity, uri: Uri?) {
    // A null uri, meaning there is no clip result, skips the upload. Otherwise the upload runs in
    // this scope.
    if (uri != null) {
        ClipPlanUploadLambda(activity, uri).invoke(this)
    }
}

/**
 * 资料修改确认弹窗的界面绑定
 */
internal fun confirmOffConvertListener(activity: EditUserInfoActivity, type: String, content: String) =
    ConfirmOffDialogLambda(activity, type, content)
