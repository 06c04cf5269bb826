/*
 * Holds typed references to the eight child views of a ConstraintLayout search-result skeleton
 * row. inflate creates the row unattached, optionally adds it to parent, and passes it to bind.
 * bind looks up each child by id in a fixed order inside a labelled block. The first lookup that
 * returns null breaks out with id still naming that view, and the method then throws a
 * NullPointerException reporting its resource name. Only when all eight are found is the binding
 * built.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.R;

public final class ItemSkeletonSearchResultCircleTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View searchResultContentFirst;

  @NonNull
  public final View searchResultContentSecond;

  @NonNull
  public final View searchResultContentThird;

  @NonNull
  public final View searchResultFirstImg;

  @NonNull
  public final View searchResultName;

  @NonNull
  public final Space searchResultSpace;

  @NonNull
  public final View searchResultSubscribe;

  @NonNull
  public final View searchResultSubscribeNum;

  private ItemSkeletonSearchResultCircleTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull View searchResultContentFirst, @NonNull View searchResultContentSecond,
      @NonNull View searchResultContentThird, @NonNull View searchResultFirstImg,
      @NonNull View searchResultName, @NonNull Space searchResultSpace,
      @NonNull View searchResultSubscribe, @NonNull View searchResultSubscribeNum) {
    this.rootView = rootView;
    this.searchResultContentFirst = searchResultContentFirst;
    this.searchResultContentSecond = searchResultContentSecond;
    this.searchResultContentThird = searchResultContentThird;
    this.searchResultFirstImg = searchResultFirstImg;
    this.searchResultName = searchResultName;
    this.searchResultSpace = searchResultSpace;
    this.searchResultSubscribe = searchResultSubscribe;
    this.searchResultSubscribeNum = searchResultSubscribeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonSearchResultCircleTopicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonSearchResultCircleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned root as the row itself. Attaching is done by
    // hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_skeleton_search_result_circle_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonSearchResultCircleTopicBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; after a break it still identifies the view that was
    // not found, for the error message.
    int id;
    // Each step assigns id, searches, then breaks on null, so the lookup order decides which id is
    // reported when several are missing. For example, with both searchResultName and
    // searchResultSpace absent, only searchResultName is named.
    missingId: {
      id = R.id.searchResultContentFirst;
      View searchResultContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContentFirst == null) {
        break missingId;
      }

      id = R.id.searchResultContentSecond;
      View searchResultContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContentSecond == null) {
        break missingId;
      }

      id = R.id.searchResultContentThird;
      View searchResultContentThird = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContentThird == null) {
        break missingId;
      }

      id = R.id.searchResultFirstImg;
      View searchResultFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (searchResultFirstImg == null) {
        break missingId;
      }

      id = R.id.searchResultName;
      View searchResultName = ViewBindings.findChildViewById(rootView, id);
      if (searchResultName == null) {
        break missingId;
      }

      id = R.id.searchResultSpace;
      // No cast is written because findChildViewById is generic in its return type. A child with
      // this id that is not a Space fails with ClassCastException here rather than the
      // missing-view error.
      Space searchResultSpace = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSpace == null) {
        break missingId;
      }

      id = R.id.searchResultSubscribe;
      View searchResultSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSubscribe == null) {
        break missingId;
      }

      id = R.id.searchResultSubscribeNum;
      View searchResultSubscribeNum = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSubscribeNum == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type, even after every child was found.
      return new ItemSkeletonSearchResultCircleTopicBinding((ConstraintLayout) rootView,
          searchResultContentFirst, searchResultContentSecond, searchResultContentThird,
          searchResultFirstImg, searchResultName, searchResultSpace, searchResultSubscribe,
          searchResultSubscribeNum);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
