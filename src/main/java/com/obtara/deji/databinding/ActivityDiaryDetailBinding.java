/*
 * Typed view holder for the activity_diary_detail layout, keeping the five views the layout gives
 * ids as final fields. The static inflate methods build the view tree from the layout resource,
 * and bind wraps a root that is already inflated. Both paths go through ViewDataBinding, which
 * picks the concrete subclass that finds the views and fills these fields once.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;
import com.obtara.deji.widget.swiperecycle.LRecyclerView;

public abstract class ActivityDiaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LRecyclerView lRVRecyclerView;

  @NonNull
  public final RelativeLayout rlGuider;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only a subclass calls this, passing views it already found in the inflated tree. The fields
   * are final, so they stay fixed for the binding's lifetime.
   */
  protected ActivityDiaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFinish, ImageView ivMore, LRecyclerView lRVRecyclerView, RelativeLayout rlGuider, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.ivMore = ivMore;
    this.lRVRecyclerView = lRVRecyclerView;
    this.rlGuider = rlGuider;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityDiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true the new tree
    // is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiaryDetailBinding>inflateInternal(inflater, R.layout.activity_diary_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no parent layout
    // params and is not attached anywhere.
    return ViewDataBinding.<ActivityDiaryDetailBinding>inflateInternal(inflater, R.layout.activity_diary_detail, null, false, component);
  }

  public static ActivityDiaryDetailBinding bind(@NonNull View view) {
    // The view must be the root of an activity_diary_detail tree; ViewDataBinding resolves the
    // layout id to the matching subclass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiaryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes which binding class is built.
    return (ActivityDiaryDetailBinding)bind(component, view, R.layout.activity_diary_detail);
  }
}
