/*
 * Holds the time-picking layout: a FrameLayout root with a LinearLayout container and a
 * RecyclerView list as public final fields. inflate loads dialog_ticket_pick_time without
 * attaching, adds it to the parent only on request, and hands it to bind. bind requires both
 * children and otherwise throws a NullPointerException naming the first one missing.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class DialogTicketPickTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTimeRoot;

  @NonNull
  public final RecyclerView rvPickTime;

  private DialogTicketPickTimeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTimeRoot, @NonNull RecyclerView rvPickTime) {
    this.rootView = rootView;
    this.llTimeRoot = llTimeRoot;
    this.rvPickTime = rvPickTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ticket_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketPickTimeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, so when both children are absent the error names llTimeRoot, the
    // first one tried.
    missingId: {
      id = R.id.llTimeRoot;
      LinearLayout llTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTimeRoot == null) {
        break missingId;
      }

      id = R.id.rvPickTime;
      RecyclerView rvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (rvPickTime == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly and must be a FrameLayout.
      return new DialogTicketPickTimeBinding((FrameLayout) rootView, llTimeRoot, rvPickTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
