/*
 * Holds typed references to sixteen views of the fragment_home_sub_store layout and gives static
 * inflate and bind factories. The views include an AppBarLayout, four ConstraintLayouts, two
 * RecyclerViews, two SmartRefreshLayouts and three TextViews. All overloads end in a
 * ViewDataBinding call keyed by R.layout.fragment_home_sub_store, using the default component when
 * none is passed. The fields are final and receive their values once through the protected
 * constructor, whose parameter order any subclass must follow.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeSubStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apbAppbar;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clTabAll;

  @NonNull
  public final ConstraintLayout clTabFloor;

  @NonNull
  public final ConstraintLayout clTabWord;

  /**
   * icFloor, icType and icWord are typed as plain View, so any image or widget API needs a cast.
   */
  @NonNull
  public final View icFloor;

  @NonNull
  public final View icType;

  @NonNull
  public final View icWord;

  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView rvCms;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This layout holds two refresh layouts, smartRefreshLayout and smartRefreshLayoutBottom, both
   * of the com.scwang.smart.refresh.layout type.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutBottom;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWord;

  /**
   * The sixteen view parameters follow the field order exactly. Swapping two of the same type,
   * such as tvFloor and tvType, would still compile but would wire the wrong views.
   */
  protected FragmentHomeSubStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout apbAppbar, ConstraintLayout clTab, ConstraintLayout clTabAll, ConstraintLayout clTabFloor, ConstraintLayout clTabWord, View icFloor, View icType, View icWord, View maskView, RecyclerView rvCms, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout, SmartRefreshLayout smartRefreshLayoutBottom, TextView tvFloor, TextView tvType, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apbAppbar = apbAppbar;
    this.clTab = clTab;
    this.clTabAll = clTabAll;
    this.clTabFloor = clTabFloor;
    this.clTabWord = clTabWord;
    this.icFloor = icFloor;
    this.icType = icType;
    this.icWord = icWord;
    this.maskView = maskView;
    this.rvCms = rvCms;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.smartRefreshLayoutBottom = smartRefreshLayoutBottom;
    this.tvFloor = tvFloor;
    this.tvType = tvType;
    this.tvWord = tvWord;
  }

  @NonNull
  public static FragmentHomeSubStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. With attachToRoot true, the tree is added to
   * root.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeSubStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSubStoreBinding>inflateInternal(inflater, R.layout.fragment_home_sub_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSubStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSubStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, since the parent is null and attach is false.
    return ViewDataBinding.<FragmentHomeSubStoreBinding>inflateInternal(inflater, R.layout.fragment_home_sub_store, null, false, component);
  }

  public static FragmentHomeSubStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSubStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding building a binding of this type for the
    // fragment_home_sub_store id.
    return (FragmentHomeSubStoreBinding)bind(component, view, R.layout.fragment_home_sub_store);
  }
}
