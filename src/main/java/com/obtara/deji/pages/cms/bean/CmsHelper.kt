/*
 * Turns a CmsResponse into the flat list of row beans that a RecyclerView shows for a CMS page,
 * and supplies the adapter registrations and grid layout that render those rows. getCmsList runs
 * on the IO dispatcher and walks cmsNewFloor in order. It dispatches each floor by appTemplateType
 * to a private add method, which appends that floor's rows, and often SpaceBean spacers, to one
 * shared list. getCmsRegisterItems gives the RegisterAdapter its view holder classes and the click
 * listener for point tabs, which scrolls to a target floor. getCmsLayoutManager reads the same
 * adapter list to size grid spans and to choose sticky rows.
 */
package com.obtara.deji.pages.cms.bean

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.aracoix.register.RegisterItem
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.adpter.register.SimpleSpanSizeLookup
import com.obtara.common_ui.adpter.register.StickyHeadersGridLayoutManager
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.mall.helper.ICmsHelper
import com.obtara.deji.pages.cms.CmsPlaceHolderViewHolder
import com.obtara.deji.pages.cms.isExistFloorPlaceHolder
import com.obtara.deji.pages.cms.viewholder.CmsAverageViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsBannerRightAngleViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsBannerViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsCulturalViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsExhibitionBigNoticeViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsExhibitionBigViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsExhibitionListNormalViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsExhibitionListNoticeViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsExhibitionRankViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsGalleryBannerViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsHorizontalGridListViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsHorizontalImgListViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsLatestPromotionViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsPointDetailViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsPointProductHorizontalViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsPointProductNewViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsPointTapViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsProductHorizontalViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsProductVerticalViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsSingleCardNormalViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsSingleImgNormalViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsSubTabViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsTripleImgViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsTripleVenueViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsUnSupportViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsVipDetailViewHolder
import com.obtara.deji.pages.cms.viewholder.TAG
import com.obtara.deji.pages.cms.viewholder.rgb2hex
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeList
import com.obtara.deji.util.ex.toSafeMutableList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registers this singleton with ARouter under the given path; it is exposed through the ICmsHelper
 * interface.
 */
@Route(path = "/cms/helper")
object CmsHelper:ICmsHelper {

    /**
     * Uses a 6-span grid in which CmsProductVertical rows take 3 spans, so two fit side by side,
     * and every other row class takes the default 6 spans, a full row. For example, four vertical
     * products lay out as two rows of two.
     */
    fun getCmsLayoutManager(adapter: RegisterAdapter,context: Context): GridLayoutManager =StickyHeadersGridLayoutManager(context, 6).apply {
        spanSizeLookup=SimpleSpanSizeLookup(adapter,hashMapOf<Class<*>,Int>(CmsProductVertical::class.java to 3),default=6)
        // The sticky-header predicate gets an adapter position and pins only CmsPointTap rows
        // whose floor has levitation set (read through toSafe). Any other row type, or a tab floor
        // without that flag, scrolls normally.
        setStickyHeaders {
            // Indexes adapter.list directly with the position the layout manager passes in, so
            // that list must match what the adapter is currently showing.
            val item=adapter.list[it]
            item is CmsPointTap&&item.floorList.levitation.toSafe()
        }
    }

