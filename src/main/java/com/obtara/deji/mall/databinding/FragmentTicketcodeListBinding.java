/*
 * Gives typed access to the views of the fragment_ticketcode_list layout: a scroll container, a
 * ticket code RecyclerView, an order text link, a footer view, a ViewPager for recommendations,
 * and two included layouts (a list header and a recommend title). The included layouts are exposed
 * as their own binding objects rather than as plain views. Every inflate and bind overload goes
 * through ViewDataBinding with R.layout.fragment_ticketcode_list. The component-free forms supply
 * DataBindingUtil.getDefaultComponent(). FragmentTicketcodeListBindingImpl fills the fields
 * through the protected constructor.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.obtara.deji.mall.R;
import com.obtara.deji.mall.databinding.LayoutRecommendTitleBinding;
import com.obtara.deji.mall.databinding.LayoutTicketCodeListHeaderBinding;

public abstract class FragmentTicketcodeListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flScrollParent;

  /**
   * This is a separate binding for the included header layout; its own views are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final LayoutTicketCodeListHeaderBinding layoutHeader;

  /**
   * Like layoutHeader, the recommend title include has its own binding, which the subclass watches
   * for changes.
   */
  @NonNull
  public final LayoutRecommendTitleBinding layoutRecommendTitle;

  @NonNull
  public final RecyclerView rvTicketCodes;

  @NonNull
  public final TextView tvLookOrder;

  /**
   * The footer is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewFooter;

  @NonNull
  public final ViewPager vpRecommendContainer;

  /**
   * The subclass passes a local field count of 2, one for each included binding, which it watches
   * for changes.
   */
  protected FragmentTicketcodeListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flScrollParent, LayoutTicketCodeListHeaderBinding layoutHeader, LayoutRecommendTitleBinding layoutRecommendTitle, RecyclerView rvTicketCodes, TextView tvLookOrder, View viewFooter, ViewPager vpRecommendContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flScrollParent = flScrollParent;
    this.layoutHeader = layoutHeader;
    this.layoutRecommendTitle = layoutRecommendTitle;
    this.rvTicketCodes = rvTicketCodes;
    this.tvLookOrder = tvLookOrder;
    this.viewFooter = viewFooter;
    this.vpRecommendContainer = vpRecommendContainer;
  }

  @NonNull
  public static FragmentTicketcodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component, so the same binding adapters apply as
    // everywhere else.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketcodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the fragment view is added to root; fragments usually pass false and
    // return the view from onCreateView.
    return ViewDataBinding.<FragmentTicketcodeListBinding>inflateInternal(inflater, R.layout.fragment_ticketcode_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketcodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketcodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until it is
    // attached.
    return ViewDataBinding.<FragmentTicketcodeListBinding>inflateInternal(inflater, R.layout.fragment_ticketcode_list, null, false, component);
  }

  public static FragmentTicketcodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketcodeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ticketcode_list.
    return (FragmentTicketcodeListBinding)bind(component, view, R.layout.fragment_ticketcode_list);
  }
}
