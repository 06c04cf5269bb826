/*
 * Binding holder for the item_tourist_empty layout, with typed access to its root
 * ConstraintLayout, a LinearLayoutCompat, an UnlineTextview and an AppCompatTextView. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind. Each passes R.layout.item_tourist_empty, so the data binding runtime can
 * pick the concrete class that matches this layout. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(), so the deprecated ones are needed only to pass a
 * different component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.pages.discover.booking.widget.UnlineTextview;

public abstract class ItemTouristEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llChildNull;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UnlineTextview tvClickAdd;

  @NonNull
  public final AppCompatTextView tvConsumerTypeNull;

  /**
   * Called by the concrete subclass with views it has already found in the inflated tree. Each
   * view is stored once in a final field, so the fields stay the same for the life of the binding.
   */
  protected ItemTouristEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llChildNull, ConstraintLayout root, UnlineTextview tvClickAdd,
      AppCompatTextView tvConsumerTypeNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChildNull = llChildNull;
    this.root = root;
    this.tvClickAdd = tvClickAdd;
    this.tvConsumerTypeNull = tvConsumerTypeNull;
  }

  @NonNull
  public static ItemTouristEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTouristEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent given as root supplies the layout parameters for the inflated view, and
    // attachToRoot decides whether the view is also added to that parent.
    return ViewDataBinding.<ItemTouristEmptyBinding>inflateInternal(inflater, R.layout.item_tourist_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTouristEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTouristEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<ItemTouristEmptyBinding>inflateInternal(inflater, R.layout.item_tourist_empty, null, false, component);
  }

  public static ItemTouristEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTouristEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_tourist_empty, because the runtime
    // chooses the binding class by that layout id.
    return (ItemTouristEmptyBinding)bind(component, view, R.layout.item_tourist_empty);
  }
}
