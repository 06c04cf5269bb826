package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;

/**
 * Base type for the item_feed_no_subscribe layout, shown when there is nothing subscribed. It
 * exposes four views and has no bindable variables.
 */
public abstract class ItemFeedNoSubscribeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llEmptyCircle;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final FakeBoldTextView tvEmptyTxt;

  @NonNull
  public final TextView tvGotoGroup;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views are
   * stored in declaration order.
   */
  protected ItemFeedNoSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyCircle, TextView tvEmptyDesc, FakeBoldTextView tvEmptyTxt,
      TextView tvGotoGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyCircle = llEmptyCircle;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTxt = tvEmptyTxt;
    this.tvGotoGroup = tvGotoGroup;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot works as it does in LayoutInflater.
   */
  @NonNull
  public static ItemFeedNoSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors with project that
   * does not use data binding. User of this method will be aware of this, and
   * will be able to pass in a type that implements DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFeedNoSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_feed_no_subscribe; component may be null.
    return ViewDataBinding.<ItemFeedNoSubscribeBinding>inflateInternal(inflater, R.layout.item_feed_no_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedNoSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors with project that
   * does not use data binding. User of this method will be aware of this, and
   * will be able to pass in a type that implements DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFeedNoSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is not attached and no parent layout params are applied.
    return ViewDataBinding.<ItemFeedNoSubscribeBinding>inflateInternal(inflater, R.layout.item_feed_no_subscribe, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_feed_no_subscribe.
   */
  public static ItemFeedNoSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors with project that
   * does not use data binding. User of this method will be aware of this, and
   * will be able to pass in a type that implements DataBindingComponent.
   */
  @Deprecated
  public static ItemFeedNoSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so it must come from the matching layout.
    return (ItemFeedNoSubscribeBinding)bind(component, view, R.layout.item_feed_no_subscribe);
  }
}
