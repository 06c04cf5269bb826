/*
 * Data-binding base for item_search_result_people, holding the follow button, the header view, a
 * tag ImageView and three TextViews supplied by a subclass. Every static factory leads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_search_result_people.
 * The overloads without a component add DataBindingUtil.getDefaultComponent(), and the library
 * chooses the concrete subclass, such as ItemSearchResultPeopleBindingImpl.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.obtara.deji.widget.followbutton.FollowButton;
import com.obtara.deji.widget.header.HeaderView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemSearchResultPeopleBinding extends ViewDataBinding {
  @NonNull
  public final FollowButton fbtn;

  @NonNull
  public final HeaderView ivUserHeader;

  @NonNull
  public final ImageView ivUserHeaderTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * goes to ViewDataBinding to size its tracking of observed fields.
   */
  protected ItemSearchResultPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount, FollowButton fbtn, HeaderView ivUserHeader, ImageView ivUserHeaderTag, TextView tvContent, TextView tvFans, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbtn = fbtn;
    this.ivUserHeader = ivUserHeader;
    this.ivUserHeaderTag = ivUserHeaderTag;
    this.tvContent = tvContent;
    this.tvFans = tvFans;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemSearchResultPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultPeopleBinding>inflateInternal(inflater, R.layout.item_search_result_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is built detached and gets no layout parameters from any container.
    return ViewDataBinding.<ItemSearchResultPeopleBinding>inflateInternal(inflater, R.layout.item_search_result_people, null, false, component);
  }

  public static ItemSearchResultPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated item_search_result_people layout,
    // so that the library returns a binding of this type.
    return (ItemSearchResultPeopleBinding)bind(component, view, R.layout.item_search_result_people);
  }
}
