/*
 * Holds typed references to the views of the fragment_my_promotion_detail layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with this layout id. That call returns
 * the concrete subclass, and the subclass fills the final fields once through the protected
 * constructor. Callers then read the fields directly; nothing here changes them afterwards.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.deji.mall.R;
import com.obtara.deji.widget.FakeBoldTextView;

/**
 * Each public field is final and assigned once in the constructor, so a binding keeps pointing at
 * the same views for its whole lifetime.
 */
public abstract class FragmentMyPromotionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExhibitionInfoContainer;

  @NonNull
  public final LinearLayoutCompat llBottomActions;

  @NonNull
  public final NiceImageView nivPromotion;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvDarkAction;

  @NonNull
  public final TextView tvExhibitionName;

  @NonNull
  public final TextView tvLightAction;

  @NonNull
  public final FakeBoldTextView tvStatus;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final View vActionSeparator;

  /**
   * Receives views the subclass has already located, in a fixed positional order. Several
   * parameters share the type TextView, so a swapped argument would still compile but bind the
   * wrong view. _localFieldCount goes to ViewDataBinding to size its observer slots.
   */
  protected FragmentMyPromotionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExhibitionInfoContainer, LinearLayoutCompat llBottomActions,
      NiceImageView nivPromotion, RelativeLayout rlBody, RecyclerView rvInfo, TextView tvDarkAction,
      TextView tvExhibitionName, TextView tvLightAction, FakeBoldTextView tvStatus,
      TextView tvStatusTip, View vActionSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExhibitionInfoContainer = clExhibitionInfoContainer;
    this.llBottomActions = llBottomActions;
    this.nivPromotion = nivPromotion;
    this.rlBody = rlBody;
    this.rvInfo = rvInfo;
    this.tvDarkAction = tvDarkAction;
    this.tvExhibitionName = tvExhibitionName;
    this.tvLightAction = tvLightAction;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.vActionSeparator = vActionSeparator;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentMyPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates it and returns the binding typed as
   * this class; component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentMyPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPromotionDetailBinding>inflateInternal(inflater, R.layout.fragment_my_promotion_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentMyPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPromotionDetailBinding>inflateInternal(inflater, R.layout.fragment_my_promotion_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_promotion_detail instead of inflating a new
   * one.
   */
  public static FragmentMyPromotionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding that the inherited bind returns for this layout id is cast to this type.
   */
  @Deprecated
  public static FragmentMyPromotionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyPromotionDetailBinding)bind(component, view, R.layout.fragment_my_promotion_detail);
  }
}
