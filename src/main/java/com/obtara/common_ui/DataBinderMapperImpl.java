/*
 * Maps layout resource ids and view tag strings to the binding classes of twelve layouts.
 * getDataBinder turns a resource id into a local number from 1 to 12 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching BindingImpl. getLayoutId goes the other way, from tag to resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. A layout added
 * here needs its constant, an entry in both tables and a switch case, all using the same tag
 * spelling.
 */
package com.obtara.common_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.databinding.CommLayoutComposeBindingImpl;
import com.obtara.common_ui.databinding.CommTestWebCallEachBindingImpl;
import com.obtara.common_ui.databinding.FragmentPageWithRecycleviewBindingImpl;
import com.obtara.common_ui.databinding.IncludeWhiteTitleBarBindingImpl;
import com.obtara.common_ui.databinding.ItemCircleLoadingViewHolderBindingImpl;
import com.obtara.common_ui.databinding.ItemEmptyViewHolderBindingImpl;
import com.obtara.common_ui.databinding.ItemFooterViewHolderBindingImpl;
import com.obtara.common_ui.databinding.ItemLineBindingImpl;
import com.obtara.common_ui.databinding.ItemLoadingViewHolderBindingImpl;
import com.obtara.common_ui.databinding.ItemSpaceBindingImpl;
import com.obtara.common_ui.databinding.ItemSpaceHBindingImpl;
import com.obtara.common_ui.databinding.WidgetFollowButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 has to
   * mean a layout this class does not know.
   */
  private static final int LAYOUT_COMMLAYOUTCOMPOSE = 1;

  private static final int LAYOUT_COMMTESTWEBCALLEACH = 2;

  private static final int LAYOUT_FRAGMENTPAGEWITHRECYCLEVIEW = 3;

  private static final int LAYOUT_INCLUDEWHITETITLEBAR = 4;

  private static final int LAYOUT_ITEMCIRCLELOADINGVIEWHOLDER = 5;

  private static final int LAYOUT_ITEMEMPTYVIEWHOLDER = 6;

  private static final int LAYOUT_ITEMFOOTERVIEWHOLDER = 7;

  private static final int LAYOUT_ITEMLINE = 8;

  private static final int LAYOUT_ITEMLOADINGVIEWHOLDER = 9;

  private static final int LAYOUT_ITEMSPACE = 10;

  private static final int LAYOUT_ITEMSPACEH = 11;

  private static final int LAYOUT_WIDGETFOLLOWBUTTON = 12;

  /**
   * Keyed by resource id and valued by the local numbers above; the capacity of 12 is only a
   * sizing hint matching the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_layout_compose, LAYOUT_COMMLAYOUTCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_test_web_call_each, LAYOUT_COMMTESTWEBCALLEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_with_recycleview, LAYOUT_FRAGMENTPAGEWITHRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_white_title_bar, LAYOUT_INCLUDEWHITETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_loading_view_holder, LAYOUT_ITEMCIRCLELOADINGVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_view_holder, LAYOUT_ITEMEMPTYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_view_holder, LAYOUT_ITEMFOOTERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line, LAYOUT_ITEMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_view_holder, LAYOUT_ITEMLOADINGVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space, LAYOUT_ITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space_h, LAYOUT_ITEMSPACEH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_follow_button, LAYOUT_WIDGETFOLLOWBUTTON);
  }

  /**
   * Returns the binding for one root view, or null when layoutId is not among the twelve. For a
   * known layout the tag must be non-null and equal the exact string, else it throws; for example
   * R.layout.item_line gives local 8, and only the tag "layout/item_line_0" yields an
   * ItemLineBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id was absent from the table, so unknown layouts skip the tag check and fall
    // through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a known layout throws rather than returning null, so it cannot be
      // mistaken for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals against one fixed string, so any other tag value, including
      // another layout's tag, ends in an IllegalArgumentException that names the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMLAYOUTCOMPOSE: {
          if ("layout/comm_layout_compose_0".equals(tag)) {
            return new CommLayoutComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_layout_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMTESTWEBCALLEACH: {
          if ("layout/comm_test_web_call_each_0".equals(tag)) {
            return new CommTestWebCallEachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_test_web_call_each is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEWITHRECYCLEVIEW: {
          if ("layout/fragment_page_with_recycleview_0".equals(tag)) {
            return new FragmentPageWithRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_with_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWHITETITLEBAR: {
          if ("layout/include_white_title_bar_0".equals(tag)) {
            return new IncludeWhiteTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_white_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLELOADINGVIEWHOLDER: {
          if ("layout/item_circle_loading_view_holder_0".equals(tag)) {
            return new ItemCircleLoadingViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_loading_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYVIEWHOLDER: {
          if ("layout/item_empty_view_holder_0".equals(tag)) {
            return new ItemEmptyViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERVIEWHOLDER: {
          if ("layout/item_footer_view_holder_0".equals(tag)) {
            return new ItemFooterViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINE: {
          if ("layout/item_line_0".equals(tag)) {
            return new ItemLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGVIEWHOLDER: {
          if ("layout/item_loading_view_holder_0".equals(tag)) {
            return new ItemLoadingViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACE: {
          if ("layout/item_space_0".equals(tag)) {
            return new ItemSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACEH: {
          if ("layout/item_space_h_0".equals(tag)) {
            return new ItemSpaceHBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space_h is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFOLLOWBUTTON: {
          if ("layout/widget_follow_button_0".equals(tag)) {
            return new WidgetFollowButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_follow_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case either returns
    // or throws.
    return null;
  }

  /**
   * Builds no binding for several root views: it returns null for a null or empty array, for an
   * unknown id and for a known id whose first view has a tag, and throws only when a listed
   * layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch above: a tag gives its resource id, for example "layout/item_space_h_0"
   * gives R.layout.item_space_h, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is null for an unknown key, which is why it is unboxed only after the null test.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for 0 and null for any other id, since InnerBrLookup holds that single entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh list holding two new mapper instances, the library's base adapters
   * mapper and the one from the register package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aracoix.register.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, its table is built only when this class is first used, on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same deferred setup for the tag table, first built by getLayoutId; its keys must match the
   * strings in getDataBinder character for character, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/comm_layout_compose_0", R.layout.comm_layout_compose);
      sKeys.put("layout/comm_test_web_call_each_0", R.layout.comm_test_web_call_each);
      sKeys.put("layout/fragment_page_with_recycleview_0", R.layout.fragment_page_with_recycleview);
      sKeys.put("layout/include_white_title_bar_0", R.layout.include_white_title_bar);
      sKeys.put("layout/item_circle_loading_view_holder_0", R.layout.item_circle_loading_view_holder);
      sKeys.put("layout/item_empty_view_holder_0", R.layout.item_empty_view_holder);
      sKeys.put("layout/item_footer_view_holder_0", R.layout.item_footer_view_holder);
      sKeys.put("layout/item_line_0", R.layout.item_line);
      sKeys.put("layout/item_loading_view_holder_0", R.layout.item_loading_view_holder);
      sKeys.put("layout/item_space_0", R.layout.item_space);
      sKeys.put("layout/item_space_h_0", R.layout.item_space_h);
      sKeys.put("layout/widget_follow_button_0", R.layout.widget_follow_button);
    }
  }
}
