/*
 * Declares the data-binding type for layout_feed_item_detail_user. It holds eleven views as public
 * final fields, including a HeaderView, a FakeBoldTextView, a PureFollowButton and several
 * containers. It also holds three bindable variables of types Feed, UserInfo and FeedViewModel.
 * Each variable has an abstract setter for the implementation subclass to fill in and a concrete
 * getter that returns the protected field. The static inflate and bind overloads mirror the other
 * bindings: those without a component pass DataBindingUtil.getDefaultComponent(), and all end in
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.profile.bean.UserInfo;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.followbutton.PureFollowButton;
import com.obtara.deji.widget.header.HeaderView;

public abstract class LayoutFeedItemDetailUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDresser;

  @NonNull
  public final HeaderView ivHead;

  @NonNull
  public final RelativeLayout llAuth;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final LinearLayout llNameAndFrom;

  @NonNull
  public final LinearLayout llUserInfoAndTag;

  @NonNull
  public final ImageView pkFeedMore;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final TextView tvPublishTxt;

  @NonNull
  public final PureFollowButton tvSubscribeStatus;

  @Bindable
  protected Feed mFeed;

  @Bindable
  protected UserInfo mUser;

  @Bindable
  protected FeedViewModel mModel;

  /**
   * The concrete subclass passes the views it has already located, in this exact parameter order.
   */
  protected LayoutFeedItemDetailUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDresser, HeaderView ivHead, RelativeLayout llAuth,
      RelativeLayout llName, LinearLayout llNameAndFrom, LinearLayout llUserInfoAndTag,
      ImageView pkFeedMore, TextView tvFrom, FakeBoldTextView tvName, TextView tvPublishTxt,
      PureFollowButton tvSubscribeStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDresser = ivDresser;
    this.ivHead = ivHead;
    this.llAuth = llAuth;
    this.llName = llName;
    this.llNameAndFrom = llNameAndFrom;
    this.llUserInfoAndTag = llUserInfoAndTag;
    this.pkFeedMore = pkFeedMore;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvPublishTxt = tvPublishTxt;
    this.tvSubscribeStatus = tvSubscribeStatus;
  }

  /**
   * Each setter is abstract; the implementation subclass writes the matching field.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  public abstract void setModel(@Nullable FeedViewModel model);

  @Nullable
  public FeedViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutFeedItemDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, so the result is the same as the deprecated overload called
    // with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_feed_item_detail_user, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static LayoutFeedItemDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates through the data binding library, which creates the implementation class for this
    // layout.
    return ViewDataBinding.<LayoutFeedItemDetailUserBinding>inflateInternal(inflater, R.layout.layout_feed_item_detail_user, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutFeedItemDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_feed_item_detail_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutFeedItemDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedItemDetailUserBinding>inflateInternal(inflater, R.layout.layout_feed_item_detail_user, null, false, component);
  }

  @NonNull
  public static LayoutFeedItemDetailUserBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static LayoutFeedItemDetailUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (LayoutFeedItemDetailUserBinding)bind(component, view, R.layout.layout_feed_item_detail_user);
  }
}
