/*
 * Holds the rvSelectDate RecyclerView and tvDateMore TextView of the item_date_select layout and
 * supplies static factories to inflate it or bind an existing view. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent() and forward to deprecated ones that give
 * R.layout.item_date_select to the library. Both fields are final and are assigned once in the
 * constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;

public abstract class ItemDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelectDate;

  @NonNull
  public final TextView tvDateMore;

  /**
   * Called from a subclass with both views already found; the base class receives only the
   * component, root and local field count.
   */
  protected ItemDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSelectDate, TextView tvDateMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectDate = rvSelectDate;
    this.tvDateMore = tvDateMore;
  }

  @NonNull
  public static ItemDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDateSelectBinding>inflateInternal(inflater, R.layout.item_date_select, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false, as the deprecated overload
   * below shows.
   */
  @NonNull
  public static ItemDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDateSelectBinding>inflateInternal(inflater, R.layout.item_date_select, null, false, component);
  }

  public static ItemDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view came from item_date_select, since the layout id decides which
   * binding the library builds.
   */
  @Deprecated
  public static ItemDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDateSelectBinding)bind(component, view, R.layout.item_date_select);
  }
}
