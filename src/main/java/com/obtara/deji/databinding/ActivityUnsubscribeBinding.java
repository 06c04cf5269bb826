/*
 * Holds typed references to the six views with ids in the activity_unsubscribe layout, including a
 * ComposeView, and offers static ways to inflate the layout or bind a view already inflated from
 * it. The overloads without a component fill in DataBindingUtil's default component and forward to
 * the deprecated overloads. Those call inflateInternal, or the base bind, with
 * R.layout.activity_unsubscribe. ActivityUnsubscribeBindingImpl creates instances from the mapped
 * view tree.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;

/**
 * Abstract; ActivityUnsubscribeBindingImpl fills each field from its slot array.
 */
public abstract class ActivityUnsubscribeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnsubscribe;

  @NonNull
  public final CheckBox cbUnsubscribe;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view-based layout.
   */
  @NonNull
  public final ComposeView cvTitle;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The views are stored as passed, with no checks, so the argument order must match these
   * parameters.
   */
  protected ActivityUnsubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnsubscribe, CheckBox cbUnsubscribe, ComposeView cvTitle, EditText etReason,
      LinearLayout linearLayout, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnsubscribe = btnUnsubscribe;
    this.cbUnsubscribe = cbUnsubscribe;
    this.cvTitle = cvTitle;
    this.etReason = etReason;
    this.linearLayout = linearLayout;
    this.rvContent = rvContent;
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; inflateInternal inflates R.layout.activity_unsubscribe and
    // returns its binding.
    return ViewDataBinding.<ActivityUnsubscribeBinding>inflateInternal(inflater, R.layout.activity_unsubscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityUnsubscribeBinding>inflateInternal(inflater, R.layout.activity_unsubscribe, null, false, component);
  }

  public static ActivityUnsubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnsubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the base bind returns for this layout id.
    return (ActivityUnsubscribeBinding)bind(component, view, R.layout.activity_unsubscribe);
  }
}
