package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemCmsPointDetailContainerBinding extends ViewDataBinding {
  @NonNull
  public final View pointDetailCl;

  @NonNull
  public final View pointDetailNameTv;

  @NonNull
  public final View pointRecordCl;

  @NonNull
  public final View pointRecordNameTv;

  @NonNull
  public final View pointValueCl;

  @NonNull
  public final View pointValueTitleTv;

  @NonNull
  public final View pointValueTv;

  @NonNull
  public final View pointValueUnitTv;

  protected ItemCmsPointDetailContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, View pointDetailCl, View pointDetailNameTv, View pointRecordCl, View pointRecordNameTv, View pointValueCl, View pointValueTitleTv, View pointValueTv, View pointValueUnitTv) {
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
    return ViewDataBinding.<ItemCmsPointDetailContainerBinding>inflateInternal(inflater, R.layout.item_cms_point_detail_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsPointDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsPointDetailContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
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
