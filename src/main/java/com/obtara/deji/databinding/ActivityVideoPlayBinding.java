/*
 * Gives typed access to the ten views of activity_video_play, among them a RecyclerView, an
 * LRecyclerView, a SwipeRefreshLayout and a VideoLoadingView. The protected constructor stores
 * them once, and the public final fields keep them fixed for the life of the binding. Callers
 * obtain an instance through the static inflate or bind factories. These delegate to
 * ViewDataBinding with R.layout.activity_video_play and a binding component, either
 * DataBindingUtil's default or one passed in.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.obtara.deji.widget.h5view.ProgressView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obtara.deji.ui.video.VideoLoadingView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;
import com.obtara.deji.widget.swiperecycle.LRecyclerView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColsePinLun;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * lRVPinLun is an LRecyclerView while recycler is a plain RecyclerView, so the two fields cannot
   * be given each other's view.
   */
  @NonNull
  public final LRecyclerView lRVPinLun;

  /**
   * loading is typed as VideoLoadingView, so a view of another class in the layout would fail the
   * cast made when the binding is built.
   */
  @NonNull
  public final VideoLoadingView loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlPinlun;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters follow field order. ivBack, ivColsePinLun and ivEmpty are all ImageViews, and
   * tvCommentNum and tvNoData are both TextViews, so mixing up any of these would compile yet
   * attach fields to the wrong views.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivColsePinLun, ImageView ivEmpty, LRecyclerView lRVPinLun, VideoLoadingView loading, RecyclerView recycler, RelativeLayout rlPinlun, SwipeRefreshLayout swRefresh, TextView tvCommentNum, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivColsePinLun = ivColsePinLun;
    this.ivEmpty = ivEmpty;
    this.lRVPinLun = lRVPinLun;
    this.loading = loading;
    this.recycler = recycler;
    this.rlPinlun = rlPinlun;
    this.swRefresh = swRefresh;
    this.tvCommentNum = tvCommentNum;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False only borrows root's layout parameters, and a
    // null root supplies none.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // view is taken as the root of an activity_video_play hierarchy, and the lookup result is cast
    // to this type.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
