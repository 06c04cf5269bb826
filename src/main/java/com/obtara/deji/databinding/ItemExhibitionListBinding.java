/*
 * Declares the eight views of the item_exhibition_list layout (three ImageViews, including a state
 * icon and a promotion image, and five promotion TextViews) as final, non-null fields. It also
 * provides static inflate and bind entry points for that layout. The two-argument and
 * three-argument inflate calls, and the one-argument bind call, add DataBindingUtil's default
 * component and delegate to the component variants. Those variants pass
 * R.layout.item_exhibition_list to inflateInternal or to the base bind method and cast the result
 * back to this type.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemExhibitionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExhibitionState;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final TextView tvPromotionLook;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvPromotionSign;

  @NonNull
  public final TextView tvPromotionTime;

  /**
   * Views arrive in the order ivExhibitionState, ivPromotion, ivStatus1, then the five TextViews.
   * ItemExhibitionListBindingImpl supplies them from slots 1 to 8 in that order.
   */
  protected ItemExhibitionListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExhibitionState, ImageView ivPromotion, ImageView ivStatus1, TextView tvPromotionLook, TextView tvPromotionName, TextView tvPromotionPrice, TextView tvPromotionSign, TextView tvPromotionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExhibitionState = ivExhibitionState;
    this.ivPromotion = ivPromotion;
    this.ivStatus1 = ivStatus1;
    this.tvPromotionLook = tvPromotionLook;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvPromotionSign = tvPromotionSign;
    this.tvPromotionTime = tvPromotionTime;
  }

  @NonNull
  public static ItemExhibitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. This is how most callers reach inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null, the inflated root gets root's layout parameters. attachToRoot decides
    // whether it is also added as a child.
    return ViewDataBinding.<ItemExhibitionListBinding>inflateInternal(inflater, R.layout.item_exhibition_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExhibitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemExhibitionListBinding>inflateInternal(inflater, R.layout.item_exhibition_list, null, false, component);
  }

  public static ItemExhibitionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExhibitionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the binding that matches this view. The result is
    // then cast to this type.
    return (ItemExhibitionListBinding)bind(component, view, R.layout.item_exhibition_list);
  }
}
