/*
 * Gives typed access to the single text view in the item_choose layout. Code obtains an instance
 * from the inflate overloads, or from bind on a root that is already inflated. ViewDataBinding
 * helpers behind each of these create the concrete subclass, which passes the mapped text view to
 * the protected constructor.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class ItemChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTxt;

  protected ItemChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root just provides
    // layout parameters.
    return ViewDataBinding.<ItemChooseBinding>inflateInternal(inflater, R.layout.item_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root itself.
    return ViewDataBinding.<ItemChooseBinding>inflateInternal(inflater, R.layout.item_choose, null, false, component);
  }

  public static ItemChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_choose layout before it is cast to this type.
    return (ItemChooseBinding)bind(component, view, R.layout.item_choose);
  }
}
