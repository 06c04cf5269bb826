/*
 * Holds typed references to six views of the fragment_diary_grid layout and offers static
 * factories to inflate or bind it. The protected constructor only stores the views it receives,
 * and a subclass resolves them from the inflated tree. Overloads without a component forward to
 * their twins with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDiaryGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView diaryGridContainer;

  /**
   * Typed as NestedScrollView, so it wraps scrollable content rather than being a leaf view.
   */
  @NonNull
  public final NestedScrollView diaryGridEmpty;

  /**
   * Declared as TextView, not ImageView, so callers use TextView methods on it.
   */
  @NonNull
  public final TextView diaryGridEmptyIcon;

  @NonNull
  public final TextView diaryGridNotLoggedIn;

  @NonNull
  public final TextView diaryGridPublish;

  /**
   * A pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout diaryGridRefresh;

  /**
   * _localFieldCount comes from the subclass; the views are stored exactly as passed.
   */
  protected FragmentDiaryGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView diaryGridContainer, NestedScrollView diaryGridEmpty,
      TextView diaryGridEmptyIcon, TextView diaryGridNotLoggedIn, TextView diaryGridPublish,
      SmartRefreshLayout diaryGridRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diaryGridContainer = diaryGridContainer;
    this.diaryGridEmpty = diaryGridEmpty;
    this.diaryGridEmptyIcon = diaryGridEmptyIcon;
    this.diaryGridNotLoggedIn = diaryGridNotLoggedIn;
    this.diaryGridPublish = diaryGridPublish;
    this.diaryGridRefresh = diaryGridRefresh;
  }

  @NonNull
  public static FragmentDiaryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiaryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaryGridBinding>inflateInternal(inflater, R.layout.fragment_diary_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiaryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiaryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root.
    return ViewDataBinding.<FragmentDiaryGridBinding>inflateInternal(inflater, R.layout.fragment_diary_grid, null, false, component);
  }

  @NonNull
  public static FragmentDiaryGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiaryGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from fragment_diary_grid instead of inflating a new
    // one.
    return (FragmentDiaryGridBinding)bind(component, view, R.layout.fragment_diary_grid);
  }
}
