/*
 * Gives typed access to the item_exhibition_art_tab layout's tab label and a plain view named
 * vSelect. Instances come from the inflate overloads or from bind on a root that is already
 * inflated. Every route ends in a ViewDataBinding helper that creates the concrete subclass, which
 * passes both mapped views to the constructor in argument order.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class ItemExhibitionArtTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final View vSelect;

  /**
   * tvTabName must come before vSelect; the subclass passes its mapped views in exactly this
   * order.
   */
  protected ItemExhibitionArtTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTabName, View vSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabName = tvTabName;
    this.vSelect = vSelect;
  }

  @NonNull
  public static ItemExhibitionArtTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionArtTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and it receives the new view as a child only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemExhibitionArtTabBinding>inflateInternal(inflater, R.layout.item_exhibition_art_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExhibitionArtTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExhibitionArtTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the item without a parent, so it has no container layout parameters until it is
    // attached.
    return ViewDataBinding.<ItemExhibitionArtTabBinding>inflateInternal(inflater, R.layout.item_exhibition_art_tab, null, false, component);
  }

  public static ItemExhibitionArtTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExhibitionArtTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated item_exhibition_art_tab layout and casts the looked-up
    // binding to this type.
    return (ItemExhibitionArtTabBinding)bind(component, view, R.layout.item_exhibition_art_tab);
  }
}
