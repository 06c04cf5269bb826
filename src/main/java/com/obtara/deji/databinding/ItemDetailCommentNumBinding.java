/*
 * Holds typed references to three views of the item_detail_comment_num layout and offers static
 * factories that either inflate that layout or bind an existing view through the androidx data
 * binding runtime. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_detail_comment_num, so the runtime chooses the concrete subclass that fills
 * the fields. Overloads without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and pass it on.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;
import com.obtara.deji.widget.Line;

public abstract class ItemDetailCommentNumBinding extends ViewDataBinding {
  @NonNull
  public final Line ivBottomLine;

  @NonNull
  public final LinearLayout llFeedDetail;

  @NonNull
  public final TextView tvCommentNumTxt;

  /**
   * The three fields are final and set once here from views the subclass has already located;
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  protected ItemDetailCommentNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Line ivBottomLine, LinearLayout llFeedDetail, TextView tvCommentNumTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomLine = ivBottomLine;
    this.llFeedDetail = llFeedDetail;
    this.tvCommentNumTxt = tvCommentNumTxt;
  }

  @NonNull
  public static ItemDetailCommentNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailCommentNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCommentNumBinding>inflateInternal(inflater, R.layout.item_detail_comment_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailCommentNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailCommentNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached, so the root's
    // layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ItemDetailCommentNumBinding>inflateInternal(inflater, R.layout.item_detail_comment_num, null, false, component);
  }

  public static ItemDetailCommentNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailCommentNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_detail_comment_num; the cast relies on the
    // runtime returning the binding class registered for that layout id.
    return (ItemDetailCommentNumBinding)bind(component, view, R.layout.item_detail_comment_num);
  }
}
