/*
 * Wraps the item_diary_grid_header layout, whose root is itself a TextView, so the same view is
 * stored as rootView and as diaryGridItemHeader. inflate builds the view and bind only checks it
 * for null and casts it; no child lookup happens.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtara.deji.R;

import java.util.Objects;

public final class ItemDiaryGridHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView diaryGridItemHeader;

  private ItemDiaryGridHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView diaryGridItemHeader) {
    this.rootView = rootView;
    this.diaryGridItemHeader = diaryGridItemHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryGridHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryGridHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added by hand, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_diary_grid_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryGridHeaderBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a TextView.
    TextView diaryGridItemHeader = (TextView) rootView;

    return new ItemDiaryGridHeaderBinding((TextView) rootView, diaryGridItemHeader);
  }
}
