/*
 * Base binding type for the topic choose layout; it has no view fields, only the root inherited
 * from ViewDataBinding. Its static factories either inflate fragment_topic_choose or attach to an
 * existing root view, and each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class FragmentTopicChooseBinding extends ViewDataBinding {
  /**
   * Has no views to store; only passes the observer slot count up.
   */
  protected FragmentTopicChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTopicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_topic_choose, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTopicChooseBinding>inflateInternal(inflater, R.layout.fragment_topic_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root itself.
    return ViewDataBinding.<FragmentTopicChooseBinding>inflateInternal(inflater, R.layout.fragment_topic_choose, null, false, component);
  }

  public static FragmentTopicChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_topic_choose for the cast to hold.
    return (FragmentTopicChooseBinding)bind(component, view, R.layout.fragment_topic_choose);
  }
}
