package com.obtara.deji;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
 * Turns a layout id and its tagged root view into the generated binding class for this module's
 * layouts. Layouts from other modules are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are this mapper's localized ids, 1 to 290 as handled
   * by the helpers; the capacity matches that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(290);

  /**
   * Covers localized ids 251 through 290, the last block. It is only partly filled because the
   * 50-id block would reach 300.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 251: {
        // The literal is the receiver of equals, so a null tag would not throw here but would
        // simply fail the match. Each layout accepts only its "_0" tag.
        if ("layout/item_user_header_0".equals(tag)) {
          return new ItemUserHeaderBindingImpl(bindingComponent, view);
        }
        // A known layout with the wrong tag fails loudly instead of returning null, so a mismatch
        // between view and layout id is never mistaken for "not handled".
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
      case 290: {
        if ("layout/view_video_0".equals(tag)) {
          return new ViewVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_video is invalid. Received: " + tag);
      }
      // Ids outside 251..290 are not handled by this block; null tells the caller that no binding
      // was made.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so 0 means the layout is not handled by this
    // mapper, and localized ids therefore start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is only checked once the layout is known here, so this method never requires a tag
    // on views of layouts it does not handle.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 localized layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Blocks are (id - 1) / 50, so ids 1..50 go to helper 0 and 251..300 to helper 5; for
      // example 251 gives 250 / 50 = 5, while 250 gives 249 / 50 = 4. A localized id above 300
      // would match no branch and fall through to return null.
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
      if(methodIndex == 5) {
        return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The checks short-circuit, so views[0] is only read when the array is non-empty and the
    // layout is known here. Whatever the views, this always returns null; its only effect is
    // rejecting an untagged first view.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, the same "not found" value that the id lookup
    // uses.
    if (tag == null) {
      return 0;
    }
    // Checking for null before the Integer is unboxed avoids a NullPointerException for unknown
    // tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // There is no fallback here: whatever the lookup holds for localId, including nothing, is
    // passed straight through.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below; keep it in step when adding or removing
    // one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aracoix.register.DataBinderMapperImpl());
    result.add(new com.obtara.common_ui.DataBinderMapperImpl());
    result.add(new com.obtara.deji.mall.DataBinderMapperImpl());
    result.add(new com.obtara.lib_network.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps a view tag string to its layout id; sized like INTERNAL_LAYOUT_ID_LOOKUP for the same
     * 290 layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(290);
  }
}
