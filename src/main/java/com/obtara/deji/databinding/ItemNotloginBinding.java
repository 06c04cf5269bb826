/*
 * Holds typed references to the five views of the item_notlogin layout. Its static factories
 * either inflate that layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the fixed layout id, and the library returns the
 * concrete subclass registered for that id, so callers never construct this class directly. The
 * overloads that take no component pass DataBindingUtil's default component.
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
import com.obtara.deji.widget.FakeBoldTextView;

public abstract class ItemNotloginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnLogin;

  @NonNull
  public final LinearLayout llNodate;

  @NonNull
  public final RelativeLayout rlUnLogin;

  @NonNull
  public final FakeBoldTextView tvLoginOrRegister;

  @NonNull
  public final TextView tvUnLoginDesc;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the subclass tracks, and ItemNotloginBindingImpl passes zero.
   */
  protected ItemNotloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUnLogin, LinearLayout llNodate, RelativeLayout rlUnLogin,
      FakeBoldTextView tvLoginOrRegister, TextView tvUnLoginDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnLogin = ivUnLogin;
    this.llNodate = llNodate;
    this.rlUnLogin = rlUnLogin;
    this.tvLoginOrRegister = tvLoginOrRegister;
    this.tvUnLoginDesc = tvUnLoginDesc;
  }

  @NonNull
  public static ItemNotloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. When attachToRoot is true the inflated view is added
    // to root; otherwise root, if given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always the binding registered for item_notlogin,
    // cast to this abstract type.
    return ViewDataBinding.<ItemNotloginBinding>inflateInternal(inflater, R.layout.item_notlogin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view with no parent to resolve its root layout
    // parameters against.
    return ViewDataBinding.<ItemNotloginBinding>inflateInternal(inflater, R.layout.item_notlogin, null, false, component);
  }

  @NonNull
  public static ItemNotloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotloginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view the caller already inflated; the cast assumes that view came from
    // item_notlogin.
    return (ItemNotloginBinding)bind(component, view, R.layout.item_notlogin);
  }
}
