package com.obtara.deji;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids to their binding classes. Each case is a fixed triple: the integer id, the
 * expected root-view tag and the binding constructor. If one of the three changes without the
 * other two, that layout either throws the exception below at bind time or falls through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Picks the binding for a layout id after checking the view's layout tag; unknown ids yield null.
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Covers ids 101 to 150 only, one layout per id. Java rejects duplicate case labels at
        // compile time, so each id can appear only once. The order of the cases has no effect on
        // which branch runs.
        switch(internalId) {
            // Id 101 with tag "layout/fragment_square_sub_0" yields a
            // FragmentSquareSubBindingImpl. Id 101 with "layout/fragment_tick_main_0" throws, even
            // though that tag is valid for id 103; the id and the tag must agree.
            case  101: {
                // The literal is on the left of equals, so a null tag compares false instead of
                // raising NullPointerException. A view with no tag therefore takes the
                // IllegalArgumentException path like any other mismatch. The match is exact and
                // case-sensitive, so a tag naming the same layout with a different suffix is also
                // rejected.
                if ("layout/fragment_square_sub_0".equals(tag)) {
                    // A new binding object is built on every call. Nothing here caches or reuses
                    // bindings, so two calls with the same view produce two distinct instances.
                    return new FragmentSquareSubBindingImpl(component, view);
                }
                // A known id with the wrong tag throws instead of returning null. Callers can then
                // tell "this id is not handled here" (null) from "the view does not come from the
                // layout this id names" (exception). The message appends the tag as received and
                // prints "null" when there is none.
                throw new IllegalArgumentException("The tag for fragment_square_sub is invalid. Received: " + tag);
            }
            case  102: {
                if ("layout/fragment_test_recycler_with_data_0".equals(tag)) {
                    return new FragmentTestRecyclerWithDataBindingImpl(component, view);
                }
                // Every message names the layout without the "layout/" prefix and "_0" suffix that
                // the tag check uses. When a layout is renamed, both strings in its case need
                // updating.
                throw new IllegalArgumentException("The tag for fragment_test_recycler_with_data is invalid. Received: " + tag);
            }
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
                // item_all_cicle_sub and item_all_cicle_type are spelled the same way in their
                // tags and class names. Changing the spelling in only one of those places breaks
                // the match.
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
                // The plain and _sub variants of item_cms_horizontal_img are distinct layouts with
                // their own ids. Each tag must stay paired with its own binding class.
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
            case  114: {
                if ("layout/include_banner_0".equals(tag)) {
                    return new IncludeBannerBindingImpl(component, view);
                }
                // The four item_commend layouts at ids 147 to 150 share a prefix. The class for
                // item_commend_second_bind keeps "Bind" before the Binding suffix, matching its
                // layout name.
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
            case  150: {
                if ("layout/item_commend_second_bind_0".equals(tag)) {
                    return new ItemCommendSecondBindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_commend_second_bind is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 101 to 150. No case falls through, since each one either
        // returns or throws. Callers must handle null.
        return null;
    }

}
