/*
 * Shows a screen where the user edits a signature of at most 50 characters and saves it. initData
 * styles the system bars, and getContent returns a Compose tree: a title bar with a confirm
 * button, an outlined text field and a character counter. All three read the same remembered draft
 * state, which starts from AppContext's user info. The confirm button launches a coroutine that
 * shows a loading dialog and passes the draft to UpdateUserInfoViewModel.setUserSignature. It then
 * dismisses the dialog and closes the activity only when the call returns true.
 */
package com.obtara.deji.profile.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obtara.common_ui.base.AbstractComposeActivity
import com.obtara.common_ui.ui.component.button.BlackButton
import com.obtara.common_ui.ui.component.titleLayout.StatusBarSpace
import com.obtara.common_ui.ui.component.titleLayout.TitleLayout
import com.obtara.common_ui.ui.theme.DejiTheme
import com.obtara.common_ui.ui.theme.color_4D5254
import com.obtara.deji.R
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.util.ex.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

class UpdateSignatureActivity : AbstractComposeActivity() {
    /**
     * Makes the status bar transparent with dark icons and the navigation bar white, to match the
     * white Surface the content draws on.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getContent(): @Composable () -> Unit = {
        DejiTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.White
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    StatusBarSpace(modifier = Modifier.background(Color.White))
                    // Read once when this composition first runs; later changes to
                    // AppContext.getUserInfo() do not reset the draft. A null signature becomes ""
                    // because the text field needs a non-null String.
                    var signature by remember {
                        mutableStateOf(
                            if (AppContext.getUserInfo().signature.isNullOrEmpty()) {
                                ""
                            } else {
                                AppContext.getUserInfo().signature
                            }
                        )
                    }
                    // The scope is tied to this composition, so a save still running when the
                    // composition is disposed is cancelled along with it.
                    val scope = rememberCoroutineScope()
                    val context = LocalContext.current
                    // With no owner given, viewModel() uses the nearest ViewModelStoreOwner, here
                    // this activity, so the same instance survives recompositions.
                    val viewModel = viewModel<UpdateUserInfoViewModel>()
                    TitleLayout(title = "个性签名", content = {
                        BlackButton(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 14.dp),
                            text = "确定",
                            onClick = {
                                scope.launch {
                                    // The dialog reference can be null, which is why it is
                                    // dismissed with a safe call below.
                                    val loading = context.showLoadingDialog("正在修改")
                                    // Reads the draft when the coroutine runs, so it sends
                                    // whatever the field holds at the moment the button is tapped.
                                    val success = viewModel.setUserSignature(signature)
                                    // Dismissed before the result is checked, so the dialog also
                                    // closes when the save reports failure.
                                    loading?.dismiss()
                                    // On failure the activity stays open and the draft is kept, so
                                    // the user can tap confirm again.
                                    if (success) {
                                        finish()
                                    }
                                }
                            }
                        )
                    })
                    val colors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = Color.Black,
                        focusedBorderColor = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.medium),
                    )
                    OutlinedTextField(
                        value = signature,
                        onValueChange = {
                            // Signature is limited to 50 characters
                            if (it.length >= 50) {
                                signature = it.substring(0, 50)
                            } else {
                                signature = it
                            }
                        },
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxWidth()
                            .height(106.dp),
                        label = { Text("个性签名") },
                        colors = colors,
                    )
                    // Reads the same state as the field, so it updates on each keystroke, for
                    // example "12/50".
                    Text(
                        "${signature.length}/50",
                        modifier = Modifier.padding(
                            start = 20.dp
                        ),
                        color = if (signature.length == 50) {
                            Color.Red
                        } else {
                            color_4D5254
                        }
                    )
                }
            }
        }
    }
}
