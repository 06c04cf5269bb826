/*
 * Gives typed access to the item_second_comment_more layout, exposing one TextView, tvMoreCommend.
 * The inflate overloads inflate R.layout.item_second_comment_more and wrap it, while bind wraps an
 * already inflated view. Overloads without a component pass DataBindingUtil's default component on
 * to the variant that takes one.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemSecondCommentMoreBinding extends ViewDataBinding {
  /**
   * The only child view exposed; non-null because the concrete constructor casts it from the
   * mapped bindings array.
   */
  @NonNull
  public final TextView tvMoreCommend;

  /**
   * Receives tvMoreCommend from the concrete subclass, which passes 0 for _localFieldCount.
   */
  protected ItemSecondCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoreCommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoreCommend = tvMoreCommend;
  }

  @NonNull
  public static ItemSecondCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so one overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ItemSecondCommentMoreBinding>inflateInternal(inflater, R.layout.item_second_comment_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is left detached without container layout parameters.
    return ViewDataBinding.<ItemSecondCommentMoreBinding>inflateInternal(inflater, R.layout.item_second_comment_more, null, false, component);
  }

  public static ItemSecondCommentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondCommentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_second_comment_more hierarchy.
    return (ItemSecondCommentMoreBinding)bind(component, view, R.layout.item_second_comment_more);
  }
}
