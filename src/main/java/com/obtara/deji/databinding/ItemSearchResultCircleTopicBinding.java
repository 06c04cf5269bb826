/*
 * View-binding holder for item_search_result_circle_topic. Its ConstraintLayout root holds four
 * ImageViews, a name TextView, a count TextView and a FollowButton. inflate creates the tree and
 * passes it to bind, which finds seven children by id in order and throws, naming the first one
 * that is missing. The eighth reference, searchResultItem, is not looked up: it is the root
 * itself, so getRoot() and searchResultItem return the same ConstraintLayout.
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
import com.obtara.deji.widget.followbutton.FollowButton;

public final class ItemSearchResultCircleTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchResultContentFirst;

  @NonNull
  public final ImageView searchResultContentSecond;

  @NonNull
  public final ImageView searchResultContentThird;

  @NonNull
  public final ImageView searchResultFirstImg;

  @NonNull
  public final ConstraintLayout searchResultItem;

  @NonNull
  public final TextView searchResultName;

  /**
   * findChildViewById's result is assigned to this type, so a view with this id that is not a
   * FollowButton makes bind fail with ClassCastException.
   */
  @NonNull
  public final FollowButton searchResultSubscribe;

  @NonNull
  public final TextView searchResultSubscribeNum;

  private ItemSearchResultCircleTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchResultContentFirst, @NonNull ImageView searchResultContentSecond, @NonNull ImageView searchResultContentThird, @NonNull ImageView searchResultFirstImg, @NonNull ConstraintLayout searchResultItem, @NonNull TextView searchResultName, @NonNull FollowButton searchResultSubscribe, @NonNull TextView searchResultSubscribeNum) {
    this.rootView = rootView;
    this.searchResultContentFirst = searchResultContentFirst;
    this.searchResultContentSecond = searchResultContentSecond;
    this.searchResultContentThird = searchResultContentThird;
    this.searchResultFirstImg = searchResultFirstImg;
    this.searchResultItem = searchResultItem;
    this.searchResultName = searchResultName;
    this.searchResultSubscribe = searchResultSubscribe;
    this.searchResultSubscribeNum = searchResultSubscribeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultCircleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultCircleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout parameters. addView then
    // attaches the view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_circle_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultCircleTopicBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, skipping searchResultItem. id is reassigned before each
    // one, so on a break it names the first view not found: searchResultName, for example, when
    // the four images exist but the name does not.
    missingId: {
      id = R.id.searchResultContentFirst;
      ImageView searchResultContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContentFirst == null) {
        break missingId;
      }

      id = R.id.searchResultContentSecond;
      ImageView searchResultContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContentSecond == null) {
        break missingId;
      }

      id = R.id.searchResultContentThird;
      ImageView searchResultContentThird = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContentThird == null) {
        break missingId;
      }

      id = R.id.searchResultFirstImg;
      ImageView searchResultFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (searchResultFirstImg == null) {
        break missingId;
      }

      id = R.id.searchResultName;
      TextView searchResultName = ViewBindings.findChildViewById(rootView, id);
      if (searchResultName == null) {
        break missingId;
      }

      id = R.id.searchResultSubscribe;
      FollowButton searchResultSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSubscribe == null) {
        break missingId;
      }

      id = R.id.searchResultSubscribeNum;
      TextView searchResultSubscribeNum = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSubscribeNum == null) {
        break missingId;
      }

      // Taken from the root instead of by id lookup, because findChildViewById searches only the
      // root's descendants and would not return the root even if it carries that id.
      ConstraintLayout searchResultItem = (ConstraintLayout) rootView;

      return new ItemSearchResultCircleTopicBinding((ConstraintLayout) rootView, searchResultContentFirst, searchResultContentSecond, searchResultContentThird, searchResultFirstImg, searchResultItem, searchResultName, searchResultSubscribe, searchResultSubscribeNum);
    }
    // getResourceName converts the stored id into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
