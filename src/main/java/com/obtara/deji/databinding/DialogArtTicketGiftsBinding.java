/*
 * Declares the typed view fields of the dialog_art_ticket_gifts data-binding layout: the root, a
 * header with title and close image, and a frame container. The static inflate and bind overloads
 * all pass this layout's id to ViewDataBinding. They differ only in parent handling and in whether
 * the default component from DataBindingUtil or a caller-given one is used.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;

/**
 * Fields are final and filled by the subclass constructor from views it found, so they never
 * change after construction.
 */
public abstract class DialogArtTicketGiftsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAllGiftsContainer;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RelativeLayout rlHeaderContent;

  @NonNull
  public final FakeBoldTextView tvDialogTitle;

  /**
   * The three leading parameters go straight to ViewDataBinding. _localFieldCount sizes its
   * tracking of observable fields.
   */
  protected DialogArtTicketGiftsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, FrameLayout flAllGiftsContainer,
      ImageView ivCloseDialog, RelativeLayout rlHeaderContent, FakeBoldTextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flAllGiftsContainer = flAllGiftsContainer;
    this.ivCloseDialog = ivCloseDialog;
    this.rlHeaderContent = rlHeaderContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogArtTicketGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the root view is added to
    // root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArtTicketGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which returns the binding registered for
    // dialog_art_ticket_gifts, typed as this class.
    return ViewDataBinding.<DialogArtTicketGiftsBinding>inflateInternal(inflater, R.layout.dialog_art_ticket_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArtTicketGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned binding's root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArtTicketGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogArtTicketGiftsBinding>inflateInternal(inflater, R.layout.dialog_art_ticket_gifts, null, false, component);
  }

  public static DialogArtTicketGiftsBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArtTicketGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes component first and the layout id last to ViewDataBinding's static bind, then casts
    // the result to this type.
    return (DialogArtTicketGiftsBinding)bind(component, view, R.layout.dialog_art_ticket_gifts);
  }
}
