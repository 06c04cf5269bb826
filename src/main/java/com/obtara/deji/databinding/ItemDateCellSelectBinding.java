/*
 * Gives typed access to the dateView, ivMark and llClose views of the item_date_cell_select
 * layout, whose first view is a DateTextview from the booking widget package. The static inflate
 * and bind factories without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads, which pass R.layout.item_date_cell_select to the library. The
 * fields are final and are assigned once in the constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;
import com.obtara.deji.pages.discover.booking.widget.DateTextview;

public abstract class ItemDateCellSelectBinding extends ViewDataBinding {
  @NonNull
  public final DateTextview dateView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final LinearLayout llClose;

  /**
   * The three views arrive already located and cast by a subclass, and nothing here checks them.
   */
  protected ItemDateCellSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, DateTextview dateView, ImageView ivMark, LinearLayout llClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.ivMark = ivMark;
    this.llClose = llClose;
  }

  /**
   * The inflated views get layout parameters from root and are added to it only if attachToRoot is
   * true.
   */
  @NonNull
  public static ItemDateCellSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateCellSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDateCellSelectBinding>inflateInternal(inflater, R.layout.item_date_cell_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateCellSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateCellSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDateCellSelectBinding>inflateInternal(inflater, R.layout.item_date_cell_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_date_cell_select instead of inflating a new one.
   */
  public static ItemDateCellSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateCellSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDateCellSelectBinding)bind(component, view, R.layout.item_date_cell_select);
  }
}
