/*
 * Gives typed access to the search screen layout: the search input and its controls, two
 * RecyclerViews, and a result area with a ViewPager and a SlidingTabLayout. The constructor fills
 * the nine public final fields once, from views the implementation class has already located and
 * cast. Every static inflate overload reaches inflateInternal with R.layout.fragment_search, and
 * bind wraps a view inflated from that layout. DataBindingUtil.getDefaultComponent() fills in the
 * component wherever none is given.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.obtara.common_ui.widget.tablayout.SlidingTabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvFuzzy;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ImageView searchBack;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View searchEditClear;

  @NonNull
  public final ViewPager searchResultPager;

  /**
   * Belongs to com.obtara.common_ui rather than a platform or support library.
   */
  @NonNull
  public final SlidingTabLayout searchResultTab;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * The argument order must match the casts in the implementation constructor, which pass
   * bindings[1] through bindings[9] in this sequence. Swapping two parameters of the same type,
   * such as the two RecyclerViews, would compile but give each field the other's view.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clResult, EditText etSearch, RecyclerView rvFuzzy, RecyclerView rvRecommend, ImageView searchBack, View searchEditClear, ViewPager searchResultPager, SlidingTabLayout searchResultTab, TextView tvSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clResult = clResult;
    this.etSearch = etSearch;
    this.rvFuzzy = rvFuzzy;
    this.rvRecommend = rvRecommend;
    this.searchBack = searchBack;
    this.searchEditClear = searchEditClear;
    this.searchResultPager = searchResultPager;
    this.searchResultTab = searchResultTab;
    this.tvSearchCancel = tvSearchCancel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root view.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
