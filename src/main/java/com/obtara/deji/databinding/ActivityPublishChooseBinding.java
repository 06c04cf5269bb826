/*
 * Typed access to activity_publish_choose through four final fields: publishChooseTitleCancel,
 * publishChooseTitleClear and rootView as plain View, and publishChooseTitleEdit as EditText. They
 * are set only in the constructor. Every static inflate or bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_publish_choose,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ActivityPublishChooseBinding extends ViewDataBinding {
  @NonNull
  public final View publishChooseTitleCancel;

  @NonNull
  public final View publishChooseTitleClear;

  @NonNull
  public final EditText publishChooseTitleEdit;

  /**
   * Holds the view found under R.id.rootView; it is a separate field from what getRoot() returns.
   */
  @NonNull
  public final View rootView;

  /**
   * Views are assigned by position in the order of the parameters.
   */
  protected ActivityPublishChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, View publishChooseTitleCancel, View publishChooseTitleClear, EditText publishChooseTitleEdit, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishChooseTitleCancel = publishChooseTitleCancel;
    this.publishChooseTitleClear = publishChooseTitleClear;
    this.publishChooseTitleEdit = publishChooseTitleEdit;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityPublishChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params; the view stays
    // unattached.
    return ViewDataBinding.<ActivityPublishChooseBinding>inflateInternal(inflater, R.layout.activity_publish_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityPublishChooseBinding>inflateInternal(inflater, R.layout.activity_publish_choose, null, false, component);
  }

  public static ActivityPublishChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_publish_choose hierarchy, or the cast fails.
    return (ActivityPublishChooseBinding)bind(component, view, R.layout.activity_publish_choose);
  }
}
