package com.obtara.deji;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * This class holds the lookup tables for this app's data binding layouts. One maps tag strings to
 * layout IDs, and the other maps binding variable IDs back to their names. Each table sits in its
 * own nested class, so it is only built when that class is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps layout tags ("layout/<name>_0") to their layout resource IDs. */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 290 equals the number of entries put below. HashMap rounds it up to
     * a 512-bucket table with a resize threshold of 0.75 × 512 = 384, so the static fill never
     * rehashes. Past 384 entries the table would grow once during the fill, which costs time but
     * not correctness.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(290);

    static {
      // The static block runs once, when the nested class is first used, so the map is complete
      // before any read through it. Every key has the form "layout/" + layout name + "_0"; for
      // example, "layout/activity_main_0" maps to R.layout.activity_main. A lookup must use
      // exactly that string, and HashMap.get returns null for any other. Keys must stay unique,
      // since a second put with the same key silently replaces the first layout ID. The
      // alphabetical order is only for reading, because HashMap lookups do not depend on it.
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
      sKeys.put("layout/view_video_0", R.layout.view_video);
    }
  }

  /** Maps binding variable IDs to their variable names. */
  private static class InnerBrLookup {
    /**
     * A capacity of 7 equals the seven IDs put below, so the array never has to grow during the
     * fill.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // SparseArray keeps its keys sorted and finds them by binary search. Putting the IDs in
      // ascending order appends each one at the end instead of shifting earlier entries. ID 0 is
      // "_all", the data binding ID that stands for every variable at once. The named variables
      // take 1 to 6 in alphabetical order of their names. get on an ID outside 0 to 6 returns
      // null.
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
