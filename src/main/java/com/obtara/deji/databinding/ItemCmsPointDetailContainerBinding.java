/*
 * Base binding type for the item_cms_point_detail_container layout, exposing eight views in final
 * fields: three typed only as View and five TextViews. Static inflate overloads create a new tree
 * from the layout id, and bind overloads wrap an existing one. Both cast the library's result to
 * this type, and the overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

public abstract class ItemCmsPointDetailContainerBinding extends ViewDataBinding {
  /**
   * Typed as View, so code using pointDetailCl, pointRecordCl or pointValueCl gets only View
   * methods unless it casts.
   */
  @NonNull
  public final View pointDetailCl;

  @NonNull
  public final TextView pointDetailNameTv;

  @NonNull
  public final View pointRecordCl;

  @NonNull
  public final TextView pointRecordNameTv;

  @NonNull
  public final View pointValueCl;

  @NonNull
  public final TextView pointValueTitleTv;

  @NonNull
  public final TextView pointValueTv;

  @NonNull
  public final TextView pointValueUnitTv;

  /**
   * The eight views arrive by position: the first six alternate View and TextView, and the last
   * two are TextViews. Two TextView arguments swapped would still compile but would mix up the
   * fields.
   */
  protected ItemCmsPointDetailContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, View pointDetailCl, TextView pointDetailNameTv, View pointRecordCl, TextView pointRecordNameTv, View pointValueCl, TextView pointValueTitleTv, TextView pointValueTv, TextView pointValueUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointDetailCl = pointDetailCl;
    this.pointDetailNameTv = pointDetailNameTv;
    this.pointRecordCl = pointRecordCl;
    this.pointRecordNameTv = pointRecordNameTv;
    this.pointValueCl = pointValueCl;
    this.pointValueTitleTv = pointValueTitleTv;
    this.pointValueTv = pointValueTv;
    this.pointValueUnitTv = pointValueUnitTv;
  }

  @NonNull
  public static ItemCmsPointDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsPointDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used, if given, only
    // for layout parameters.
    return ViewDataBinding.<ItemCmsPointDetailContainerBinding>inflateInternal(inflater, R.layout.item_cms_point_detail_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsPointDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsPointDetailContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<ItemCmsPointDetailContainerBinding>inflateInternal(inflater, R.layout.item_cms_point_detail_container, null, false, component);
  }

  public static ItemCmsPointDetailContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsPointDetailContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCmsPointDetailContainerBinding)bind(component, view, R.layout.item_cms_point_detail_container);
  }
}
