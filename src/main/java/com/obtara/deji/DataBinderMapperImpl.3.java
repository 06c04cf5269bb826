package com.obtara.deji;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and a root view's tag to the generated binding class for that layout. This
 * method covers one block of ids, 51 to 100, in a single switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Checks the view's tag against the expected layout tag for layout ids 51 to 100 and returns
  // the matching binding implementation, or null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case can fall through into the next one. Java
    // rejects duplicate case labels, so each id maps to exactly one layout. Ids here rise in the
    // same order as the layout names. For example, fragment_discover2 is 67 and
    // fragment_discover_bottom_internal_banner is 68, because '2' sorts before '_'.
    switch(internalId) {
        // Id 51 is the first id this method handles. Anything lower skips every case and returns
        // null.
        case  51: {
          // The literal is on the left of equals, so a null or non-String tag just fails the match
          // and reaches the throw. It never raises a NullPointerException. The match is an exact
          // full-string comparison, with no prefix or case folding.
          if ("layout/dialog_tourist_0".equals(tag)) {
            // A new binding object is built on every call that matches. Nothing is cached, so two
            // calls for the same view give two separate instances.
            return new DialogTouristBindingImpl(component, view);
          }
          // The message appends the received tag with string concatenation, so a null tag shows up
          // as the text "null". A wrong tag for a known id is treated as a hard error, not a miss,
          // so the caller never gets a binding for the wrong layout.
          throw new IllegalArgumentException("The tag for dialog_tourist is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/f_ticket_locker_info_0".equals(tag)) {
            return new FTicketLockerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_ticket_locker_info is invalid. Received: " + tag);
        }
        // Renaming fragment_feed_track without changing this literal would make every view with
        // the new tag throw here for id 75. The id, the tag text and the binding class in a case
        // must stay in step.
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
        case  66: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        // fragment_discover (66) and fragment_discover2 (67) differ only by the trailing "2". The
        // exact tag comparison keeps each view bound to its own class. This holds even though the
        // names share a prefix.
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
        // fragment_home_sub_service_store (81) and fragment_home_sub_store (82) share most of
        // their name. Each id accepts only its own full tag, so a view passed with the other id
        // throws rather than binding to the wrong class.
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
        case  87: {
          if ("layout/fragment_page_with_slide_0".equals(tag)) {
            return new FragmentPageWithSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_with_slide is invalid. Received: " + tag);
        }
        // The tag for fragment_page_with_slide (87) is a prefix-sharing neighbour of this one.
        // Because equals needs the whole string to match, a view tagged for 87 never matches here,
        // and this tag never matches 87.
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
        // fragment_search (95), fragment_search_recommend (96) and fragment_search_result (97) are
        // checked one by one against full strings. A view tagged "layout/fragment_search_0" passed
        // with id 97 throws, even though the names overlap.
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
        // Id 100 is the last one this method handles. Id 101 and above reach the final null
        // return.
        case  100: {
          if ("layout/fragment_square_recommend_0".equals(tag)) {
            return new FragmentSquareRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square_recommend is invalid. Received: " + tag);
        }
    }
    // Ids outside 51 to 100 fall out of the switch and get null. A caller can tell "not handled
    // here" (null) apart from "handled here but the tag is wrong" (an exception). Returning null
    // for a wrong tag would erase that difference.
    return null;
  }

}
