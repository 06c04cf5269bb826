/*
 * Binding holder for the item_user_header layout, whose root is a single NiceImageView exposed as
 * nivHeader. The inflate and bind overloads pass R.layout.item_user_header to the data binding
 * runtime, which returns the matching concrete class. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.imageview.NiceImageView;
import com.obtara.deji.R;

public abstract class ItemUserHeaderBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView nivHeader;

  /**
   * The subclass supplies the root NiceImageView, which is stored once in the final field.
   */
  protected ItemUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView nivHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nivHeader = nivHeader;
  }

  @NonNull
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout parameters for the inflated tree, and attachToRoot decides whether
    // the tree is added to it.
    return ViewDataBinding.<ItemUserHeaderBinding>inflateInternal(inflater, R.layout.item_user_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned view to a
    // container.
    return ViewDataBinding.<ItemUserHeaderBinding>inflateInternal(inflater, R.layout.item_user_header, null, false, component);
  }

  public static ItemUserHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_user_header, because the runtime picks the
    // binding class by layout id.
    return (ItemUserHeaderBinding)bind(component, view, R.layout.item_user_header);
  }
}
