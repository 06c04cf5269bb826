/*
 * Offers typed access to the two LinearLayouts of layout_recommend_title, llRecommendBook and
 * llRecommendExhibition. A binding is produced either by inflating the layout with an inflate
 * overload or by binding an existing tree with bind. Each path ends in a ViewDataBinding helper
 * keyed by R.layout.layout_recommend_title.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class LayoutRecommendTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecommendBook;

  @NonNull
  public final LinearLayout llRecommendExhibition;

  /**
   * Only the two id-carrying child layouts become fields; the root is not stored here.
   */
  protected LayoutRecommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRecommendBook, LinearLayout llRecommendExhibition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecommendBook = llRecommendBook;
    this.llRecommendExhibition = llRecommendExhibition;
  }

  @NonNull
  public static LayoutRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecommendTitleBinding>inflateInternal(inflater, R.layout.layout_recommend_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned tree stands alone until the caller adds it to a
    // container.
    return ViewDataBinding.<LayoutRecommendTitleBinding>inflateInternal(inflater, R.layout.layout_recommend_title, null, false, component);
  }

  public static LayoutRecommendTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the id-based lookup to produce this binding; the
    // result is then cast down.
    return (LayoutRecommendTitleBinding)bind(component, view, R.layout.layout_recommend_title);
  }
}
