package com.obtara.deji;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and the tag on an inflated root view to the binding class for that layout. In
 * this range each case pairs one id, one tag string and one binding class. If one of the three is
 * edited without the others, views for that layout get the wrong binding or fail the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * For layout ids 151 to 200, checks the view's tag and builds the matching
   * generated binding; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through to the next. Only an
    // id with no case at all reaches the final return.
    switch (localizedLayoutId) {
      // 151 is the lowest id handled here, so 150 gets null rather than an exception. The ids rise
      // with the layout names in alphabetical order. For example, 175 is item_home_activity and
      // 176 is item_home_activity_big, and 190 is item_message_like and 191 is
      // item_message_like_skeleton.
      case  151: {
        // equals is called on the literal, not on the tag, so a null tag yields false instead of a
        // NullPointerException. Such a view then ends in the exception below, with a message
        // ending in "Received: null". The match is exact and case-sensitive, including the
        // "layout/" prefix and the "_0" suffix.
        if ("layout/item_cover_view_holder_0".equals(tag)) {
          // A new binding object is built on every call; nothing in this method reuses an earlier
          // one for the same view.
          return new ItemCoverViewHolderBindingImpl(component, view);
        }
        // An id that belongs to this range but has a mismatched tag is a hard error, not a null. A
        // null return means only that the id has no case here. Callers can tell "not handled" from
        // "handled but the view is wrong" by this difference.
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
        // 167 and 168 are neighbouring layouts whose names differ only by the "_view" suffix. Each
        // has its own tag string, so a view tagged for one is rejected by the other.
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
      // The tag must be exactly "layout/item_image_0". A tag for item_image_feed_head or
      // item_image_media starts the same way but does not match here; it throws unless it arrives
      // with its own id.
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
      // The tag for this case ends in "_view_holder_0", so the "_0" is appended after the full
      // layout name, not after "item_media_empty".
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
      // As in every case, the exception names the layout and echoes the received tag through
      // string concatenation. Any object, or null, can therefore be reported without a separate
      // conversion step.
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
      // 200 is the highest id handled here; 201 falls past the switch and returns null.
      case  200: {
        if ("layout/item_pop_select_all_type_0".equals(tag)) {
          return new ItemPopSelectAllTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_select_all_type is invalid. Received: " + tag);
      }
    }
    // Reached for any id below 151 or above 200, and for negative ids, whatever the tag. The tag
    // is not checked on this path, so even a well-formed tag gives null when its id is outside
    // this range.
    return null;
  }

}