    /**
     * Each RegisterItem pairs a view holder class with an optional click listener and optional
     * extra data. Only the empty holder gets the caller's listener, and only the placeholder
     * holder gets placeHolderMapping.
     */
    override fun getCmsRegisterItems(emptyClickListener: RegisterClickListener,adapter: RegisterAdapter,placeHolderMapping:Map<String,View>) =
        arrayListOf(
                RegisterItem(SpaceViewHolder::class.java, null, null),
                RegisterItem(LoadingViewHolder::class.java, null, null),
                RegisterItem(EmptyViewHolder::class.java, emptyClickListener, null),
                RegisterItem(FooterViewHolder::class.java, null, null),
                RegisterItem(CmsVipDetailViewHolder::class.java, null, null),
                RegisterItem(CmsCulturalViewHolder::class.java, null, null),
                RegisterItem(CmsBannerViewHolder::class.java, null, null),
                RegisterItem(CmsGalleryBannerViewHolder::class.java, null, null),
                RegisterItem(CmsSingleImgNormalViewHolder::class.java, null, null),
                RegisterItem(CmsSingleCardNormalViewHolder::class.java, null, null),
                RegisterItem(CmsTripleImgViewHolder::class.java, null, null),
                RegisterItem(CmsTripleVenueViewHolder::class.java, null, null),
                RegisterItem(CmsSubTabViewHolder::class.java, null, null),
                RegisterItem(CmsPointTapViewHolder::class.java, object : RegisterClickListener {
                    // Called with the data of a point tab row, and acts only when that data is one
                    // CmsNewPointTabVOList entry; other data is ignored.
                    override fun onDataSet(data: Any, position: Int) {
                        if(data is CmsResponse.CmsNewFloor.CmsNewPointTabVOList){
                            // A jumpFloorId that is empty or blank, or that is the text "null",
                            // "nil" or "undefined" after trimming in any letter case, is ignored.
                            // For example, " NULL " causes no scroll.
                            data.jumpFloorId?.let {jumpFloorId->
                                if(jumpFloorId.isNotEmpty()&&!jumpFloorId.trim().equals("null",true)&&!jumpFloorId.trim().equals("nil",true)&&!jumpFloorId.trim().equals("undefined",true)&&!jumpFloorId.isBlank()){
                                    // Finds the first CmsFloor row whose floorId equals the tab's
                                    // target and smooth-scrolls to its index. Nothing happens if
                                    // no such row exists or if the adapter has no RecyclerView
                                    // attached.
                                    adapter.list.firstOrNull { it is CmsFloor &&it.floorList.floorId==jumpFloorId }?.let { scrollItem ->
                                        adapter.mRecycleView?.let {rs->
                                            rs.smoothScrollToPosition(adapter.list.indexOf(scrollItem))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, null),
                RegisterItem(CmsExhibitionRankViewHolder::class.java, null, null),
                RegisterItem(CmsExhibitionListNormalViewHolder::class.java, null, null),
                RegisterItem(CmsExhibitionListNoticeViewHolder::class.java, null, null),
                RegisterItem(CmsProductVerticalViewHolder::class.java, null, null),
                RegisterItem(CmsProductHorizontalViewHolder::class.java, null, null),
                RegisterItem(CmsAverageViewHolder::class.java, null, null),
                RegisterItem(CmsBannerRightAngleViewHolder::class.java, null, null),
                RegisterItem(CmsHorizontalGridListViewHolder::class.java, null, null),
                RegisterItem(CmsExhibitionBigViewHolder::class.java, null, null),
                RegisterItem(CmsExhibitionBigNoticeViewHolder::class.java, null, null),
                RegisterItem(CmsLatestPromotionViewHolder::class.java, null, null),
                RegisterItem(CmsHorizontalImgListViewHolder::class.java, null, null),
                RegisterItem(CmsPointProductHorizontalViewHolder::class.java, null, null),
                RegisterItem(CmsPointDetailViewHolder::class.java, null, null),
                RegisterItem(CmsPointProductNewViewHolder::class.java, null, null),
                RegisterItem(CmsPlaceHolderViewHolder::class.java, null, placeHolderMapping),
                RegisterItem(CmsUnSupportViewHolder::class.java, null, null)
        )

    /**
     * Same as the three-argument overload with isShowUserInfo false, which matters only for
     * template 28 floors.
     */
    override suspend fun getCmsList(cms: CmsResponse?, bottomSpace: Int): ArrayList<Any> {
        return getCmsList(cms,bottomSpace,false)
    }

    /**
     * Builds a new list on Dispatchers.IO each call. A null cms, or a null or empty cmsNewFloor,
     * yields an empty list, and in that case the bottom spacer is not added either.
     */
    override suspend fun getCmsList(cms: CmsResponse?, bottomSpace: Int,isShowUserInfo:Boolean): ArrayList<Any> = withContext(Dispatchers.IO) {
        val list = ArrayList<Any>()
        cms?.apply {
            if (!cmsNewFloor.isNullOrEmpty()) {
                this.cmsNewFloor?.let {
                    // Floors are handled in the order the response gives them, so rows appear in
                    // that order and each floor's rows and spacers stay together.
                    it.forEach { item ->
                        LogUtils.d(TAG, "loadCulturalFragmentDataTAG${item.appTemplateType}")
                        // Each floor is mapped by appTemplateType. Codes not listed here, such as
                        // 14 or 19, each add a CmsUnSupport row, so those floors are still
                        // represented.
                        when (item.appTemplateType) {
                            100 -> addVipDetail(list, item, cms)
                            0 -> addCulturalWay(list, item, cms)
                            1 -> addBannerNormal(list, item, cms)
                            2 -> addBannerGallery(list, item, cms)
                            3 -> addSingleImgNormal(list, item, cms)
                            4 -> addSingleCardNormal(list, item, cms)
                            5 -> addTripleImg(list, item, cms)
                            6 -> addTripleVenue(list, item, cms)
                            7 -> addCmsSubTap(list, item, cms)
                            8 -> addCmsPointTap(list, item, cms)
                            9 -> addCmsExhibitionRank(list, item, cms)
                            10 -> addCmsExhibitionListNormal(list, item, cms)
                            11 -> addCmsExhibitionListNotice(list, item, cms)
                            12 -> addCmsProductVertical(list, item, cms)
                            13 -> addCmsProductHorizontal(list, item, cms)
                            16 -> addAverage(list, item, cms)
                            17 -> addCmsBannerRightAngle(list, item, cms)
                            18 -> addCmsHorizontalGridList(list, item, cms)
                            20 -> addCmsExhibitionBig(list, item, cms)
                            21 -> addCmsExhibitionBigNotice(list, item, cms)
                            22 -> addCmsLatestPromotion(list, item, cms)
                            23 -> addCmsHorizontalImgList(list, item, cms)
                            24 -> addCmsPointGiftList(list, item, cms)
                            // Only template 28 uses isShowUserInfo; it is passed into the
                            // CmsPointDetail row.
                            28 -> addCmsPointDetailContent(list, item, cms,isShowUserInfo)
                            31 -> addNewCmsPointContent(list, item, cms)
                            else -> list.add(CmsUnSupport(cms, item))
                        }
                    }
                }

                // Appends the bottom spacer only for a positive bottomSpace. The value goes to
                // SpaceBean as given, with no dp conversion, unlike the floor spacers.
                if (bottomSpace > 0) list.add(SpaceBean(bottomSpace))
            }
        }
        // The finished list goes to the caller unchanged; this helper keeps no reference to it.
        return@withContext list
    }

    private fun addVipDetail(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
    }

    /**
     * Produces one CmsCultural row per product, each also carrying the whole product list. Because
     * addCultural appends the floor spacer every time, a floor with three products gives row,
     * spacer, row, spacer, row, spacer when spacing is enabled.
     */
    private fun addCulturalWay(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        floor.pmsProductVOList?.forEach {
            addCultural(items, floor, cms, it)
        }
    }

    /**
     * Adds a colored floor spacer only when bottomSpacingStatus is set, converting spaceHeight
     * from dp through dp2px. Its color is bottomSpacingColor passed through rgb2hex.
     */
    private fun addFloorBottomMarginSpace(list: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, spaceHeight: Int) {
        if (floor.bottomSpacingStatus.toSafe()) list.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), spaceHeight), floor.bottomSpacingColor.rgb2hex()))
    }

    /**
     * Same as the sized overload with a fixed height of 32dp; most floor types use this one.
     */
    private fun addFloorBottomMarginSpace(list: ArrayList<Any>, floor: CmsResponse.CmsNewFloor) {
        if (floor.bottomSpacingStatus.toSafe()) list.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 32), floor.bottomSpacingColor.rgb2hex()))
    }

