/*
 * Plain view binding for fragment_mini_program_host_dialog, with no data-binding cycle. inflate
 * creates the view tree and passes it to bind, which looks up the four TextViews by id and builds
 * the binding around the ConstraintLayout root. bind fails fast with a NullPointerException that
 * names the first id it cannot find.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class FragmentMiniProgramHostDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView miniProgramType;

  @NonNull
  public final TextView miniProgramTypePreview;

  @NonNull
  public final TextView miniProgramTypeRelease;

  @NonNull
  public final TextView miniProgramTypeTest;

  private FragmentMiniProgramHostDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView miniProgramType, @NonNull TextView miniProgramTypePreview,
      @NonNull TextView miniProgramTypeRelease, @NonNull TextView miniProgramTypeTest) {
    this.rootView = rootView;
    this.miniProgramType = miniProgramType;
    this.miniProgramTypePreview = miniProgramTypePreview;
    this.miniProgramTypeRelease = miniProgramTypeRelease;
    this.miniProgramTypeTest = miniProgramTypeTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniProgramHostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniProgramHostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root rather than the
    // parent, then adds that root by hand. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mini_program_host_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniProgramHostDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error path. id is set before every
    // lookup, so after a break it holds the id that was not found; for example, a null
    // miniProgramTypeRelease leaves id as R.id.miniProgramTypeRelease.
    missingId: {
      id = R.id.miniProgramType;
      // findChildViewById searches the children of rootView, not rootView itself.
      TextView miniProgramType = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramType == null) {
        break missingId;
      }

      id = R.id.miniProgramTypePreview;
      TextView miniProgramTypePreview = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramTypePreview == null) {
        break missingId;
      }

      id = R.id.miniProgramTypeRelease;
      TextView miniProgramTypeRelease = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramTypeRelease == null) {
        break missingId;
      }

      id = R.id.miniProgramTypeTest;
      TextView miniProgramTypeTest = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramTypeTest == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentMiniProgramHostDialogBinding((ConstraintLayout) rootView, miniProgramType,
          miniProgramTypePreview, miniProgramTypeRelease, miniProgramTypeTest);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
