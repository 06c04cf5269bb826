/*
 * Binds the listview_header layout, whose root is a LinearLayout, to typed references for its six
 * child views. These are a refresh-time TextView, an arrow ImageView, a RelativeLayout content
 * area, a SimpleViewSwitcher progress view, a text LinearLayout and a status TextView. inflate
 * builds the view tree and hands it to bind, which finds each child by ID and creates the binding.
 * The constructor only stores what bind found, and getRoot returns the LinearLayout root.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.deji.widget.swiperecycle.SimpleViewSwitcher;

public final class ListviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastRefreshTime;

  @NonNull
  public final ImageView listviewHeaderArrow;

  @NonNull
  public final RelativeLayout listviewHeaderContent;

  @NonNull
  public final SimpleViewSwitcher listviewHeaderProgressbar;

  @NonNull
  public final LinearLayout listviewHeaderText;

  @NonNull
  public final TextView refreshStatusTextview;

  private ListviewHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView lastRefreshTime,
      @NonNull ImageView listviewHeaderArrow, @NonNull RelativeLayout listviewHeaderContent,
      @NonNull SimpleViewSwitcher listviewHeaderProgressbar,
      @NonNull LinearLayout listviewHeaderText, @NonNull TextView refreshStatusTextview) {
    this.rootView = rootView;
    this.lastRefreshTime = lastRefreshTime;
    this.listviewHeaderArrow = listviewHeaderArrow;
    this.listviewHeaderContent = listviewHeaderContent;
    this.listviewHeaderProgressbar = listviewHeaderProgressbar;
    this.listviewHeaderText = listviewHeaderText;
    this.refreshStatusTextview = refreshStatusTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached header with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the header itself rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.listview_header, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in a fixed order. The first absent child ends the block with id set
    // to its ID, and the remaining children are not searched.
    missingId: {
      id = R.id.last_refresh_time;
      TextView lastRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (lastRefreshTime == null) {
        break missingId;
      }

      id = R.id.listview_header_arrow;
      ImageView listviewHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderArrow == null) {
        break missingId;
      }

      id = R.id.listview_header_content;
      RelativeLayout listviewHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderContent == null) {
        break missingId;
      }

      id = R.id.listview_header_progressbar;
      SimpleViewSwitcher listviewHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.listview_header_text;
      LinearLayout listviewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderText == null) {
        break missingId;
      }

      id = R.id.refresh_status_textview;
      TextView refreshStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (refreshStatusTextview == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ListviewHeaderBinding((LinearLayout) rootView, lastRefreshTime,
          listviewHeaderArrow, listviewHeaderContent, listviewHeaderProgressbar,
          listviewHeaderText, refreshStatusTextview);
    }
    // Turns the numeric ID into its resource name for the exception text, for example a name
    // ending in refresh_status_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
