/*
 * Gives typed access to the item_services_top layout, exposing one ImageView, imageView7, and two
 * TextViews, textView7 and textView8. The inflate overloads inflate R.layout.item_services_top and
 * wrap it, while bind wraps a view that is already inflated. Overloads without a component fall
 * back to DataBindingUtil's default component and delegate to the variant that takes one.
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
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemServicesTopBinding extends ViewDataBinding {
  /**
   * Non-null: the concrete subclass must pass a view found in the layout.
   */
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Receives the three views in the order imageView7, textView7, textView8; a subclass must keep
   * that order to match the parameter types.
   */
  protected ItemServicesTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView7, TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @NonNull
  public static ItemServicesTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so a single overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemServicesTopBinding>inflateInternal(inflater, R.layout.item_services_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServicesTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServicesTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the view detached and without container layout parameters.
    return ViewDataBinding.<ItemServicesTopBinding>inflateInternal(inflater, R.layout.item_services_top, null, false, component);
  }

  public static ItemServicesTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServicesTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_services_top hierarchy.
    return (ItemServicesTopBinding)bind(component, view, R.layout.item_services_top);
  }
}
