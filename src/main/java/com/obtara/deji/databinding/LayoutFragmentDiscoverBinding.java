/*
 * Declares the data-binding holder for the discover screen layout: an app bar with a collapsing
 * toolbar, a cover image and a toolbar, plus two lists, one for header tags and one for body
 * items. The inflate and bind methods forward to ViewDataBinding with
 * R.layout.layout_fragment_discover, and that class builds the concrete subclass which fills these
 * fields. The overloads that take no component use DataBindingUtil's default component; the others
 * pass the given one through.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class LayoutFragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivTopCover;

  /**
   * The concrete subclass fills this from slot 0, the root of the layout, so it is the top view of
   * the screen, not a nested child.
   */
  @NonNull
  public final CoordinatorLayout llBodyContent;

  @NonNull
  public final RecyclerView rvBodyItem;

  @NonNull
  public final RecyclerView rvHeadTag;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so that only a subclass can build the holder; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected LayoutFragmentDiscoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      AppCompatImageView ivTopCover, CoordinatorLayout llBodyContent, RecyclerView rvBodyItem,
      RecyclerView rvHeadTag, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivTopCover = ivTopCover;
    this.llBodyContent = llBodyContent;
    this.rvBodyItem = rvBodyItem;
    this.rvHeadTag = rvHeadTag;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes the caller's parent and attach flag to the library, so when
    // attach is true the root is added to the parent during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentDiscoverBinding>inflateInternal(inflater, R.layout.layout_fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root must be added to a
    // container by the caller.
    return ViewDataBinding.<LayoutFragmentDiscoverBinding>inflateInternal(inflater, R.layout.layout_fragment_discover, null, false, component);
  }

  @NonNull
  public static LayoutFragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's own bind with this layout's id to pick the concrete class; the cast
    // narrows the general result.
    return (LayoutFragmentDiscoverBinding)bind(component, view, R.layout.layout_fragment_discover);
  }
}
