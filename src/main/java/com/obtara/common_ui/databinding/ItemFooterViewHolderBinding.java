/*
 * Gives typed access to the two views of the item_footer_view_holder layout: the footer row and
 * its end-of-list text. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component. A concrete subclass finds the views in the
 * inflated tree and passes them to the constructor, which keeps them in public final fields.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.common_ui.R;

public abstract class ItemFooterViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView loadingEndText;

  /**
   * Only a subclass calls this, after it has found both views. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ItemFooterViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFooter, TextView loadingEndText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFooter = llFooter;
    this.loadingEndText = loadingEndText;
  }

  @NonNull
  public static ItemFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true the view is added to
    // root; otherwise root only supplies the layout params.
    return ViewDataBinding.<ItemFooterViewHolderBinding>inflateInternal(inflater, R.layout.item_footer_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the layout's root layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemFooterViewHolderBinding>inflateInternal(inflater, R.layout.item_footer_view_holder, null, false, component);
  }

  public static ItemFooterViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_footer_view_holder layout for the cast to hold.
    return (ItemFooterViewHolderBinding)bind(component, view, R.layout.item_footer_view_holder);
  }
}
