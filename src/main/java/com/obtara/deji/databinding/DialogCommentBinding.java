/*
 * Exposes the comment dialog's views as typed fields: a close ImageView, an LRecyclerView, a
 * StateChangeTextView for the comment count, and two TextViews. A subclass fills them through the
 * protected constructor after mapping the inflated view. The static inflate and bind overloads
 * supply DataBindingUtil.getDefaultComponent() when no component is passed. They then use
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_comment.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.obtara.deji.widget.stateview.StateChangeTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;
import com.obtara.deji.widget.swiperecycle.LRecyclerView;

public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final LRecyclerView lRVRecyclerView;

  @NonNull
  public final StateChangeTextView tvCommentNumTxt;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPinLunDialog;

  /**
   * The five views must arrive in this order; DialogCommentBindingImpl passes slots 1 to 5 in the
   * same sequence, so a change here needs the matching change there.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivColse, LRecyclerView lRVRecyclerView, StateChangeTextView tvCommentNumTxt, TextView tvNoData, TextView tvPinLunDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColse = ivColse;
    this.lRVRecyclerView = lRVRecyclerView;
    this.tvCommentNumTxt = tvCommentNumTxt;
    this.tvNoData = tvNoData;
    this.tvPinLunDialog = tvPinLunDialog;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, so the dialog content can take that parent's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, which suits content that will be set on a
    // dialog afterwards.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the same layout id as inflate, and casts the
    // shared result to this type.
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
