/*
 * Typed binding for the activity_feed_inform layout, holding its eleven id'd views as final
 * fields. These are text labels, an EditText, three ImageView slots, a back ImageView, a
 * RecyclerView, and two views typed only as View. inflate builds the tree from the layout
 * resource, and bind wraps an existing root. In both cases ViewDataBinding creates the concrete
 * subclass, which locates every view in one pass and passes them here in a fixed order.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.deji.R;

public abstract class ActivityFeedInformBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedInformDesc;

  @NonNull
  public final TextView feedInformDescCount;

  @NonNull
  public final EditText feedInformDescEdit;

  @NonNull
  public final TextView feedInformProof;

  @NonNull
  public final ImageView feedInformProofFirst;

  @NonNull
  public final ImageView feedInformProofSecond;

  @NonNull
  public final ImageView feedInformProofThird;

  /**
   * Typed as plain View, so callers get only View methods such as click listeners without casting.
   */
  @NonNull
  public final View feedInformSubmit;

  /**
   * Also plain View; this binding does not fix its concrete widget class.
   */
  @NonNull
  public final View feedInformToolbar;

  @NonNull
  public final ImageView feedInformToolbarBack;

  @NonNull
  public final RecyclerView feedInformTypeList;

  /**
   * Parameter order must match the subclass's slot order 1 to 11. Swapping two arguments of the
   * same type, such as the three proof images, would compile but bind the wrong views.
   */
  protected ActivityFeedInformBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView feedInformDesc, TextView feedInformDescCount, EditText feedInformDescEdit, TextView feedInformProof, ImageView feedInformProofFirst, ImageView feedInformProofSecond, ImageView feedInformProofThird, View feedInformSubmit, View feedInformToolbar, ImageView feedInformToolbarBack, RecyclerView feedInformTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedInformDesc = feedInformDesc;
    this.feedInformDescCount = feedInformDescCount;
    this.feedInformDescEdit = feedInformDescEdit;
    this.feedInformProof = feedInformProof;
    this.feedInformProofFirst = feedInformProofFirst;
    this.feedInformProofSecond = feedInformProofSecond;
    this.feedInformProofThird = feedInformProofThird;
    this.feedInformSubmit = feedInformSubmit;
    this.feedInformToolbar = feedInformToolbar;
    this.feedInformToolbarBack = feedInformToolbarBack;
    this.feedInformTypeList = feedInformTypeList;
  }

  @NonNull
  public static ActivityFeedInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedInformBinding>inflateInternal(inflater, R.layout.activity_feed_inform, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedInformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityFeedInformBinding>inflateInternal(inflater, R.layout.activity_feed_inform, null, false, component);
  }

  public static ActivityFeedInformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedInformBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_feed_inform tree, since the layout
    // id picks the class.
    return (ActivityFeedInformBinding)bind(component, view, R.layout.activity_feed_inform);
  }
}
