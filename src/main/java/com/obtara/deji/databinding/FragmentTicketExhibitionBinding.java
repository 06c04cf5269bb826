/*
 * Declares typed fields for the fragment_ticket_exhibition layout: a HeaderScrollView4TwoChild, a
 * root LinearLayout, two RecyclerViews and a ViewPager2. It also provides static inflate and bind
 * entry points. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to deprecated twins that pass the layout id to ViewDataBinding.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obtara.deji.R;
import com.obtara.deji.widget.nest.HeaderScrollView4TwoChild;

/**
 * Each field is final and non-null, assigned once by the protected constructor from views a
 * subclass has resolved.
 */
public abstract class FragmentTicketExhibitionBinding extends ViewDataBinding {
  @NonNull
  public final HeaderScrollView4TwoChild hsv;

  @NonNull
  public final LinearLayout llExhibitionRoot;

  @NonNull
  public final RecyclerView rvExhibition;

  @NonNull
  public final RecyclerView rvTabList;

  @NonNull
  public final ViewPager2 vpSub;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields the subclass
   * tracks.
   */
  protected FragmentTicketExhibitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderScrollView4TwoChild hsv, LinearLayout llExhibitionRoot,
      RecyclerView rvExhibition, RecyclerView rvTabList, ViewPager2 vpSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsv = hsv;
    this.llExhibitionRoot = llExhibitionRoot;
    this.rvExhibition = rvExhibition;
    this.rvTabList = rvTabList;
    this.vpSub = vpSub;
  }

  /**
   * Passes the parent and attach flag through to inflateInternal unchanged, together with this
   * layout id.
   */
  @NonNull
  public static FragmentTicketExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketExhibitionBinding>inflateInternal(inflater, R.layout.fragment_ticket_exhibition, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching. The caller places the returned root view
   * itself.
   */
  @NonNull
  public static FragmentTicketExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketExhibitionBinding>inflateInternal(inflater, R.layout.fragment_ticket_exhibition, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_ticket_exhibition, because the result of
   * ViewDataBinding.bind is cast to this type.
   */
  @NonNull
  public static FragmentTicketExhibitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketExhibitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTicketExhibitionBinding)bind(component, view, R.layout.fragment_ticket_exhibition);
  }
}
