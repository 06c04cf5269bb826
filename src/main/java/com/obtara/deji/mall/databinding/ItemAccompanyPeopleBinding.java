/*
 * Gives typed access to the four text views in the item_accompany_people layout. Instances come
 * from the inflate overloads or from bind on a root that is already inflated. Each path goes
 * through a ViewDataBinding helper that builds the concrete subclass, and that subclass fills
 * these fields in the order of its constructor arguments.
 */
package com.obtara.deji.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obtara.deji.mall.R;

public abstract class ItemAccompanyPeopleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccompanyPeople;

  @NonNull
  public final TextView tvAccompanyPeopleName;

  @NonNull
  public final TextView tvIdNumValue;

  @NonNull
  public final TextView tvUserTypeValue;

  /**
   * The argument order must match the order in which the subclass passes its mapped views;
   * swapping two TextView arguments would still compile but would point the fields at the wrong
   * views.
   */
  protected ItemAccompanyPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAccompanyPeople, TextView tvAccompanyPeopleName, TextView tvIdNumValue, TextView tvUserTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccompanyPeople = tvAccompanyPeople;
    this.tvAccompanyPeopleName = tvAccompanyPeopleName;
    this.tvIdNumValue = tvIdNumValue;
    this.tvUserTypeValue = tvUserTypeValue;
  }

  @NonNull
  public static ItemAccompanyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccompanyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, but root still supplies layout
    // parameters when it is non-null.
    return ViewDataBinding.<ItemAccompanyPeopleBinding>inflateInternal(inflater, R.layout.item_accompany_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccompanyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccompanyPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the item has no layout parameters until a container such as a list
    // adapter attaches it.
    return ViewDataBinding.<ItemAccompanyPeopleBinding>inflateInternal(inflater, R.layout.item_accompany_people, null, false, component);
  }

  public static ItemAccompanyPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccompanyPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated item_accompany_people layout; the base result is cast to
    // this type.
    return (ItemAccompanyPeopleBinding)bind(component, view, R.layout.item_accompany_people);
  }
}
