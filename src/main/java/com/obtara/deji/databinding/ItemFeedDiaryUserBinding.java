/*
 * Gives typed access to the item_feed_diary_user layout, whose only exposed view is a
 * RecyclerViewAtViewPager2. The static inflate and bind overloads pass
 * R.layout.item_feed_diary_user to the base library calls. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The field is final and set once by a subclass through the
 * constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.common_ui.widget.RecyclerViewAtViewPager2;
import com.obtara.deji.R;

@SuppressWarnings("unchecked")
public abstract class ItemFeedDiaryUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager2 rvRecommend;

  protected ItemFeedDiaryUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAtViewPager2 rvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommend = rvRecommend;
  }

  @NonNull
  public static ItemFeedDiaryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching needs a non-null root. With a null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedDiaryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedDiaryUserBinding>inflateInternal(inflater, R.layout.item_feed_diary_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedDiaryUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedDiaryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, which the caller must add to a parent.
    return ViewDataBinding.<ItemFeedDiaryUserBinding>inflateInternal(inflater, R.layout.item_feed_diary_user, null, false, component);
  }

  public static ItemFeedDiaryUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedDiaryUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view skips inflation. The view must come from this layout, because the
    // layout id selects the binding class.
    return (ItemFeedDiaryUserBinding)bind(component, view, R.layout.item_feed_diary_user);
  }
}
