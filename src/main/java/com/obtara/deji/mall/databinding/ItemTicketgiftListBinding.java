/*
 * Holds typed references to the six views of item_ticketgift_list: a ConstraintLayout container, a
 * NiceImageView, two RoundBorderButtons named for dark and light styles, and TextViews for the
 * exhibition name and valid time. The inflate overloads build the tree from that layout,
 * optionally under a parent, and bind wraps a tree already inflated from it. Both routes pass the
 * layout id to ViewDataBinding, which returns the concrete binding. The widget types come from the
 * common_ui module, so that module must be on the classpath.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.common_ui.widget.button.RoundBorderButton;
import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.deji.mall.R;

public abstract class ItemTicketgiftListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final NiceImageView nivExhibition;

  @NonNull
  public final RoundBorderButton rbtnDarkStyle;

  @NonNull
  public final RoundBorderButton rbtnLightStyle;

  @NonNull
  public final TextView tvExhibitionName;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Stores the views in the order the subclass passes them, so reordering these parameters
   * requires the same change in the subclass's super call.
   */
  protected ItemTicketgiftListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, NiceImageView nivExhibition, RoundBorderButton rbtnDarkStyle, RoundBorderButton rbtnLightStyle, TextView tvExhibitionName, TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.nivExhibition = nivExhibition;
    this.rbtnDarkStyle = rbtnDarkStyle;
    this.rbtnLightStyle = rbtnLightStyle;
    this.tvExhibitionName = tvExhibitionName;
    this.tvValidTime = tvValidTime;
  }

  @NonNull
  public static ItemTicketgiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketgiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketgiftListBinding>inflateInternal(inflater, R.layout.item_ticketgift_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketgiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent entirely, so the layout's root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketgiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketgiftListBinding>inflateInternal(inflater, R.layout.item_ticketgift_list, null, false, component);
  }

  public static ItemTicketgiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketgiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base helper's general result to this binding type.
    return (ItemTicketgiftListBinding)bind(component, view, R.layout.item_ticketgift_list);
  }
}
