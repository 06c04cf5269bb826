/*
 * Holds typed references to the views of the fragment_exhibition_main layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * and bind overload ends in a ViewDataBinding call keyed by R.layout.fragment_exhibition_main, and
 * the default component is filled in when the caller gives none. The fields are final and are set
 * only by the protected constructor. FragmentExhibitionMainBindingImpl calls that constructor
 * after locating each view, so the references never change for the life of a binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obtara.common_ui.databinding.ItemEmptyViewHolderBinding;
import com.obtara.common_ui.databinding.ItemLoadingViewHolderBinding;
import com.obtara.common_ui.widget.textview.FolderTextView;
import com.obtara.deji.R;

public abstract class FragmentExhibitionMainBinding extends ViewDataBinding {
  @NonNull
  public final View cardSub;

  /**
   * The four include fields are bindings in their own right for included layouts, not plain views.
   * The subclass forwards invalidation, lifecycle owner and pending-work checks to each of them.
   */
  @NonNull
  public final ItemEmptyViewHolderBinding includeEmpty;

  @NonNull
  public final ItemTicketExhibitionHeaderBinding includeHeader;

  @NonNull
  public final ItemLoadingViewHolderBinding includeLoading;

  @NonNull
  public final LayoutExhibitionTitleBinding includeTitle;

  @NonNull
  public final ImageView iv2Left;

  @NonNull
  public final ImageView iv2Right;

  @NonNull
  public final LinearLayout llExhibitionRoot;

  @NonNull
  public final ImageView mainImgBg;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final RecyclerView rvTabList;

  @NonNull
  public final RecyclerView rvTicketList;

  @NonNull
  public final FolderTextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTicket;

  /**
   * Arguments must arrive in the declared field order. _localFieldCount tells the base class how
   * many observed slots to reserve, and the subclass passes 4, one per included binding.
   */
  protected FragmentExhibitionMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View cardSub, ItemEmptyViewHolderBinding includeEmpty, ItemTicketExhibitionHeaderBinding includeHeader, ItemLoadingViewHolderBinding includeLoading, LayoutExhibitionTitleBinding includeTitle, ImageView iv2Left, ImageView iv2Right, LinearLayout llExhibitionRoot, ImageView mainImgBg, NestedScrollView nsvScroll, RecyclerView rvSub, RecyclerView rvTabList, RecyclerView rvTicketList, FolderTextView tvDesc, TextView tvInfo, TextView tvIntro, TextView tvRecommend, TextView tvTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSub = cardSub;
    this.includeEmpty = includeEmpty;
    this.includeHeader = includeHeader;
    this.includeLoading = includeLoading;
    this.includeTitle = includeTitle;
    this.iv2Left = iv2Left;
    this.iv2Right = iv2Right;
    this.llExhibitionRoot = llExhibitionRoot;
    this.mainImgBg = mainImgBg;
    this.nsvScroll = nsvScroll;
    this.rvSub = rvSub;
    this.rvTabList = rvTabList;
    this.rvTicketList = rvTicketList;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvIntro = tvIntro;
    this.tvRecommend = tvRecommend;
    this.tvTicket = tvTicket;
  }

  @NonNull
  public static FragmentExhibitionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. With attachToRoot true the inflated tree is added to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentExhibitionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExhibitionMainBinding>inflateInternal(inflater, R.layout.fragment_exhibition_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExhibitionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and the caller must add it
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentExhibitionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentExhibitionMainBinding>inflateInternal(inflater, R.layout.fragment_exhibition_main, null, false, component);
  }

  public static FragmentExhibitionMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which binding to produce for view, and the cast assumes
   * that result is this class.
   */
  @Deprecated
  public static FragmentExhibitionMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExhibitionMainBinding)bind(component, view, R.layout.fragment_exhibition_main);
  }
}
