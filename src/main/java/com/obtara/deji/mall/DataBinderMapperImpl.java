/*
 * Resolves Android data-binding objects for this module's layouts. It turns a layout resource id
 * plus an inflated root view into the matching binding class, and turns a root view's tag string
 * back into a layout resource id. Both directions rest on two static tables that list the same 47
 * layouts: INTERNAL_LAYOUT_ID_LOOKUP maps a resource id to a small internal number that the switch
 * statements branch on, and InnerLayoutIdLookup maps a tag string to a resource id. Each
 * getDataBinder overload first maps the resource id, then checks that the root view carries the
 * exact tag for that layout before constructing the binding. collectDependencies supplies four
 * further mappers, and convertBrIdToString answers from a one-entry table.
 */
package com.obtara.deji.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.mall.databinding.ActivityMallNavigationBindingImpl;
import com.obtara.deji.mall.databinding.DialogAnnualActiveTipBindingImpl;
import com.obtara.deji.mall.databinding.DialogBindIdentityTipBindingImpl;
import com.obtara.deji.mall.databinding.DialogCallPhoneBindingImpl;
import com.obtara.deji.mall.databinding.DialogDeleteTipBindingImpl;
import com.obtara.deji.mall.databinding.DialogPromotionCodeBindingImpl;
import com.obtara.deji.mall.databinding.DialogUniversialCodeBindingImpl;
import com.obtara.deji.mall.databinding.FragmentChooseExhibitionBindingImpl;
import com.obtara.deji.mall.databinding.FragmentIdentityBindBindingImpl;
import com.obtara.deji.mall.databinding.FragmentInvoiceBindingImpl;
import com.obtara.deji.mall.databinding.FragmentMyPromotionDetailBindingImpl;
import com.obtara.deji.mall.databinding.FragmentMyTicketsBindingImpl;
import com.obtara.deji.mall.databinding.FragmentPromotionDetailAppbarBindingImpl;
import com.obtara.deji.mall.databinding.FragmentPromotionDetailBindingImpl;
import com.obtara.deji.mall.databinding.FragmentPromotionPaySuccessBindingImpl;
import com.obtara.deji.mall.databinding.FragmentTicketDetailBindingImpl;
import com.obtara.deji.mall.databinding.FragmentTicketGroupBindingImpl;
import com.obtara.deji.mall.databinding.FragmentTicketcodeListBindingImpl;
import com.obtara.deji.mall.databinding.FragmentUniversalTicketBindingImpl;
import com.obtara.deji.mall.databinding.FragmentUniversalTicketBottomButtonBindingImpl;
import com.obtara.deji.mall.databinding.ItemAccompanyPeopleBindingImpl;
import com.obtara.deji.mall.databinding.ItemChooseBindingImpl;
import com.obtara.deji.mall.databinding.ItemExhibitionArtTabBindingImpl;
import com.obtara.deji.mall.databinding.ItemPromotionBindingImpl;
import com.obtara.deji.mall.databinding.ItemRecycleviewBindingImpl;
import com.obtara.deji.mall.databinding.ItemSmartRecycleviewBindingImpl;
import com.obtara.deji.mall.databinding.ItemTextSimpleBindingImpl;
import com.obtara.deji.mall.databinding.ItemTicket2BindingImpl;
import com.obtara.deji.mall.databinding.ItemTicketBindingImpl;
import com.obtara.deji.mall.databinding.ItemTicketCodeBindingImpl;
import com.obtara.deji.mall.databinding.ItemTicketGiftBindingImpl;
import com.obtara.deji.mall.databinding.ItemTicketNewExhibitionBindingImpl;
import com.obtara.deji.mall.databinding.ItemTicketPickDayBindingImpl;
import com.obtara.deji.mall.databinding.ItemTicketRecommendBookBindingImpl;
import com.obtara.deji.mall.databinding.ItemTicketVenueRecentArtBindingImpl;
import com.obtara.deji.mall.databinding.ItemTicketgiftListBindingImpl;
import com.obtara.deji.mall.databinding.ItemUniversalTicketViewBindingImpl;
import com.obtara.deji.mall.databinding.LayoutRecommendTitleBindingImpl;
import com.obtara.deji.mall.databinding.LayoutRefreshRecyclerviewBindingImpl;
import com.obtara.deji.mall.databinding.LayoutRefreshRecyclerviewWithDataBindingImpl;
import com.obtara.deji.mall.databinding.LayoutTabViewpagerBindingImpl;
import com.obtara.deji.mall.databinding.LayoutTicketCodeListHeaderBindingImpl;
import com.obtara.deji.mall.databinding.PopExhibitionSelectTimeBindingImpl;
import com.obtara.deji.mall.databinding.PopupWindowListBindingImpl;
import com.obtara.deji.mall.databinding.ViewAnnualCardBannerBindingImpl;
import com.obtara.deji.mall.databinding.ViewExchangeTicketBindingImpl;
import com.obtara.deji.mall.databinding.ViewTicketServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state; every instance reads the same static tables, so creating several
 * mappers costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and run densely to 47 because SparseIntArray.get returns 0 for a
   * missing key, so 0 is reserved to mean the layout does not belong to this mapper; any new
   * constant must be positive and unique, or the switch would either skip it or route it to the
   * wrong binding.
   */
  private static final int LAYOUT_ACTIVITYMALLNAVIGATION = 1;

  private static final int LAYOUT_DIALOGANNUALACTIVETIP = 2;

  private static final int LAYOUT_DIALOGBINDIDENTITYTIP = 3;

  private static final int LAYOUT_DIALOGCALLPHONE = 4;

  private static final int LAYOUT_DIALOGDELETETIP = 5;

  private static final int LAYOUT_DIALOGPROMOTIONCODE = 6;

  private static final int LAYOUT_DIALOGUNIVERSIALCODE = 7;

  private static final int LAYOUT_FRAGMENTCHOOSEEXHIBITION = 8;

  private static final int LAYOUT_FRAGMENTIDENTITYBIND = 9;

  private static final int LAYOUT_FRAGMENTINVOICE = 10;

  private static final int LAYOUT_FRAGMENTMYPROMOTIONDETAIL = 11;

  private static final int LAYOUT_FRAGMENTMYTICKETS = 12;

  private static final int LAYOUT_FRAGMENTPROMOTIONDETAIL = 13;

  /**
   * Value 14 is the one internal number that both getDataBinder overloads handle; the View[]
   * overload has no case for any other value.
   */
  private static final int LAYOUT_FRAGMENTPROMOTIONDETAILAPPBAR = 14;

  private static final int LAYOUT_FRAGMENTPROMOTIONPAYSUCCESS = 15;

  private static final int LAYOUT_FRAGMENTTICKETDETAIL = 16;

  private static final int LAYOUT_FRAGMENTTICKETGROUP = 17;

  private static final int LAYOUT_FRAGMENTTICKETCODELIST = 18;

  private static final int LAYOUT_FRAGMENTUNIVERSALTICKET = 19;

  private static final int LAYOUT_FRAGMENTUNIVERSALTICKETBOTTOMBUTTON = 20;

  private static final int LAYOUT_ITEMACCOMPANYPEOPLE = 21;

  private static final int LAYOUT_ITEMCHOOSE = 22;

  private static final int LAYOUT_ITEMEXHIBITIONARTTAB = 23;

  private static final int LAYOUT_ITEMPROMOTION = 24;

  private static final int LAYOUT_ITEMRECYCLEVIEW = 25;

  private static final int LAYOUT_ITEMSMARTRECYCLEVIEW = 26;

  private static final int LAYOUT_ITEMTEXTSIMPLE = 27;

  private static final int LAYOUT_ITEMTICKET = 28;

  private static final int LAYOUT_ITEMTICKET2 = 29;

  private static final int LAYOUT_ITEMTICKETCODE = 30;

  private static final int LAYOUT_ITEMTICKETGIFT = 31;

  private static final int LAYOUT_ITEMTICKETNEWEXHIBITION = 32;

  private static final int LAYOUT_ITEMTICKETPICKDAY = 33;

  private static final int LAYOUT_ITEMTICKETRECOMMENDBOOK = 34;

  private static final int LAYOUT_ITEMTICKETVENUERECENTART = 35;

  private static final int LAYOUT_ITEMTICKETGIFTLIST = 36;

  private static final int LAYOUT_ITEMUNIVERSALTICKETVIEW = 37;

  private static final int LAYOUT_LAYOUTRECOMMENDTITLE = 38;

  private static final int LAYOUT_LAYOUTREFRESHRECYCLERVIEW = 39;

  private static final int LAYOUT_LAYOUTREFRESHRECYCLERVIEWWITHDATA = 40;

  private static final int LAYOUT_LAYOUTTABVIEWPAGER = 41;

  private static final int LAYOUT_LAYOUTTICKETCODELISTHEADER = 42;

  private static final int LAYOUT_POPEXHIBITIONSELECTTIME = 43;

  private static final int LAYOUT_POPUPWINDOWLIST = 44;

  private static final int LAYOUT_VIEWANNUALCARDBANNER = 45;

  private static final int LAYOUT_VIEWEXCHANGETICKET = 46;

  /**
   * The highest value, 47, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup, and each table holds one entry per constant declared here.
   */
  private static final int LAYOUT_VIEWTICKETSERVICE = 47;

  /**
   * Maps R.layout resource ids to the constants above so the switch statements can branch on small
   * dense numbers; it is filled once, in the static block that follows, when the class is
   * initialised.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put pairs one layout resource with its constant; a layout missing here makes both
    // getDataBinder overloads return null for it even if a switch case exists, because the lookup
    // yields 0 and the > 0 test fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.activity_mall_navigation, LAYOUT_ACTIVITYMALLNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.dialog_annual_active_tip, LAYOUT_DIALOGANNUALACTIVETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.dialog_bind_identity_tip, LAYOUT_DIALOGBINDIDENTITYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.dialog_call_phone, LAYOUT_DIALOGCALLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.dialog_delete_tip, LAYOUT_DIALOGDELETETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.dialog_promotion_code, LAYOUT_DIALOGPROMOTIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.dialog_universial_code, LAYOUT_DIALOGUNIVERSIALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.fragment_choose_exhibition, LAYOUT_FRAGMENTCHOOSEEXHIBITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.fragment_identity_bind, LAYOUT_FRAGMENTIDENTITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.fragment_invoice, LAYOUT_FRAGMENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.fragment_my_promotion_detail, LAYOUT_FRAGMENTMYPROMOTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.fragment_my_tickets, LAYOUT_FRAGMENTMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.fragment_promotion_detail, LAYOUT_FRAGMENTPROMOTIONDETAIL);
    // Registers the layout that also has a case in the View[] overload; keep the two in step if
    // this layout changes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.fragment_promotion_detail_appbar, LAYOUT_FRAGMENTPROMOTIONDETAILAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.fragment_promotion_pay_success, LAYOUT_FRAGMENTPROMOTIONPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.fragment_ticket_detail, LAYOUT_FRAGMENTTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.fragment_ticket_group, LAYOUT_FRAGMENTTICKETGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.fragment_ticketcode_list, LAYOUT_FRAGMENTTICKETCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.fragment_universal_ticket, LAYOUT_FRAGMENTUNIVERSALTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.fragment_universal_ticket_bottom_button, LAYOUT_FRAGMENTUNIVERSALTICKETBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_accompany_people, LAYOUT_ITEMACCOMPANYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_choose, LAYOUT_ITEMCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_exhibition_art_tab, LAYOUT_ITEMEXHIBITIONARTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_recycleview, LAYOUT_ITEMRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_smart_recycleview, LAYOUT_ITEMSMARTRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_text_simple, LAYOUT_ITEMTEXTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_ticket, LAYOUT_ITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_ticket2, LAYOUT_ITEMTICKET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_ticket_code, LAYOUT_ITEMTICKETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_ticket_gift, LAYOUT_ITEMTICKETGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_ticket_new_exhibition, LAYOUT_ITEMTICKETNEWEXHIBITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_ticket_pick_day, LAYOUT_ITEMTICKETPICKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_ticket_recommend_book, LAYOUT_ITEMTICKETRECOMMENDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_ticket_venue_recent_art, LAYOUT_ITEMTICKETVENUERECENTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_ticketgift_list, LAYOUT_ITEMTICKETGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.item_universal_ticket_view, LAYOUT_ITEMUNIVERSALTICKETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.layout_recommend_title, LAYOUT_LAYOUTRECOMMENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.layout_refresh_recyclerview, LAYOUT_LAYOUTREFRESHRECYCLERVIEW);
    // Two similar resource names get two distinct entries: layout_refresh_recyclerview maps to 39
    // and layout_refresh_recyclerview_with_data to 40, and the switch later tells them apart by
    // the full tag string, not by a prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.layout_refresh_recyclerview_with_data, LAYOUT_LAYOUTREFRESHRECYCLERVIEWWITHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.layout_tab_viewpager, LAYOUT_LAYOUTTABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.layout_ticket_code_list_header, LAYOUT_LAYOUTTICKETCODELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.pop_exhibition_select_time, LAYOUT_POPEXHIBITIONSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.popup_window_list, LAYOUT_POPUPWINDOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.view_annual_card_banner, LAYOUT_VIEWANNUALCARDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.view_exchange_ticket, LAYOUT_VIEWEXCHANGETICKET);
    // Last of the 47 entries; a new layout needs a line here, a constant above, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, all four kept consistent.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtara.deji.mall.R.layout.view_ticket_service, LAYOUT_VIEWTICKETSERVICE);
  }

  /**
   * Builds the binding for a single inflated root view. The result is null when layoutId is not
   * one of this module's layouts, which signals to the caller that this mapper has no binding for
   * it; for a known layout the method either returns a new binding or throws, and never returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.item_ticket yields 28 and reaches the LAYOUT_ITEMTICKET case; a
    // resource id that was never put in the table gives the default 0, so the method falls through
    // to return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so an untagged view from a
      // layout this mapper does not know is not rejected here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected tag, so this
      // is a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 47 constants has a case, and each case either returns or throws, so the
      // null at the end is reached only for layouts outside INTERNAL_LAYOUT_ID_LOOKUP.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMALLNAVIGATION: {
          // The tag must match exactly: "layout/", the layout's resource name, then "_0", the same
          // key InnerLayoutIdLookup maps back to this resource. Calling equals on the literal also
          // means a tag that is not a String simply fails the test instead of causing a cast
          // error.
          if ("layout/activity_mall_navigation_0".equals(tag)) {
            return new ActivityMallNavigationBindingImpl(component, view);
          }
          // A mismatched tag means the view did not come from this layout as expected; the
          // received tag is put in the message so the wrong value is visible in the stack trace.
          throw new IllegalArgumentException("The tag for activity_mall_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANNUALACTIVETIP: {
          if ("layout/dialog_annual_active_tip_0".equals(tag)) {
            return new DialogAnnualActiveTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_annual_active_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDIDENTITYTIP: {
          if ("layout/dialog_bind_identity_tip_0".equals(tag)) {
            return new DialogBindIdentityTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_identity_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLPHONE: {
          if ("layout/dialog_call_phone_0".equals(tag)) {
            return new DialogCallPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETETIP: {
          if ("layout/dialog_delete_tip_0".equals(tag)) {
            return new DialogDeleteTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOTIONCODE: {
          if ("layout/dialog_promotion_code_0".equals(tag)) {
            return new DialogPromotionCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promotion_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNIVERSIALCODE: {
          if ("layout/dialog_universial_code_0".equals(tag)) {
            return new DialogUniversialCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_universial_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEEXHIBITION: {
          if ("layout/fragment_choose_exhibition_0".equals(tag)) {
            return new FragmentChooseExhibitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_exhibition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTITYBIND: {
          if ("layout/fragment_identity_bind_0".equals(tag)) {
            return new FragmentIdentityBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identity_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICE: {
          if ("layout/fragment_invoice_0".equals(tag)) {
            return new FragmentInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROMOTIONDETAIL: {
          if ("layout/fragment_my_promotion_detail_0".equals(tag)) {
            return new FragmentMyPromotionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_promotion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTICKETS: {
          if ("layout/fragment_my_tickets_0".equals(tag)) {
            return new FragmentMyTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONDETAIL: {
          if ("layout/fragment_promotion_detail_0".equals(tag)) {
            return new FragmentPromotionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_detail is invalid. Received: " + tag);
        }
        // Same tag check as the other cases, but this binding is built through a different
        // constructor shape.
        case  LAYOUT_FRAGMENTPROMOTIONDETAILAPPBAR: {
          if ("layout/fragment_promotion_detail_appbar_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array, matching the way the View[] overload builds it.
            return new FragmentPromotionDetailAppbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_detail_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONPAYSUCCESS: {
          if ("layout/fragment_promotion_pay_success_0".equals(tag)) {
            return new FragmentPromotionPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETDETAIL: {
          if ("layout/fragment_ticket_detail_0".equals(tag)) {
            return new FragmentTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETGROUP: {
          if ("layout/fragment_ticket_group_0".equals(tag)) {
            return new FragmentTicketGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETCODELIST: {
          // The expected tag follows the resource name fragment_ticketcode_list, not the
          // constant's spelling, so renaming the layout file means changing this literal, the
          // message below and the InnerLayoutIdLookup key together.
          if ("layout/fragment_ticketcode_list_0".equals(tag)) {
            return new FragmentTicketcodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticketcode_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNIVERSALTICKET: {
          if ("layout/fragment_universal_ticket_0".equals(tag)) {
            return new FragmentUniversalTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_universal_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNIVERSALTICKETBOTTOMBUTTON: {
          if ("layout/fragment_universal_ticket_bottom_button_0".equals(tag)) {
            return new FragmentUniversalTicketBottomButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_universal_ticket_bottom_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOMPANYPEOPLE: {
          if ("layout/item_accompany_people_0".equals(tag)) {
            return new ItemAccompanyPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accompany_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSE: {
          if ("layout/item_choose_0".equals(tag)) {
            return new ItemChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXHIBITIONARTTAB: {
          if ("layout/item_exhibition_art_tab_0".equals(tag)) {
            return new ItemExhibitionArtTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_art_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTION: {
          if ("layout/item_promotion_0".equals(tag)) {
            return new ItemPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEVIEW: {
          if ("layout/item_recycleview_0".equals(tag)) {
            return new ItemRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTRECYCLEVIEW: {
          if ("layout/item_smart_recycleview_0".equals(tag)) {
            return new ItemSmartRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTSIMPLE: {
          if ("layout/item_text_simple_0".equals(tag)) {
            return new ItemTextSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKET: {
          if ("layout/item_ticket_0".equals(tag)) {
            return new ItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKET2: {
          // Digits in the resource name stay in the tag, giving "layout/item_ticket2_0"; because
          // "_0" is appended after them, this case and LAYOUT_ITEMTICKET ("layout/item_ticket_0")
          // never accept each other's views.
          if ("layout/item_ticket2_0".equals(tag)) {
            return new ItemTicket2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCODE: {
          if ("layout/item_ticket_code_0".equals(tag)) {
            return new ItemTicketCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETGIFT: {
          if ("layout/item_ticket_gift_0".equals(tag)) {
            return new ItemTicketGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETNEWEXHIBITION: {
          if ("layout/item_ticket_new_exhibition_0".equals(tag)) {
            return new ItemTicketNewExhibitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_new_exhibition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETPICKDAY: {
          if ("layout/item_ticket_pick_day_0".equals(tag)) {
            return new ItemTicketPickDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_pick_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETRECOMMENDBOOK: {
          if ("layout/item_ticket_recommend_book_0".equals(tag)) {
            return new ItemTicketRecommendBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_recommend_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETVENUERECENTART: {
          if ("layout/item_ticket_venue_recent_art_0".equals(tag)) {
            return new ItemTicketVenueRecentArtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_venue_recent_art is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETGIFTLIST: {
          if ("layout/item_ticketgift_list_0".equals(tag)) {
            return new ItemTicketgiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticketgift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNIVERSALTICKETVIEW: {
          if ("layout/item_universal_ticket_view_0".equals(tag)) {
            return new ItemUniversalTicketViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_universal_ticket_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECOMMENDTITLE: {
          if ("layout/layout_recommend_title_0".equals(tag)) {
            return new LayoutRecommendTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recommend_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFRESHRECYCLERVIEW: {
          if ("layout/layout_refresh_recyclerview_0".equals(tag)) {
            return new LayoutRefreshRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refresh_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFRESHRECYCLERVIEWWITHDATA: {
          // Exact comparison keeps this case from accepting a root tagged for
          // layout_refresh_recyclerview, even though that name is a prefix of this one.
          if ("layout/layout_refresh_recyclerview_with_data_0".equals(tag)) {
            return new LayoutRefreshRecyclerviewWithDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refresh_recyclerview_with_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABVIEWPAGER: {
          if ("layout/layout_tab_viewpager_0".equals(tag)) {
            return new LayoutTabViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETCODELISTHEADER: {
          if ("layout/layout_ticket_code_list_header_0".equals(tag)) {
            return new LayoutTicketCodeListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_code_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_POPEXHIBITIONSELECTTIME: {
          if ("layout/pop_exhibition_select_time_0".equals(tag)) {
            return new PopExhibitionSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_exhibition_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWLIST: {
          if ("layout/popup_window_list_0".equals(tag)) {
            return new PopupWindowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANNUALCARDBANNER: {
          if ("layout/view_annual_card_banner_0".equals(tag)) {
            return new ViewAnnualCardBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_annual_card_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXCHANGETICKET: {
          if ("layout/view_exchange_ticket_0".equals(tag)) {
            return new ViewExchangeTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_exchange_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTICKETSERVICE: {
          if ("layout/view_ticket_service_0".equals(tag)) {
            return new ViewTicketServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ticket_service is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; the view and its tag are not
    // inspected on this path.
    return null;
  }

  /**
   * Builds a binding from several root views. Only fragment_promotion_detail_appbar is handled;
   * every other layout returns null, including the 46 that the single-view overload accepts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are passed to the
      // constructor without any tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: views inflated from item_ticket give internal number 28, pass the null-tag check,
      // match no case and fall through to return null; the tag must still be non-null first, so an
      // untagged item_ticket root throws above instead.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPROMOTIONDETAILAPPBAR: {
          if ("layout/fragment_promotion_detail_appbar_0".equals(tag)) {
            return new FragmentPromotionDetailAppbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_detail_appbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for every known layout other than the single case above.
    return null;
  }

  /**
   * Reverse of the bindings: turns a root view's tag back into its R.layout resource id through
   * InnerLayoutIdLookup. Example: "layout/item_choose_0" returns R.layout.item_choose, while
   * "layout/item_choose_1" or any other unlisted string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that holder class is not
    // initialised on this path.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class and fills its
    // map, so its 47 entries are built only when a tag lookup is first made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers and a missing key gives null; that null is turned into 0 here,
    // because unboxing it directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. The table has a single entry, 0 mapped to "_all",
   * so any other id gets null from SparseArray.get and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the packages this one depends on, for the data-binding runtime to consult
   * alongside this one. A new ArrayList and four new mapper instances are made on each call, in
   * the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This mapper comes from the data-binding library's base adapters; the other three are named
    // by their packages outside com.obtara.deji.mall.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aracoix.register.DataBinderMapperImpl());
    result.add(new com.obtara.common_ui.DataBinderMapperImpl());
    result.add(new com.obtara.lib_network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so its table is built on first use of sKeys, when convertBrIdToString first
   * runs, not when DataBinderMapperImpl itself is initialised.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry and maps to "_all"; no other binding variable names are registered.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId; as a nested class it is initialised on
   * first access, apart from INTERNAL_LAYOUT_ID_LOOKUP, which is filled when the outer class
   * initialises.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 47 matches the number of puts in the block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Keys are the same tag strings the getDataBinder cases compare against; a key that drifts
      // from its case would make getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_mall_navigation_0", com.obtara.deji.mall.R.layout.activity_mall_navigation);
      sKeys.put("layout/dialog_annual_active_tip_0", com.obtara.deji.mall.R.layout.dialog_annual_active_tip);
      sKeys.put("layout/dialog_bind_identity_tip_0", com.obtara.deji.mall.R.layout.dialog_bind_identity_tip);
      sKeys.put("layout/dialog_call_phone_0", com.obtara.deji.mall.R.layout.dialog_call_phone);
      sKeys.put("layout/dialog_delete_tip_0", com.obtara.deji.mall.R.layout.dialog_delete_tip);
      sKeys.put("layout/dialog_promotion_code_0", com.obtara.deji.mall.R.layout.dialog_promotion_code);
      sKeys.put("layout/dialog_universial_code_0", com.obtara.deji.mall.R.layout.dialog_universial_code);
      sKeys.put("layout/fragment_choose_exhibition_0", com.obtara.deji.mall.R.layout.fragment_choose_exhibition);
      sKeys.put("layout/fragment_identity_bind_0", com.obtara.deji.mall.R.layout.fragment_identity_bind);
      sKeys.put("layout/fragment_invoice_0", com.obtara.deji.mall.R.layout.fragment_invoice);
      sKeys.put("layout/fragment_my_promotion_detail_0", com.obtara.deji.mall.R.layout.fragment_my_promotion_detail);
      sKeys.put("layout/fragment_my_tickets_0", com.obtara.deji.mall.R.layout.fragment_my_tickets);
      sKeys.put("layout/fragment_promotion_detail_0", com.obtara.deji.mall.R.layout.fragment_promotion_detail);
      // Entry for the one layout that both getDataBinder overloads accept.
      sKeys.put("layout/fragment_promotion_detail_appbar_0", com.obtara.deji.mall.R.layout.fragment_promotion_detail_appbar);
      sKeys.put("layout/fragment_promotion_pay_success_0", com.obtara.deji.mall.R.layout.fragment_promotion_pay_success);
      sKeys.put("layout/fragment_ticket_detail_0", com.obtara.deji.mall.R.layout.fragment_ticket_detail);
      sKeys.put("layout/fragment_ticket_group_0", com.obtara.deji.mall.R.layout.fragment_ticket_group);
      sKeys.put("layout/fragment_ticketcode_list_0", com.obtara.deji.mall.R.layout.fragment_ticketcode_list);
      sKeys.put("layout/fragment_universal_ticket_0", com.obtara.deji.mall.R.layout.fragment_universal_ticket);
      sKeys.put("layout/fragment_universal_ticket_bottom_button_0", com.obtara.deji.mall.R.layout.fragment_universal_ticket_bottom_button);
      sKeys.put("layout/item_accompany_people_0", com.obtara.deji.mall.R.layout.item_accompany_people);
      sKeys.put("layout/item_choose_0", com.obtara.deji.mall.R.layout.item_choose);
      sKeys.put("layout/item_exhibition_art_tab_0", com.obtara.deji.mall.R.layout.item_exhibition_art_tab);
      sKeys.put("layout/item_promotion_0", com.obtara.deji.mall.R.layout.item_promotion);
      sKeys.put("layout/item_recycleview_0", com.obtara.deji.mall.R.layout.item_recycleview);
      sKeys.put("layout/item_smart_recycleview_0", com.obtara.deji.mall.R.layout.item_smart_recycleview);
      sKeys.put("layout/item_text_simple_0", com.obtara.deji.mall.R.layout.item_text_simple);
      sKeys.put("layout/item_ticket_0", com.obtara.deji.mall.R.layout.item_ticket);
      sKeys.put("layout/item_ticket2_0", com.obtara.deji.mall.R.layout.item_ticket2);
      sKeys.put("layout/item_ticket_code_0", com.obtara.deji.mall.R.layout.item_ticket_code);
      sKeys.put("layout/item_ticket_gift_0", com.obtara.deji.mall.R.layout.item_ticket_gift);
      sKeys.put("layout/item_ticket_new_exhibition_0", com.obtara.deji.mall.R.layout.item_ticket_new_exhibition);
      sKeys.put("layout/item_ticket_pick_day_0", com.obtara.deji.mall.R.layout.item_ticket_pick_day);
      sKeys.put("layout/item_ticket_recommend_book_0", com.obtara.deji.mall.R.layout.item_ticket_recommend_book);
      sKeys.put("layout/item_ticket_venue_recent_art_0", com.obtara.deji.mall.R.layout.item_ticket_venue_recent_art);
      sKeys.put("layout/item_ticketgift_list_0", com.obtara.deji.mall.R.layout.item_ticketgift_list);
      sKeys.put("layout/item_universal_ticket_view_0", com.obtara.deji.mall.R.layout.item_universal_ticket_view);
      sKeys.put("layout/layout_recommend_title_0", com.obtara.deji.mall.R.layout.layout_recommend_title);
      sKeys.put("layout/layout_refresh_recyclerview_0", com.obtara.deji.mall.R.layout.layout_refresh_recyclerview);
      sKeys.put("layout/layout_refresh_recyclerview_with_data_0", com.obtara.deji.mall.R.layout.layout_refresh_recyclerview_with_data);
      sKeys.put("layout/layout_tab_viewpager_0", com.obtara.deji.mall.R.layout.layout_tab_viewpager);
      sKeys.put("layout/layout_ticket_code_list_header_0", com.obtara.deji.mall.R.layout.layout_ticket_code_list_header);
      sKeys.put("layout/pop_exhibition_select_time_0", com.obtara.deji.mall.R.layout.pop_exhibition_select_time);
      sKeys.put("layout/popup_window_list_0", com.obtara.deji.mall.R.layout.popup_window_list);
      sKeys.put("layout/view_annual_card_banner_0", com.obtara.deji.mall.R.layout.view_annual_card_banner);
      sKeys.put("layout/view_exchange_ticket_0", com.obtara.deji.mall.R.layout.view_exchange_ticket);
      // Last of the 47 entries, listed in the same order as INTERNAL_LAYOUT_ID_LOOKUP, so the two
      // tables can be compared line by line when a layout is added or renamed.
      sKeys.put("layout/view_ticket_service_0", com.obtara.deji.mall.R.layout.view_ticket_service);
    }
  }
}
