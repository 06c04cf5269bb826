/*
 * Binds one recommended entry: a name, a subscriber-count text and three content images under a
 * ConstraintLayout root. inflate builds the layout unattached, optionally adds it to the parent
 * and calls bind. bind finds five children by id in a fixed order, stops at the first absent one
 * and throws with its resource name. The root is exposed twice, as rootView and as
 * searchRecommendItem.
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

public final class ItemSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchRecommendContentFirst;

  @NonNull
  public final ImageView searchRecommendContentSecond;

  @NonNull
  public final ImageView searchRecommendContentThird;

  /**
   * This is the same object as rootView, because bind assigns the root here instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout searchRecommendItem;

  @NonNull
  public final TextView searchRecommendName;

  @NonNull
  public final TextView searchRecommendSubscribeNum;

  private ItemSearchRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchRecommendContentFirst,
      @NonNull ImageView searchRecommendContentSecond,
      @NonNull ImageView searchRecommendContentThird,
      @NonNull ConstraintLayout searchRecommendItem, @NonNull TextView searchRecommendName,
      @NonNull TextView searchRecommendSubscribeNum) {
    this.rootView = rootView;
    this.searchRecommendContentFirst = searchRecommendContentFirst;
    this.searchRecommendContentSecond = searchRecommendContentSecond;
    this.searchRecommendContentThird = searchRecommendContentThird;
    this.searchRecommendItem = searchRecommendItem;
    this.searchRecommendName = searchRecommendName;
    this.searchRecommendSubscribeNum = searchRecommendSubscribeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root equal to the layout root, so bind receives the view it
    // expects even when the caller asks to attach. Attaching with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If the second image is absent, for example, the break
    // leaves id at R.id.searchRecommendContentSecond and the message names it.
    missingId: {
      id = R.id.searchRecommendContentFirst;
      ImageView searchRecommendContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendContentFirst == null) {
        break missingId;
      }

      id = R.id.searchRecommendContentSecond;
      ImageView searchRecommendContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendContentSecond == null) {
        break missingId;
      }

      id = R.id.searchRecommendContentThird;
      ImageView searchRecommendContentThird = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendContentThird == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps its previous value. The root cannot be missing, and a
      // root that is not a ConstraintLayout throws ClassCastException on this cast.
      ConstraintLayout searchRecommendItem = (ConstraintLayout) rootView;

      id = R.id.searchRecommendName;
      TextView searchRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendName == null) {
        break missingId;
      }

      id = R.id.searchRecommendSubscribeNum;
      TextView searchRecommendSubscribeNum = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendSubscribeNum == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field passed to the constructor is non-null.
      return new ItemSearchRecommendBinding((ConstraintLayout) rootView,
          searchRecommendContentFirst, searchRecommendContentSecond, searchRecommendContentThird,
          searchRecommendItem, searchRecommendName, searchRecommendSubscribeNum);
    }
    // Reached only through a break, at which point id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
