/*
 * Declares the typed view fields and the two bindable values for the first-comment item layout,
 * and offers static factories that inflate or bind that layout. Each inflate and bind overload
 * without a component argument forwards to the one that takes DataBindingUtil's default component,
 * which hands R.layout.item_commend_first to ViewDataBinding. The subclass supplies setModel and
 * setComment, which store into mModel and mComment and schedule a rebind.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.feed.bean.Comment;
import com.obtara.deji.ui.feed.viewmodel.CommentItemViewModel;
import com.obtara.deji.widget.Line;
import com.obtara.deji.widget.header.HeaderView;
import com.obtara.deji.widget.stateview.StateChangeImageView;

public abstract class ItemCommendFirstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDresser;

  @NonNull
  public final HeaderView ivPic;

  @NonNull
  public final StateChangeImageView lbLike;

  @NonNull
  public final Line line;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCommenterNickName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Read by getModel and by the subclass's executeBindings and inverse listeners; in the shown
   * code only setModel writes it.
   */
  @Bindable
  protected CommentItemViewModel mModel;

  /**
   * Holds the comment whose isAuthor flag drives tvAuth's visibility in the subclass.
   */
  @Bindable
  protected Comment mComment;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, and
   * _localFieldCount tells the base class how many observable slots it tracks, three for this
   * layout.
   */
  protected ItemCommendFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDresser, HeaderView ivPic, StateChangeImageView lbLike, Line line,
      RelativeLayout llItem, RelativeLayout rlRoot, TextView tvAuth, TextView tvCommenterNickName,
      TextView tvContent, TextView tvLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDresser = ivDresser;
    this.ivPic = ivPic;
    this.lbLike = lbLike;
    this.line = line;
    this.llItem = llItem;
    this.rlRoot = rlRoot;
    this.tvAuth = tvAuth;
    this.tvCommenterNickName = tvCommenterNickName;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
  }

  public abstract void setModel(@Nullable CommentItemViewModel model);

  @Nullable
  public CommentItemViewModel getModel() {
    return mModel;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  /**
   * Inflates with no parent and no attachment by going through the component overload below with
   * the default component.
   */
  @NonNull
  public static ItemCommendFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommendFirstBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommendFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.item_commend_first is what ties the returned object to this layout, and the
    // cast type must match the binding created for it.
    return ViewDataBinding.<ItemCommendFirstBinding>inflateInternal(inflater, R.layout.item_commend_first, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommendFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommendFirstBinding>inflateInternal(inflater, R.layout.item_commend_first, null, false, component);
  }

  @NonNull
  public static ItemCommendFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommendFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_commend_first rather than inflating a new one.
    return (ItemCommendFirstBinding)bind(component, view, R.layout.item_commend_first);
  }
}
