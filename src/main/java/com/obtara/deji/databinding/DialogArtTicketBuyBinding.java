/*
 * Declares the typed view fields of the dialog_art_ticket_buy data-binding layout and the static
 * ways to get an instance. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id. Each bind overload ends in ViewDataBinding's static bind. Overloads without a
 * component pass DataBindingUtil's default one; the deprecated overloads take it explicitly. A
 * subclass supplies the views, and callers work with this abstract type.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.Line;

/**
 * The fields are final and set once in the constructor from views the subclass has already located
 * in the inflated tree.
 */
public abstract class DialogArtTicketBuyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final Line line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvTicketList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. It is passed unchanged
   * to ViewDataBinding along with the root and component.
   */
  protected DialogArtTicketBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView icClose, ImageView ivCover, Line line,
      LinearLayout llContent, RecyclerView rvTicketList, TextView tvAddress, FakeBoldTextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.icClose = icClose;
    this.ivCover = ivCover;
    this.line = line;
    this.llContent = llContent;
    this.rvTicketList = rvTicketList;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogArtTicketBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArtTicketBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which creates the binding for
    // this layout id. The result is returned as this type.
    return ViewDataBinding.<DialogArtTicketBuyBinding>inflateInternal(inflater, R.layout.dialog_art_ticket_buy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArtTicketBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload without a parent, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArtTicketBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogArtTicketBuyBinding>inflateInternal(inflater, R.layout.dialog_art_ticket_buy, null, false, component);
  }

  public static DialogArtTicketBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArtTicketBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id on an existing view. The
    // result is cast back to this type.
    return (DialogArtTicketBuyBinding)bind(component, view, R.layout.dialog_art_ticket_buy);
  }
}