    /**
     * Re-checks that the product list is non-empty before adding, so it adds nothing even if
     * called directly with an empty floor.
     */
    private fun addCultural(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse, data: CmsResponse.CmsNewFloor.PmsProductVOList) {
        if (!floor.pmsProductVOList.isNullOrEmpty()) {
            items.add(CmsCultural(cms, floor, floor.pmsProductVOList.toSafeList(), data))
            addFloorBottomMarginSpace(items, floor)
        }
    }

    /**
     * The whole banner list goes into one row; the view holder decides how to page through it.
     */
    private fun addBannerNormal(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsNewBannerVOList.isNullOrEmpty()) {
            items.add(CmsBannerNormal(cms, floor, list = floor.cmsNewBannerVOList.toSafeMutableList()))
            addFloorBottomMarginSpace(items, floor)
        }
    }

    private fun addBannerGallery(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsNewBannerVOList.isNullOrEmpty()) {
            items.add(CmsBannerGallery(cms, floor, list = floor.cmsNewBannerVOList.toSafeMutableList()))
            addFloorBottomMarginSpace(items, floor)
        }
    }

    private fun addSingleImgNormal(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsNewBannerVOList.isNullOrEmpty()) {
            // A placeholder url in the first banner is shown as a placeholder floor instead of an image
            val firstUrl=floor.cmsNewBannerVOList?.firstOrNull()?.urlApp
            if(firstUrl.isExistFloorPlaceHolder()){
                items.add(CmsPlaceHolder(cms, floor,firstUrl.toSafe()))
            } else {
                // first() cannot fail here because the enclosing check guarantees at least one
                // banner. The full list is still passed alongside it.
                items.add(CmsSingleImgNormal(cms, floor, list = floor.cmsNewBannerVOList.toSafeList(), bean = floor.cmsNewBannerVOList.toSafeList().first()))
            }
            addFloorBottomMarginSpace(items, floor)
        }
    }

    private fun addSingleCardNormal(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsNewBannerVOList.isNullOrEmpty()) {
            // Like the single-image floor, but without the placeholder check, and first() relies
            // on the same non-empty guard.
            items.add(CmsSingleCardNormal(cms, floor, list = floor.cmsNewBannerVOList.toSafeList(), bean = floor.cmsNewBannerVOList.toSafeList().first()))
            addFloorBottomMarginSpace(items, floor)
        }
    }

    private fun addTripleImg(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsNewBannerVOList.isNullOrEmpty()) {
            items.add(CmsTripleImg(cms, floor, list = floor.cmsNewBannerVOList.toSafeList()))
            addFloorBottomMarginSpace(items, floor)
        }
    }

    private fun addTripleVenue(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsNewBannerVOList.isNullOrEmpty()) {
            items.add(CmsTripleVenue(cms, floor, listCms = floor.cmsNewBannerVOList.toSafeList()))
            // Venue floors use a 25dp bottom spacer instead of the default 32dp.
            addFloorBottomMarginSpace(items, floor, 25)
        }
    }

    /**
     * Sub-tab floors always get a plain 32dp spacer with no color. It is added whether or not
     * bottomSpacingStatus is set.
     */
    private fun addCmsSubTap(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsNewChildTabVOList.isNullOrEmpty()) {
            items.add(CmsSubTap(cms, floor, list = floor.cmsNewChildTabVOList.toSafeList()))
            items.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 32)))
        }
    }

    /**
     * These are the rows that getCmsLayoutManager can pin and whose tab clicks scroll to another
     * floor.
     */
    private fun addCmsPointTap(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsNewPointTabVOList.isNullOrEmpty()) {
            items.add(CmsPointTap(cms, floor, list = floor.cmsNewPointTabVOList.toSafeList()))
            addFloorBottomMarginSpace(items, floor)
        }
    }

    private fun addCmsExhibitionRank(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsExhibitionRespList.isNullOrEmpty()) {
            items.add(CmsExhibitionRank(cms, floor, floor.cmsExhibitionRespList.toSafeMutableList()))
            // Passes 32 explicitly, which gives the same height as the default overload.
            addFloorBottomMarginSpace(items, floor, 32)
        }
    }

    /**
     * Produces one row per exhibition, with 32dp spacers between neighbors but not after the last.
     * Three exhibitions give row, spacer, row, spacer, row, then the optional floor spacer.
     */
    private fun addCmsExhibitionListNormal(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsExhibitionRespList.isNullOrEmpty()) {
            floor.cmsExhibitionRespList?.forEachIndexed { index, item ->
                items.add(CmsExhibitionListNormal(cms, floor, floor.cmsExhibitionRespList.toSafeList(), item))
                // lastIndex is read from the list again on each pass, so the last exhibition is
                // the one that gets no trailing 32dp gap.
                if (index != floor.cmsExhibitionRespList.toSafeList().lastIndex) {
                    items.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 32)))
                }
            }
            addFloorBottomMarginSpace(items, floor)
        }
    }

    /**
     * Same layout as the normal exhibition list, but each row carries a mutable copy of the list
     * and names its item through bean.
     */
    private fun addCmsExhibitionListNotice(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsExhibitionRespList.isNullOrEmpty()) {
            floor.cmsExhibitionRespList?.forEachIndexed { index, item ->
                items.add(CmsExhibitionListNotice(cms, floor, floor.cmsExhibitionRespList.toSafeMutableList(), bean = item))
                if (index != floor.cmsExhibitionRespList.toSafeList().lastIndex) {
                    items.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 32)))
                }
            }
            addFloorBottomMarginSpace(items, floor)
        }
    }

    /**
     * Produces one row per product with no spacers between them; the span lookup gives each row
     * half the width, so products pair up two per line.
     */
    private fun addCmsProductVertical(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.pmsProductVOList.isNullOrEmpty()) {
            floor.pmsProductVOList?.forEach {
                items.add(CmsProductVertical(cms, floor, floor.pmsProductVOList.toSafeList(), it))
            }
            addFloorBottomMarginSpace(items, floor)
        }
    }

    private fun addCmsProductHorizontal(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.pmsProductVOList.isNullOrEmpty()) {
            items.add(CmsProductHorizontal(cms, floor, floor.pmsProductVOList.toSafeList()))
            addFloorBottomMarginSpace(items, floor)
        }
    }

    /**
     * Not called from getCmsList. Before wrapping the categories, it writes the floor's
     * selectedColor and notSelectedColor onto each category object, changing the response objects
     * themselves.
     */
    fun addCmsMaMoTap(list: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsNewStoreCategoryVOS.isNullOrEmpty()) {
            list.add(CmsMaMoTap(cms, floor, floor.cmsNewStoreCategoryVOS?.map {
                it.selectedColor = floor.selectedColor
                it.notSelectedColor = floor.notSelectedColor
                it
            }.toSafeMutableList()))
            addFloorBottomMarginSpace(list, floor)
        }
    }

    /**
     * All equal-division entries share one row.
     */
    private fun addAverage(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsNewEquipartitionVOS.isNullOrEmpty()) {
            items.add(CmsAverage(cms, floor, floor.cmsNewEquipartitionVOS.toSafeMutableList()))
            addFloorBottomMarginSpace(items, floor)
        }
    }

    private fun addCmsBannerRightAngle(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsNewBannerVOList.isNullOrEmpty()) {
            items.add(CmsBannerRightAngle(cms, floor, list = floor.cmsNewBannerVOList.toSafeList()))
            addFloorBottomMarginSpace(items, floor)
        }
    }

    /**
     * Also requires rowsNum, read through toSafe, to be above zero. A floor with modules but a
     * rowsNum of 0 or none adds nothing.
     */
    private fun addCmsHorizontalGridList(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsNewModuleVOS.isNullOrEmpty() && floor.rowsNum.toSafe() > 0) {
            items.add(CmsHorizontalGridList(cms, floor, floor.cmsNewModuleVOS.toSafeMutableList()))
            addFloorBottomMarginSpace(items, floor)
        }
    }

    /**
     * Every exhibition, including the last, is followed by a 30dp spacer. The optional floor
     * spacer then comes after that final 30dp gap.
     */
    private fun addCmsExhibitionBig(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsExhibitionRespList.isNullOrEmpty()) {
            floor.cmsExhibitionRespList?.forEach {
                items.add(CmsExhibitionBig(cms, floor, floor.cmsExhibitionRespList.toSafeList(), it))
                items.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 30)))
            }
            addFloorBottomMarginSpace(items, floor)
        }
    }

    /**
     * Same sequence as the big exhibition floor: each row is followed by 30dp, then the optional
     * floor spacer.
     */
    private fun addCmsExhibitionBigNotice(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsExhibitionRespList.isNullOrEmpty()) {
            floor.cmsExhibitionRespList?.forEach {
                items.add(CmsExhibitionBigNotice(cms, floor, floor.cmsExhibitionRespList.toSafeList(), it))
                items.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 30)))
            }
            addFloorBottomMarginSpace(items, floor)
        }
    }

    /**
     * Each enrollment activity gets its own row plus a trailing 30dp spacer, with the full
     * activity list attached to every row.
     */
    private fun addCmsLatestPromotion(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsNewEnrollmentActivityVoList.isNullOrEmpty()) {
            floor.cmsNewEnrollmentActivityVoList?.forEach {
                items.add(CmsLatestPromotion(cms, floor, floor.cmsNewEnrollmentActivityVoList.toSafeMutableList(), it))
                items.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 30)))
            }
            addFloorBottomMarginSpace(items, floor)
        }
    }

    private fun addCmsHorizontalImgList(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.cmsNewImageListVOS.isNullOrEmpty()) {
            items.add(CmsHorizontalImgList(cms, floor, floor.cmsNewImageListVOS.toSafeMutableList()))
            addFloorBottomMarginSpace(items, floor)
        }
    }

    /**
     * Template 24 reads giftList and shows it as a single CmsPointProductHorizontal row.
     */
    private fun addCmsPointGiftList(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        if (!floor.giftList.isNullOrEmpty()) {
            items.add(CmsPointProductHorizontal(cms, floor, floor.giftList.toSafeMutableList()))
            addFloorBottomMarginSpace(items, floor)
        }
    }

    private fun addCmsPointDetailContent(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse,isShowUserInfo:Boolean) {
        // Adds the row only when floorKey equals exactly "shopPiont"; any other key leaves this
        // template 28 floor with no rows. The list argument is null here.
        if(floor.floorKey=="shopPiont"){
            items.add(CmsPointDetail(cms,floor,null,isShowUserInfo))
            addFloorBottomMarginSpace(items, floor)
        }
    }

    private fun addNewCmsPointContent(items: ArrayList<Any>, floor: CmsResponse.CmsNewFloor, cms: CmsResponse) {
        // The !! below is covered by this check: a non-empty pointProductVOList can only be read
        // when pointContentVO is non-null.
        if(floor.pointContentVO?.pointProductVOList.isNullOrEmpty().not()){
            items.add(CmsNewPointProductHorizontal(cms,floor,floor.pointContentVO!!))
            addFloorBottomMarginSpace(items, floor)
        }
    }
}
