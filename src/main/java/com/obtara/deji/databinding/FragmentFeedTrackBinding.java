/*
 * Holds typed references to six views of the fragment_feed_track layout, named for a title bar, a
 * sliding tab strip, a page container, and the empty and not-logged-in states. Callers get an
 * instance by inflating the layout through the inflate overloads or by wrapping an already
 * inflated root through bind. Every path reaches the library's ViewDataBinding helpers, which
 * create the concrete subclass and fill these final fields once through the protected constructor.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obtara.common_ui.widget.tablayout.SlidingTabLayout;
import com.obtara.deji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFeedTrackBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout feedTrackEmpty;

  @NonNull
  public final TextView feedTrackEmptyIcon;

  @NonNull
  public final TextView feedTrackNotLoggedIn;

  @NonNull
  public final ViewPager feedTrackPage;

  @NonNull
  public final SlidingTabLayout feedTrackSlidingBar;

  @NonNull
  public final ConstraintLayout feedTrackTitle;

  /**
   * Fields are assigned from the arguments in declaration order. The root view is not one of these
   * arguments; the concrete subclass keeps it itself.
   */
  protected FragmentFeedTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout feedTrackEmpty, TextView feedTrackEmptyIcon, TextView feedTrackNotLoggedIn,
      ViewPager feedTrackPage, SlidingTabLayout feedTrackSlidingBar,
      ConstraintLayout feedTrackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedTrackEmpty = feedTrackEmpty;
    this.feedTrackEmptyIcon = feedTrackEmptyIcon;
    this.feedTrackNotLoggedIn = feedTrackNotLoggedIn;
    this.feedTrackPage = feedTrackPage;
    this.feedTrackSlidingBar = feedTrackSlidingBar;
    this.feedTrackTitle = feedTrackTitle;
  }

  @NonNull
  public static FragmentFeedTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, a
    // non-null parent only provides layout parameters for the root.
    return ViewDataBinding.<FragmentFeedTrackBinding>inflateInternal(inflater, R.layout.fragment_feed_track, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFeedTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the root is returned detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentFeedTrackBinding>inflateInternal(inflater, R.layout.fragment_feed_track, null, false, component);
  }

  @NonNull
  public static FragmentFeedTrackBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_feed_track, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be that layout's root; the cast narrows the library's general binding
    // to this type.
    return (FragmentFeedTrackBinding)bind(component, view, R.layout.fragment_feed_track);
  }
}
