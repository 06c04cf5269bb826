/*
 * Holds, for the layout item_commend_second_bind, eight view references and two bindable
 * variables: a CommentItemViewModel and a SecondComment. Every static inflate and bind factory
 * ends in the library's inflateInternal or bind with that one layout id. Callers then pass the
 * model and the comment through the abstract setters, whose subclass records the change and
 * schedules the view update. The getters only return the last value given to a setter, so they are
 * null until a setter runs.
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
import com.obtara.deji.feed.bean.SecondComment;
import com.obtara.deji.ui.feed.viewmodel.CommentItemViewModel;
import com.obtara.deji.widget.header.HeaderView;
import com.obtara.deji.widget.stateview.StateChangeImageView;

public abstract class ItemCommendSecondBindBinding extends ViewDataBinding {
  /**
   * Only setModel marks the views as needing an update, so assigning this field directly does not
   * refresh anything.
   */
  @Bindable
  protected CommentItemViewModel mModel;

  @Bindable
  protected SecondComment mComment;

  public final ImageView ivDresser;

  public final HeaderView ivPic;

  public final StateChangeImageView lbLike;

  public final RelativeLayout llItem;

  public final TextView tvAuth;

  public final TextView tvCommenterNickName;

  public final TextView tvContent;

  public final TextView tvLikeNum;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive in the order the subclass pulls them out of its mapped view array.
   */
  protected ItemCommendSecondBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDresser, HeaderView ivPic, StateChangeImageView lbLike, RelativeLayout llItem,
      TextView tvAuth, TextView tvCommenterNickName, TextView tvContent, TextView tvLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDresser = ivDresser;
    this.ivPic = ivPic;
    this.lbLike = lbLike;
    this.llItem = llItem;
    this.tvAuth = tvAuth;
    this.tvCommenterNickName = tvCommenterNickName;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
  }

  public abstract void setModel(CommentItemViewModel model);

  public CommentItemViewModel getModel() {
    return mModel;
  }

  public abstract void setComment(SecondComment comment);

  public SecondComment getComment() {
    return mComment;
  }

  /**
   * Uses the library's default binding component, so it gives the same result as the four-argument
   * form called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemCommendSecondBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommendSecondBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommendSecondBindBinding>inflateInternal(inflater, R.layout.item_commend_second_bind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemCommendSecondBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommendSecondBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommendSecondBindBinding>inflateInternal(inflater, R.layout.item_commend_second_bind, null, false, component);
  }

  public static ItemCommendSecondBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view was inflated from item_commend_second_bind, because that layout
   * id is what the library uses to build the binding.
   */
  @Deprecated
  public static ItemCommendSecondBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommendSecondBindBinding)bind(component, view, R.layout.item_commend_second_bind);
  }
}
