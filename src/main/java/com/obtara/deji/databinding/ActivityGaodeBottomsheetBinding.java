/*
 * View-binding holder for activity_gaode_bottomsheet that finds its views by id once and keeps
 * direct references to them. inflate builds the layout and passes the new root to bind. bind looks
 * up each required id in turn and either builds the holder or throws naming the first id it could
 * not find. The root is itself a CoordinatorLayout, returned by getRoot and also exposed as
 * bottomSheetCoordinatorLayout.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

/**
 * Final and built only through bind, which checks that every view it looks up is non-null, so each
 * public field holds a view once an instance exists.
 */
public final class ActivityGaodeBottomsheetBinding implements ViewBinding {
  /**
   * Same object as bottomSheetCoordinatorLayout, returned through getRoot as ViewBinding requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetCoordinatorLayout;

  @NonNull
  public final RelativeLayout designBottomSheetBar;

  @NonNull
  public final RelativeLayout fraBottomSheet;

  @NonNull
  public final LinearLayout llGoldSearchBg;

  @NonNull
  public final RecyclerView rvGoldMineList;

  @NonNull
  public final TextView tvGoldDownMore;

  @NonNull
  public final TextView tvGoldSearchContent;

  @NonNull
  public final View view;

  private ActivityGaodeBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetCoordinatorLayout,
      @NonNull RelativeLayout designBottomSheetBar, @NonNull RelativeLayout fraBottomSheet,
      @NonNull LinearLayout llGoldSearchBg, @NonNull RecyclerView rvGoldMineList,
      @NonNull TextView tvGoldDownMore, @NonNull TextView tvGoldSearchContent, @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheetCoordinatorLayout = bottomSheetCoordinatorLayout;
    this.designBottomSheetBar = designBottomSheetBar;
    this.fraBottomSheet = fraBottomSheet;
    this.llGoldSearchBg = llGoldSearchBg;
    this.rvGoldMineList = rvGoldMineList;
    this.tvGoldDownMore = tvGoldDownMore;
    this.tvGoldSearchContent = tvGoldSearchContent;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaodeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaodeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root,
    // which bind needs. The parent is still used to build the layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_gaode_bottomsheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaodeBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The root must be a CoordinatorLayout; any other view type fails this cast with a
      // ClassCastException before any id is checked.
      CoordinatorLayout bottomSheetCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.design_bottom_sheet_bar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      RelativeLayout designBottomSheetBar = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheetBar == null) {
        break missingId;
      }

      id = R.id.fra_bottom_sheet;
      RelativeLayout fraBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fraBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_gold_search_bg;
      LinearLayout llGoldSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (llGoldSearchBg == null) {
        break missingId;
      }

      id = R.id.rv_gold_mine_list;
      RecyclerView rvGoldMineList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoldMineList == null) {
        break missingId;
      }

      id = R.id.tv_gold_down_more;
      TextView tvGoldDownMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldDownMore == null) {
        break missingId;
      }

      id = R.id.tv_gold_search_content;
      TextView tvGoldSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldSearchContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView is passed twice, once as the private
      // root and once as the public field.
      return new ActivityGaodeBottomsheetBinding((CoordinatorLayout) rootView,
          bottomSheetCoordinatorLayout, designBottomSheetBar, fraBottomSheet, llGoldSearchBg,
          rvGoldMineList, tvGoldDownMore, tvGoldSearchContent, view);
    }
    // Example: if tv_gold_down_more is absent, the first four lookups succeed, and the fifth
    // breaks out with id set to R.id.tv_gold_down_more. The message then ends with that id's full
    // resource name from getResourceName, in package:type/entry form. Ids after the first missing
    // one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
