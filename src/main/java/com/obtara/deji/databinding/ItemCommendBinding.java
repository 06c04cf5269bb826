/*
 * Gives typed access to twelve views of the item_commend layout. Among them are a HeaderView, a
 * StateChangeImageView, a Line and a VerticalCommentLayout, plus ImageView, RelativeLayout and
 * TextView fields. Static factories either inflate that layout or attach to a view already
 * inflated from it. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the item_commend layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Each field is final and set once by the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.ui.feed.widget.VerticalCommentLayout;
import com.obtara.deji.widget.Line;
import com.obtara.deji.widget.header.HeaderView;
import com.obtara.deji.widget.stateview.StateChangeImageView;

public abstract class ItemCommendBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvMoreCommend;

  @NonNull
  public final VerticalCommentLayout verticalCommentLayout;

  /**
   * Parameters run in alphabetical order of the field names, and each view is stored as given.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ItemCommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDresser, HeaderView ivPic, StateChangeImageView lbLike, Line line,
      RelativeLayout llItem, RelativeLayout rlRoot, TextView tvAuth, TextView tvCommenterNickName,
      TextView tvContent, TextView tvLikeNum, TextView tvMoreCommend,
      VerticalCommentLayout verticalCommentLayout) {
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
    this.tvMoreCommend = tvMoreCommend;
    this.verticalCommentLayout = verticalCommentLayout;
  }

  @NonNull
  public static ItemCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the view
    // stays detached, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_commend through ViewDataBinding, which builds the binding with the given
    // component.
    return ViewDataBinding.<ItemCommendBinding>inflateInternal(inflater, R.layout.item_commend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout params.
    return ViewDataBinding.<ItemCommendBinding>inflateInternal(inflater, R.layout.item_commend, null, false, component);
  }

  public static ItemCommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from item_commend, the layout id that bind uses to pick the
    // binding.
    return (ItemCommendBinding)bind(component, view, R.layout.item_commend);
  }
}
