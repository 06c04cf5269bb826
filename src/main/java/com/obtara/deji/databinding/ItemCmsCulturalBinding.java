/*
 * Gives typed access to the four views of item_cms_cultural: the ImageView ivProductPic and the
 * TextViews tvContent, tvPri and tvTitle. Callers get an instance from the static inflate or bind
 * methods. These route through ViewDataBinding, which creates the concrete subclass for the layout
 * and fills the fields from the tree. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent(), so each pair shares one implementation.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemCmsCulturalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPri;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; ItemCmsCulturalBindingImpl
   * passes 0.
   */
  protected ItemCmsCulturalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProductPic, TextView tvContent, TextView tvPri, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductPic = ivProductPic;
    this.tvContent = tvContent;
    this.tvPri = tvPri;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCmsCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; if false, root is used only to build
    // layout parameters, and a null root provides none.
    return ViewDataBinding.<ItemCmsCulturalBinding>inflateInternal(inflater, R.layout.item_cms_cultural, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsCulturalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsCulturalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemCmsCulturalBinding>inflateInternal(inflater, R.layout.item_cms_cultural, null, false, component);
  }

  public static ItemCmsCulturalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsCulturalBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library finds for this view and the item_cms_cultural id, cast to
    // this type.
    return (ItemCmsCulturalBinding)bind(component, view, R.layout.item_cms_cultural);
  }
}
