/*
 * Loads one venue's details and two CMS pages, then turns them into a flat list of row beans for
 * the venue screen. loadData runs in a coroutine: the venue request must succeed, the hall id
 * picks which CMS page to fetch, and either CMS request may fail and become null. The view gets
 * the venue object first and then the list that zipData builds on the IO dispatcher. Each optional
 * section is added only when its data is present, and view calls are skipped while mView is null.
 */
package com.obtara.deji.pages.discover.ticket.frgment.venue

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.getScreenWidth
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionHallResponse
import com.obtara.deji.pages.discover.ticket.bean.TicketSecondHorizontalListBean
import com.obtara.deji.pages.discover.ticket.bean.TicketVenueBean
import com.obtara.deji.pages.discover.ticket.bean.TicketVenueImgBean
import com.obtara.deji.pages.discover.ticket.holder.TicketAnnualBean
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.ui.viewholder.TextBean
import com.obtara.deji.ui.viewholder.TextBoldStyle
import com.obtara.deji.util.ex.getUrlDrawable
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketVenuePresenter : TicketVenueContract.Presenter() {
    override fun loadData(context: Context, id: String) {
        launch {
            try {
                // Only a failure here, or one thrown later in this block, reaches the catch below
                // and the retry toast.
                val venueData = bookingUrl.getVenueDetail(id).getOrThrow(DJNetException)
                // each exhibition hall has its own CMS page
                val cmsCode = when (venueData.exhibitionHallId.toSafe()) {
                    // Any hall id other than 1 or 2, including a missing id that toSafe turns into
                    // a default, uses the last page code.
                    1 -> "141018X96MEZ"
                    2 -> "1400171G9Z7S"
                    else -> "140031CMY56C"
                }
                // Both CMS failures are swallowed into null, so a CMS outage only hides the
                // CMS-driven sections and the venue still loads.
                val cmsData = try { cmsApi.getCmsPage(cmsCode).getOrThrow(DJNetException) as CmsResponse } catch (e: Throwable) { null }
                val cardCms = try { cmsApi.getCmsPage("105125397K4X").getOrThrow(DJNetException) as CmsResponse } catch (e: Throwable) { null }
                // The venue object goes to the view before the list, so the view has it when the
                // rows arrive.
                mView?.loadVenueSuccess(venueData)
                mView?.loadDataSuccess(zipData(context, cmsData, venueData, cardCms))
            } catch (e: Throwable) {
                e.errorToast("加载失败，点击重试")
                mView?.loadDataFail()
            }
        }
    }
    /**
     * Builds a section header with the same 14dp left inset as the other rows.
     */
    private fun getTopTitle(title: String): TextBean {
        return TextBean(
            text = title,
            textSize = 18f,
            leftMargin = DensityUtils.dp2px(BaseApplication.getApp(), 14f),
            bold = TextBoldStyle.FAKE
        )
    }

    /**
     * Returns rows in display order. Both CMS responses may be null; the venue data must not be.
     */
    private suspend fun zipData(context: Context, cmsResponse: CmsResponse?, data: ExhibitionHallResponse, cardCmsResponse: CmsResponse?): ArrayList<Any> {
        return withContext(Dispatchers.IO) {
            val list = ArrayList<Any>()
            list.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 5f)))
            list.add(TicketVenueImgBean(data.mainPicture.toSafe()))
            list.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 23f)))
            list.add(TicketVenueBean(
                name = data.exhibitionHallName.toSafe(),
                desc = data.exhibitionHallIntroduce.toSafe(),
                exhibitionDescribe = data.exhibitionHallIntroduce.toSafe(),
                resp = data
            ))
            list.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 24f), bgColor = -1))
            // The recent-exhibitions header is clickable through the recent_exhibition id, so the
            // view can tell it apart from other TextBeans.
            if (!data.recentExhibitionList.isNullOrEmpty()) {
                val drawable = AppCompatResources.getDrawable(context, R.mipmap.ic_arrow_right)
                // The arrow drawable is given fixed 18dp bounds so it keeps that size next to the
                // text.
                drawable?.setBounds(0, 0, DensityUtils.dp2px(BaseApplication.getApp(), 18f), DensityUtils.dp2px(BaseApplication.getApp(), 18f))
                list.add(TextBean(
                    "近期展览",
                    18f,
                    leftMargin = DensityUtils.dp2px(BaseApplication.getApp(), 14f),
                    rightMargin = DensityUtils.dp2px(BaseApplication.getApp(), 14f),
                    drawableRight = drawable,
                    clickAble = true,
                    id = R.id.recent_exhibition,
                    bold = TextBoldStyle.FAKE
                ))
                list.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 20f), bgColor = -1))
                
                // The empty check above guarantees at least one item. Exactly one is shown as its
                // own row; two or more go into a horizontal list 280dp tall.
                if (data.recentExhibitionList?.size == 1) {
                    list.add(data.recentExhibitionList.toSafe().first())
                } else {
                    val exhibitions = ArrayList<Any>()
                    exhibitions.addAll(data.recentExhibitionList.toSafe())
                    list.add(TicketSecondHorizontalListBean(exhibitions, DensityUtils.dp2px(BaseApplication.getApp(), 280f)))
                }
                list.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 24f), bgColor = -1))
            }
            // The annual card uses only the first banner of the first floor; any other banners are
            // ignored.
            if (cardCmsResponse != null) {
                val floor = cardCmsResponse.cmsNewFloor
                if (!floor.isNullOrEmpty()) {
                    val banner = floor.first().cmsNewBannerVOList
                    if (!banner.isNullOrEmpty()) {
                        val resId = banner.first()
                        // Besides null, empty and blank, the literal texts "null", "nil" and
                        // "undefined", after trimming and in any letter case, also count as a
                        // missing app link.
                        var imgUrl: String?
                        // fall back to the H5 link when the app link is missing
                        if (resId.urlApp.isNullOrEmpty() || "null".equals(resId.urlApp?.trim(), true) || "nil".equals(resId.urlApp?.trim(), true) || "undefined".equals(resId.urlApp?.trim(), true) || resId.urlApp?.isBlank() == true) {
                            imgUrl = resId.urlH5
                        } else {
                            imgUrl = resId.urlApp
                        }
                        val img = resId.picture.toSafe()
                        list.add(TicketAnnualBean(true, img, imgUrl))
                        list.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 24f), bgColor = -1))
                    }
                }
            }
            // Index 0 selects which part of the hall's CMS page becomes the latest-activities
            // rows.
            val cmsList = CmsHelper.getCmsList(cmsResponse, 0)
            if (!cmsList.isNullOrEmpty()) {
                list.add(getTopTitle("最新活动"))
                list.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 16f), bgColor = -1))
                list.addAll(cmsList)
            }
            // The notice is skipped on the same sentinel texts and blank values as the banner
            // link.
            if (!data.exhibitionHallNotice.isNullOrEmpty() && !("null".equals(data.exhibitionHallNotice?.trim(), true) || "nil".equals(data.exhibitionHallNotice?.trim(), true) || "undefined".equals(data.exhibitionHallNotice?.trim(), true) || data.exhibitionHallNotice?.isBlank() == true)) {
                list.add(getTopTitle("参观须知"))
                list.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 16f), bgColor = -1))
                // Subtracting 28dp matches the 14dp left and right margins of the notice text, so
                // inline images fill the text width.
                val imgWidth = getScreenWidth() - DensityUtils.dp2px(BaseApplication.getApp(), 28f)
                list.add(TextBean(
                    HtmlCompat.fromHtml(data.exhibitionHallNotice.toSafe(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS, {
                        val urlDrawable = try {
                            getUrlDrawable(context, it)
                        } catch (e: Exception) {
                            // show an empty drawable
                            ColorDrawable()
                        }
                        // The height keeps the image's aspect ratio. For imgWidth 1000 and a
                        // 400x200 image, the height is 1000 * 200 / 400 = 500. A ColorDrawable
                        // reports -1 for both sizes, which is clamped to 1, so the fallback is
                        // square.
                        urlDrawable.setBounds(0, 0, imgWidth, (imgWidth * (urlDrawable.intrinsicHeight.coerceAtLeast(1) / urlDrawable.intrinsicWidth.toFloat().coerceAtLeast(1f))).toInt())
                        urlDrawable
                    }, null),
                    leftMargin = DensityUtils.dp2px(BaseApplication.getApp(), 14f),
                    rightMargin = DensityUtils.dp2px(BaseApplication.getApp(), 14f)
                ))
                list.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 24f), bgColor = -1))
            }

            // The tall trailing spacer keeps the final row from ending flush with the bottom of
            // the list.
            list.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 110f), bgColor = -1))
            return@withContext list
        }
    }
}
