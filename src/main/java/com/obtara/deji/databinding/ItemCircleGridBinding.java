/*
 * Declares the typed view fields of the circle grid card and the static entry points that create
 * it through the data binding library. The abstract class only stores the views passed to its
 * constructor; ItemCircleGridBindingImpl in this package extends it and supplies them. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_circle_grid. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.obtara.deji.widget.followbutton.FollowButton;

public abstract class ItemCircleGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConttent;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundTr;

  @NonNull
  public final TextView tcCircleDesc;

  @NonNull
  public final TextView tcCircleName;

  @NonNull
  public final TextView tcJoinNum;

  @NonNull
  public final FollowButton tvJoinStatus;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields; the
   * subclass shown passes 0.
   */
  protected ItemCircleGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConttent, ImageView ivBackground, ImageView ivBackgroundTr,
      TextView tcCircleDesc, TextView tcCircleName, TextView tcJoinNum, FollowButton tvJoinStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConttent = clConttent;
    this.ivBackground = ivBackground;
    this.ivBackgroundTr = ivBackgroundTr;
    this.tcCircleDesc = tcCircleDesc;
    this.tcCircleName = tcCircleName;
    this.tcJoinNum = tcJoinNum;
    this.tvJoinStatus = tvJoinStatus;
  }

  @NonNull
  public static ItemCircleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives attachToRoot directly, so attaching to root is left to the
    // library's inflation and no separate addView step appears here.
    return ViewDataBinding.<ItemCircleGridBinding>inflateInternal(inflater, R.layout.item_circle_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<ItemCircleGridBinding>inflateInternal(inflater, R.layout.item_circle_grid, null, false, component);
  }

  public static ItemCircleGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for an existing view; the cast
    // assumes the result is this type.
    return (ItemCircleGridBinding)bind(component, view, R.layout.item_circle_grid);
  }
}
