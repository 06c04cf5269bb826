/*
 * Gives typed access to the single text view of the item_text_simple layout through the public
 * field text. Callers get an instance in one of two ways: by inflating the layout with one of the
 * inflate overloads, or by attaching to an already inflated view with bind. Both paths go through
 * the binding library, which builds the concrete subclass and passes the located view into the
 * protected constructor.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.textview.FolderTextView;
import com.obtara.deji.mall.R;

public abstract class ItemTextSimpleBinding extends ViewDataBinding {
  @NonNull
  public final FolderTextView text;

  /**
   * Stores the view the subclass has already found; the local field count goes to the library base
   * unchanged.
   */
  protected ItemTextSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FolderTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemTextSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextSimpleBinding>inflateInternal(inflater, R.layout.item_text_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<ItemTextSimpleBinding>inflateInternal(inflater, R.layout.item_text_simple, null, false, component);
  }

  public static ItemTextSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_text_simple layout.
    return (ItemTextSimpleBinding)bind(component, view, R.layout.item_text_simple);
  }
}
