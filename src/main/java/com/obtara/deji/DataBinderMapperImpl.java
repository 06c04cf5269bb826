/*
 * Resolves data binding requests for this module's layouts. A layout resource id becomes one of
 * the internal ids 1 to 290, and then a binding object built for a root view. getDataBinder looks
 * the resource id up in INTERNAL_LAYOUT_ID_LOOKUP, rejects a view without a tag, and hands the
 * internal id to one of six switch helpers, one per block of 50 ids. Each helper compares the
 * view's tag with the one string its layout must carry before constructing the binding.
 * getLayoutId and convertBrIdToString read two more tables held in nested classes, and
 * collectDependencies returns mappers from five other packages.
 */
package com.obtara.deji;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.databinding.ActivityAllCircleBindingImpl;
import com.obtara.deji.databinding.ActivityBindThirdAccountBindingImpl;
import com.obtara.deji.databinding.ActivityBuglyHotfixBindingImpl;
import com.obtara.deji.databinding.ActivityCartBindingImpl;
import com.obtara.deji.databinding.ActivityCircleHomeBindingImpl;
import com.obtara.deji.databinding.ActivityDiaryDetailBindingImpl;
import com.obtara.deji.databinding.ActivityDownBindingImpl;
import com.obtara.deji.databinding.ActivityFeedImageBindingImpl;
import com.obtara.deji.databinding.ActivityFeedInformBindingImpl;
import com.obtara.deji.databinding.ActivityFeedTimeSequenceBindingImpl;
import com.obtara.deji.databinding.ActivityFeedVideoBindingImpl;
import com.obtara.deji.databinding.ActivityFollowFansBindingImpl;
import com.obtara.deji.databinding.ActivityFunTestBindingImpl;
import com.obtara.deji.databinding.ActivityGameWebviewBindingImpl;
import com.obtara.deji.databinding.ActivityGiftOrderBindingImpl;
import com.obtara.deji.databinding.ActivityIntelligentParkingBindingImpl;
import com.obtara.deji.databinding.ActivityLoginBindingImpl;
import com.obtara.deji.databinding.ActivityMainBindingImpl;
import com.obtara.deji.databinding.ActivityMainTabBindingImpl;
import com.obtara.deji.databinding.ActivityMyRightsBindingImpl;
import com.obtara.deji.databinding.ActivityNavigationBindingImpl;
import com.obtara.deji.databinding.ActivityPointExchangeBindingImpl;
import com.obtara.deji.databinding.ActivityPublishChooseBindingImpl;
import com.obtara.deji.databinding.ActivityQrCodeLayoutBindingImpl;
import com.obtara.deji.databinding.ActivityReportBindingImpl;
import com.obtara.deji.databinding.ActivityRichTextWebviewBindingImpl;
import com.obtara.deji.databinding.ActivitySearchBindingImpl;
import com.obtara.deji.databinding.ActivitySplashBindingImpl;
import com.obtara.deji.databinding.ActivitySubmitOrderBindingImpl;
import com.obtara.deji.databinding.ActivityTestAnimBindingImpl;
import com.obtara.deji.databinding.ActivityTestPayBindingImpl;
import com.obtara.deji.databinding.ActivityTicketCodeBindingImpl;
import com.obtara.deji.databinding.ActivityTimeLimitExchangeBindingImpl;
import com.obtara.deji.databinding.ActivityTopicHomeBindingImpl;
import com.obtara.deji.databinding.ActivityTouristDialogBindingImpl;
import com.obtara.deji.databinding.ActivityUnsubscribeBindingImpl;
import com.obtara.deji.databinding.ActivityUpdateImageBindingImpl;
import com.obtara.deji.databinding.ActivityUserCenterBindingImpl;
import com.obtara.deji.databinding.ActivityValidatePhoneBindingImpl;
import com.obtara.deji.databinding.ActivityVideoListBindingImpl;
import com.obtara.deji.databinding.ActivityVideoPlayBindingImpl;
import com.obtara.deji.databinding.ActivityVipDetailBindingImpl;
import com.obtara.deji.databinding.ActivityWebviewBindingImpl;
import com.obtara.deji.databinding.AdapterTicketOnceInfoBindingImpl;
import com.obtara.deji.databinding.DialogArtTicketBuyBindingImpl;
import com.obtara.deji.databinding.DialogArtTicketGiftsBindingImpl;
import com.obtara.deji.databinding.DialogCommentBindingImpl;
import com.obtara.deji.databinding.DialogDeleteTouristBindingImpl;
import com.obtara.deji.databinding.DialogReservationTipsBindingImpl;
import com.obtara.deji.databinding.DialogRiskTipBindingImpl;
import com.obtara.deji.databinding.DialogTouristBindingImpl;
import com.obtara.deji.databinding.FTicketLockerInfoBindingImpl;
import com.obtara.deji.databinding.FeedDetailImageHeaderBindingImpl;
import com.obtara.deji.databinding.FragmentCareTicketBindingImpl;
import com.obtara.deji.databinding.FragmentChangeUserHeaderBindingImpl;
import com.obtara.deji.databinding.FragmentChooseGenderBindingImpl;
import com.obtara.deji.databinding.FragmentCircleChooseBindingImpl;
import com.obtara.deji.databinding.FragmentCircleGridBindingImpl;
import com.obtara.deji.databinding.FragmentCircleTypedChooseBindingImpl;
import com.obtara.deji.databinding.FragmentCmsBindingImpl;
import com.obtara.deji.databinding.FragmentCmsMineBindingImpl;
import com.obtara.deji.databinding.FragmentComposeMineBindingImpl;
import com.obtara.deji.databinding.FragmentCulturalBindingImpl;
import com.obtara.deji.databinding.FragmentDateBindingImpl;
import com.obtara.deji.databinding.FragmentDiaryGridBindingImpl;
import com.obtara.deji.databinding.FragmentDiscover2BindingImpl;
import com.obtara.deji.databinding.FragmentDiscoverBindingImpl;
import com.obtara.deji.databinding.FragmentDiscoverBottomInternalBannerBindingImpl;
import com.obtara.deji.databinding.FragmentEffectCropBindingImpl;
import com.obtara.deji.databinding.FragmentExchangeGiftBindingImpl;
import com.obtara.deji.databinding.FragmentExhibitionLayoutBindingImpl;
import com.obtara.deji.databinding.FragmentExhibitionMainBindingImpl;
import com.obtara.deji.databinding.FragmentFeedDetailBindingImpl;
import com.obtara.deji.databinding.FragmentFeedListBindingImpl;
import com.obtara.deji.databinding.FragmentFeedTrackBindingImpl;
import com.obtara.deji.databinding.FragmentFeedVideoDetailBindingImpl;
import com.obtara.deji.databinding.FragmentFollowBindingImpl;
import com.obtara.deji.databinding.FragmentGiftOrderBindingImpl;
import com.obtara.deji.databinding.FragmentGiftOrderListBindingImpl;
import com.obtara.deji.databinding.FragmentHomeStoreBindingImpl;
import com.obtara.deji.databinding.FragmentHomeSubServiceStoreBindingImpl;
import com.obtara.deji.databinding.FragmentHomeSubStoreBindingImpl;
import com.obtara.deji.databinding.FragmentLocationChooseBindingImpl;
import com.obtara.deji.databinding.FragmentMamoBindingImpl;
import com.obtara.deji.databinding.FragmentModifyPwdBindingImpl;
import com.obtara.deji.databinding.FragmentMsgContainerBindingImpl;
import com.obtara.deji.databinding.FragmentPageWithSlideBindingImpl;
import com.obtara.deji.databinding.FragmentPageWithSlideBlackBindingImpl;
import com.obtara.deji.databinding.FragmentPickCircleBindingImpl;
import com.obtara.deji.databinding.FragmentPickMediaImgBindingImpl;
import com.obtara.deji.databinding.FragmentPointBindingImpl;
import com.obtara.deji.databinding.FragmentPointProductBindingImpl;
import com.obtara.deji.databinding.FragmentPublishMainBindingImpl;
import com.obtara.deji.databinding.FragmentPwdLoginBindingImpl;
import com.obtara.deji.databinding.FragmentSearchBindingImpl;
import com.obtara.deji.databinding.FragmentSearchRecommendBindingImpl;
import com.obtara.deji.databinding.FragmentSearchResultBindingImpl;
import com.obtara.deji.databinding.FragmentSmsLoginBindingImpl;
import com.obtara.deji.databinding.FragmentSquareMainBindingImpl;
import com.obtara.deji.databinding.FragmentSquareRecommendBindingImpl;
import com.obtara.deji.databinding.FragmentSquareSubBindingImpl;
import com.obtara.deji.databinding.FragmentTestRecyclerWithDataBindingImpl;
import com.obtara.deji.databinding.FragmentTickMainBindingImpl;
import com.obtara.deji.databinding.FragmentTicketAnnualBuyBindingImpl;
import com.obtara.deji.databinding.FragmentTicketArtSpaceBindingImpl;
import com.obtara.deji.databinding.FragmentTicketArtSpaceVenueBindingImpl;
import com.obtara.deji.databinding.FragmentTicketExhibitionBindingImpl;
import com.obtara.deji.databinding.FragmentTicketUserCenterBindingImpl;
import com.obtara.deji.databinding.FragmentTopicChooseBindingImpl;
import com.obtara.deji.databinding.FragmentTypeChooseBindingImpl;
import com.obtara.deji.databinding.FragmentVenueLayoutBindingImpl;
import com.obtara.deji.databinding.FragmentWaterDescriptionBindingImpl;
import com.obtara.deji.databinding.FragmentWebviewBindingImpl;
import com.obtara.deji.databinding.IncludeBannerBindingImpl;
import com.obtara.deji.databinding.IncludeOrderTabBindingImpl;
import com.obtara.deji.databinding.IncludeTitleBarBindingImpl;
import com.obtara.deji.databinding.ItemAllCicleSubBindingImpl;
import com.obtara.deji.databinding.ItemAllCicleTypeBindingImpl;
import com.obtara.deji.databinding.ItemCircleGridBindingImpl;
import com.obtara.deji.databinding.ItemCirclePlazaWonderfulFeedBindingImpl;
import com.obtara.deji.databinding.ItemCmsAnnualCardBindingImpl;
import com.obtara.deji.databinding.ItemCmsAverageBindingImpl;
import com.obtara.deji.databinding.ItemCmsBannerBindingImpl;
import com.obtara.deji.databinding.ItemCmsCardBindingImpl;
import com.obtara.deji.databinding.ItemCmsCulturalBindingImpl;
import com.obtara.deji.databinding.ItemCmsExhibitionBigBindingImpl;
import com.obtara.deji.databinding.ItemCmsExhibitionNoticeBindingImpl;
import com.obtara.deji.databinding.ItemCmsGalleryBannerBindingImpl;
import com.obtara.deji.databinding.ItemCmsHorizontalImgBindingImpl;
import com.obtara.deji.databinding.ItemCmsHorizontalImgSubBindingImpl;
import com.obtara.deji.databinding.ItemCmsImgSingleBindingImpl;
import com.obtara.deji.databinding.ItemCmsImgTripleBindingImpl;
import com.obtara.deji.databinding.ItemCmsLatestPromotionBindingImpl;
import com.obtara.deji.databinding.ItemCmsPointDetailContainerBindingImpl;
import com.obtara.deji.databinding.ItemCmsPointProductListContainerBindingImpl;
import com.obtara.deji.databinding.ItemCmsProductItemBindingImpl;
import com.obtara.deji.databinding.ItemCmsProductListContainerBindingImpl;
import com.obtara.deji.databinding.ItemCmsProductMamoBindingImpl;
import com.obtara.deji.databinding.ItemCmsProductVerticalItemBindingImpl;
import com.obtara.deji.databinding.ItemCmsSubTabBindingImpl;
import com.obtara.deji.databinding.ItemCmsSubTapBindingImpl;
import com.obtara.deji.databinding.ItemCmsSubTapBtBindingImpl;
import com.obtara.deji.databinding.ItemCmsSubTapMamoBtBindingImpl;
import com.obtara.deji.databinding.ItemCmsTripleVenueBindingImpl;
import com.obtara.deji.databinding.ItemCmsTripleVenueContainerBindingImpl;
import com.obtara.deji.databinding.ItemCmsUnsupportBindingImpl;
import com.obtara.deji.databinding.ItemCommendBindingImpl;
import com.obtara.deji.databinding.ItemCommendFirstBindingImpl;
import com.obtara.deji.databinding.ItemCommendListBindingImpl;
import com.obtara.deji.databinding.ItemCommendSecondBindBindingImpl;
import com.obtara.deji.databinding.ItemCoverViewHolderBindingImpl;
import com.obtara.deji.databinding.ItemCropImgBindingImpl;
import com.obtara.deji.databinding.ItemDateCellSelectBindingImpl;
import com.obtara.deji.databinding.ItemDateSelectBindingImpl;
import com.obtara.deji.databinding.ItemDetailCommendBindingImpl;
import com.obtara.deji.databinding.ItemDetailCommentNumBindingImpl;
import com.obtara.deji.databinding.ItemDiaryEmojiBindingImpl;
import com.obtara.deji.databinding.ItemDiaryStickerBindingImpl;
import com.obtara.deji.databinding.ItemEffectCropImgBindingImpl;
import com.obtara.deji.databinding.ItemEffectImgBindingImpl;
import com.obtara.deji.databinding.ItemExhibitionGalleryItemBindingImpl;
import com.obtara.deji.databinding.ItemExhibitionListBindingImpl;
import com.obtara.deji.databinding.ItemExhibitionNormalItemBindingImpl;
import com.obtara.deji.databinding.ItemFeedDetailInfoBindingImpl;
import com.obtara.deji.databinding.ItemFeedDiaryUserBindingImpl;
import com.obtara.deji.databinding.ItemFeedListImgBindingImpl;
import com.obtara.deji.databinding.ItemFeedListPkBindingImpl;
import com.obtara.deji.databinding.ItemFeedListPkViewBindingImpl;
import com.obtara.deji.databinding.ItemFeedNoSubscribeBindingImpl;
import com.obtara.deji.databinding.ItemFeedRecommendCircleBindingImpl;
import com.obtara.deji.databinding.ItemFeedUnsupportBindingImpl;
import com.obtara.deji.databinding.ItemFeedVideoDetailBindingImpl;
import com.obtara.deji.databinding.ItemFeedVoteTextBindingImpl;
import com.obtara.deji.databinding.ItemGroupLayoutBindingImpl;
import com.obtara.deji.databinding.ItemHomeActivityBigBindingImpl;
import com.obtara.deji.databinding.ItemHomeActivityBindingImpl;
import com.obtara.deji.databinding.ItemHomeSmallActivityBindingImpl;
import com.obtara.deji.databinding.ItemImageBindingImpl;
import com.obtara.deji.databinding.ItemImageFeedHeadBindingImpl;
import com.obtara.deji.databinding.ItemImageMediaBindingImpl;
import com.obtara.deji.databinding.ItemImageMediaSelectBindingImpl;
import com.obtara.deji.databinding.ItemImageMediaTakeBindingImpl;
import com.obtara.deji.databinding.ItemImageMediaTitleBindingImpl;
import com.obtara.deji.databinding.ItemLeftTitleBindingImpl;
import com.obtara.deji.databinding.ItemListBindingImpl;
import com.obtara.deji.databinding.ItemMamoNextTipBindingImpl;
import com.obtara.deji.databinding.ItemMamoTagBindingImpl;
import com.obtara.deji.databinding.ItemMediaEmptyViewHolderBindingImpl;
import com.obtara.deji.databinding.ItemMenuBindingImpl;
import com.obtara.deji.databinding.ItemMessageLikeBindingImpl;
import com.obtara.deji.databinding.ItemMessageLikeSkeletonBindingImpl;
import com.obtara.deji.databinding.ItemMessageSystemBindingImpl;
import com.obtara.deji.databinding.ItemMessageTabBindingImpl;
import com.obtara.deji.databinding.ItemMineBannerBindingImpl;
import com.obtara.deji.databinding.ItemMyRightsTabBindingImpl;
import com.obtara.deji.databinding.ItemNotloginBindingImpl;
import com.obtara.deji.databinding.ItemOrderVirtualListBindingImpl;
import com.obtara.deji.databinding.ItemPackageSizeBindingImpl;
import com.obtara.deji.databinding.ItemPointCmsBindingImpl;
import com.obtara.deji.databinding.ItemPopSelectAllTypeBindingImpl;
import com.obtara.deji.databinding.ItemQrCodeBindingImpl;
import com.obtara.deji.databinding.ItemRecommendCircleBindingImpl;
import com.obtara.deji.databinding.ItemRecommendDiaryUserBindingImpl;
import com.obtara.deji.databinding.ItemRecommendExhibitionArtBindingImpl;
import com.obtara.deji.databinding.ItemRecommendUserBindingImpl;
import com.obtara.deji.databinding.ItemSearchFuzzyTitleBindingImpl;
import com.obtara.deji.databinding.ItemSearchMatchingBindingImpl;
import com.obtara.deji.databinding.ItemSearchResultPeopleBindingImpl;
import com.obtara.deji.databinding.ItemSearchResultServiceBindingImpl;
import com.obtara.deji.databinding.ItemSearchSimpleBindingImpl;
import com.obtara.deji.databinding.ItemSecondCommentLoadingBindingImpl;
import com.obtara.deji.databinding.ItemSecondCommentMoreBindingImpl;
import com.obtara.deji.databinding.ItemServicesContentBindingImpl;
import com.obtara.deji.databinding.ItemServicesTitleBindingImpl;
import com.obtara.deji.databinding.ItemServicesTopBindingImpl;
import com.obtara.deji.databinding.ItemShadowBottomBindingImpl;
import com.obtara.deji.databinding.ItemShadowTopBindingImpl;
import com.obtara.deji.databinding.ItemSkeletonSearchResultPeopleBindingImpl;
import com.obtara.deji.databinding.ItemSquarePaopaoBindingImpl;
import com.obtara.deji.databinding.ItemSquareRadioBindingImpl;
import com.obtara.deji.databinding.ItemSquareSubItemBindingImpl;
import com.obtara.deji.databinding.ItemSquareTabBindingImpl;
import com.obtara.deji.databinding.ItemTestRecyclerWithDataBindingImpl;
import com.obtara.deji.databinding.ItemTestViewHolderBindingImpl;
import com.obtara.deji.databinding.ItemTicketAdvanceNoticeBindingImpl;
import com.obtara.deji.databinding.ItemTicketAnnualBindingImpl;
import com.obtara.deji.databinding.ItemTicketArtBindingImpl;
import com.obtara.deji.databinding.ItemTicketArtBookBindingImpl;
import com.obtara.deji.databinding.ItemTicketCodeTabBindingImpl;
import com.obtara.deji.databinding.ItemTicketExhibitionHeaderBindingImpl;
import com.obtara.deji.databinding.ItemTicketExhibitionTicketBindingImpl;
import com.obtara.deji.databinding.ItemTicketGalleryBannerBindingImpl;
import com.obtara.deji.databinding.ItemTicketGiftDetailBindingImpl;
import com.obtara.deji.databinding.ItemTicketGiftTagBindingImpl;
import com.obtara.deji.databinding.ItemTicketGroupListBindingImpl;
import com.obtara.deji.databinding.ItemTicketIndexBindingImpl;
import com.obtara.deji.databinding.ItemTicketLatestEventsBindingImpl;
import com.obtara.deji.databinding.ItemTicketListContainerBindingImpl;
import com.obtara.deji.databinding.ItemTicketLocationBindingImpl;
import com.obtara.deji.databinding.ItemTicketLockerBindingImpl;
import com.obtara.deji.databinding.ItemTicketMainExhibitionBindingImpl;
import com.obtara.deji.databinding.ItemTicketPickMonthBindingImpl;
import com.obtara.deji.databinding.ItemTicketVenueDescBindingImpl;
import com.obtara.deji.databinding.ItemTicketVenueImgBindingImpl;
import com.obtara.deji.databinding.ItemTicketVenueRecentArtSingleBindingImpl;
import com.obtara.deji.databinding.ItemTicketYearImgBindingImpl;
import com.obtara.deji.databinding.ItemTouristBindingImpl;
import com.obtara.deji.databinding.ItemTouristEmptyBindingImpl;
import com.obtara.deji.databinding.ItemTouristSelectAdapterBindingImpl;
import com.obtara.deji.databinding.ItemTouristTypeBindingImpl;
import com.obtara.deji.databinding.ItemUserHeaderBindingImpl;
import com.obtara.deji.databinding.ItemVipCardBindingImpl;
import com.obtara.deji.databinding.ItemVipDetailBindingImpl;
import com.obtara.deji.databinding.ItemVipKefuBindingImpl;
import com.obtara.deji.databinding.ItemVipShowBindingImpl;
import com.obtara.deji.databinding.ItemVoiceGuideBindingImpl;
import com.obtara.deji.databinding.ItemWaterDescBindingImpl;
import com.obtara.deji.databinding.ItemWaterMenuBindingImpl;
import com.obtara.deji.databinding.ItemWaterProductBindingImpl;
import com.obtara.deji.databinding.ItemWaterProductTitleBindingImpl;
import com.obtara.deji.databinding.ItemWebViewBindingImpl;
import com.obtara.deji.databinding.LayoutAnnualCardBuySuccessBindingImpl;
import com.obtara.deji.databinding.LayoutBannerItemBindingImpl;
import com.obtara.deji.databinding.LayoutCaptchaBindingImpl;
import com.obtara.deji.databinding.LayoutDiscoverBodyContentBindingImpl;
import com.obtara.deji.databinding.LayoutDiscoverCellBindingImpl;
import com.obtara.deji.databinding.LayoutDiscoverDrawerCardItemBindingImpl;
import com.obtara.deji.databinding.LayoutExhibitionTitleBindingImpl;
import com.obtara.deji.databinding.LayoutFeedInteractiveOperationBarBindingImpl;
import com.obtara.deji.databinding.LayoutFeedItemDetailUserBindingImpl;
import com.obtara.deji.databinding.LayoutFeedPkBindingImpl;
import com.obtara.deji.databinding.LayoutFeedVideoCommentBindingImpl;
import com.obtara.deji.databinding.LayoutFeedVoteBindingImpl;
import com.obtara.deji.databinding.LayoutFragmentDiscoverBindingImpl;
import com.obtara.deji.databinding.LayoutLikeCommentShareBindingImpl;
import com.obtara.deji.databinding.LayoutMediaCoverBindingImpl;
import com.obtara.deji.databinding.LayoutMineAssets2BindingImpl;
import com.obtara.deji.databinding.LayoutMineAssetsBindingImpl;
import com.obtara.deji.databinding.LayoutMineHeaderBindingImpl;
import com.obtara.deji.databinding.LayoutPopAllTypeBindingImpl;
import com.obtara.deji.databinding.LayoutRecyclerViewBindingImpl;
import com.obtara.deji.databinding.LayoutSearchResultBindingImpl;
import com.obtara.deji.databinding.LayoutSubmitOrderBottomBindingImpl;
import com.obtara.deji.databinding.LayoutSubmitOrderTicketsInfoBindingImpl;
import com.obtara.deji.databinding.LayoutUserSocialInfoBindingImpl;
import com.obtara.deji.databinding.LayoutUserSocialInfoSimpleBindingImpl;
import com.obtara.deji.databinding.LayoutVideoBindingImpl;
import com.obtara.deji.databinding.NumberButtonBindingImpl;
import com.obtara.deji.databinding.TitleToolbarBindingImpl;
import com.obtara.deji.databinding.ViewVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the lookup table that maps layout resource ids to internal layout ids,
 * filled once in a static initializer.
 *
 * This class holds the lookup tables for this app's data binding layouts. One maps tag strings to
 * layout IDs, and the other maps binding variable IDs back to their names. Each table sits in its
 * own nested class, so it is only built when that class is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are internal ids from 1 to 290. SparseIntArray.get
   * returns 0 for a key it does not hold, and no layout is given 0, so getDataBinder treats any
   * value above zero as a known layout. The initial capacity of 290 equals the number of put calls
   * below, so the arrays are sized for every entry up front. The field is written only in the
   * static block and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(290);

  static {
    // Internal ids run 1, 2, 3 and so on without gaps up to 290. Each id must match a case label
    // in exactly one of the six helpers. For example, activity_all_circle gets 1, (1 - 1) / 50 = 0
    // selects internalGetViewDataBinding0, and case 1 there checks for the tag
    // "layout/activity_all_circle_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_all_circle, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_bind_third_account, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_bugly_hotfix, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_cart, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_circle_home, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_diary_detail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_down, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_feed_image, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_feed_inform, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_feed_time_sequence, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_feed_video, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_follow_fans, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_fun_test, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_game_webview, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_gift_order, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_intelligent_parking, 16);
    // activity_login maps to 17, so a request for it goes to internalGetViewDataBinding0, because
    // (17 - 1) / 50 = 0. Its case 17 builds ActivityLoginBindingImpl only if the root view's tag
    // is exactly "layout/activity_login_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_login, 17);
    // Throughout this table the ids rise with the character order of the layout names, from
    // activity_all_circle at 1 to view_video at 290. That is why activity_main, a prefix of
    // activity_main_tab, gets the lower id 18. The switch helpers list their cases in the same
    // order, so a case label can be found by name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_main, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_main_tab, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_my_rights, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_navigation, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_point_exchange, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_publish_choose, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_qr_code_layout, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_report, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_rich_text_webview, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_search, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_splash, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_submit_order, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_test_anim, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_test_pay, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_ticket_code, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_time_limit_exchange, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_topic_home, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_tourist_dialog, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_unsubscribe, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_update_image, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_user_center, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_validate_phone, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_video_list, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_video_play, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_vip_detail, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_webview, 43);
    // adapter_ticket_once_info takes 44, and its case sits in the first helper because (44 - 1) /
    // 50 = 0. The id, the tag "layout/adapter_ticket_once_info_0" and the class
    // AdapterTicketOnceInfoBindingImpl all carry the same layout name, and a rename has to touch
    // all three.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.adapter_ticket_once_info, 44);
    // dialog_art_ticket_buy (45) and dialog_art_ticket_gifts (46) share everything up to the last
    // word. They still get separate ids, tags and binding classes, and "buy" sorts before "gifts"
    // by its first letter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.dialog_art_ticket_buy, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.dialog_art_ticket_gifts, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.dialog_comment, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.dialog_delete_tourist, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.dialog_reservation_tips, 49);
    // dialog_risk_tip gets 50, the last id served by internalGetViewDataBinding0, since (50 - 1) /
    // 50 = 49 / 50 = 0 under integer division. Suppose this value were 51 while the case stayed in
    // the first helper. The request would then reach case 51 of the second helper, whose check
    // expects the dialog_tourist tag, and it would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.dialog_risk_tip, 50);
    // dialog_tourist gets 51, the first id of the second block. (51 - 1) / 50 = 1, so
    // getDataBinder calls internalGetViewDataBinding1 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.dialog_tourist, 51);
    // f_ticket_locker_info comes before feed_detail_image_header because '_' has a lower character
    // code than 'e'. Both the tag and the class name FTicketLockerInfoBindingImpl keep the short
    // f_ prefix exactly as written.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.f_ticket_locker_info, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.feed_detail_image_header, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_care_ticket, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_change_user_header, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_choose_gender, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_circle_choose, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_circle_grid, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_circle_typed_choose, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_cms, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_cms_mine, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_compose_mine, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_cultural, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_date, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_diary_grid, 65);
    // '2' has a lower character code than '_'. So fragment_discover2 gets 67 and
    // fragment_discover_bottom_internal_banner gets 68, right after fragment_discover at 66. The
    // three similar names have separate cases in internalGetViewDataBinding1, each with its own
    // tag and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_discover, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_discover2, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_discover_bottom_internal_banner, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_effect_crop, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_exchange_gift, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_exhibition_layout, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_exhibition_main, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_feed_detail, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_feed_list, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_feed_track, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_feed_video_detail, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_follow, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_gift_order, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_gift_order_list, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_home_store, 80);
    // fragment_home_sub_service_store (81) comes before fragment_home_sub_store (82) because "se"
    // sorts below "st". Both sit in the second helper: (81 - 1) / 50 = 1 and (82 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_home_sub_service_store, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_home_sub_store, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_location_choose, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_mamo, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_modify_pwd, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_msg_container, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_page_with_slide, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_page_with_slide_black, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_pick_circle, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_pick_media_img, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_point, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_point_product, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_publish_main, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_pwd_login, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_search, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_search_recommend, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_search_result, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_sms_login, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_square_main, 99);
    // fragment_square_recommend is 100, the last id of the second block, since (100 - 1) / 50 = 1.
    // fragment_square_main at 99 shares that helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_square_recommend, 100);
    // fragment_square_sub is 101, where (101 - 1) / 50 = 2 moves dispatch to
    // internalGetViewDataBinding2. So the three square layouts are split across two helpers purely
    // by their ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_square_sub, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_test_recycler_with_data, 102);
    // fragment_tick_main (103) precedes the fragment_ticket_ layouts (104 to 108) because the '_'
    // after "tick" sorts below the 'e' of "ticket".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_tick_main, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_ticket_annual_buy, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_ticket_art_space, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_ticket_art_space_venue, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_ticket_exhibition, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_ticket_user_center, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_topic_choose, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_type_choose, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_venue_layout, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_water_description, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_webview, 113);
    // The three include_ layouts take 114 to 116, all handled by the third helper: (114 - 1) / 50
    // = 2 and (116 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.include_banner, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.include_order_tab, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.include_title_bar, 116);
    // The item_ layouts start here at 117 and run to item_web_view at 261. They span four helpers,
    // from index (117 - 1) / 50 = 2 up to (261 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_all_cicle_sub, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_all_cicle_type, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_circle_grid, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_circle_plaza_wonderful_feed, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_annual_card, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_average, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_banner, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_card, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_cultural, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_exhibition_big, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_exhibition_notice, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_gallery_banner, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_horizontal_img, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_horizontal_img_sub, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_img_single, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_img_triple, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_latest_promotion, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_point_detail_container, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_point_product_list_container, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_product_item, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_product_list_container, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_product_mamo, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_product_vertical_item, 139);
    // item_cms_sub_tab (140) and item_cms_sub_tap (141) differ in one letter. They are separate
    // layouts with the classes ItemCmsSubTabBindingImpl and ItemCmsSubTapBindingImpl, and 'b'
    // sorting before 'p' gives tab the lower id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_sub_tab, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_sub_tap, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_sub_tap_bt, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_sub_tap_mamo_bt, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_triple_venue, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_triple_venue_container, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_unsupport, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_commend, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_commend_first, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_commend_list, 149);
    // item_commend_second_bind is 150, the last id of the third helper, since 149 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_commend_second_bind, 150);
    // item_cover_view_holder is 151, the first id of the fourth helper, since 150 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cover_view_holder, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_crop_img, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_date_cell_select, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_date_select, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_detail_commend, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_detail_comment_num, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_diary_emoji, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_diary_sticker, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_effect_crop_img, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_effect_img, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_exhibition_gallery_item, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_exhibition_list, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_exhibition_normal_item, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_feed_detail_info, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_feed_diary_user, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_feed_list_img, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_feed_list_pk, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_feed_list_pk_view, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_feed_no_subscribe, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_feed_recommend_circle, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_feed_unsupport, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_feed_video_detail, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_feed_vote_text, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_group_layout, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_home_activity, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_home_activity_big, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_home_small_activity, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_image, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_image_feed_head, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_image_media, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_image_media_select, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_image_media_take, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_image_media_title, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_left_title, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_list, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_mamo_next_tip, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_mamo_tag, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_media_empty_view_holder, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_menu, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_message_like, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_message_like_skeleton, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_message_system, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_message_tab, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_mine_banner, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_my_rights_tab, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_notlogin, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_order_virtual_list, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_package_size, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_point_cms, 199);
    // item_pop_select_all_type is 200, where 199 / 50 = 3 keeps it in internalGetViewDataBinding3
    // as that helper's last case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_pop_select_all_type, 200);
    // item_qr_code is 201, and 200 / 50 = 4 sends it to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_qr_code, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_recommend_circle, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_recommend_diary_user, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_recommend_exhibition_art, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_recommend_user, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_search_fuzzy_title, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_search_matching, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_search_result_people, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_search_result_service, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_search_simple, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_second_comment_loading, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_second_comment_more, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_services_content, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_services_title, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_services_top, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_shadow_bottom, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_shadow_top, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_skeleton_search_result_people, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_square_paopao, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_square_radio, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_square_sub_item, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_square_tab, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_test_recycler_with_data, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_test_view_holder, 224);
    // The item_ticket_ layouts occupy 22 consecutive ids, 225 to 246. They all share
    // internalGetViewDataBinding4, because (225 - 1) / 50 = 4 and (246 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_advance_notice, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_annual, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_art, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_art_book, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_code_tab, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_exhibition_header, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_exhibition_ticket, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_gallery_banner, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_gift_detail, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_gift_tag, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_group_list, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_index, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_latest_events, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_list_container, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_location, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_locker, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_main_exhibition, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_pick_month, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_venue_desc, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_venue_img, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_venue_recent_art_single, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_ticket_year_img, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_tourist, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_tourist_empty, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_tourist_select_adapter, 249);
    // item_tourist_type is 250, the last id of the fifth helper, since 249 / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_tourist_type, 250);
    // item_user_header is 251, and 250 / 50 = 5 sends it to internalGetViewDataBinding5, which
    // serves every id from here to 290.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_user_header, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_vip_card, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_vip_detail, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_vip_kefu, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_vip_show, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_voice_guide, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_water_desc, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_water_menu, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_water_product, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_water_product_title, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_web_view, 261);
    // The layout_ names run from 262 to 287. All of them fall in the last helper, because (262 -
    // 1) / 50 = 5 and (287 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_annual_card_buy_success, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_banner_item, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_captcha, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_discover_body_content, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_discover_cell, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_discover_drawer_card_item, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_exhibition_title, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_feed_interactive_operation_bar, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_feed_item_detail_user, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_feed_pk, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_feed_video_comment, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_feed_vote, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_fragment_discover, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_like_comment_share, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_media_cover, 276);
    // layout_mine_assets (277) is a prefix of layout_mine_assets2 (278), so it comes first. Each
    // has its own case and binding class, LayoutMineAssetsBindingImpl and
    // LayoutMineAssets2BindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_mine_assets, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_mine_assets2, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_mine_header, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_pop_all_type, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_recycler_view, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_search_result, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_submit_order_bottom, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_submit_order_tickets_info, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_user_social_info, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_user_social_info_simple, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_video, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.number_button, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.title_toolbar, 289);
    // view_video is 290, the highest id, and (290 - 1) / 50 = 289 / 50 = 5. An id of 301 would
    // give index 6, which no branch in getDataBinder tests, so such an id would come back as null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.view_video, 290);
  }

  /**
   * Picks the generated binding class for an internal layout id, checking the
   * layout tag first and returning null for unknown ids.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder calls this helper only with an internal id from 1 to 50. The cases have no
    // break statements, but none falls into the next one, because each ends in either a return or
    // a throw.
    switch(internalId) {
      // Case 1 shows the pattern all 290 cases follow. The tag is compared with the one string
      // this layout's root view must carry, the binding is built on a match, and the case throws
      // otherwise. A view inflated from activity_all_circle carries "layout/activity_all_circle_0"
      // and gets its binding. A view tagged for any other layout reaches the throw.
      case  1: {
        // The literal is the receiver of equals, so the Object tag needs no cast. A non-String tag
        // simply compares unequal and leads to the exception, not to a ClassCastException.
        if ("layout/activity_all_circle_0".equals(tag)) {
          // The component and view go straight into the binding constructor. This mapper keeps no
          // reference to either the view or the new binding, so each call returns a fresh object
          // that belongs to the caller.
          return new ActivityAllCircleBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message reports which tag the view
        // actually carried. For example, a view from activity_cart requested as this layout ends
        // with "Received: layout/activity_cart_0".
        throw new IllegalArgumentException("The tag for activity_all_circle is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_bind_third_account_0".equals(tag)) {
          return new ActivityBindThirdAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_third_account is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_bugly_hotfix_0".equals(tag)) {
          return new ActivityBuglyHotfixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bugly_hotfix is invalid. Received: " + tag);
      }
      // Case 4 closes a round trip that starts in getLayoutId. "layout/activity_cart_0" gives
      // R.layout.activity_cart, the outer table turns that into 4, and (4 - 1) / 50 = 0 routes it
      // here, where the same string passes the check.
      case  4: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_circle_home_0".equals(tag)) {
          return new ActivityCircleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_home is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_diary_detail_0".equals(tag)) {
          return new ActivityDiaryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diary_detail is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_down_0".equals(tag)) {
          return new ActivityDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_down is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_feed_image_0".equals(tag)) {
          return new ActivityFeedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_image is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_feed_inform_0".equals(tag)) {
          return new ActivityFeedInformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_inform is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_feed_time_sequence_0".equals(tag)) {
          return new ActivityFeedTimeSequenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_time_sequence is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_feed_video_0".equals(tag)) {
          return new ActivityFeedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_video is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_follow_fans_0".equals(tag)) {
          return new ActivityFollowFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_fans is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_fun_test_0".equals(tag)) {
          return new ActivityFunTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fun_test is invalid. Received: " + tag);
      }
      // activity_game_webview (14), activity_rich_text_webview (26) and activity_webview (43) all
      // end in "webview". Each still has its own case, and equals compares whole strings, so none
      // of their tags satisfies another's case.
      case  14: {
        if ("layout/activity_game_webview_0".equals(tag)) {
          return new ActivityGameWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_webview is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_gift_order_0".equals(tag)) {
          return new ActivityGiftOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_order is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_intelligent_parking_0".equals(tag)) {
          return new ActivityIntelligentParkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent_parking is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Suppose a root view inflated from activity_main_tab is requested with activity_main's
      // resource id. It reaches this case with tag "layout/activity_main_tab_0" and throws,
      // because matching needs the whole string, not a prefix.
      case  18: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_main_tab_0".equals(tag)) {
          return new ActivityMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_tab is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_my_rights_0".equals(tag)) {
          return new ActivityMyRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_rights is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_navigation_0".equals(tag)) {
          return new ActivityNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_point_exchange_0".equals(tag)) {
          return new ActivityPointExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_exchange is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_publish_choose_0".equals(tag)) {
          return new ActivityPublishChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_choose is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_qr_code_layout_0".equals(tag)) {
          return new ActivityQrCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code_layout is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_rich_text_webview_0".equals(tag)) {
          return new ActivityRichTextWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rich_text_webview is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_submit_order_0".equals(tag)) {
          return new ActivitySubmitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_order is invalid. Received: " + tag);
      }
      // activity_test_anim (30) and activity_test_pay (31) are adjacent ids with different binding
      // classes. Swapping their numbers in the outer table alone would make each one's tag fail
      // the other's check.
      case  30: {
        if ("layout/activity_test_anim_0".equals(tag)) {
          return new ActivityTestAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_anim is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_test_pay_0".equals(tag)) {
          return new ActivityTestPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_pay is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_ticket_code_0".equals(tag)) {
          return new ActivityTicketCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_code is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_time_limit_exchange_0".equals(tag)) {
          return new ActivityTimeLimitExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_limit_exchange is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_topic_home_0".equals(tag)) {
          return new ActivityTopicHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_home is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_tourist_dialog_0".equals(tag)) {
          return new ActivityTouristDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tourist_dialog is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_unsubscribe_0".equals(tag)) {
          return new ActivityUnsubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unsubscribe is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_update_image_0".equals(tag)) {
          return new ActivityUpdateImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_image is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_user_center_0".equals(tag)) {
          return new ActivityUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_validate_phone_0".equals(tag)) {
          return new ActivityValidatePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_phone is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new ActivityVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_vip_detail_0".equals(tag)) {
          return new ActivityVipDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_detail is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Case 44 is the only adapter_ layout. In each case shown, the class name is the layout name
      // in camel case followed by BindingImpl, which helps locate the class when a tag check
      // fails.
      case  44: {
        if ("layout/adapter_ticket_once_info_0".equals(tag)) {
          return new AdapterTicketOnceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ticket_once_info is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_art_ticket_buy_0".equals(tag)) {
          return new DialogArtTicketBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_art_ticket_buy is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_art_ticket_gifts_0".equals(tag)) {
          return new DialogArtTicketGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_art_ticket_gifts is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_delete_tourist_0".equals(tag)) {
          return new DialogDeleteTouristBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_tourist is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_reservation_tips_0".equals(tag)) {
          return new DialogReservationTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reservation_tips is invalid. Received: " + tag);
      }
      // Case 50 marks the top of this helper's range. Its label must stay here because
      // getDataBinder computes (50 - 1) / 50 = 0 for it.
      case  50: {
        if ("layout/dialog_risk_tip_0".equals(tag)) {
          return new DialogRiskTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_risk_tip is invalid. Received: " + tag);
      }
    }
    // Returns null for any id without a case. getDataBinder never sends one, because it picks this
    // helper only when (id - 1) / 50 is 0.
    return null;
  }

  /**
   * Maps a layout id and a root view's tag to the generated binding class for that layout. This
   * method covers one block of ids, 51 to 100, in a single switch.
   */
  // Checks the view's tag against the expected layout tag for layout ids 51 to 100 and returns
  // the matching binding implementation, or null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Like the first helper, every case here ends in a return or a throw, so control leaves the
    // switch only for an id outside 51 to 100.
    switch(internalId) {
        // Id 51 opens this block: (51 - 1) / 50 = 1.
        case  51: {
          if ("layout/dialog_tourist_0".equals(tag)) {
            return new DialogTouristBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tourist is invalid. Received: " + tag);
        }
        // The tag literal, the message text and the key in InnerLayoutIdLookup all spell the
        // layout name f_ticket_locker_info the same way, and a rename of the layout has to change
        // all three.
        case  52: {
          if ("layout/f_ticket_locker_info_0".equals(tag)) {
            return new FTicketLockerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_ticket_locker_info is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/feed_detail_image_header_0".equals(tag)) {
            return new FeedDetailImageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_detail_image_header is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/fragment_care_ticket_0".equals(tag)) {
            return new FragmentCareTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_care_ticket is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_change_user_header_0".equals(tag)) {
            return new FragmentChangeUserHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_user_header is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_choose_gender_0".equals(tag)) {
            return new FragmentChooseGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_gender is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_circle_choose_0".equals(tag)) {
            return new FragmentCircleChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_choose is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_circle_grid_0".equals(tag)) {
            return new FragmentCircleGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_grid is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_circle_typed_choose_0".equals(tag)) {
            return new FragmentCircleTypedChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_typed_choose is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_cms_0".equals(tag)) {
            return new FragmentCmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cms is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_cms_mine_0".equals(tag)) {
            return new FragmentCmsMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cms_mine is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_compose_mine_0".equals(tag)) {
            return new FragmentComposeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compose_mine is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_cultural_0".equals(tag)) {
            return new FragmentCulturalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cultural is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_date_0".equals(tag)) {
            return new FragmentDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/fragment_diary_grid_0".equals(tag)) {
            return new FragmentDiaryGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diary_grid is invalid. Received: " + tag);
        }
        // Cases 66, 67 and 68 serve fragment_discover, fragment_discover2 and
        // fragment_discover_bottom_internal_banner. Their tags share the start
        // "layout/fragment_discover", but equals compares the full string, so each view passes
        // only its own case.
        case  66: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_discover2_0".equals(tag)) {
            return new FragmentDiscover2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover2 is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/fragment_discover_bottom_internal_banner_0".equals(tag)) {
            return new FragmentDiscoverBottomInternalBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_bottom_internal_banner is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/fragment_effect_crop_0".equals(tag)) {
            return new FragmentEffectCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_effect_crop is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/fragment_exchange_gift_0".equals(tag)) {
            return new FragmentExchangeGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_gift is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/fragment_exhibition_layout_0".equals(tag)) {
            return new FragmentExhibitionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exhibition_layout is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/fragment_exhibition_main_0".equals(tag)) {
            return new FragmentExhibitionMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exhibition_main is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/fragment_feed_detail_0".equals(tag)) {
            return new FragmentFeedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_detail is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/fragment_feed_list_0".equals(tag)) {
            return new FragmentFeedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_list is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/fragment_feed_track_0".equals(tag)) {
            return new FragmentFeedTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_track is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/fragment_feed_video_detail_0".equals(tag)) {
            return new FragmentFeedVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_video_detail is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/fragment_gift_order_0".equals(tag)) {
            return new FragmentGiftOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_order is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/fragment_gift_order_list_0".equals(tag)) {
            return new FragmentGiftOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_order_list is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/fragment_home_store_0".equals(tag)) {
            return new FragmentHomeStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_store is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/fragment_home_sub_service_store_0".equals(tag)) {
            return new FragmentHomeSubServiceStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_sub_service_store is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/fragment_home_sub_store_0".equals(tag)) {
            return new FragmentHomeSubStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_sub_store is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/fragment_location_choose_0".equals(tag)) {
            return new FragmentLocationChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_choose is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/fragment_mamo_0".equals(tag)) {
            return new FragmentMamoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mamo is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/fragment_modify_pwd_0".equals(tag)) {
            return new FragmentModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_pwd is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/fragment_msg_container_0".equals(tag)) {
            return new FragmentMsgContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_container is invalid. Received: " + tag);
        }
        // Cases 87 and 88 differ only by the _black suffix. A view from
        // fragment_page_with_slide_black looked up with fragment_page_with_slide's resource id
        // arrives at case 87 and throws, reporting the _black tag as received.
        case  87: {
          if ("layout/fragment_page_with_slide_0".equals(tag)) {
            return new FragmentPageWithSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_with_slide is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/fragment_page_with_slide_black_0".equals(tag)) {
            return new FragmentPageWithSlideBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_with_slide_black is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/fragment_pick_circle_0".equals(tag)) {
            return new FragmentPickCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_circle is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/fragment_pick_media_img_0".equals(tag)) {
            return new FragmentPickMediaImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_media_img is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/fragment_point_0".equals(tag)) {
            return new FragmentPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/fragment_point_product_0".equals(tag)) {
            return new FragmentPointProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_product is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/fragment_publish_main_0".equals(tag)) {
            return new FragmentPublishMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_main is invalid. Received: " + tag);
        }
        // fragment_pwd_login (94) and fragment_sms_login (98) are separate layouts four ids apart
        // in the same helper. Each needs its own exact tag.
        case  94: {
          if ("layout/fragment_pwd_login_0".equals(tag)) {
            return new FragmentPwdLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pwd_login is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/fragment_search_recommend_0".equals(tag)) {
            return new FragmentSearchRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_recommend is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/fragment_sms_login_0".equals(tag)) {
            return new FragmentSmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_login is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/fragment_square_main_0".equals(tag)) {
            return new FragmentSquareMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square_main is invalid. Received: " + tag);
        }
        // Case 100 is the last id here, since (100 - 1) / 50 = 1. Id 101 already yields 2 and
        // belongs to internalGetViewDataBinding2.
        case  100: {
          if ("layout/fragment_square_recommend_0".equals(tag)) {
            return new FragmentSquareRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square_recommend is invalid. Received: " + tag);
        }
    }
    // Returns null for any id without a case. getDataBinder only sends ids 51 to 100 here, so that
    // path is not taken through it.
    return null;
  }

    /**
     * Maps layout ids to their binding classes. Each case is a fixed triple: the integer id, the
     * expected root-view tag and the binding constructor. If one of the three changes without the
     * other two, that layout either throws the exception below at bind time or falls through to null.
     */
    // Picks the binding for a layout id after checking the view's layout tag; unknown ids yield null.
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Every id in this block maps to index 2. For example, 101 gives 100 / 50 = 2 and 150
        // gives 149 / 50 = 2.
        switch(internalId) {
            // fragment_square_sub opens this block. Its neighbours fragment_square_main (99) and
            // fragment_square_recommend (100) are handled by internalGetViewDataBinding1.
            case  101: {
                if ("layout/fragment_square_sub_0".equals(tag)) {
                    return new FragmentSquareSubBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_square_sub is invalid. Received: " + tag);
            }
            case  102: {
                if ("layout/fragment_test_recycler_with_data_0".equals(tag)) {
                    return new FragmentTestRecyclerWithDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_test_recycler_with_data is invalid. Received: " + tag);
            }
            // fragment_tick_main (103) and the fragment_ticket_ layouts (104 to 108) share their
            // first letters. The full-string comparison keeps one from passing for another.
            case  103: {
                if ("layout/fragment_tick_main_0".equals(tag)) {
                    return new FragmentTickMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tick_main is invalid. Received: " + tag);
            }
            case  104: {
                if ("layout/fragment_ticket_annual_buy_0".equals(tag)) {
                    return new FragmentTicketAnnualBuyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ticket_annual_buy is invalid. Received: " + tag);
            }
            case  105: {
                if ("layout/fragment_ticket_art_space_0".equals(tag)) {
                    return new FragmentTicketArtSpaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ticket_art_space is invalid. Received: " + tag);
            }
            case  106: {
                if ("layout/fragment_ticket_art_space_venue_0".equals(tag)) {
                    return new FragmentTicketArtSpaceVenueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ticket_art_space_venue is invalid. Received: " + tag);
            }
            case  107: {
                if ("layout/fragment_ticket_exhibition_0".equals(tag)) {
                    return new FragmentTicketExhibitionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ticket_exhibition is invalid. Received: " + tag);
            }
            case  108: {
                if ("layout/fragment_ticket_user_center_0".equals(tag)) {
                    return new FragmentTicketUserCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ticket_user_center is invalid. Received: " + tag);
            }
            case  109: {
                if ("layout/fragment_topic_choose_0".equals(tag)) {
                    return new FragmentTopicChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_topic_choose is invalid. Received: " + tag);
            }
            case  110: {
                if ("layout/fragment_type_choose_0".equals(tag)) {
                    return new FragmentTypeChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_type_choose is invalid. Received: " + tag);
            }
            case  111: {
                if ("layout/fragment_venue_layout_0".equals(tag)) {
                    return new FragmentVenueLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_venue_layout is invalid. Received: " + tag);
            }
            case  112: {
                if ("layout/fragment_water_description_0".equals(tag)) {
                    return new FragmentWaterDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_water_description is invalid. Received: " + tag);
            }
            case  113: {
                if ("layout/fragment_webview_0".equals(tag)) {
                    return new FragmentWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
            }
            // Cases 114 to 116 are the include_ layouts. Their binding classes, like every other
            // case, are built from the same view and component that getDataBinder received.
            case  114: {
                if ("layout/include_banner_0".equals(tag)) {
                    return new IncludeBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_banner is invalid. Received: " + tag);
            }
            case  115: {
                if ("layout/include_order_tab_0".equals(tag)) {
                    return new IncludeOrderTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_order_tab is invalid. Received: " + tag);
            }
            case  116: {
                if ("layout/include_title_bar_0".equals(tag)) {
                    return new IncludeTitleBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
            }
            // The names item_all_cicle_sub and item_all_cicle_type appear identically in the tag,
            // the message and the class name. Changing the layout name means changing all three,
            // or cases 117 and 118 throw.
            case  117: {
                if ("layout/item_all_cicle_sub_0".equals(tag)) {
                    return new ItemAllCicleSubBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_all_cicle_sub is invalid. Received: " + tag);
            }
            case  118: {
                if ("layout/item_all_cicle_type_0".equals(tag)) {
                    return new ItemAllCicleTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_all_cicle_type is invalid. Received: " + tag);
            }
            case  119: {
                if ("layout/item_circle_grid_0".equals(tag)) {
                    return new ItemCircleGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_circle_grid is invalid. Received: " + tag);
            }
            case  120: {
                if ("layout/item_circle_plaza_wonderful_feed_0".equals(tag)) {
                    return new ItemCirclePlazaWonderfulFeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_circle_plaza_wonderful_feed is invalid. Received: " + tag);
            }
            case  121: {
                if ("layout/item_cms_annual_card_0".equals(tag)) {
                    return new ItemCmsAnnualCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_annual_card is invalid. Received: " + tag);
            }
            case  122: {
                if ("layout/item_cms_average_0".equals(tag)) {
                    return new ItemCmsAverageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_average is invalid. Received: " + tag);
            }
            case  123: {
                if ("layout/item_cms_banner_0".equals(tag)) {
                    return new ItemCmsBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_banner is invalid. Received: " + tag);
            }
            case  124: {
                if ("layout/item_cms_card_0".equals(tag)) {
                    return new ItemCmsCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_card is invalid. Received: " + tag);
            }
            case  125: {
                if ("layout/item_cms_cultural_0".equals(tag)) {
                    return new ItemCmsCulturalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_cultural is invalid. Received: " + tag);
            }
            case  126: {
                if ("layout/item_cms_exhibition_big_0".equals(tag)) {
                    return new ItemCmsExhibitionBigBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_exhibition_big is invalid. Received: " + tag);
            }
            case  127: {
                if ("layout/item_cms_exhibition_notice_0".equals(tag)) {
                    return new ItemCmsExhibitionNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_exhibition_notice is invalid. Received: " + tag);
            }
            case  128: {
                if ("layout/item_cms_gallery_banner_0".equals(tag)) {
                    return new ItemCmsGalleryBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_gallery_banner is invalid. Received: " + tag);
            }
            case  129: {
                if ("layout/item_cms_horizontal_img_0".equals(tag)) {
                    return new ItemCmsHorizontalImgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_horizontal_img is invalid. Received: " + tag);
            }
            case  130: {
                if ("layout/item_cms_horizontal_img_sub_0".equals(tag)) {
                    return new ItemCmsHorizontalImgSubBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_horizontal_img_sub is invalid. Received: " + tag);
            }
            case  131: {
                if ("layout/item_cms_img_single_0".equals(tag)) {
                    return new ItemCmsImgSingleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_img_single is invalid. Received: " + tag);
            }
            case  132: {
                if ("layout/item_cms_img_triple_0".equals(tag)) {
                    return new ItemCmsImgTripleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_img_triple is invalid. Received: " + tag);
            }
            case  133: {
                if ("layout/item_cms_latest_promotion_0".equals(tag)) {
                    return new ItemCmsLatestPromotionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_latest_promotion is invalid. Received: " + tag);
            }
            case  134: {
                if ("layout/item_cms_point_detail_container_0".equals(tag)) {
                    return new ItemCmsPointDetailContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_point_detail_container is invalid. Received: " + tag);
            }
            case  135: {
                if ("layout/item_cms_point_product_list_container_0".equals(tag)) {
                    return new ItemCmsPointProductListContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_point_product_list_container is invalid. Received: " + tag);
            }
            case  136: {
                if ("layout/item_cms_product_item_0".equals(tag)) {
                    return new ItemCmsProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_product_item is invalid. Received: " + tag);
            }
            case  137: {
                if ("layout/item_cms_product_list_container_0".equals(tag)) {
                    return new ItemCmsProductListContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_product_list_container is invalid. Received: " + tag);
            }
            case  138: {
                if ("layout/item_cms_product_mamo_0".equals(tag)) {
                    return new ItemCmsProductMamoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_product_mamo is invalid. Received: " + tag);
            }
            case  139: {
                if ("layout/item_cms_product_vertical_item_0".equals(tag)) {
                    return new ItemCmsProductVerticalItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_product_vertical_item is invalid. Received: " + tag);
            }
            // Cases 140 and 141 serve item_cms_sub_tab and item_cms_sub_tap. The tags differ in
            // one character, so a view from one layout fails the other's check.
            case  140: {
                if ("layout/item_cms_sub_tab_0".equals(tag)) {
                    return new ItemCmsSubTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_sub_tab is invalid. Received: " + tag);
            }
            case  141: {
                if ("layout/item_cms_sub_tap_0".equals(tag)) {
                    return new ItemCmsSubTapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_sub_tap is invalid. Received: " + tag);
            }
            // item_cms_sub_tap_bt (142) and item_cms_sub_tap_mamo_bt (143) both extend
            // item_cms_sub_tap (141). Three cases in a row share the prefix, each with its own
            // exact tag.
            case  142: {
                if ("layout/item_cms_sub_tap_bt_0".equals(tag)) {
                    return new ItemCmsSubTapBtBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_sub_tap_bt is invalid. Received: " + tag);
            }
            case  143: {
                if ("layout/item_cms_sub_tap_mamo_bt_0".equals(tag)) {
                    return new ItemCmsSubTapMamoBtBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_sub_tap_mamo_bt is invalid. Received: " + tag);
            }
            case  144: {
                if ("layout/item_cms_triple_venue_0".equals(tag)) {
                    return new ItemCmsTripleVenueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_triple_venue is invalid. Received: " + tag);
            }
            case  145: {
                if ("layout/item_cms_triple_venue_container_0".equals(tag)) {
                    return new ItemCmsTripleVenueContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_triple_venue_container is invalid. Received: " + tag);
            }
            case  146: {
                if ("layout/item_cms_unsupport_0".equals(tag)) {
                    return new ItemCmsUnsupportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cms_unsupport is invalid. Received: " + tag);
            }
            case  147: {
                if ("layout/item_commend_0".equals(tag)) {
                    return new ItemCommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_commend is invalid. Received: " + tag);
            }
            case  148: {
                if ("layout/item_commend_first_0".equals(tag)) {
                    return new ItemCommendFirstBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_commend_first is invalid. Received: " + tag);
            }
            case  149: {
                if ("layout/item_commend_list_0".equals(tag)) {
                    return new ItemCommendListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_commend_list is invalid. Received: " + tag);
            }
            // Case 150 is the last in this helper, since 149 / 50 = 2. The next id, 151, goes to
            // internalGetViewDataBinding3.
            case  150: {
                if ("layout/item_commend_second_bind_0".equals(tag)) {
                    return new ItemCommendSecondBindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_commend_second_bind is invalid. Received: " + tag);
            }
        }
        // Returns null for any id without a case. getDataBinder sends only ids 101 to 150 here.
        return null;
    }

  /**
   * For layout ids 151 to 200, checks the view's tag and builds the matching
   * generated binding; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId holds the same internal id that the first three helpers call internalId.
    // Only values 151 to 200 reach this switch.
    switch (localizedLayoutId) {
      // Id 151 opens this block: (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/item_cover_view_holder_0".equals(tag)) {
          return new ItemCoverViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cover_view_holder is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_crop_img_0".equals(tag)) {
          return new ItemCropImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crop_img is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_date_cell_select_0".equals(tag)) {
          return new ItemDateCellSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_cell_select is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_date_select_0".equals(tag)) {
          return new ItemDateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_select is invalid. Received: " + tag);
      }
      // Cases 155 and 156 use "commend" and "comment" respectively. Each tag literal must match
      // its own layout name letter for letter.
      case  155: {
        if ("layout/item_detail_commend_0".equals(tag)) {
          return new ItemDetailCommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_commend is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_detail_comment_num_0".equals(tag)) {
          return new ItemDetailCommentNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_comment_num is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_diary_emoji_0".equals(tag)) {
          return new ItemDiaryEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diary_emoji is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_diary_sticker_0".equals(tag)) {
          return new ItemDiaryStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diary_sticker is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_effect_crop_img_0".equals(tag)) {
          return new ItemEffectCropImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_effect_crop_img is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_effect_img_0".equals(tag)) {
          return new ItemEffectImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_effect_img is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_exhibition_gallery_item_0".equals(tag)) {
          return new ItemExhibitionGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exhibition_gallery_item is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_exhibition_list_0".equals(tag)) {
          return new ItemExhibitionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exhibition_list is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_exhibition_normal_item_0".equals(tag)) {
          return new ItemExhibitionNormalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exhibition_normal_item is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_feed_detail_info_0".equals(tag)) {
          return new ItemFeedDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_detail_info is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_feed_diary_user_0".equals(tag)) {
          return new ItemFeedDiaryUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_diary_user is invalid. Received: " + tag);
      }
      // item_feed_list_img (166), item_feed_list_pk (167) and item_feed_list_pk_view (168) are
      // three layouts with separate classes. A pk_view tag reaching case 167 fails because the
      // strings differ in length.
      case  166: {
        if ("layout/item_feed_list_img_0".equals(tag)) {
          return new ItemFeedListImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_list_img is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_feed_list_pk_0".equals(tag)) {
          return new ItemFeedListPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_list_pk is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_feed_list_pk_view_0".equals(tag)) {
          return new ItemFeedListPkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_list_pk_view is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_feed_no_subscribe_0".equals(tag)) {
          return new ItemFeedNoSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_no_subscribe is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_feed_recommend_circle_0".equals(tag)) {
          return new ItemFeedRecommendCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_recommend_circle is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_feed_unsupport_0".equals(tag)) {
          return new ItemFeedUnsupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_unsupport is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_feed_video_detail_0".equals(tag)) {
          return new ItemFeedVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_video_detail is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_feed_vote_text_0".equals(tag)) {
          return new ItemFeedVoteTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_vote_text is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_group_layout_0".equals(tag)) {
          return new ItemGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_layout is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_home_activity_0".equals(tag)) {
          return new ItemHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_activity is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_home_activity_big_0".equals(tag)) {
          return new ItemHomeActivityBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_activity_big is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_home_small_activity_0".equals(tag)) {
          return new ItemHomeSmallActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_small_activity is invalid. Received: " + tag);
      }
      // Case 178 expects "layout/item_image_0" exactly. A view from item_image_feed_head (179) or
      // item_image_media (180) cannot pass it, even though its tag begins with the same letters.
      case  178: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_image_feed_head_0".equals(tag)) {
          return new ItemImageFeedHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_feed_head is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_image_media_0".equals(tag)) {
          return new ItemImageMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_media is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_image_media_select_0".equals(tag)) {
          return new ItemImageMediaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_media_select is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_image_media_take_0".equals(tag)) {
          return new ItemImageMediaTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_media_take is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_image_media_title_0".equals(tag)) {
          return new ItemImageMediaTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_media_title is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_left_title_0".equals(tag)) {
          return new ItemLeftTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_left_title is invalid. Received: " + tag);
      }
      // item_list is case 185, reached through (185 - 1) / 50 = 3. getLayoutId's lookup of
      // "layout/item_list_0" leads here.
      case  185: {
        if ("layout/item_list_0".equals(tag)) {
          return new ItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_mamo_next_tip_0".equals(tag)) {
          return new ItemMamoNextTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mamo_next_tip is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_mamo_tag_0".equals(tag)) {
          return new ItemMamoTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mamo_tag is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_media_empty_view_holder_0".equals(tag)) {
          return new ItemMediaEmptyViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_empty_view_holder is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_message_like_0".equals(tag)) {
          return new ItemMessageLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_like is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_message_like_skeleton_0".equals(tag)) {
          return new ItemMessageLikeSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_like_skeleton is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_message_system_0".equals(tag)) {
          return new ItemMessageSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_message_tab_0".equals(tag)) {
          return new ItemMessageTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_tab is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_mine_banner_0".equals(tag)) {
          return new ItemMineBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_banner is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_my_rights_tab_0".equals(tag)) {
          return new ItemMyRightsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_rights_tab is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_notlogin_0".equals(tag)) {
          return new ItemNotloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notlogin is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_order_virtual_list_0".equals(tag)) {
          return new ItemOrderVirtualListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_virtual_list is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_package_size_0".equals(tag)) {
          return new ItemPackageSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_size is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_point_cms_0".equals(tag)) {
          return new ItemPointCmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_cms is invalid. Received: " + tag);
      }
      // Case 200 gives (200 - 1) / 50 = 3, the last id this helper serves. item_qr_code at 201
      // moves on to internalGetViewDataBinding4.
      case  200: {
        if ("layout/item_pop_select_all_type_0".equals(tag)) {
          return new ItemPopSelectAllTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_select_all_type is invalid. Received: " + tag);
      }
    }
    // Returns null for any id without a case. getDataBinder sends only ids 151 to 200 here.
    return null;
  }

  /**
   * Builds the generated binding for a layout id in the range 201 to 250 after checking the
   * layout tag; unknown ids give null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Receives ids 201 to 250 only. For example, 201 gives 200 / 50 = 4 and 250 gives 249 / 50 =
    // 4.
    switch (localizedLayoutId) {
      // Id 201 opens this block with item_qr_code.
      case  201 : {
        if ("layout/item_qr_code_0".equals(tag)) {
          return new ItemQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_code is invalid. Received: " + tag);
      }
      case  202 : {
        if ("layout/item_recommend_circle_0".equals(tag)) {
          return new ItemRecommendCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_circle is invalid. Received: " + tag);
      }
      case  203 : {
        if ("layout/item_recommend_diary_user_0".equals(tag)) {
          return new ItemRecommendDiaryUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_diary_user is invalid. Received: " + tag);
      }
      case  204 : {
        if ("layout/item_recommend_exhibition_art_0".equals(tag)) {
          return new ItemRecommendExhibitionArtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_exhibition_art is invalid. Received: " + tag);
      }
      case  205 : {
        if ("layout/item_recommend_user_0".equals(tag)) {
          return new ItemRecommendUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_user is invalid. Received: " + tag);
      }
      case  206 : {
        if ("layout/item_search_fuzzy_title_0".equals(tag)) {
          return new ItemSearchFuzzyTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_fuzzy_title is invalid. Received: " + tag);
      }
      case  207 : {
        if ("layout/item_search_matching_0".equals(tag)) {
          return new ItemSearchMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_matching is invalid. Received: " + tag);
      }
      // item_search_result_people (208) and item_skeleton_search_result_people (218) share most of
      // their name. They are ten ids apart, with separate tags and binding classes.
      case  208 : {
        if ("layout/item_search_result_people_0".equals(tag)) {
          return new ItemSearchResultPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_people is invalid. Received: " + tag);
      }
      case  209 : {
        if ("layout/item_search_result_service_0".equals(tag)) {
          return new ItemSearchResultServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_service is invalid. Received: " + tag);
      }
      case  210 : {
        if ("layout/item_search_simple_0".equals(tag)) {
          return new ItemSearchSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_simple is invalid. Received: " + tag);
      }
      case  211 : {
        if ("layout/item_second_comment_loading_0".equals(tag)) {
          return new ItemSecondCommentLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_comment_loading is invalid. Received: " + tag);
      }
      case  212 : {
        if ("layout/item_second_comment_more_0".equals(tag)) {
          return new ItemSecondCommentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_comment_more is invalid. Received: " + tag);
      }
      case  213 : {
        if ("layout/item_services_content_0".equals(tag)) {
          return new ItemServicesContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services_content is invalid. Received: " + tag);
      }
      case  214 : {
        if ("layout/item_services_title_0".equals(tag)) {
          return new ItemServicesTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services_title is invalid. Received: " + tag);
      }
      case  215 : {
        if ("layout/item_services_top_0".equals(tag)) {
          return new ItemServicesTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services_top is invalid. Received: " + tag);
      }
      case  216 : {
        if ("layout/item_shadow_bottom_0".equals(tag)) {
          return new ItemShadowBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shadow_bottom is invalid. Received: " + tag);
      }
      case  217 : {
        if ("layout/item_shadow_top_0".equals(tag)) {
          return new ItemShadowTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shadow_top is invalid. Received: " + tag);
      }
      case  218 : {
        if ("layout/item_skeleton_search_result_people_0".equals(tag)) {
          return new ItemSkeletonSearchResultPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skeleton_search_result_people is invalid. Received: " + tag);
      }
      case  219 : {
        if ("layout/item_square_paopao_0".equals(tag)) {
          return new ItemSquarePaopaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_paopao is invalid. Received: " + tag);
      }
      case  220 : {
        if ("layout/item_square_radio_0".equals(tag)) {
          return new ItemSquareRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_radio is invalid. Received: " + tag);
      }
      case  221 : {
        if ("layout/item_square_sub_item_0".equals(tag)) {
          return new ItemSquareSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_sub_item is invalid. Received: " + tag);
      }
      case  222 : {
        if ("layout/item_square_tab_0".equals(tag)) {
          return new ItemSquareTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_tab is invalid. Received: " + tag);
      }
      case  223 : {
        if ("layout/item_test_recycler_with_data_0".equals(tag)) {
          return new ItemTestRecyclerWithDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_recycler_with_data is invalid. Received: " + tag);
      }
      case  224 : {
        if ("layout/item_test_view_holder_0".equals(tag)) {
          return new ItemTestViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_view_holder is invalid. Received: " + tag);
      }
      // Cases 225 to 246 are the 22 item_ticket_ layouts, all handled in this one helper.
      case  225 : {
        if ("layout/item_ticket_advance_notice_0".equals(tag)) {
          return new ItemTicketAdvanceNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_advance_notice is invalid. Received: " + tag);
      }
      case  226 : {
        if ("layout/item_ticket_annual_0".equals(tag)) {
          return new ItemTicketAnnualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_annual is invalid. Received: " + tag);
      }
      case  227 : {
        if ("layout/item_ticket_art_0".equals(tag)) {
          return new ItemTicketArtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_art is invalid. Received: " + tag);
      }
      case  228 : {
        if ("layout/item_ticket_art_book_0".equals(tag)) {
          return new ItemTicketArtBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_art_book is invalid. Received: " + tag);
      }
      case  229 : {
        if ("layout/item_ticket_code_tab_0".equals(tag)) {
          return new ItemTicketCodeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_code_tab is invalid. Received: " + tag);
      }
      case  230 : {
        if ("layout/item_ticket_exhibition_header_0".equals(tag)) {
          return new ItemTicketExhibitionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_exhibition_header is invalid. Received: " + tag);
      }
      case  231 : {
        if ("layout/item_ticket_exhibition_ticket_0".equals(tag)) {
          return new ItemTicketExhibitionTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_exhibition_ticket is invalid. Received: " + tag);
      }
      case  232 : {
        if ("layout/item_ticket_gallery_banner_0".equals(tag)) {
          return new ItemTicketGalleryBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_gallery_banner is invalid. Received: " + tag);
      }
      case  233 : {
        if ("layout/item_ticket_gift_detail_0".equals(tag)) {
          return new ItemTicketGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_gift_detail is invalid. Received: " + tag);
      }
      case  234 : {
        if ("layout/item_ticket_gift_tag_0".equals(tag)) {
          return new ItemTicketGiftTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_gift_tag is invalid. Received: " + tag);
      }
      case  235 : {
        if ("layout/item_ticket_group_list_0".equals(tag)) {
          return new ItemTicketGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_group_list is invalid. Received: " + tag);
      }
      case  236 : {
        if ("layout/item_ticket_index_0".equals(tag)) {
          return new ItemTicketIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_index is invalid. Received: " + tag);
      }
      case  237 : {
        if ("layout/item_ticket_latest_events_0".equals(tag)) {
          return new ItemTicketLatestEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_latest_events is invalid. Received: " + tag);
      }
      case  238 : {
        if ("layout/item_ticket_list_container_0".equals(tag)) {
          return new ItemTicketListContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_list_container is invalid. Received: " + tag);
      }
      case  239 : {
        if ("layout/item_ticket_location_0".equals(tag)) {
          return new ItemTicketLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_location is invalid. Received: " + tag);
      }
      case  240 : {
        if ("layout/item_ticket_locker_0".equals(tag)) {
          return new ItemTicketLockerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_locker is invalid. Received: " + tag);
      }
      case  241 : {
        if ("layout/item_ticket_main_exhibition_0".equals(tag)) {
          return new ItemTicketMainExhibitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_main_exhibition is invalid. Received: " + tag);
      }
      case  242 : {
        if ("layout/item_ticket_pick_month_0".equals(tag)) {
          return new ItemTicketPickMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_pick_month is invalid. Received: " + tag);
      }
      case  243 : {
        if ("layout/item_ticket_venue_desc_0".equals(tag)) {
          return new ItemTicketVenueDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_venue_desc is invalid. Received: " + tag);
      }
      case  244 : {
        if ("layout/item_ticket_venue_img_0".equals(tag)) {
          return new ItemTicketVenueImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_venue_img is invalid. Received: " + tag);
      }
      case  245 : {
        if ("layout/item_ticket_venue_recent_art_single_0".equals(tag)) {
          return new ItemTicketVenueRecentArtSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_venue_recent_art_single is invalid. Received: " + tag);
      }
      case  246 : {
        if ("layout/item_ticket_year_img_0".equals(tag)) {
          return new ItemTicketYearImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_year_img is invalid. Received: " + tag);
      }
      // Cases 247 to 250 are the four item_tourist layouts. item_tourist comes first because it is
      // a prefix of the other three names.
      case  247 : {
        if ("layout/item_tourist_0".equals(tag)) {
          return new ItemTouristBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tourist is invalid. Received: " + tag);
      }
      case  248 : {
        if ("layout/item_tourist_empty_0".equals(tag)) {
          return new ItemTouristEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tourist_empty is invalid. Received: " + tag);
      }
      case  249 : {
        if ("layout/item_tourist_select_adapter_0".equals(tag)) {
          return new ItemTouristSelectAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tourist_select_adapter is invalid. Received: " + tag);
      }
      // Case 250 is the last in this helper, since 249 / 50 = 4. item_user_header at 251 belongs
      // to internalGetViewDataBinding5.
      case  250 : {
        if ("layout/item_tourist_type_0".equals(tag)) {
          return new ItemTouristTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tourist_type is invalid. Received: " + tag);
      }
    }
    // Returns null for any id without a case. getDataBinder sends only ids 201 to 250 here.
    return null;
  }

  /**
   * Builds the binding for internal ids 251 to 290, the last block, which has 40 cases instead of
   * 50, after the same tag check as the other helpers. The component parameter is named
   * bindingComponent here, but it is the same DataBindingComponent that getDataBinder received.
   * Unlike the five helpers before it, this one returns null for an unmatched id from a default
   * label inside the switch rather than after it.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 251 opens the block: (251 - 1) / 50 = 5.
      case 251: {
        if ("layout/item_user_header_0".equals(tag)) {
          return new ItemUserHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_header is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_vip_card_0".equals(tag)) {
          return new ItemVipCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_card is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_vip_detail_0".equals(tag)) {
          return new ItemVipDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_detail is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_vip_kefu_0".equals(tag)) {
          return new ItemVipKefuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_kefu is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_vip_show_0".equals(tag)) {
          return new ItemVipShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_show is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_voice_guide_0".equals(tag)) {
          return new ItemVoiceGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_guide is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_water_desc_0".equals(tag)) {
          return new ItemWaterDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_water_desc is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_water_menu_0".equals(tag)) {
          return new ItemWaterMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_water_menu is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_water_product_0".equals(tag)) {
          return new ItemWaterProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_water_product is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_water_product_title_0".equals(tag)) {
          return new ItemWaterProductTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_water_product_title is invalid. Received: " + tag);
      }
      // Case 261 is the last item_ layout. From 262 on the cases serve the layout_ names, followed
      // by number_button, title_toolbar and view_video.
      case 261: {
        if ("layout/item_web_view_0".equals(tag)) {
          return new ItemWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_web_view is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/layout_annual_card_buy_success_0".equals(tag)) {
          return new LayoutAnnualCardBuySuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_annual_card_buy_success is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/layout_banner_item_0".equals(tag)) {
          return new LayoutBannerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_item is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/layout_captcha_0".equals(tag)) {
          return new LayoutCaptchaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_captcha is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/layout_discover_body_content_0".equals(tag)) {
          return new LayoutDiscoverBodyContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_body_content is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/layout_discover_cell_0".equals(tag)) {
          return new LayoutDiscoverCellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_cell is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/layout_discover_drawer_card_item_0".equals(tag)) {
          return new LayoutDiscoverDrawerCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_drawer_card_item is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/layout_exhibition_title_0".equals(tag)) {
          return new LayoutExhibitionTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_exhibition_title is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/layout_feed_interactive_operation_bar_0".equals(tag)) {
          return new LayoutFeedInteractiveOperationBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_interactive_operation_bar is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/layout_feed_item_detail_user_0".equals(tag)) {
          return new LayoutFeedItemDetailUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_item_detail_user is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/layout_feed_pk_0".equals(tag)) {
          return new LayoutFeedPkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_pk is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/layout_feed_video_comment_0".equals(tag)) {
          return new LayoutFeedVideoCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_video_comment is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/layout_feed_vote_0".equals(tag)) {
          return new LayoutFeedVoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_vote is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/layout_fragment_discover_0".equals(tag)) {
          return new LayoutFragmentDiscoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_discover is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/layout_like_comment_share_0".equals(tag)) {
          return new LayoutLikeCommentShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_like_comment_share is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/layout_media_cover_0".equals(tag)) {
          return new LayoutMediaCoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_cover is invalid. Received: " + tag);
      }
      // Cases 277 and 278 serve layout_mine_assets and layout_mine_assets2. The tags differ only
      // by the "2" before "_0", which equals still tells apart.
      case 277: {
        if ("layout/layout_mine_assets_0".equals(tag)) {
          return new LayoutMineAssetsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_assets is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/layout_mine_assets2_0".equals(tag)) {
          return new LayoutMineAssets2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_assets2 is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/layout_mine_header_0".equals(tag)) {
          return new LayoutMineHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_header is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/layout_pop_all_type_0".equals(tag)) {
          return new LayoutPopAllTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_all_type is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/layout_recycler_view_0".equals(tag)) {
          return new LayoutRecyclerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/layout_search_result_0".equals(tag)) {
          return new LayoutSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/layout_submit_order_bottom_0".equals(tag)) {
          return new LayoutSubmitOrderBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_submit_order_bottom is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/layout_submit_order_tickets_info_0".equals(tag)) {
          return new LayoutSubmitOrderTicketsInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_submit_order_tickets_info is invalid. Received: " + tag);
      }
      // layout_user_social_info (285) and layout_user_social_info_simple (286) need different
      // tags. A view from the simple layout requested as 285 throws with its _simple tag in the
      // message.
      case 285: {
        if ("layout/layout_user_social_info_0".equals(tag)) {
          return new LayoutUserSocialInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_social_info is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/layout_user_social_info_simple_0".equals(tag)) {
          return new LayoutUserSocialInfoSimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_social_info_simple is invalid. Received: " + tag);
      }
      // layout_video (287) and view_video (290) both build video bindings, but through different
      // classes, LayoutVideoBindingImpl and ViewVideoBindingImpl, and different tags.
      case 287: {
        if ("layout/layout_video_0".equals(tag)) {
          return new LayoutVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/number_button_0".equals(tag)) {
          return new NumberButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for number_button is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/title_toolbar_0".equals(tag)) {
          return new TitleToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_toolbar is invalid. Received: " + tag);
      }
      // Case 290 is the highest id in the mapper, and 289 / 50 = 5 keeps it in this helper.
      case 290: {
        if ("layout/view_video_0".equals(tag)) {
          return new ViewVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_video is invalid. Received: " + tag);
      }
      // Any id in this helper's index range without a case, 291 to 300, would land here and return
      // null.
      default:
        return null;
    }
  }

  /**
   * Turns a layout resource id into a binding for one root view. The resource id first becomes an
   * internal id through INTERNAL_LAYOUT_ID_LOOKUP. A result of 0 means the layout is not among the
   * 290 entries, and the method returns null. For a known layout the view must carry a tag, and
   * the helper for the id's block of 50 checks that tag and either builds the binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.view_video yields 290 and R.layout.activity_all_circle yields 1. Any
    // resource id not put into the table yields 0, the value SparseIntArray.get returns for a
    // missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the absent marker and never a real internal id, so this test alone separates known
    // from unknown layouts. Negative values cannot occur, because only 1 to 290 are stored.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every helper compares the same value that was
      // checked for null here.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException before any helper runs, while a tag for
      // the wrong layout fails later with IllegalArgumentException. A caller catching
      // RuntimeException sees both, since IllegalArgumentException extends it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 localized layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The tests run from index 0 to 5, and at most one can match because methodIndex is a single
      // value. For example, id 151 gives 150 / 50 = 3, fails the first three tests and then calls
      // internalGetViewDataBinding3.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
      }
      if(methodIndex == 2) {
        return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
      }
      if(methodIndex == 3) {
        return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
      }
      if(methodIndex == 4) {
        return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
      }
      // Index 5 covers ids 251 to 300, of which 251 to 290 are in use. An index of 6 or more would
      // match no test and fall through to the final return.
      if(methodIndex == 5) {
        return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id is not in the table, in which case the view's tag is never
    // read, or when methodIndex is above 5.
    return null;
  }

  /**
   * Handles a request with several root views. This mapper builds no binding from a view array: it
   * only checks that the first view of a known layout has a tag, and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The conditions short-circuit from left to right. A null or empty array, or an unknown
    // layout, skips the tag check, so an unknown layout id with an untagged first view returns
    // null instead of throwing. Only views[0] is inspected; tags on later views are not read.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // This uses the same message and exception type as the single-view overload, so an untagged
      // root fails the same way on both paths.
      throw new RuntimeException("view must have a tag");
    }
    // Returned for every input that does not throw, including known layouts whose first view is
    // tagged.
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id, the reverse of the tag checks in the
   * switch helpers. It returns the R.layout value, not the internal id from 1 to 290;
   * getDataBinder converts that value again through INTERNAL_LAYOUT_ID_LOOKUP. Zero means "not
   * found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value returned for a tag that has no entry.
    if (tag == null) {
      return 0;
    }
    // The key must be the whole tag. For example, "layout/item_list_0" gives R.layout.item_list,
    // which the outer table turns into 185, and (185 - 1) / 50 = 3 routes it to
    // internalGetViewDataBinding3. A tag without the "layout/" prefix or the "_0" suffix finds
    // nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values, so the null test has to come before unboxing. Returning
    // tmpVal directly would throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its variable name using InnerBrLookup. Ids 0 to 6 are
   * defined; for example, 4 gives "model" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 7 or -1. That null goes
    // straight back to the caller, with no default name in its place.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of five other packages. Each call builds a new list and new mapper
   * instances, and nothing here caches them, so repeated calls return distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of add calls below, so the list never has to
    // grow its backing array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the base-adapters mapper from the data binding library. Every entry is
    // written with its fully qualified name, because each class is also called
    // DataBinderMapperImpl and its simple name would clash with this class's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aracoix.register.DataBinderMapperImpl());
    result.add(new com.obtara.common_ui.DataBinderMapperImpl());
    result.add(new com.obtara.deji.mall.DataBinderMapperImpl());
    result.add(new com.obtara.lib_network.DataBinderMapperImpl());
    // The list comes back in the order the mappers were added, as an ArrayList the caller may
    // modify.
    return result;
  }

  /** Maps layout tags ("layout/<name>_0") to their layout resource IDs. */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 290 up to 512 buckets. Its resize threshold at the
     * default load factor of 0.75 is then 384, so the 290 entries below fit without a rehash. The
     * keys are the exact tag strings the switch helpers compare against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(290);

    static {
      // Unqualified R here is the same R class of this package that the outer table names in full,
      // so both tables hold identical resource ids. The puts follow the order of
      // INTERNAL_LAYOUT_ID_LOOKUP, so the nth put pairs with internal id n; this first key equals
      // the tag checked in case 1.
      sKeys.put("layout/activity_all_circle_0", R.layout.activity_all_circle);
      sKeys.put("layout/activity_bind_third_account_0", R.layout.activity_bind_third_account);
      sKeys.put("layout/activity_bugly_hotfix_0", R.layout.activity_bugly_hotfix);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_circle_home_0", R.layout.activity_circle_home);
      sKeys.put("layout/activity_diary_detail_0", R.layout.activity_diary_detail);
      sKeys.put("layout/activity_down_0", R.layout.activity_down);
      sKeys.put("layout/activity_feed_image_0", R.layout.activity_feed_image);
      sKeys.put("layout/activity_feed_inform_0", R.layout.activity_feed_inform);
      sKeys.put("layout/activity_feed_time_sequence_0", R.layout.activity_feed_time_sequence);
      sKeys.put("layout/activity_feed_video_0", R.layout.activity_feed_video);
      sKeys.put("layout/activity_follow_fans_0", R.layout.activity_follow_fans);
      sKeys.put("layout/activity_fun_test_0", R.layout.activity_fun_test);
      sKeys.put("layout/activity_game_webview_0", R.layout.activity_game_webview);
      sKeys.put("layout/activity_gift_order_0", R.layout.activity_gift_order);
      sKeys.put("layout/activity_intelligent_parking_0", R.layout.activity_intelligent_parking);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_tab_0", R.layout.activity_main_tab);
      sKeys.put("layout/activity_my_rights_0", R.layout.activity_my_rights);
      sKeys.put("layout/activity_navigation_0", R.layout.activity_navigation);
      sKeys.put("layout/activity_point_exchange_0", R.layout.activity_point_exchange);
      sKeys.put("layout/activity_publish_choose_0", R.layout.activity_publish_choose);
      sKeys.put("layout/activity_qr_code_layout_0", R.layout.activity_qr_code_layout);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_rich_text_webview_0", R.layout.activity_rich_text_webview);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_submit_order_0", R.layout.activity_submit_order);
      sKeys.put("layout/activity_test_anim_0", R.layout.activity_test_anim);
      sKeys.put("layout/activity_test_pay_0", R.layout.activity_test_pay);
      sKeys.put("layout/activity_ticket_code_0", R.layout.activity_ticket_code);
      sKeys.put("layout/activity_time_limit_exchange_0", R.layout.activity_time_limit_exchange);
      sKeys.put("layout/activity_topic_home_0", R.layout.activity_topic_home);
      sKeys.put("layout/activity_tourist_dialog_0", R.layout.activity_tourist_dialog);
      sKeys.put("layout/activity_unsubscribe_0", R.layout.activity_unsubscribe);
      sKeys.put("layout/activity_update_image_0", R.layout.activity_update_image);
      sKeys.put("layout/activity_user_center_0", R.layout.activity_user_center);
      sKeys.put("layout/activity_validate_phone_0", R.layout.activity_validate_phone);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_vip_detail_0", R.layout.activity_vip_detail);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/adapter_ticket_once_info_0", R.layout.adapter_ticket_once_info);
      sKeys.put("layout/dialog_art_ticket_buy_0", R.layout.dialog_art_ticket_buy);
      sKeys.put("layout/dialog_art_ticket_gifts_0", R.layout.dialog_art_ticket_gifts);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_delete_tourist_0", R.layout.dialog_delete_tourist);
      sKeys.put("layout/dialog_reservation_tips_0", R.layout.dialog_reservation_tips);
      sKeys.put("layout/dialog_risk_tip_0", R.layout.dialog_risk_tip);
      // This is the 51st put, dialog_tourist, which pairs with internal id 51 and the first case
      // of internalGetViewDataBinding1.
      sKeys.put("layout/dialog_tourist_0", R.layout.dialog_tourist);
      sKeys.put("layout/f_ticket_locker_info_0", R.layout.f_ticket_locker_info);
      sKeys.put("layout/feed_detail_image_header_0", R.layout.feed_detail_image_header);
      sKeys.put("layout/fragment_care_ticket_0", R.layout.fragment_care_ticket);
      sKeys.put("layout/fragment_change_user_header_0", R.layout.fragment_change_user_header);
      sKeys.put("layout/fragment_choose_gender_0", R.layout.fragment_choose_gender);
      sKeys.put("layout/fragment_circle_choose_0", R.layout.fragment_circle_choose);
      sKeys.put("layout/fragment_circle_grid_0", R.layout.fragment_circle_grid);
      sKeys.put("layout/fragment_circle_typed_choose_0", R.layout.fragment_circle_typed_choose);
      sKeys.put("layout/fragment_cms_0", R.layout.fragment_cms);
      sKeys.put("layout/fragment_cms_mine_0", R.layout.fragment_cms_mine);
      sKeys.put("layout/fragment_compose_mine_0", R.layout.fragment_compose_mine);
      sKeys.put("layout/fragment_cultural_0", R.layout.fragment_cultural);
      sKeys.put("layout/fragment_date_0", R.layout.fragment_date);
      sKeys.put("layout/fragment_diary_grid_0", R.layout.fragment_diary_grid);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_discover2_0", R.layout.fragment_discover2);
      // This entry is split over two lines but is still a single put, keyed by the tag that case
      // 68 checks.
      sKeys.put("layout/fragment_discover_bottom_internal_banner_0",
          R.layout.fragment_discover_bottom_internal_banner);
      sKeys.put("layout/fragment_effect_crop_0", R.layout.fragment_effect_crop);
      sKeys.put("layout/fragment_exchange_gift_0", R.layout.fragment_exchange_gift);
      sKeys.put("layout/fragment_exhibition_layout_0", R.layout.fragment_exhibition_layout);
      sKeys.put("layout/fragment_exhibition_main_0", R.layout.fragment_exhibition_main);
      sKeys.put("layout/fragment_feed_detail_0", R.layout.fragment_feed_detail);
      sKeys.put("layout/fragment_feed_list_0", R.layout.fragment_feed_list);
      sKeys.put("layout/fragment_feed_track_0", R.layout.fragment_feed_track);
      sKeys.put("layout/fragment_feed_video_detail_0", R.layout.fragment_feed_video_detail);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_gift_order_0", R.layout.fragment_gift_order);
      sKeys.put("layout/fragment_gift_order_list_0", R.layout.fragment_gift_order_list);
      sKeys.put("layout/fragment_home_store_0", R.layout.fragment_home_store);
      sKeys.put("layout/fragment_home_sub_service_store_0", R.layout.fragment_home_sub_service_store);
      sKeys.put("layout/fragment_home_sub_store_0", R.layout.fragment_home_sub_store);
      sKeys.put("layout/fragment_location_choose_0", R.layout.fragment_location_choose);
      sKeys.put("layout/fragment_mamo_0", R.layout.fragment_mamo);
      sKeys.put("layout/fragment_modify_pwd_0", R.layout.fragment_modify_pwd);
      sKeys.put("layout/fragment_msg_container_0", R.layout.fragment_msg_container);
      sKeys.put("layout/fragment_page_with_slide_0", R.layout.fragment_page_with_slide);
      sKeys.put("layout/fragment_page_with_slide_black_0", R.layout.fragment_page_with_slide_black);
      sKeys.put("layout/fragment_pick_circle_0", R.layout.fragment_pick_circle);
      sKeys.put("layout/fragment_pick_media_img_0", R.layout.fragment_pick_media_img);
      sKeys.put("layout/fragment_point_0", R.layout.fragment_point);
      sKeys.put("layout/fragment_point_product_0", R.layout.fragment_point_product);
      sKeys.put("layout/fragment_publish_main_0", R.layout.fragment_publish_main);
      sKeys.put("layout/fragment_pwd_login_0", R.layout.fragment_pwd_login);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_recommend_0", R.layout.fragment_search_recommend);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_sms_login_0", R.layout.fragment_sms_login);
      sKeys.put("layout/fragment_square_main_0", R.layout.fragment_square_main);
      sKeys.put("layout/fragment_square_recommend_0", R.layout.fragment_square_recommend);
      // This is the 101st put, fragment_square_sub, whose tag is checked in the first case of
      // internalGetViewDataBinding2.
      sKeys.put("layout/fragment_square_sub_0", R.layout.fragment_square_sub);
      sKeys.put("layout/fragment_test_recycler_with_data_0", R.layout.fragment_test_recycler_with_data);
      sKeys.put("layout/fragment_tick_main_0", R.layout.fragment_tick_main);
      sKeys.put("layout/fragment_ticket_annual_buy_0", R.layout.fragment_ticket_annual_buy);
      sKeys.put("layout/fragment_ticket_art_space_0", R.layout.fragment_ticket_art_space);
      sKeys.put("layout/fragment_ticket_art_space_venue_0", R.layout.fragment_ticket_art_space_venue);
      sKeys.put("layout/fragment_ticket_exhibition_0", R.layout.fragment_ticket_exhibition);
      sKeys.put("layout/fragment_ticket_user_center_0", R.layout.fragment_ticket_user_center);
      sKeys.put("layout/fragment_topic_choose_0", R.layout.fragment_topic_choose);
      sKeys.put("layout/fragment_type_choose_0", R.layout.fragment_type_choose);
      sKeys.put("layout/fragment_venue_layout_0", R.layout.fragment_venue_layout);
      sKeys.put("layout/fragment_water_description_0", R.layout.fragment_water_description);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/include_banner_0", R.layout.include_banner);
      sKeys.put("layout/include_order_tab_0", R.layout.include_order_tab);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/item_all_cicle_sub_0", R.layout.item_all_cicle_sub);
      sKeys.put("layout/item_all_cicle_type_0", R.layout.item_all_cicle_type);
      sKeys.put("layout/item_circle_grid_0", R.layout.item_circle_grid);
      sKeys.put("layout/item_circle_plaza_wonderful_feed_0", R.layout.item_circle_plaza_wonderful_feed);
      sKeys.put("layout/item_cms_annual_card_0", R.layout.item_cms_annual_card);
      sKeys.put("layout/item_cms_average_0", R.layout.item_cms_average);
      sKeys.put("layout/item_cms_banner_0", R.layout.item_cms_banner);
      sKeys.put("layout/item_cms_card_0", R.layout.item_cms_card);
      sKeys.put("layout/item_cms_cultural_0", R.layout.item_cms_cultural);
      sKeys.put("layout/item_cms_exhibition_big_0", R.layout.item_cms_exhibition_big);
      sKeys.put("layout/item_cms_exhibition_notice_0", R.layout.item_cms_exhibition_notice);
      sKeys.put("layout/item_cms_gallery_banner_0", R.layout.item_cms_gallery_banner);
      sKeys.put("layout/item_cms_horizontal_img_0", R.layout.item_cms_horizontal_img);
      sKeys.put("layout/item_cms_horizontal_img_sub_0", R.layout.item_cms_horizontal_img_sub);
      sKeys.put("layout/item_cms_img_single_0", R.layout.item_cms_img_single);
      sKeys.put("layout/item_cms_img_triple_0", R.layout.item_cms_img_triple);
      sKeys.put("layout/item_cms_latest_promotion_0", R.layout.item_cms_latest_promotion);
      sKeys.put("layout/item_cms_point_detail_container_0", R.layout.item_cms_point_detail_container);
      sKeys.put("layout/item_cms_point_product_list_container_0", R.layout.item_cms_point_product_list_container);
      sKeys.put("layout/item_cms_product_item_0", R.layout.item_cms_product_item);
      sKeys.put("layout/item_cms_product_list_container_0", R.layout.item_cms_product_list_container);
      sKeys.put("layout/item_cms_product_mamo_0", R.layout.item_cms_product_mamo);
      sKeys.put("layout/item_cms_product_vertical_item_0", R.layout.item_cms_product_vertical_item);
      sKeys.put("layout/item_cms_sub_tab_0", R.layout.item_cms_sub_tab);
      sKeys.put("layout/item_cms_sub_tap_0", R.layout.item_cms_sub_tap);
      sKeys.put("layout/item_cms_sub_tap_bt_0", R.layout.item_cms_sub_tap_bt);
      sKeys.put("layout/item_cms_sub_tap_mamo_bt_0", R.layout.item_cms_sub_tap_mamo_bt);
      sKeys.put("layout/item_cms_triple_venue_0", R.layout.item_cms_triple_venue);
      sKeys.put("layout/item_cms_triple_venue_container_0", R.layout.item_cms_triple_venue_container);
      sKeys.put("layout/item_cms_unsupport_0", R.layout.item_cms_unsupport);
      sKeys.put("layout/item_commend_0", R.layout.item_commend);
      sKeys.put("layout/item_commend_first_0", R.layout.item_commend_first);
      sKeys.put("layout/item_commend_list_0", R.layout.item_commend_list);
      sKeys.put("layout/item_commend_second_bind_0", R.layout.item_commend_second_bind);
      // This is the 151st put, item_cover_view_holder, pairing with the first case of
      // internalGetViewDataBinding3.
      sKeys.put("layout/item_cover_view_holder_0", R.layout.item_cover_view_holder);
      sKeys.put("layout/item_crop_img_0", R.layout.item_crop_img);
      sKeys.put("layout/item_date_cell_select_0", R.layout.item_date_cell_select);
      sKeys.put("layout/item_date_select_0", R.layout.item_date_select);
      sKeys.put("layout/item_detail_commend_0", R.layout.item_detail_commend);
      sKeys.put("layout/item_detail_comment_num_0", R.layout.item_detail_comment_num);
      sKeys.put("layout/item_diary_emoji_0", R.layout.item_diary_emoji);
      sKeys.put("layout/item_diary_sticker_0", R.layout.item_diary_sticker);
      sKeys.put("layout/item_effect_crop_img_0", R.layout.item_effect_crop_img);
      sKeys.put("layout/item_effect_img_0", R.layout.item_effect_img);
      sKeys.put("layout/item_exhibition_gallery_item_0", R.layout.item_exhibition_gallery_item);
      sKeys.put("layout/item_exhibition_list_0", R.layout.item_exhibition_list);
      sKeys.put("layout/item_exhibition_normal_item_0", R.layout.item_exhibition_normal_item);
      sKeys.put("layout/item_feed_detail_info_0", R.layout.item_feed_detail_info);
      sKeys.put("layout/item_feed_diary_user_0", R.layout.item_feed_diary_user);
      sKeys.put("layout/item_feed_list_img_0", R.layout.item_feed_list_img);
      sKeys.put("layout/item_feed_list_pk_0", R.layout.item_feed_list_pk);
      sKeys.put("layout/item_feed_list_pk_view_0", R.layout.item_feed_list_pk_view);
      sKeys.put("layout/item_feed_no_subscribe_0", R.layout.item_feed_no_subscribe);
      sKeys.put("layout/item_feed_recommend_circle_0", R.layout.item_feed_recommend_circle);
      sKeys.put("layout/item_feed_unsupport_0", R.layout.item_feed_unsupport);
      sKeys.put("layout/item_feed_video_detail_0", R.layout.item_feed_video_detail);
      sKeys.put("layout/item_feed_vote_text_0", R.layout.item_feed_vote_text);
      sKeys.put("layout/item_group_layout_0", R.layout.item_group_layout);
      sKeys.put("layout/item_home_activity_0", R.layout.item_home_activity);
      sKeys.put("layout/item_home_activity_big_0", R.layout.item_home_activity_big);
      sKeys.put("layout/item_home_small_activity_0", R.layout.item_home_small_activity);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_image_feed_head_0", R.layout.item_image_feed_head);
      sKeys.put("layout/item_image_media_0", R.layout.item_image_media);
      sKeys.put("layout/item_image_media_select_0", R.layout.item_image_media_select);
      sKeys.put("layout/item_image_media_take_0", R.layout.item_image_media_take);
      sKeys.put("layout/item_image_media_title_0", R.layout.item_image_media_title);
      sKeys.put("layout/item_left_title_0", R.layout.item_left_title);
      sKeys.put("layout/item_list_0", R.layout.item_list);
      sKeys.put("layout/item_mamo_next_tip_0", R.layout.item_mamo_next_tip);
      sKeys.put("layout/item_mamo_tag_0", R.layout.item_mamo_tag);
      sKeys.put("layout/item_media_empty_view_holder_0", R.layout.item_media_empty_view_holder);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_message_like_0", R.layout.item_message_like);
      sKeys.put("layout/item_message_like_skeleton_0", R.layout.item_message_like_skeleton);
      sKeys.put("layout/item_message_system_0", R.layout.item_message_system);
      sKeys.put("layout/item_message_tab_0", R.layout.item_message_tab);
      sKeys.put("layout/item_mine_banner_0", R.layout.item_mine_banner);
      sKeys.put("layout/item_my_rights_tab_0", R.layout.item_my_rights_tab);
      sKeys.put("layout/item_notlogin_0", R.layout.item_notlogin);
      sKeys.put("layout/item_order_virtual_list_0", R.layout.item_order_virtual_list);
      sKeys.put("layout/item_package_size_0", R.layout.item_package_size);
      sKeys.put("layout/item_point_cms_0", R.layout.item_point_cms);
      sKeys.put("layout/item_pop_select_all_type_0", R.layout.item_pop_select_all_type);
      // This is the 201st put, item_qr_code, pairing with the first case of
      // internalGetViewDataBinding4.
      sKeys.put("layout/item_qr_code_0", R.layout.item_qr_code);
      sKeys.put("layout/item_recommend_circle_0", R.layout.item_recommend_circle);
      sKeys.put("layout/item_recommend_diary_user_0", R.layout.item_recommend_diary_user);
      sKeys.put("layout/item_recommend_exhibition_art_0", R.layout.item_recommend_exhibition_art);
      sKeys.put("layout/item_recommend_user_0", R.layout.item_recommend_user);
      sKeys.put("layout/item_search_fuzzy_title_0", R.layout.item_search_fuzzy_title);
      sKeys.put("layout/item_search_matching_0", R.layout.item_search_matching);
      sKeys.put("layout/item_search_result_people_0", R.layout.item_search_result_people);
      sKeys.put("layout/item_search_result_service_0", R.layout.item_search_result_service);
      sKeys.put("layout/item_search_simple_0", R.layout.item_search_simple);
      sKeys.put("layout/item_second_comment_loading_0", R.layout.item_second_comment_loading);
      sKeys.put("layout/item_second_comment_more_0", R.layout.item_second_comment_more);
      sKeys.put("layout/item_services_content_0", R.layout.item_services_content);
      sKeys.put("layout/item_services_title_0", R.layout.item_services_title);
      sKeys.put("layout/item_services_top_0", R.layout.item_services_top);
      sKeys.put("layout/item_shadow_bottom_0", R.layout.item_shadow_bottom);
      sKeys.put("layout/item_shadow_top_0", R.layout.item_shadow_top);
      sKeys.put("layout/item_skeleton_search_result_people_0", R.layout.item_skeleton_search_result_people);
      sKeys.put("layout/item_square_paopao_0", R.layout.item_square_paopao);
      sKeys.put("layout/item_square_radio_0", R.layout.item_square_radio);
      sKeys.put("layout/item_square_sub_item_0", R.layout.item_square_sub_item);
      sKeys.put("layout/item_square_tab_0", R.layout.item_square_tab);
      sKeys.put("layout/item_test_recycler_with_data_0", R.layout.item_test_recycler_with_data);
      sKeys.put("layout/item_test_view_holder_0", R.layout.item_test_view_holder);
      sKeys.put("layout/item_ticket_advance_notice_0", R.layout.item_ticket_advance_notice);
      sKeys.put("layout/item_ticket_annual_0", R.layout.item_ticket_annual);
      sKeys.put("layout/item_ticket_art_0", R.layout.item_ticket_art);
      sKeys.put("layout/item_ticket_art_book_0", R.layout.item_ticket_art_book);
      sKeys.put("layout/item_ticket_code_tab_0", R.layout.item_ticket_code_tab);
      sKeys.put("layout/item_ticket_exhibition_header_0", R.layout.item_ticket_exhibition_header);
      sKeys.put("layout/item_ticket_exhibition_ticket_0", R.layout.item_ticket_exhibition_ticket);
      sKeys.put("layout/item_ticket_gallery_banner_0", R.layout.item_ticket_gallery_banner);
      sKeys.put("layout/item_ticket_gift_detail_0", R.layout.item_ticket_gift_detail);
      sKeys.put("layout/item_ticket_gift_tag_0", R.layout.item_ticket_gift_tag);
      sKeys.put("layout/item_ticket_group_list_0", R.layout.item_ticket_group_list);
      sKeys.put("layout/item_ticket_index_0", R.layout.item_ticket_index);
      sKeys.put("layout/item_ticket_latest_events_0", R.layout.item_ticket_latest_events);
      sKeys.put("layout/item_ticket_list_container_0", R.layout.item_ticket_list_container);
      sKeys.put("layout/item_ticket_location_0", R.layout.item_ticket_location);
      sKeys.put("layout/item_ticket_locker_0", R.layout.item_ticket_locker);
      sKeys.put("layout/item_ticket_main_exhibition_0", R.layout.item_ticket_main_exhibition);
      sKeys.put("layout/item_ticket_pick_month_0", R.layout.item_ticket_pick_month);
      sKeys.put("layout/item_ticket_venue_desc_0", R.layout.item_ticket_venue_desc);
      sKeys.put("layout/item_ticket_venue_img_0", R.layout.item_ticket_venue_img);
      sKeys.put("layout/item_ticket_venue_recent_art_single_0", R.layout.item_ticket_venue_recent_art_single);
      sKeys.put("layout/item_ticket_year_img_0", R.layout.item_ticket_year_img);
      sKeys.put("layout/item_tourist_0", R.layout.item_tourist);
      sKeys.put("layout/item_tourist_empty_0", R.layout.item_tourist_empty);
      sKeys.put("layout/item_tourist_select_adapter_0", R.layout.item_tourist_select_adapter);
      sKeys.put("layout/item_tourist_type_0", R.layout.item_tourist_type);
      // This is the 251st put, item_user_header, pairing with the first case of
      // internalGetViewDataBinding5.
      sKeys.put("layout/item_user_header_0", R.layout.item_user_header);
      sKeys.put("layout/item_vip_card_0", R.layout.item_vip_card);
      sKeys.put("layout/item_vip_detail_0", R.layout.item_vip_detail);
      sKeys.put("layout/item_vip_kefu_0", R.layout.item_vip_kefu);
      sKeys.put("layout/item_vip_show_0", R.layout.item_vip_show);
      sKeys.put("layout/item_voice_guide_0", R.layout.item_voice_guide);
      sKeys.put("layout/item_water_desc_0", R.layout.item_water_desc);
      sKeys.put("layout/item_water_menu_0", R.layout.item_water_menu);
      sKeys.put("layout/item_water_product_0", R.layout.item_water_product);
      sKeys.put("layout/item_water_product_title_0", R.layout.item_water_product_title);
      sKeys.put("layout/item_web_view_0", R.layout.item_web_view);
      sKeys.put("layout/layout_annual_card_buy_success_0", R.layout.layout_annual_card_buy_success);
      sKeys.put("layout/layout_banner_item_0", R.layout.layout_banner_item);
      sKeys.put("layout/layout_captcha_0", R.layout.layout_captcha);
      sKeys.put("layout/layout_discover_body_content_0", R.layout.layout_discover_body_content);
      sKeys.put("layout/layout_discover_cell_0", R.layout.layout_discover_cell);
      sKeys.put("layout/layout_discover_drawer_card_item_0", R.layout.layout_discover_drawer_card_item);
      sKeys.put("layout/layout_exhibition_title_0", R.layout.layout_exhibition_title);
      sKeys.put("layout/layout_feed_interactive_operation_bar_0", R.layout.layout_feed_interactive_operation_bar);
      sKeys.put("layout/layout_feed_item_detail_user_0", R.layout.layout_feed_item_detail_user);
      sKeys.put("layout/layout_feed_pk_0", R.layout.layout_feed_pk);
      sKeys.put("layout/layout_feed_video_comment_0", R.layout.layout_feed_video_comment);
      sKeys.put("layout/layout_feed_vote_0", R.layout.layout_feed_vote);
      sKeys.put("layout/layout_fragment_discover_0", R.layout.layout_fragment_discover);
      sKeys.put("layout/layout_like_comment_share_0", R.layout.layout_like_comment_share);
      sKeys.put("layout/layout_media_cover_0", R.layout.layout_media_cover);
      sKeys.put("layout/layout_mine_assets_0", R.layout.layout_mine_assets);
      sKeys.put("layout/layout_mine_assets2_0", R.layout.layout_mine_assets2);
      sKeys.put("layout/layout_mine_header_0", R.layout.layout_mine_header);
      sKeys.put("layout/layout_pop_all_type_0", R.layout.layout_pop_all_type);
      sKeys.put("layout/layout_recycler_view_0", R.layout.layout_recycler_view);
      sKeys.put("layout/layout_search_result_0", R.layout.layout_search_result);
      sKeys.put("layout/layout_submit_order_bottom_0", R.layout.layout_submit_order_bottom);
      sKeys.put("layout/layout_submit_order_tickets_info_0", R.layout.layout_submit_order_tickets_info);
      sKeys.put("layout/layout_user_social_info_0", R.layout.layout_user_social_info);
      sKeys.put("layout/layout_user_social_info_simple_0", R.layout.layout_user_social_info_simple);
      sKeys.put("layout/layout_video_0", R.layout.layout_video);
      sKeys.put("layout/number_button_0", R.layout.number_button);
      sKeys.put("layout/title_toolbar_0", R.layout.title_toolbar);
      // This is the 290th and last put, matching the 290 entries of INTERNAL_LAYOUT_ID_LOOKUP. A
      // layout added to one table without the other breaks the round trip from tag to binding.
      sKeys.put("layout/view_video_0", R.layout.view_video);
    }
  }

  /** Maps binding variable IDs to their variable names. */
  private static class InnerBrLookup {
    /**
     * Seven entries, ids 0 to 6, so the initial capacity of 7 holds them all without growth. Only
     * convertBrIdToString reads this table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 has the name "_all". The other six ids are variable names in alphabetical order, from
      // "comment" at 1 to "user" at 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(2, "feed");
      sKeys.put(3, "locationModel");
      sKeys.put(4, "model");
      sKeys.put(5, "type");
      sKeys.put(6, "user");
    }
  }
}
