/*
 * Declares the typed views of the comment list layout, a RecyclerView and a more-comments
 * container, together with static factories that inflate or bind it. The overloads without a
 * component forward to those taking DataBindingUtil's default component, and these pass
 * R.layout.item_commend_list to ViewDataBinding.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;

public abstract class ItemCommendListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rVComment;

  @NonNull
  public final RelativeLayout rlMoreCommend;

  /**
   * No bindable variables are declared, so only the two view references are stored.
   */
  protected ItemCommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rVComment, RelativeLayout rlMoreCommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rVComment = rVComment;
    this.rlMoreCommend = rlMoreCommend;
  }

  /**
   * Inflates without a parent or attachment by way of the component overload.
   */
  @NonNull
  public static ItemCommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommendListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and the attach flag unchanged, together with the layout id.
    return ViewDataBinding.<ItemCommendListBinding>inflateInternal(inflater, R.layout.item_commend_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommendListBinding>inflateInternal(inflater, R.layout.item_commend_list, null, false, component);
  }

  @NonNull
  public static ItemCommendListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_commend_list instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommendListBinding)bind(component, view, R.layout.item_commend_list);
  }
}
