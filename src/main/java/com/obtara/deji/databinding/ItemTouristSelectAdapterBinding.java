/*
 * Binding holder for the item_tourist_select_adapter layout, with typed fields for a
 * CheckedTextView, the root ConstraintLayout and five AppCompatTextViews. The static inflate and
 * bind overloads pass R.layout.item_tourist_select_adapter to the data binding runtime, which
 * builds the concrete class for that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take an explicit component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemTouristSelectAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkBox;

  @NonNull
  public final ConstraintLayout clTourist;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvIdNumber;

  @NonNull
  public final AppCompatTextView tvIdentityMark;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Receives views the subclass has already found and stores each once in a final field. The
   * parameters are in field-name order, so the subclass must match each slot to the right
   * parameter.
   */
  protected ItemTouristSelectAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView checkBox, ConstraintLayout clTourist,
      AppCompatTextView tvEdit, AppCompatTextView tvIdNumber, AppCompatTextView tvIdentityMark,
      AppCompatTextView tvName, AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.clTourist = clTourist;
    this.tvEdit = tvEdit;
    this.tvIdNumber = tvIdNumber;
    this.tvIdentityMark = tvIdentityMark;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ItemTouristSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, root has to be a real
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTouristSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated tree, and attachToRoot decides whether
    // the tree is also added to it.
    return ViewDataBinding.<ItemTouristSelectAdapterBinding>inflateInternal(inflater, R.layout.item_tourist_select_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTouristSelectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTouristSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view's layout parameters are not resolved against a
    // container until the caller adds it to one.
    return ViewDataBinding.<ItemTouristSelectAdapterBinding>inflateInternal(inflater, R.layout.item_tourist_select_adapter, null, false, component);
  }

  public static ItemTouristSelectAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTouristSelectAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from item_tourist_select_adapter, because the runtime
    // creates the binding class that matches the layout id.
    return (ItemTouristSelectAdapterBinding)bind(component, view, R.layout.item_tourist_select_adapter);
  }
}
