/*
 * Holds typed references to the four child views of the item_diary_grid_item layout and its
 * ConstraintLayout root. inflate builds the tree from the layout and hands it to bind, which finds
 * each child by id in a fixed order. The first child not found ends the search with a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class ItemDiaryGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View diaryGridItemBg;

  @NonNull
  public final ImageView diaryGridItemCover;

  @NonNull
  public final TextView diaryGridItemDate;

  @NonNull
  public final TextView diaryGridItemPublish;

  /**
   * Private, so the only way to get an instance is through bind after all four views are found.
   */
  private ItemDiaryGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View diaryGridItemBg, @NonNull ImageView diaryGridItemCover,
      @NonNull TextView diaryGridItemDate, @NonNull TextView diaryGridItemPublish) {
    this.rootView = rootView;
    this.diaryGridItemBg = diaryGridItemBg;
    this.diaryGridItemCover = diaryGridItemCover;
    this.diaryGridItemDate = diaryGridItemDate;
    this.diaryGridItemPublish = diaryGridItemPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view itself when asked; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_diary_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryGridItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports exactly the
    // missing view. Example: if diaryGridItemBg and diaryGridItemCover are found but
    // diaryGridItemDate is not, the exception names R.id.diaryGridItemDate and
    // diaryGridItemPublish is never searched.
    missingId: {
      id = R.id.diaryGridItemBg;
      View diaryGridItemBg = ViewBindings.findChildViewById(rootView, id);
      if (diaryGridItemBg == null) {
        break missingId;
      }

      id = R.id.diaryGridItemCover;
      ImageView diaryGridItemCover = ViewBindings.findChildViewById(rootView, id);
      if (diaryGridItemCover == null) {
        break missingId;
      }

      id = R.id.diaryGridItemDate;
      TextView diaryGridItemDate = ViewBindings.findChildViewById(rootView, id);
      if (diaryGridItemDate == null) {
        break missingId;
      }

      id = R.id.diaryGridItemPublish;
      TextView diaryGridItemPublish = ViewBindings.findChildViewById(rootView, id);
      if (diaryGridItemPublish == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemDiaryGridItemBinding((ConstraintLayout) rootView, diaryGridItemBg,
          diaryGridItemCover, diaryGridItemDate, diaryGridItemPublish);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
