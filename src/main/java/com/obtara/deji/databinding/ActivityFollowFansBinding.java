/*
 * Gives callers typed access to the activity_follow_fans layout through ivBack, tablayout,
 * tvNickName and viewpager, each a final field set once by the constructor. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_follow_fans, which create the concrete binding for that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.obtara.common_ui.widget.tablayout.SlidingTabLayout;
import com.obtara.deji.R;

public abstract class ActivityFollowFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The four views arrive in the same order as the parameters and are never reassigned afterwards.
   */
  protected ActivityFollowFansBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, SlidingTabLayout tablayout, TextView tvNickName, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tablayout = tablayout;
    this.tvNickName = tvNickName;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params without the inflated
    // view being added to it.
    return ViewDataBinding.<ActivityFollowFansBinding>inflateInternal(inflater, R.layout.activity_follow_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false inflates a detached tree with no parent layout params.
    return ViewDataBinding.<ActivityFollowFansBinding>inflateInternal(inflater, R.layout.activity_follow_fans, null, false, component);
  }

  public static ActivityFollowFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_follow_fans hierarchy, since the result of bind is
    // cast to this type.
    return (ActivityFollowFansBinding)bind(component, view, R.layout.activity_follow_fans);
  }
}
