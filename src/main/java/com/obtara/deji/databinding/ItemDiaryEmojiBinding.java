/*
 * Holds typed references to the two views of the item_diary_emoji layout and provides static
 * factories that inflate the layout or bind an existing view through the data binding runtime.
 * Each path reaches inflateInternal or ViewDataBinding.bind with R.layout.item_diary_emoji, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemDiaryEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final RelativeLayout llItem;

  /**
   * Both fields are final and set once from views supplied by the subclass.
   */
  protected ItemDiaryEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji, RelativeLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.llItem = llItem;
  }

  @NonNull
  public static ItemDiaryEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true receives the inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiaryEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiaryEmojiBinding>inflateInternal(inflater, R.layout.item_diary_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiaryEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiaryEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with null root and attachToRoot false.
    return ViewDataBinding.<ItemDiaryEmojiBinding>inflateInternal(inflater, R.layout.item_diary_emoji, null, false, component);
  }

  public static ItemDiaryEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiaryEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_diary_emoji.
    return (ItemDiaryEmojiBinding)bind(component, view, R.layout.item_diary_emoji);
  }
}
