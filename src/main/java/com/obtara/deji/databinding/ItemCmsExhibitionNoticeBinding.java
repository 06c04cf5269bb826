/*
 * Gives typed access to the six views of item_cms_exhibition_notice: ivAdvanceCover, the
 * LinearLayout llTime, and four TextViews for name, price, visitor and time. Callers get an
 * instance through the static inflate or bind methods, which go through ViewDataBinding so the
 * concrete subclass for this layout fills the fields. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward, so there are only two library entry points.
 * The constructor's parameter order fixes which mapped view becomes which field.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.R;

public abstract class ItemCmsExhibitionNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdvanceCover;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvExhibitionName;

  @NonNull
  public final TextView tvExhibitionPrice;

  @NonNull
  public final TextView tvExhibitionVisitor;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ItemCmsExhibitionNoticeBindingImpl passes 0. The six views must arrive in the order declared
   * here.
   */
  protected ItemCmsExhibitionNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdvanceCover, LinearLayout llTime, TextView tvExhibitionName, TextView tvExhibitionPrice, TextView tvExhibitionVisitor, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvanceCover = ivAdvanceCover;
    this.llTime = llTime;
    this.tvExhibitionName = tvExhibitionName;
    this.tvExhibitionPrice = tvExhibitionPrice;
    this.tvExhibitionVisitor = tvExhibitionVisitor;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCmsExhibitionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsExhibitionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only provides layout
    // parameters, and null provides none.
    return ViewDataBinding.<ItemCmsExhibitionNoticeBinding>inflateInternal(inflater, R.layout.item_cms_exhibition_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmsExhibitionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsExhibitionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout parameters.
    return ViewDataBinding.<ItemCmsExhibitionNoticeBinding>inflateInternal(inflater, R.layout.item_cms_exhibition_notice, null, false, component);
  }

  public static ItemCmsExhibitionNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmsExhibitionNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and the item_cms_exhibition_notice id, then casts it to
    // this type.
    return (ItemCmsExhibitionNoticeBinding)bind(component, view, R.layout.item_cms_exhibition_notice);
  }
}
