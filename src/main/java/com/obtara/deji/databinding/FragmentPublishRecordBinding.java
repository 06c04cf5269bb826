/*
 * Wraps the fragment_publish_record layout, a ConstraintLayout holding one
 * PublishSVideoRecordView, as a plain view binding. inflate inflates the layout detached,
 * optionally adds it to the parent, and calls bind. bind finds the record view by id or throws a
 * NullPointerException naming that id.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.deji.ui.publish.view.PublishSVideoRecordView;

public final class FragmentPublishRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PublishSVideoRecordView publishRecordView;

  private FragmentPublishRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PublishSVideoRecordView publishRecordView) {
    this.rootView = rootView;
    this.publishRecordView = publishRecordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without a parent, so the root view itself is what gets added and
    // bound. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_publish_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so the error after the block names the view that was not found.
    missingId: {
      id = R.id.publishRecordView;
      PublishSVideoRecordView publishRecordView = ViewBindings.findChildViewById(rootView, id);
      if (publishRecordView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top-level type fails
      // here.
      return new FragmentPublishRecordBinding((ConstraintLayout) rootView, publishRecordView);
    }
    // Reached only through the break, when publishRecordView was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
