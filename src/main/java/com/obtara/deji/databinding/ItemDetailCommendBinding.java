/*
 * Exposes nine views of the item_detail_commend layout, several of them the app's own widgets such
 * as HeaderView, StateChangeImageView and Line, and provides static factories that inflate the
 * layout or bind to a view already inflated from it. Each overload without a component argument
 * inserts DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload, which
 * passes R.layout.item_detail_commend to the library to construct the concrete binding. All view
 * fields are final and are set once by the constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.obtara.deji.widget.header.HeaderView;
import com.obtara.deji.widget.stateview.StateChangeImageView;
import com.obtara.deji.widget.Line;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemDetailCommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDresser;

  @NonNull
  public final HeaderView ivPic;

  @NonNull
  public final StateChangeImageView lbLike;

  @NonNull
  public final Line line;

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
   * The nine views come already cast from a subclass in this parameter order; the base class is
   * given only the component, root and local field count.
   */
  protected ItemDetailCommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDresser, HeaderView ivPic, StateChangeImageView lbLike, Line line, RelativeLayout rlRoot, TextView tvAuth, TextView tvCommenterNickName, TextView tvContent, TextView tvLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDresser = ivDresser;
    this.ivPic = ivPic;
    this.lbLike = lbLike;
    this.line = line;
    this.rlRoot = rlRoot;
    this.tvAuth = tvAuth;
    this.tvCommenterNickName = tvCommenterNickName;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
  }

  /**
   * root lends layout parameters to the inflated views and becomes their parent only if
   * attachToRoot is true.
   */
  @NonNull
  public static ItemDetailCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCommendBinding>inflateInternal(inflater, R.layout.item_detail_commend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailCommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the inflated tree is left detached.
   */
  @NonNull
  @Deprecated
  public static ItemDetailCommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCommendBinding>inflateInternal(inflater, R.layout.item_detail_commend, null, false, component);
  }

  public static ItemDetailCommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assumes view was inflated from item_detail_commend, because the layout id selects which
   * binding the library returns for the cast.
   */
  @Deprecated
  public static ItemDetailCommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailCommendBinding)bind(component, view, R.layout.item_detail_commend);
  }
}
