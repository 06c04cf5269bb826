/*
 * Inflates or binds the item_feed_unsupport layout through the data binding library. Each overload
 * ends in a ViewDataBinding call (inflateInternal or bind) with this layout id, and the overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemFeedUnsupportBinding extends ViewDataBinding {
  protected ItemFeedUnsupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFeedUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the layout id is
    // applied in only one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemFeedUnsupportBinding>inflateInternal(inflater, R.layout.item_feed_unsupport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, and the root's XML
    // layout parameters are not applied until a caller adds it to a parent.
    return ViewDataBinding.<ItemFeedUnsupportBinding>inflateInternal(inflater, R.layout.item_feed_unsupport, null, false, component);
  }

  public static ItemFeedUnsupportBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedUnsupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (ItemFeedUnsupportBinding)bind(component, view, R.layout.item_feed_unsupport);
  }
}
