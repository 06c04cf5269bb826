/*
 * Builds the About screen as a Compose activity: a centered title, the launcher icon, a version
 * row and a white card of four links. The window is set to draw behind the system bars, so the
 * layout inserts its own status-bar spacer at the top. Long-pressing the version row shows a
 * toast. Each link item opens LandingPage with its own key and a title that matches the label
 * shown. There is no state; all content is static apart from the app name read from resources.
 */
package com.obtara.deji.ui.setting

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import com.obtara.common_ui.base.AbstractComposeActivity
import com.obtara.common_ui.ui.component.LineHorizontal
import com.obtara.common_ui.ui.component.debouncedClickable
import com.obtara.common_ui.ui.component.settingItem.SettingItem
import com.obtara.common_ui.ui.component.titleLayout.StatusBarControl
import com.obtara.common_ui.ui.component.titleLayout.StatusBarSpace
import com.obtara.common_ui.ui.component.titleLayout.TitleLayout
import com.obtara.common_ui.ui.theme.DejiThemeLight
import com.obtara.common_ui.ui.theme.color_AAAAAA
import com.obtara.deji.R
import com.obtara.deji.app.LandingPage
import com.obtara.deji.app.LandingPageKey
import com.obtara.deji.util.ex.rememberGlide
import com.obtara.deji.util.ex.toast

/**
 * Screen content comes only from getContent; initData changes a window flag and then hands off to
 * the base class.
 */
class AboutActivity : AbstractComposeActivity() {
    companion object {
        /**
         * The intent carries no extras, so the screen looks the same whichever caller opens it.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun initData() {
        // With decor fitting turned off, content is laid out under the status bar, which is why
        // the column starts with StatusBarSpace.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.initData()
    }

    /**
     * The returned lambda reads the app name from resources each time it runs, so the title
     * follows the current locale's string.
     */
    override fun getContent(): @Composable () -> Unit = {
        val appName = resources.getString(R.string.app_name)
        DejiThemeLight {
            StatusBarControl()

            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colors.background
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // This spacer fills the area behind the status bar with white, since the
                    // window no longer insets content for it.
                    StatusBarSpace(modifier = Modifier.background(Color.White))

                    // The title text is centered with Modifier.align, which relies on the scope
                    // that TitleLayout's content lambda provides.
                    TitleLayout(content = {
                        val style = MaterialTheme.typography.subtitle1.copy(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                        )
                        Text(
                            "关于$appName",
                            modifier = Modifier.align(Alignment.Center),
                            textAlign = TextAlign.Center,
                            style = style
                        )
                    })

                    Spacer(modifier = Modifier.height(60.dp))

                    // The icon is clipped to 8dp rounded corners inside an 80dp square, whatever
                    // shape the loaded resource has.
                    Image(
                        rememberGlide(R.mipmap.ic_launcher_round),
                        contentDescription = "app图标",
                        modifier = Modifier
                            .size(80.dp)
                            .clip(RoundedCornerShape(8.dp))
                    )


                    Spacer(modifier = Modifier.height(20.dp))

                    // VersionName and SomeLinks follow the icon in this order inside the same
                    // centered column.
                    VersionName()

                    SomeLinks()

                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun VersionName() {
        // A plain tap runs an empty handler, so only a long press has a visible effect, a toast
        // with fixed text.
        Row(
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .fillMaxWidth()
                .combinedClickable(
                    onClick = {
                        // 长按显示版本号
                    },
                    onLongClick = {
                        "versionCode:222".toast()
                    }
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            // This line and the one after the text both have weight 1f, so they split the leftover
            // width equally and keep the label centered between them.
            LineHorizontal(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically), color = color_AAAAAA.copy(0.7f)
            )

            Text(
                "版本号 7.9.10",
                modifier = Modifier.padding(horizontal = 10.dp)
            )

            LineHorizontal(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically), color = color_AAAAAA.copy(0.7f)
            )

        }
    }

    @Composable
    private fun SomeLinks() {
        val context = LocalContext.current
        // Padding is applied before the clip and background, so the white rounded card sits 30dp
        // below the version row and 10dp in from each side.
        Column(
            modifier = Modifier
                .padding(top = 30.dp)
                .padding(horizontal = 10.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Each of the four items uses the same title for the landing page as for its label; a
            // debounced click keeps a quick double tap from opening the page twice.
            SettingItem(
                Modifier
                    .debouncedClickable {
                        LandingPage.start(
                            context,
                            LandingPageKey.UserProtocol,
                            "用户协议"
                        )
                    },
                "用户协议"
            )
            // The separators go only between items, so three lines divide four entries and none
            // follows the last.
            SettingItemLine()

            SettingItem(
                Modifier
                    .debouncedClickable {
                        LandingPage.start(
                            context,
                            LandingPageKey.PrivacyPolicy,
                            "隐私政策"
                        )
                    },
                "隐私政策"
            )
            SettingItemLine()

            SettingItem(
                Modifier
                    .debouncedClickable {
                        LandingPage.start(
                            context,
                            LandingPageKey.CommunityRule,
                            "社区规范"
                        )
                    },
                "社区规范"
            )
            SettingItemLine()

            SettingItem(
                Modifier
                    .debouncedClickable {
                        LandingPage.start(
                            context,
                            LandingPageKey.MemberShip,
                            "会员章程"
                        )
                    },
                "会员章程"
            )
        }
    }

    @Composable
    fun SettingItemLine() {
        // The 10dp start padding indents the divider from the card's left edge.
        LineHorizontal(modifier = Modifier.padding(start = 10.dp))
    }


}
