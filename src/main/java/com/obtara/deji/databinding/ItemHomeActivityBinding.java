/*
 * Declares the item_home_activity layout's views as final, non-null fields: two day and two month
 * TextViews, a ConstraintLayout named clTime, an image and a title. It also provides static
 * inflate and bind entry points for that layout. Overloads without a component add
 * DataBindingUtil's default component and forward to the component variants. Those variants pass
 * R.layout.item_home_activity to inflateInternal or to the base bind method and cast the result
 * back.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomDay;

  @NonNull
  public final TextView bottomMonth;

  /**
   * Held as a ConstraintLayout rather than a plain View, so callers can reach container methods
   * without casting.
   */
  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView topDay;

  @NonNull
  public final TextView topMonth;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical order by field name rather than by on-screen position. A
   * subclass must pass its views in exactly this order.
   */
  protected ItemHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomDay, TextView bottomMonth, ConstraintLayout clTime, ImageView ivImg, TextView topDay, TextView topMonth, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDay = bottomDay;
    this.bottomMonth = bottomMonth;
    this.clTime = clTime;
    this.ivImg = ivImg;
    this.topDay = topDay;
    this.topMonth = topMonth;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. This is the path taken when no custom
    // DataBindingComponent is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. attachToRoot decides whether the inflated view
    // is also added to root.
    return ViewDataBinding.<ItemHomeActivityBinding>inflateInternal(inflater, R.layout.item_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemHomeActivityBinding>inflateInternal(inflater, R.layout.item_home_activity, null, false, component);
  }

  public static ItemHomeActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component. The view must come from
    // item_home_activity for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeActivityBinding)bind(component, view, R.layout.item_home_activity);
  }
}
