/*
 * Holds typed references to the views of fragment_mamo, and offers static factories that inflate
 * the layout or bind to a view already inflated from it. The factories route through
 * ViewDataBinding, which builds the concrete subclass FragmentMamoBindingImpl; that subclass
 * passes the looked-up views into the protected constructor. The layout's root is not one of these
 * fields. It is reached through getRoot() from ViewDataBinding.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.widget.rvfrg.view.RecyclerViewWithData;
import com.obtara.deji.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

public abstract class FragmentMamoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apbAppbar;

  @NonNull
  public final Banner bannerGallery;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Despite its name, this is not the root: the shown subclass fills it from slot 1, while the
   * root is the ConstraintLayout in slot 0.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivMamoMore;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final LinearLayout llMamoNum;

  @NonNull
  public final FrameLayout rlSlideRoot;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * RecyclerViewWithData comes from the common_ui module. Nothing here configures it, so its
   * adapter and data are set by the code that holds this binding.
   */
  @NonNull
  public final RecyclerViewWithData rvwdList;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTotal;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so a subclass must cast each
   * slot into the matching parameter. The shown subclass passes 0 for _localFieldCount.
   */
  protected FragmentMamoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout apbAppbar, Banner bannerGallery, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinatorLayout, ImageView ivMamoMore, ImageView ivTabBg,
      LinearLayout llMamoNum, FrameLayout rlSlideRoot, RecyclerView rvTab,
      RecyclerViewWithData rvwdList, Toolbar toolBar, TextView tvCurrent, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apbAppbar = apbAppbar;
    this.bannerGallery = bannerGallery;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivMamoMore = ivMamoMore;
    this.ivTabBg = ivTabBg;
    this.llMamoNum = llMamoNum;
    this.rlSlideRoot = rlSlideRoot;
    this.rvTab = rvTab;
    this.rvwdList = rvwdList;
    this.toolBar = toolBar;
    this.tvCurrent = tvCurrent;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentMamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, then forwards to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mamo into root, attaching it only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<FragmentMamoBinding>inflateInternal(inflater, R.layout.fragment_mamo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMamoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentMamoBinding>inflateInternal(inflater, R.layout.fragment_mamo, null, false, component);
  }

  public static FragmentMamoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMamoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library result to this type. The view must come from fragment_mamo for the
    // layout id to match.
    return (FragmentMamoBinding)bind(component, view, R.layout.fragment_mamo);
  }
}
