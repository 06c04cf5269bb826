/*
 * Binds the dialog_venue_info layout, whose FrameLayout root holds an Html5Webview, an included
 * header, a FakeBoldTextView and a BaseRegisterView. bind looks each up by id in a fixed order.
 * The included header is bound through DialogTicketCloseHeaderBinding.bind, so callers reach its
 * children via includeTitle rather than through a plain View. inflate builds the tree and then
 * calls bind, so both entry points run the same checks.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.adpter.register.BaseRegisterView;
import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.h5view.Html5Webview;

public final class DialogVenueInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Html5Webview h5View;

  /**
   * Holds the nested binding of the included header, not the included view itself.
   */
  @NonNull
  public final DialogTicketCloseHeaderBinding includeTitle;

  @NonNull
  public final FakeBoldTextView tvVenueName;

  @NonNull
  public final BaseRegisterView vhVenueLocation;

  private DialogVenueInfoBinding(@NonNull FrameLayout rootView, @NonNull Html5Webview h5View,
      @NonNull DialogTicketCloseHeaderBinding includeTitle,
      @NonNull FakeBoldTextView tvVenueName, @NonNull BaseRegisterView vhVenueLocation) {
    this.rootView = rootView;
    this.h5View = h5View;
    this.includeTitle = includeTitle;
    this.tvVenueName = tvVenueName;
    this.vhVenueLocation = vhVenueLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVenueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVenueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_venue_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVenueInfoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.h5View;
      Html5Webview h5View = ViewBindings.findChildViewById(rootView, id);
      if (h5View == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      // Found as a plain View because the included layout is wrapped in its own binding on the
      // next step.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only once includeTitle is known to be non-null. An exception thrown inside the nested
      // bind propagates out of this method unchanged.
      DialogTicketCloseHeaderBinding binding_includeTitle = DialogTicketCloseHeaderBinding.bind(includeTitle);

      id = R.id.tvVenueName;
      FakeBoldTextView tvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueName == null) {
        break missingId;
      }

      id = R.id.vhVenueLocation;
      BaseRegisterView vhVenueLocation = ViewBindings.findChildViewById(rootView, id);
      if (vhVenueLocation == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout root element, matching getRoot's return type.
      return new DialogVenueInfoBinding((FrameLayout) rootView, h5View, binding_includeTitle,
          tvVenueName, vhVenueLocation);
    }
    // Reached only via break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
