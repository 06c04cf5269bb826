package com.obtara.deji;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and the tag found on an inflated view to the matching binding class. Each id
 * here stands for exactly one layout. That layout's name appears three times per case: in the tag
 * literal, in the binding class name and in the exception message. Renaming a layout means
 * changing all three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the generated binding for a layout id in the range 201 to 250 after checking the
   * layout tag; unknown ids give null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Ids 201 to 250 are handled as one block. Any id outside that span falls through to the null
    // at the end. Each case label must keep pointing at the same layout as its tag string, or a
    // view will be checked against the wrong layout.
    switch (localizedLayoutId) {
      case  201 : {
        // The literal sits on the left of equals, so a null tag compares false instead of throwing
        // NullPointerException. A view with no tag then reaches the exception below with
        // "Received: null". The tag confirms that the view really came from this layout. For
        // example, id 201 with the tag "layout/item_qr_code_0" builds ItemQrCodeBindingImpl, while
        // id 201 with "layout/item_recommend_circle_0" throws.
        if ("layout/item_qr_code_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached here. Two calls for
          // the same view give two distinct instances.
          return new ItemQrCodeBindingImpl(component, view);
        }
        // A mismatch throws rather than returning null, so the caller can tell two cases apart.
        // Null means this method does not know the id; IllegalArgumentException means a known id
        // was paired with a view from a different layout. Returning null here would let a view
        // built from one layout go unnoticed instead of failing.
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
      case  250 : {
        if ("layout/item_tourist_type_0".equals(tag)) {
          return new ItemTouristTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tourist_type is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no matching case, which here means ids outside 201 to 250. Every
    // matched case either returns a binding or throws, so no case ever falls through to this line.
    // A null result means this block does not own the id, not that the view or its tag is invalid.
    return null;
  }
}
