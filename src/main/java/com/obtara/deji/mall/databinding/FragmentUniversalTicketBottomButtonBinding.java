/*
 * Binds the fragment_universal_ticket_bottom_button layout, whose binding exposes no child views
 * and gives access only to the root. Code creates it with the inflate overloads, or with bind on a
 * root that is already inflated. All of these routes go through ViewDataBinding helpers, which
 * pick the concrete subclass and call the protected constructor.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class FragmentUniversalTicketBottomButtonBinding extends ViewDataBinding {
  protected FragmentUniversalTicketBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no child view fields, this only hands the component, root and field count to the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUniversalTicketBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUniversalTicketBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentUniversalTicketBottomButtonBinding>inflateInternal(inflater, R.layout.fragment_universal_ticket_bottom_button, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUniversalTicketBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUniversalTicketBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentUniversalTicketBottomButtonBinding>inflateInternal(inflater, R.layout.fragment_universal_ticket_bottom_button, null, false, component);
  }

  public static FragmentUniversalTicketBottomButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUniversalTicketBottomButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_universal_ticket_bottom_button layout for the lookup
    // and this cast to succeed.
    return (FragmentUniversalTicketBottomButtonBinding)bind(component, view, R.layout.fragment_universal_ticket_bottom_button);
  }
}
