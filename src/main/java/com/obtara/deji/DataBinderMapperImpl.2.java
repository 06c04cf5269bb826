package com.obtara.deji;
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

/**
 * Maps each data-bound layout to its generated binding class. Only layouts with a case below can
 * be built through this method. A binding class without a case here is never constructed by it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the generated binding class for an internal layout id, checking the
   * layout tag first and returning null for unknown ids.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run densely from 1 to 50 in alphabetical order of layout name. Each case's number, tag
    // string and binding class must stay in step. If one case is renumbered, views carrying that
    // id reach the wrong case, fail its tag check and throw rather than binding.
    switch(internalId) {
      // Example for every case: id 1 with tag "layout/activity_all_circle_0" returns a new
      // ActivityAllCircleBindingImpl. The same id with any other tag throws. A fresh instance is
      // built on every call and nothing is cached, so a caller that needs the same binding again
      // must keep the returned object.
      case  1: {
        // The literal is the receiver of equals, so a null tag is compared rather than
        // dereferenced. It fails the check and reaches the throw instead of raising a
        // NullPointerException. The match is exact and case-sensitive, including the "layout/"
        // prefix and the trailing "_0". For example, "layout/activity_all_circle" without the
        // suffix is rejected.
        if ("layout/activity_all_circle_0".equals(tag)) {
          // The component and view are passed unchanged to the constructor. This method reads
          // neither of them, so a null component or view is not rejected here.
          return new ActivityAllCircleBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error, not a miss, so unlike an unknown id it
        // never returns null. The message includes the received tag, or "null", so the offending
        // view can be traced.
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
      // Cases 44 to 50 are adapter and dialog layouts rather than activities, but they follow the
      // same exact-tag rule. The tag must name the layout itself, e.g. id 47 accepts only
      // "layout/dialog_comment_0".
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
      case  50: {
        if ("layout/dialog_risk_tip_0".equals(tag)) {
          return new DialogRiskTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_risk_tip is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 1 to 50, such as 0, negatives, or 51 and above. Every
    // id inside the range either returns a binding or throws. A null result therefore means "not
    // in this table", and callers must check for it before using the binding.
    return null;
  }

}
