package com.obtara.deji;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds the lookup table that maps layout resource ids to internal layout ids,
 * filled once in a static initializer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 290 equals the number of put calls below (ids 1 through 290), so the
   * backing arrays are sized once and never grow during the static block. Adding a layout without
   * raising this number still works, because SparseIntArray reallocates, but it then copies its
   * arrays while the class loads. Keys are R.layout resource ids held as primitive ints, so no
   * Integer boxing happens as it would with a HashMap<Integer, Integer>.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(290);

  static {
    // Internal ids start at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that was
    // never put. That leaves 0 free to mean "this layout is not in the table", so every new entry
    // must get a nonzero value. Each key must also appear only once: put on an existing key
    // silently replaces the old value, so a repeated layout would keep only its last number and
    // leave a gap in the sequence. Each value must be unique too, or two layouts could not be told
    // apart by their internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_all_circle, 1);
    // Each value is this entry's 1-based position in a list sorted by layout name. Keeping that
    // pattern means an insertion in the middle renumbers every later entry. For example, a new
    // name sorting between activity_all_circle and activity_bind_third_account would take 2, push
    // activity_bind_third_account to 3, push activity_bind_third_account's neighbour
    // activity_bugly_hotfix to 4, and so on through view_video at 291. The numbers are literals,
    // so they do not change when the build assigns different R.layout values.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.activity_login, 17);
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
    // adapter_ticket_once_info is the only adapter_ layout, at 44. It follows all 43 activity_
    // entries because 'c' sorts before 'd' at the second letter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.adapter_ticket_once_info, 44);
    // The dialog_ entries run from 45 to 51, which is 7 layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.dialog_art_ticket_buy, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.dialog_art_ticket_gifts, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.dialog_comment, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.dialog_delete_tourist, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.dialog_reservation_tips, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.dialog_risk_tip, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.dialog_tourist, 51);
    // f_ticket_locker_info sits here at 52, ahead of every feed_ and fragment_ name, because '_'
    // (0x5F) sorts before any lowercase letter. The same comparison places dialog_ before f_, and
    // adapter_ before dialog_.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.f_ticket_locker_info, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.feed_detail_image_header, 53);
    // The fragment_ entries run from 54 to 113, which is 60 layouts. They follow
    // feed_detail_image_header (53) because 'e' sorts before 'r' at the second letter.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_discover, 66);
    // Sorting is by character code, not by dictionary order. '2' (0x32) comes before '_' (0x5F),
    // so fragment_discover2 is 67 and fragment_discover_bottom_internal_banner is 68. The same
    // rule puts layout_mine_assets2 (278) before layout_mine_header (279).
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_square_recommend, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_square_sub, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.fragment_test_recycler_with_data, 102);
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
    // The include_ entries are 114 to 116, which is 3 layouts, placed between fragment_ and item_
    // by name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.include_banner, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.include_order_tab, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.include_title_bar, 116);
    // The item_ entries run from 117 to 261, which is 145 layouts and the largest block. Names
    // that differ in a single letter, such as item_cms_sub_tab (140) and item_cms_sub_tap (141),
    // are separate resources with separate keys and must each keep their own value.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_sub_tab, 140);
    // item_cms_sub_tap (141) comes before item_cms_sub_tap_bt (142), which comes before
    // item_cms_sub_tap_mamo_bt (143). A name that is a prefix of another always sorts first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_sub_tap, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_sub_tap_bt, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_sub_tap_mamo_bt, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_triple_venue, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_triple_venue_container, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_cms_unsupport, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_commend, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_commend_first, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_commend_list, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_commend_second_bind, 150);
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
    // item_image (178) precedes item_image_feed_head (179) and the item_image_media entries (180
    // to 183) because the shorter name is a prefix of the longer ones.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_pop_select_all_type, 200);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.item_tourist_type, 250);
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
    // The layout_ entries run from 262 to 287, which is 26 layouts.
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
    // layout_fragment_discover (274) is a different key from fragment_discover (66). The map only
    // matches whole resource ids, never name fragments.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_fragment_discover, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_like_comment_share, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.layout_media_cover, 276);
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
    // The last three names sort after every layout_ name. view_video closes the table at 290,
    // which is the count the capacity on line 14 is sized for. If an entry is added after this
    // line, that capacity and this final value should move together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.number_button, 288);
    // title_toolbar (289) is a separate key from include_title_bar (116). The two names share no
    // prefix, so they sit far apart in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.title_toolbar, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.R.layout.view_video, 290);
  }

}
