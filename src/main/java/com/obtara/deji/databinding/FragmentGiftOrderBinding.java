/*
 * Holds the references for the gift order layout: a nested IncludeOrderTabBinding for the included
 * tab, two LinearLayouts and a ViewPager. It also offers static factories that inflate
 * R.layout.fragment_gift_order or bind a view that already exists. includeTab is a binding rather
 * than a View, so the tab's own views are reached through its fields. The factories without a
 * component argument use DataBindingUtil's default component, and the deprecated ones forward a
 * component given as an Object.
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
import androidx.viewpager.widget.ViewPager;

import com.obtara.deji.R;

public abstract class FragmentGiftOrderBinding extends ViewDataBinding {
  /**
   * The nested binding for the included tab. The concrete class passes invalidation, the lifecycle
   * owner and rebind passes down to it.
   */
  @NonNull
  public final IncludeOrderTabBinding includeTab;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The concrete binding supplies the nested binding and the views, and the final fields keep them
   * for the binding's lifetime.
   */
  protected FragmentGiftOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeOrderTabBinding includeTab, LinearLayout llContent, LinearLayout llTab,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTab = includeTab;
    this.llContent = llContent;
    this.llTab = llTab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's rules: when attachToRoot is true the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gift_order, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for this layout, and that binding extends this
    // class, so the cast holds.
    return (FragmentGiftOrderBinding)ViewDataBinding.<FragmentGiftOrderBinding>inflateInternal(inflater, R.layout.fragment_gift_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gift_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGiftOrderBinding)ViewDataBinding.<FragmentGiftOrderBinding>inflateInternal(inflater, R.layout.fragment_gift_order, null, false, component);
  }

  public static FragmentGiftOrderBinding bind(@NonNull View view) {
    // view has to be the root of an already inflated fragment_gift_order layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGiftOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id selects which binding class gets created for the view.
    return (FragmentGiftOrderBinding)bind(component, view, R.layout.fragment_gift_order);
  }
}
