/*
 * Holds typed references to the seven views with ids in the activity_tourist_dialog layout and
 * offers static ways to inflate that layout or to bind a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads. Those call inflateInternal, or the base bind, with
 * R.layout.activity_tourist_dialog. ActivityTouristDialogBindingImpl builds instances by mapping
 * the inflated tree and passing the views to the constructor in parameter order.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.obtara.deji.widget.Line;

/**
 * Abstract; ActivityTouristDialogBindingImpl is the subclass here and fills each field from its
 * slot array.
 */
public abstract class ActivityTouristDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvTourist;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvSelectNum;

  /**
   * Typed as the app's own Line widget, not a plain View.
   */
  @NonNull
  public final Line viewDivider;

  /**
   * The views are stored exactly as passed, so the caller must keep this parameter order;
   * ActivityTouristDialogBindingImpl passes 0 local fields.
   */
  protected ActivityTouristDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout flAdd, AppCompatImageView ivClose,
      RecyclerView rvTourist, AppCompatTextView tvFinish, AppCompatTextView tvSelectNum,
      Line viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flAdd = flAdd;
    this.ivClose = ivClose;
    this.rvTourist = rvTourist;
    this.tvFinish = tvFinish;
    this.tvSelectNum = tvSelectNum;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityTouristDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTouristDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null here; inflateInternal inflates the layout and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityTouristDialogBinding>inflateInternal(inflater, R.layout.activity_tourist_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTouristDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTouristDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityTouristDialogBinding>inflateInternal(inflater, R.layout.activity_tourist_dialog, null, false, component);
  }

  public static ActivityTouristDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTouristDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the base bind returns for this layout id.
    return (ActivityTouristDialogBinding)bind(component, view, R.layout.activity_tourist_dialog);
  }
}
