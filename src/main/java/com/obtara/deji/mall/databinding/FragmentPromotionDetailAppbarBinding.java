/*
 * Holds typed references to the twenty views of the fragment_promotion_detail_appbar layout, plus
 * static factories that inflate that layout or attach to views already inflated from it. Each
 * factory passes this layout id to ViewDataBinding's inflateInternal or bind, which return the
 * concrete subclass. That subclass fills the final fields once through the protected constructor.
 * The binding only exposes views and does not change them.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.mall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

/**
 * Field types follow the views' declared classes. ivBack and ivShare are AppCompatImageView while
 * the other images are plain ImageView, and tvPageTitle is an AppCompatTextView.
 */
public abstract class FragmentPromotionDetailAppbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clTabContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivHeaderBgTarget;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ImageView ivTipFinished;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDepositRule;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSign;

  @NonNull
  public final TextView tvPromotionAddress;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvPromotionTime;

  @NonNull
  public final TextView tvQuotaValue1;

  @NonNull
  public final TextView tvQuotaValue2;

  /**
   * Takes twenty view parameters after the three passed on to ViewDataBinding. The order must
   * match the subclass's argument list exactly: every parameter is positional and many share the
   * type TextView, so a swap would compile but bind the wrong view.
   */
  protected FragmentPromotionDetailAppbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Banner banner,
      ConstraintLayout clTabContainer, CollapsingToolbarLayout collapsingToolbarLayout,
      AppCompatImageView ivBack, ImageView ivHeaderBg, ImageView ivHeaderBgTarget,
      AppCompatImageView ivShare, ImageView ivTipFinished, RecyclerView rvTab, Toolbar toolbar,
      TextView tvDepositRule, AppCompatTextView tvPageTitle, TextView tvPrice, TextView tvPriceSign,
      TextView tvPromotionAddress, TextView tvPromotionName, TextView tvPromotionTime,
      TextView tvQuotaValue1, TextView tvQuotaValue2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.clTabContainer = clTabContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivHeaderBg = ivHeaderBg;
    this.ivHeaderBgTarget = ivHeaderBgTarget;
    this.ivShare = ivShare;
    this.ivTipFinished = ivTipFinished;
    this.rvTab = rvTab;
    this.toolbar = toolbar;
    this.tvDepositRule = tvDepositRule;
    this.tvPageTitle = tvPageTitle;
    this.tvPrice = tvPrice;
    this.tvPriceSign = tvPriceSign;
    this.tvPromotionAddress = tvPromotionAddress;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionTime = tvPromotionTime;
    this.tvQuotaValue1 = tvQuotaValue1;
    this.tvQuotaValue2 = tvQuotaValue2;
  }

  /**
   * Inflates with the default binding component into root, adding the result only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentPromotionDetailAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for an explicit component, which may be null; the generic inflateInternal call
   * returns the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentPromotionDetailAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionDetailAppbarBinding>inflateInternal(inflater, R.layout.fragment_promotion_detail_appbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view somewhere itself.
   */
  @NonNull
  public static FragmentPromotionDetailAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionDetailAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionDetailAppbarBinding>inflateInternal(inflater, R.layout.fragment_promotion_detail_appbar, null, false, component);
  }

  /**
   * Attaches a binding to views already inflated from this layout, using the default component.
   */
  public static FragmentPromotionDetailAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the inherited bind returns for this layout id to this type.
   */
  @Deprecated
  public static FragmentPromotionDetailAppbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPromotionDetailAppbarBinding)bind(component, view, R.layout.fragment_promotion_detail_appbar);
  }
}
