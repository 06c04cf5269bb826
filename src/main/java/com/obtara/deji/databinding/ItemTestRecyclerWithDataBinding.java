/*
 * Exposes the RelativeLayout root, the SeekBar and the two text views of the
 * item_test_recycler_with_data layout, and offers static inflate and bind factories for it. The
 * layout has no variables. Every factory passes R.layout.item_test_recycler_with_data to
 * ViewDataBinding, and the concrete subclass supplies the views through the protected constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemTestRecyclerWithDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  /**
   * _localFieldCount is how many observed slots the subclass tracks. The four views must already
   * be located, because the fields are final and declared non-null.
   */
  protected ItemTestRecyclerWithDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relativeLayout, SeekBar seekBar, TextView tvDesc,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.seekBar = seekBar;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
  }

  /**
   * Uses the default component, and adds the item to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemTestRecyclerWithDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestRecyclerWithDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestRecyclerWithDataBinding>inflateInternal(inflater, R.layout.item_test_recycler_with_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static ItemTestRecyclerWithDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestRecyclerWithDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTestRecyclerWithDataBinding>inflateInternal(inflater, R.layout.item_test_recycler_with_data, null, false, component);
  }

  /**
   * view must be the root inflated from item_test_recycler_with_data for the cast in the
   * two-argument bind to succeed.
   */
  public static ItemTestRecyclerWithDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestRecyclerWithDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTestRecyclerWithDataBinding)bind(component, view, R.layout.item_test_recycler_with_data);
  }
}
