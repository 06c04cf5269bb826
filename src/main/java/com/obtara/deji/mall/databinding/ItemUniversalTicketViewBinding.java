/*
 * Wraps the item_universal_ticket_view layout in a binding with typed fields for two ImageViews,
 * ivBg and ivExpand, and five TextViews: three description lines, a status and tvTicketSn. The
 * inflate overloads create the tree, with or without a parent, and bind adopts a tree that already
 * exists. All of them reach ViewDataBinding with R.layout.item_universal_ticket_view, and only the
 * deprecated overloads accept an explicit component.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class ItemUniversalTicketViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketSn;

  /**
   * Assigns the seven views exactly as received; the subclass supplies them in the same order as
   * this parameter list.
   */
  protected ItemUniversalTicketViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivExpand, TextView tvDesc1, TextView tvDesc2, TextView tvDesc3, TextView tvStatus, TextView tvTicketSn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivExpand = ivExpand;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvStatus = tvStatus;
    this.tvTicketSn = tvTicketSn;
  }

  @NonNull
  public static ItemUniversalTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null, which the four-argument
    // overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUniversalTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUniversalTicketViewBinding>inflateInternal(inflater, R.layout.item_universal_ticket_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUniversalTicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUniversalTicketViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUniversalTicketViewBinding>inflateInternal(inflater, R.layout.item_universal_ticket_view, null, false, component);
  }

  public static ItemUniversalTicketViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniversalTicketViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Adopts views that are already inflated instead of creating new ones, matching them against
    // this layout's id.
    return (ItemUniversalTicketViewBinding)bind(component, view, R.layout.item_universal_ticket_view);
  }
}
