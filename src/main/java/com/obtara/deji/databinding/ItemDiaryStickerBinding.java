/*
 * Holds typed references to the two views of the item_diary_sticker layout and offers static
 * factories that inflate the layout or bind an existing view through the data binding runtime. All
 * factories reach inflateInternal or ViewDataBinding.bind with R.layout.item_diary_sticker;
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemDiaryStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final ConstraintLayout llItem;

  /**
   * ivSticker and llItem are final and assigned once from views the subclass located.
   */
  protected ItemDiaryStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSticker, ConstraintLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSticker = ivSticker;
    this.llItem = llItem;
  }

  @NonNull
  public static ItemDiaryStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiaryStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiaryStickerBinding>inflateInternal(inflater, R.layout.item_diary_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiaryStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiaryStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null root and attachToRoot false.
    return ViewDataBinding.<ItemDiaryStickerBinding>inflateInternal(inflater, R.layout.item_diary_sticker, null, false, component);
  }

  public static ItemDiaryStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiaryStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_diary_sticker.
    return (ItemDiaryStickerBinding)bind(component, view, R.layout.item_diary_sticker);
  }
}
