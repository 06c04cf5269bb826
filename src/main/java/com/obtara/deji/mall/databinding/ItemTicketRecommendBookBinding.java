/*
 * Gives typed access to the views of the item_ticket_recommend_book layout: a cover ImageView and
 * four TextViews for book type, name, price and time. The inflate overloads create a new view tree
 * from that layout, and the bind overloads wrap a tree that already exists. Every path ends in a
 * ViewDataBinding static helper that receives the layout id and returns the concrete binding,
 * whose public final fields callers then read instead of looking views up.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class ItemTicketRecommendBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExhibitionCover;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final TextView tvExhibitionName;

  @NonNull
  public final TextView tvExhibitionPrice;

  @NonNull
  public final TextView tvExhibitionTime;

  /**
   * The views arrive already found and cast by the subclass, and the fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected ItemTicketRecommendBookBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExhibitionCover, TextView tvBookType, TextView tvExhibitionName, TextView tvExhibitionPrice, TextView tvExhibitionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExhibitionCover = ivExhibitionCover;
    this.tvBookType = tvBookType;
    this.tvExhibitionName = tvExhibitionName;
    this.tvExhibitionPrice = tvExhibitionPrice;
    this.tvExhibitionTime = tvExhibitionTime;
  }

  @NonNull
  public static ItemTicketRecommendBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, which may
    // be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketRecommendBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketRecommendBookBinding>inflateInternal(inflater, R.layout.item_ticket_recommend_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketRecommendBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketRecommendBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not added anywhere; the
    // caller attaches it later, and no container layout parameters are applied.
    return ViewDataBinding.<ItemTicketRecommendBookBinding>inflateInternal(inflater, R.layout.item_ticket_recommend_book, null, false, component);
  }

  public static ItemTicketRecommendBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketRecommendBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns a general ViewDataBinding.
    return (ItemTicketRecommendBookBinding)bind(component, view, R.layout.item_ticket_recommend_book);
  }
}
