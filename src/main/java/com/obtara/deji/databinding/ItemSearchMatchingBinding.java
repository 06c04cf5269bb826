/*
 * Abstract data-binding base for the search-matching block. It covers a header with an icon, a
 * type label and a "more" text, plus three embedded simple-result bindings inside a LinearLayout
 * container. It only holds view references, which the constructor receives already resolved from
 * ItemSearchMatchingBindingImpl. The static inflate and bind helpers delegate to ViewDataBinding
 * with R.layout.item_search_matching, using the default binding component unless a component is
 * passed.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemSearchMatchingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llSearchMatchingContainer;

  /**
   * Each matchingResult field is a complete child binding for an included layout, not a plain
   * view, so its own views are reached through it.
   */
  @NonNull
  public final ItemSearchSimpleBinding matchingResult1;

  @NonNull
  public final ItemSearchSimpleBinding matchingResult2;

  @NonNull
  public final ItemSearchSimpleBinding matchingResult3;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate. The implementation
   * passes three, one per included result binding.
   */
  protected ItemSearchMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleIcon, LinearLayout llSearchMatchingContainer,
      ItemSearchSimpleBinding matchingResult1, ItemSearchSimpleBinding matchingResult2,
      ItemSearchSimpleBinding matchingResult3, RelativeLayout rlTitle, TextView tvMore,
      TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleIcon = ivTitleIcon;
    this.llSearchMatchingContainer = llSearchMatchingContainer;
    this.matchingResult1 = matchingResult1;
    this.matchingResult2 = matchingResult2;
    this.matchingResult3 = matchingResult3;
    this.rlTitle = rlTitle;
    this.tvMore = tvMore;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public static ItemSearchMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the deprecated overload below
    // accepts an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMatchingBinding>inflateInternal(inflater, R.layout.item_search_matching, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMatchingBinding>inflateInternal(inflater, R.layout.item_search_matching, null, false, component);
  }

  public static ItemSearchMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class select the binding type for that layout before the
    // result is cast to this class.
    return (ItemSearchMatchingBinding)bind(component, view, R.layout.item_search_matching);
  }
}
