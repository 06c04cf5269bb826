/*
 * Shows a ticket gift's detail page as a Compose screen inside a fragment: a heading, a code
 * image, the ticket and gift names, and a block of validity dates and usage rules. onViewCreated
 * reads the prizeRecordId argument and passes it, with the fragment itself, to PrizeInfoPollingJob
 * on the IO dispatcher. The screen reads three pieces of state from this fragment. pageState
 * decides what PageState shows, ticketGiftBean feeds every gift text, and giftCodeBitmap feeds the
 * code image. Each is observable, so assigning a new value re-composes the parts that read it.
 */
package com.obtara.deji.mall.tickets.ticketgifts

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import coil.compose.AsyncImage

import com.obtara.basemodule.CURRENT_ENV
import com.obtara.basemodule.ex.safeArgs
import com.obtara.common_ui.ui.component.pageState.PageState
import com.obtara.common_ui.ui.component.titleLayout.StatusBarControl
import com.obtara.common_ui.ui.component.titleLayout.StatusBarSpace
import com.obtara.common_ui.ui.component.titleLayout.TitleLayout
import com.obtara.common_ui.ui.theme.black33
import com.obtara.common_ui.ui.theme.grey99
import com.obtara.common_ui.util.match_parent
import com.obtara.common_ui.util.screenHeight
import com.obtara.common_ui.util.statusBarHeight
import com.obtara.common_ui.util.ex.formatTimeOrEmpty
import com.obtara.deji.R
import com.obtara.deji.mall.tickets.bean.TicketGiftBean
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.toAnnotatedString
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeLong

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class TicketGiftDetailFragment : Fragment() {

	/**
	 * Starts as null, so until a bean arrives each text built from it holds what toSafe() yields
	 * for null and the status block stays hidden. Both composables read it through collectAsState.
	 */
	var ticketGiftBean = MutableStateFlow<TicketGiftBean?>(null)

    // Placeholders: member id, verification code
    val qrCodeLink = "${CURRENT_ENV.BASE_H5_V2}/merchants/CancelLists?memberId=%s&verificationCode=%s&&pf=11"

    /**
     * Snapshot state read by the AsyncImage in MainCodeWidget. While it is null the image shows
     * the light-gray placeholder over its white background.
     */
    var giftCodeBitmap by mutableStateOf<Bitmap?>(null)

	/**
	 * Starts at Loading and is set to Loading again before polling begins. Being snapshot state, a
	 * write from the IO coroutine re-composes TicketGiftDetail without any extra notification.
	 */
	var pageState by mutableStateOf<PageState>(PageState.Loading)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The fragment's whole view is this ComposeView, with no XML layout behind it.
		return ComposeView(requireContext()).apply {
			ViewGroup.LayoutParams(match_parent, match_parent)
			setContent {
				TicketGiftDetail()
			}
		}

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The key must match the one the opener puts into the arguments bundle.
		val prizeRecordId = safeArgs().getString("prizeRecordId").toSafe()
		// Runs off the main thread. The polling job is given the fragment so it can reach its
		// public state.
		launch(Dispatchers.IO) {
            pageState = PageState.Loading
            // Fetches the gift, shows it with its code, and keeps polling while it is unused.
            PrizeInfoPollingJob(prizeRecordId, this@TicketGiftDetailFragment).poll()
        }
	}

	@Composable
	fun TicketGiftDetail() {
		StatusBarControl()

		// The gradient spans the screen below the status bar. With screenHeight 2000 and
		// statusBarHeight 80 it runs from y 80 to y 1920, and past 1920 the last color continues
		// because verticalGradient clamps by default.
		val brush = Brush.verticalGradient(
			listOf(
				Color(0xFFF3F3F3),
				Color(0xFFF9F9F9),
				Color(0xFFD2D2D2)
			),
			startY = statusBarHeight.toFloat(),
			endY = (screenHeight - statusBarHeight).toFloat()
		)
		val context = LocalContext.current
		Column(
			modifier = Modifier
				.background(brush)
				.fillMaxSize()
		) {
			StatusBarSpace()
			TitleLayout(
				null,
				background = Color.Transparent
			)
			// Only the content lambda holds the gift views; what other states display is decided
			// inside PageState.
			PageState(
				pageState = pageState,
				content = {
					Column(
						modifier = Modifier
							.fillMaxWidth()
							.verticalScroll(rememberScrollState())
					) {
						MainCodeWidget(
							modifier = Modifier
								.align(Alignment.CenterHorizontally)
								.fillMaxWidth()
						)
						BottomDescriptionsWidget()
					}
				}
			)
		}
	}

	@Composable
	fun MainCodeWidget(modifier: Modifier = Modifier) {
		// The views form one vertical chain from the title down to the hint, each bottom linked to
		// the next view's top. Changing one margin therefore moves everything below it.
		ConstraintLayout(
			modifier
		) {
			val (
				tvUseTitle, tvPrompts,
				imgQRCode,
				tvTickInfo,
				btnToVerification, viewVerificationLine, tvVerificationHint,
			) = createRefs()
			val tvUseTitleRes = stringResource(id = R.string.ticket_to_use)
			val tvPromptsRes = stringResource(id = R.string.ticket_to_use_prompts)
			Text(
				text = tvUseTitleRes,
				modifier = Modifier.constrainAs(tvUseTitle) {
					start.linkTo(parent.start, margin = 12.dp)
					top.linkTo(parent.top, margin = 25.dp)
					// goneMargin only applies when tvPrompts is marked gone, and nothing here
					// marks it gone.
					bottom.linkTo(tvPrompts.top, goneMargin = 12.dp)
					width = Dimension.fillToConstraints
				},
				color = Color.White,
				fontSize = 30.sp,
				fontWeight = FontWeight.Medium
			)

			Text(
				text = tvPromptsRes,
				modifier = Modifier.constrainAs(tvPrompts) {
					start.linkTo(parent.start, margin = 12.dp)
					top.linkTo(tvUseTitle.bottom)
					bottom.linkTo(imgQRCode.top, goneMargin = 9.dp)
				},
				color = Color.White,
				fontSize = 12.sp,
			)

			// Linking to both parent start and end centers the 128 dp square horizontally. The
			// texts above it link only to start.
			AsyncImage(
				modifier = Modifier
					.size(128.dp)
					.constrainAs(imgQRCode) {
						top.linkTo(tvPrompts.bottom, 17.dp)
						bottom.linkTo(tvTickInfo.top)
						start.linkTo(parent.start)
						end.linkTo(parent.end)
					}
					.background(Color.White),
				model = giftCodeBitmap,
				contentDescription = null,
				placeholder = ColorPainter(Color.LightGray),
			)

			// Joins the ticket name and gift name with " | ". With maxLines 2 and a 21 sp line
			// height it is at most 42 sp tall, and longer text ends in an ellipsis.
			Text(
				modifier = Modifier.constrainAs(tvTickInfo) {
					top.linkTo(imgQRCode.bottom, margin = 15.dp)
					bottom.linkTo(btnToVerification.top, margin = 4.dp)

				},
				text = ticketGiftBean.collectAsState().value?.ticketName.toSafe() + " | " + ticketGiftBean.collectAsState().value?.giftName.toSafe(),
				color = Color.White,
				fontSize = 14.sp,
				maxLines = 2,
				lineHeight = 21.sp,
				overflow = TextOverflow.Ellipsis,
			)
			val tvToApplyRedeem = stringResource(id = R.string.to_apply_redeem)
			val tvViewVerification = stringResource(id = R.string.view_verification_record)
			Row(
				modifier = Modifier.constrainAs(btnToVerification) {
					top.linkTo(tvTickInfo.bottom, margin = 4.dp)
					bottom.linkTo(tvVerificationHint.top, margin = 18.dp)

				},
				verticalAlignment = Alignment.CenterVertically
			) {
				Text(
					modifier = Modifier.wrapContentSize(),
					text = tvToApplyRedeem,
					color = Color.White,
					fontSize = 14.sp
				)
				// Padding comes before width and background, so this draws a white bar 1 dp wide
				// and 13 dp tall with 18 dp of empty space on each side, 37 dp wide in all.
				Spacer(
					modifier = Modifier
						.padding(horizontal = 18.dp)
						.width(1.dp)
						.height(13.dp)
						.background(Color.White)
				)
				Text(
					modifier = Modifier.wrapContentSize(),
					text = tvViewVerification,
					fontSize = 14.sp,
					color = Color.White)
				// Written fully qualified because Image is not among the imports.
				androidx.compose.foundation.Image(
					modifier = Modifier
						.padding(start = 7.dp)
						.wrapContentSize(),
					painter = painterResource(id = R.drawable.ticket_gift_verification_right_icon),
					contentDescription = null)
			}
			// Capped at 263 dp and center-aligned, so a long hint wraps into centered lines. Its
			// 20 dp link to the parent bottom closes the vertical chain.
			Text(
				modifier = Modifier
					.widthIn(max = 263.dp)
					.constrainAs(tvVerificationHint) {
						top.linkTo(btnToVerification.bottom)
						bottom.linkTo(parent.bottom, margin = 20.dp)
					},
				text = stringResource(id = R.string.submit_verification_hint),
				color = Color.White.copy(alpha = 0.5f),
				lineHeight = 15.sp,
				fontSize = 11.sp,
				textAlign = TextAlign.Center
			)

		}
	}

	@Composable
	fun BottomDescriptionsWidget(modifier: Modifier = Modifier) {
		Column(
			modifier = modifier
				.padding(horizontal = 26.dp)
		) {
			val giftTicketBean = ticketGiftBean.collectAsState()
			Spacer(modifier = Modifier.height(10.dp))
			// The status is compared as a string. Only exactly "-1" adds the extra header, the
			// ticket name and a 20 dp gap above the gift name.
			if (giftTicketBean.value?.ticketGiftStatus == "-1") {
				Text(
					text = "需要以下门票使用后激活",
					color = black33,
					fontSize = 14.sp,
					fontWeight = FontWeight.Medium,
				)
				Spacer(modifier = Modifier.height(5.dp))
				Text(
					text = giftTicketBean.value?.ticketName.toSafe(),
					color = grey99,
					fontSize = 12.sp)
				Spacer(modifier = Modifier.height(20.dp))
			}
			Text(
				text = giftTicketBean.value?.giftName.toSafe(),
				color = black33,
				fontSize = 14.sp,
				fontWeight = FontWeight.Medium,
			)
			Spacer(modifier = Modifier.height(13.dp))
			Text(
				text = "有效时间：",
				color = grey99,
				fontSize = 12.sp,
			)
			// The toSafeLong() value is multiplied by 1000 before formatting as yyyy.MM.dd, so
			// 1700000000 becomes 1700000000000. The formatting sits outside remember, so it is
			// redone on every recomposition.
			val ticketValidFront = (giftTicketBean.value?.prizeBeginTimeSec.toSafeLong() * 1000).formatTimeOrEmpty("yyyy.MM.dd")
			val ticketValidEnd = (giftTicketBean.value?.prizeEndTimeSec.toSafeLong() * 1000).formatTimeOrEmpty("yyyy.MM.dd")
			Text(
				text = "$ticketValidFront 至 $ticketValidEnd",
				color = grey99,
				fontSize = 12.sp,
			)
			Spacer(modifier = Modifier.height(10.dp))
			Text(
				text = "使用须知：",
				color = grey99,
				fontSize = 12.sp,
			)
			// The rule text is parsed as HTML with CSS colors kept, then turned into an
			// AnnotatedString. Any color spans in the result take precedence over the grey99 set
			// on the Text.
			val ticketUseRule = HtmlCompat.fromHtml(giftTicketBean.value?.prizeUseRule.toSafe(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS).toAnnotatedString()
			Text(
				text = ticketUseRule,
				color = grey99,
				fontSize = 12.sp,
			)
			Spacer(modifier = Modifier.height(20.dp))
		}
	}


	companion object {
		private const val TAG = "TicketGiftDetail"
	}

}
