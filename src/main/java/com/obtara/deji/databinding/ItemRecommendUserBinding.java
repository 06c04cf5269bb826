/*
 * Gives typed access to the twenty views of the item_recommend_user layout and the static entry
 * points that build or wrap that layout. The inflate overloads that take a component call
 * ViewDataBinding.inflateInternal with the item_recommend_user id. The overloads without one
 * supply DataBindingUtil.getDefaultComponent() and forward to those. bind goes through the
 * library's own lookup for the same id. The concrete subclass locates the views and passes them to
 * the protected constructor in the declared order.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.deji.R;
import com.obtara.deji.widget.followbutton.PureFollowButton;
import com.obtara.deji.widget.header.HeaderView;

public abstract class ItemRecommendUserBinding extends ViewDataBinding {
  /**
   * Frame at slot 0 of the mapped views, which is the layout's root in the subclass.
   */
  @NonNull
  public final FrameLayout cvBannerBg;

  /**
   * Follow button view; the subclass clips it in executeBindings.
   */
  @NonNull
  public final PureFollowButton fbRecommendUser;

  @NonNull
  public final NiceImageView ivDresser;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final HeaderView ivPic;

  /**
   * Slot 1 of the mapped views, with a clip applied when bindings run.
   */
  @NonNull
  public final LinearLayout llRecommendUserRoot;

  @NonNull
  public final RelativeLayout rlFollowAndFeedNums;

  @NonNull
  public final RelativeLayout rlHeadImage;

  /**
   * Declared as a LinearLayout despite the rl prefix; the cast in the subclass depends on that
   * type.
   */
  @NonNull
  public final LinearLayout rlImages;

  @NonNull
  public final RelativeLayout rlUserNameAndGender;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvContentsTxt;

  @NonNull
  public final TextView tvFollows;

  @NonNull
  public final TextView tvFollowsTxt;

  @NonNull
  public final TextView tvRecommendReason;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as a plain View, so any view class in the layout satisfies the cast.
   */
  @NonNull
  public final View vCenterLine;

  /**
   * Parameter order must match the cast order in the subclass, because both follow this list
   * position by position, not by id.
   */
  protected ItemRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cvBannerBg, PureFollowButton fbRecommendUser, NiceImageView ivDresser,
      ImageView ivGender, ImageView ivImage1, ImageView ivImage2, ImageView ivImage3,
      HeaderView ivPic, LinearLayout llRecommendUserRoot, RelativeLayout rlFollowAndFeedNums,
      RelativeLayout rlHeadImage, LinearLayout rlImages, RelativeLayout rlUserNameAndGender,
      TextView tvContents, TextView tvContentsTxt, TextView tvFollows, TextView tvFollowsTxt,
      TextView tvRecommendReason, TextView tvUserName, View vCenterLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBannerBg = cvBannerBg;
    this.fbRecommendUser = fbRecommendUser;
    this.ivDresser = ivDresser;
    this.ivGender = ivGender;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivPic = ivPic;
    this.llRecommendUserRoot = llRecommendUserRoot;
    this.rlFollowAndFeedNums = rlFollowAndFeedNums;
    this.rlHeadImage = rlHeadImage;
    this.rlImages = rlImages;
    this.rlUserNameAndGender = rlUserNameAndGender;
    this.tvContents = tvContents;
    this.tvContentsTxt = tvContentsTxt;
    this.tvFollows = tvFollows;
    this.tvFollowsTxt = tvFollowsTxt;
    this.tvRecommendReason = tvRecommendReason;
    this.tvUserName = tvUserName;
    this.vCenterLine = vCenterLine;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendUserBinding>inflateInternal(inflater, R.layout.item_recommend_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller owns attaching the returned root.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendUserBinding>inflateInternal(inflater, R.layout.item_recommend_user, null, false, component);
  }

  public static ItemRecommendUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library resolves the binding from item_recommend_user and the result is cast to this type.
   */
  @Deprecated
  public static ItemRecommendUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendUserBinding)bind(component, view, R.layout.item_recommend_user);
  }
}
