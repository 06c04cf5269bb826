/*
 * Provides typed access to the icon, container and title views of the item_search_fuzzy_title
 * layout. Every inflate path reaches ViewDataBinding.inflateInternal with that layout id. bind
 * looks up the binding for a view already inflated from it. The overloads that omit a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtara.deji.R;

public abstract class ItemSearchFuzzyTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleIcon;

  /**
   * Declared as a ConstraintLayout, so the mapped view must be that class for the subclass cast to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * The caller must pass views already located in _root; the constructor only stores them after
   * initialising the parent.
   */
  protected ItemSearchFuzzyTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitleIcon, ConstraintLayout rlTitle,
      TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleIcon = ivTitleIcon;
    this.rlTitle = rlTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Whether the tree is added to root depends only on attachToRoot.
   */
  @NonNull
  public static ItemSearchFuzzyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchFuzzyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFuzzyTitleBinding>inflateInternal(inflater, R.layout.item_search_fuzzy_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchFuzzyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemSearchFuzzyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFuzzyTitleBinding>inflateInternal(inflater, R.layout.item_search_fuzzy_title, null, false, component);
  }

  public static ItemSearchFuzzyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from item_search_fuzzy_title.
   */
  @Deprecated
  public static ItemSearchFuzzyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchFuzzyTitleBinding)bind(component, view, R.layout.item_search_fuzzy_title);
  }
}
