/*
 * View binding for a layout whose root is itself a single TextView. inflate creates the view
 * without attaching it, optionally adds it to parent, and hands it to bind. bind reuses that same
 * view as both the root and tvNoMoreDate.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.common_ui.R;

public final class ItemNomoreDataBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNoMoreDate;

  private ItemNomoreDataBinding(@NonNull TextView rootView, @NonNull TextView tvNoMoreDate) {
    this.rootView = rootView;
    this.tvNoMoreDate = tvNoMoreDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNomoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNomoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind always receives the layout
    // root rather than the parent. With attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_nomore_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNomoreDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvNoMoreDate = (TextView) rootView;

    return new ItemNomoreDataBinding((TextView) rootView, tvNoMoreDate);
  }
}
