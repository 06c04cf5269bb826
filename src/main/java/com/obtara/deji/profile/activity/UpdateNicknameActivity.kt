/*
 * Shows a screen for editing the user's nickname and saves it through UpdateUserInfoViewModel. The
 * text field's value is a single Compose state, seeded from the stored user info. Edits are cut to
 * 15 characters. The confirm button is enabled only for lengths 2 to 15. Tapping it launches a
 * coroutine that shows a loading dialog, calls setUpNickName with the current text, and then
 * closes the dialog. Only on a true result does it refresh the DemoHelper user info and finish the
 * activity. initData separately sets up the status and navigation bars.
 */
package com.obtara.deji.profile.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obtara.common_ui.base.AbstractComposeActivity
import com.obtara.common_ui.ui.component.button.BlackButton
import com.obtara.common_ui.ui.component.titleLayout.StatusBarSpace
import com.obtara.common_ui.ui.component.titleLayout.TitleLayout
import com.obtara.common_ui.ui.theme.DejiTheme
import com.obtara.common_ui.ui.theme.color_4D5254
import com.obtara.deji.R
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.im.DemoHelper
import com.obtara.deji.util.ex.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

class UpdateNicknameActivity : AbstractComposeActivity() {

    /**
     * The whole screen is returned as one composable lambda, and everything below is rebuilt on
     * recomposition except the values held by remember, viewModel and rememberCoroutineScope.
     */
    override fun getContent(): @Composable () -> Unit = {
        DejiTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.White
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    StatusBarSpace(Modifier.background(Color.White))

                    // The stored nickname is read only when this state is first created, and
                    // remember keeps it across recompositions; a null nickname becomes an empty
                    // string, so the confirm button starts disabled.
                    var text by remember {
                        mutableStateOf(
                            AppContext.getUserInfo().nickName.run {
                                if (this.isNullOrEmpty()) "" else this
                            }
                        )
                    }

                    val scope = rememberCoroutineScope()

                    val ctx = LocalContext.current

                    // The model is scoped to the current ViewModelStoreOwner, so recompositions
                    // reuse the same instance; if no owner is provided, checkNotNull throws
                    // IllegalStateException with this message.
                    val model = viewModel(UpdateUserInfoViewModel::class.java,
                        checkNotNull(LocalViewModelStoreOwner.current) {
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        }
                    )

                    TitleLayout(title = "修改昵称") {
                        // The enable check uses String.length, which counts UTF-16 units, so "ab"
                        // (2) enables the button, while "a" (1) and "" (0) leave it disabled.
                        BlackButton(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 14.dp),
                            text = "确定",
                            enable = (text.length in 2..15),
                            onClick = {
                                scope.launch {
                                    // The dialog is shown before the save call and dismissed right
                                    // after it, whatever the result; if showLoadingDialog returns
                                    // null, the safe call skips the dismissal.
                                    val dialog = ctx.showLoadingDialog("正在修改")
                                    val result = model.setUpNickName(text)
                                    dialog?.dismiss()
                                    // On a false result the activity stays open with the typed
                                    // text intact, so the user can retry.
                                    if (result) {
                                        DemoHelper.getInstance().setEaseUserInfo()
                                        finish()
                                    }
                                }
                            }
                        )
                    }

                    // The coroutine scope used by the confirm button belongs to this composition,
                    // so leaving the composition cancels a save that is still running.
                    OutlinedTextField(
                        value = text,
                        onValueChange = {
                            text = if (it.length >= 15) it.substring(0, 15) else it
                        },
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxWidth(),
                        label = { Text(text = "昵称") },
                        trailingIcon = {
                            Box(
                                modifier = Modifier
                                    .size(45.dp)
                                    .clickable {
                                        // Clearing sets the length to 0, which is outside 2..15,
                                        // so the confirm button becomes disabled until at least
                                        // two characters are typed.
                                        text = ""
                                    }
                            ) {
                                Image(
                                    painter = painterResource(id = R.mipmap.ic_edit_text_clear),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .size(20.dp)
                                )
                            }
                        },
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            textColor = Color.Black,
                            focusedBorderColor = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.medium)
                        ),
                        singleLine = true,
                    )

                    // This hint is static text; the length limits it describes come from the
                    // checks at the button and in onValueChange.
                    Text(
                        text = "请设置2-15个字，请勿输入符号",
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .alpha(0.6f),
                        color = color_4D5254,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
        }
    }

    /**
     * ImmersionBar applies the transparent status bar, white navigation bar and dark status-bar
     * font together when init() is called at the end of the chain.
     */
    override fun initData() {
        // 状态栏黑色文字
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }
}
