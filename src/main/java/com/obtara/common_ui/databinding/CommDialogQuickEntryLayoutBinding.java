/*
 * View binding for the comm_dialog_quick_entry_layout layout, rooted in a ConstraintLayout. It
 * exposes that root as commomQuickContainerLayout plus four LinearLayout children found by ID. The
 * inflate overloads inflate the layout detached, attach it on request, and then call bind. bind
 * casts the root first, then looks up the four entries in a fixed order. The first missing entry
 * causes a NullPointerException naming its resource.
 */
package com.obtara.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.common_ui.R;

public final class CommDialogQuickEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commomQuickContainerLayout;

  @NonNull
  public final LinearLayout commomQuickEntryInvoice;

  @NonNull
  public final LinearLayout commomQuickEntryPark;

  @NonNull
  public final LinearLayout commomQuickEntryQr;

  @NonNull
  public final LinearLayout commomQuickEntryScan;

  private CommDialogQuickEntryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commomQuickContainerLayout,
      @NonNull LinearLayout commomQuickEntryInvoice, @NonNull LinearLayout commomQuickEntryPark,
      @NonNull LinearLayout commomQuickEntryQr, @NonNull LinearLayout commomQuickEntryScan) {
    this.rootView = rootView;
    this.commomQuickContainerLayout = commomQuickContainerLayout;
    this.commomQuickEntryInvoice = commomQuickEntryInvoice;
    this.commomQuickEntryPark = commomQuickEntryPark;
    this.commomQuickEntryQr = commomQuickEntryQr;
    this.commomQuickEntryScan = commomQuickEntryScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogQuickEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogQuickEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.comm_dialog_quick_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogQuickEntryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding that view's ID, so the error
    // names exactly the view that failed.
    missingId: {
      // The container is the root itself rather than a looked-up child, so it can never trigger
      // the missing-ID path, but a non-ConstraintLayout root throws ClassCastException before any
      // lookup runs.
      ConstraintLayout commomQuickContainerLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, so if several entries are missing, only the invoice entry, or
      // the first absent one after it, is reported.
      id = R.id.commom_quick_entry_invoice;
      LinearLayout commomQuickEntryInvoice = ViewBindings.findChildViewById(rootView, id);
      if (commomQuickEntryInvoice == null) {
        break missingId;
      }

      id = R.id.commom_quick_entry_park;
      LinearLayout commomQuickEntryPark = ViewBindings.findChildViewById(rootView, id);
      if (commomQuickEntryPark == null) {
        break missingId;
      }

      id = R.id.commom_quick_entry_qr;
      LinearLayout commomQuickEntryQr = ViewBindings.findChildViewById(rootView, id);
      if (commomQuickEntryQr == null) {
        break missingId;
      }

      id = R.id.commom_quick_entry_scan;
      LinearLayout commomQuickEntryScan = ViewBindings.findChildViewById(rootView, id);
      if (commomQuickEntryScan == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as the container
      // field.
      return new CommDialogQuickEntryLayoutBinding((ConstraintLayout) rootView,
          commomQuickContainerLayout, commomQuickEntryInvoice, commomQuickEntryPark,
          commomQuickEntryQr, commomQuickEntryScan);
    }
    // The ID is turned into its resource name only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
