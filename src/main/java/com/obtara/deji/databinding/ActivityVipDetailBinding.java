/*
 * Gives the vip detail layout typed inflate and bind entry points. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * Those inflate R.layout.activity_vip_detail through ViewDataBinding.inflateInternal, or bind an
 * already inflated view with the same layout id. No view fields are declared, so callers reach the
 * layout only through the binding's root.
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

public abstract class ActivityVipDetailBinding extends ViewDataBinding {
  protected ActivityVipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, so the inflated view can take layout params from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipDetailBinding>inflateInternal(inflater, R.layout.activity_vip_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated without a container's layout
    // params and is left unattached; the caller must add it somewhere itself.
    return ViewDataBinding.<ActivityVipDetailBinding>inflateInternal(inflater, R.layout.activity_vip_detail, null, false, component);
  }

  public static ActivityVipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipDetailBinding)bind(component, view, R.layout.activity_vip_detail);
  }
}
