/*
 * Binds the tip layout, which combines a web view, a text container, a name label and four bold
 * text fields with an embedded close header. bind looks up each child by id in declaration order.
 * For the header, it finds the included view and builds a nested DialogTicketCloseHeaderBinding
 * from it, so the title field gives access to the header's close icon and title text. Any missing
 * id, including one inside the header, ends in a NullPointerException naming that id.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;
import com.obtara.deji.widget.FakeBoldTextView;
import com.obtara.deji.widget.h5view.Html5Webview;

public final class DialogTipH5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Html5Webview h5View;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final TextView nameInfo;

  /**
   * This field is a nested binding rather than a view. Its getRoot returns the included
   * RelativeLayout, and its own fields reach the close icon and the dialog title.
   */
  @NonNull
  public final DialogTicketCloseHeaderBinding title;

  @NonNull
  public final FakeBoldTextView tvExhibitionName;

  @NonNull
  public final FakeBoldTextView tvLocationDesc;

  @NonNull
  public final FakeBoldTextView tvOpenTime;

  @NonNull
  public final FakeBoldTextView tvOutTime;

  private DialogTipH5Binding(@NonNull FrameLayout rootView, @NonNull Html5Webview h5View,
      @NonNull LinearLayout llTemp, @NonNull TextView nameInfo,
      @NonNull DialogTicketCloseHeaderBinding title,
      @NonNull FakeBoldTextView tvExhibitionName, @NonNull FakeBoldTextView tvLocationDesc,
      @NonNull FakeBoldTextView tvOpenTime, @NonNull FakeBoldTextView tvOutTime) {
    this.rootView = rootView;
    this.h5View = h5View;
    this.llTemp = llTemp;
    this.nameInfo = nameInfo;
    this.title = title;
    this.tvExhibitionName = tvExhibitionName;
    this.tvLocationDesc = tvLocationDesc;
    this.tvOpenTime = tvOpenTime;
    this.tvOutTime = tvOutTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.h5View;
      Html5Webview h5View = ViewBindings.findChildViewById(rootView, id);
      if (h5View == null) {
        break missingId;
      }

      id = R.id.llTemp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.nameInfo;
      TextView nameInfo = ViewBindings.findChildViewById(rootView, id);
      if (nameInfo == null) {
        break missingId;
      }

      id = R.id.title;
      // The header is looked up as a plain View because only its children are needed here. Its
      // root type is checked later by the cast inside the nested bind.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. So a header missing its close icon
      // throws from DialogTicketCloseHeaderBinding.bind even if later views here are also absent.
      DialogTicketCloseHeaderBinding binding_title = DialogTicketCloseHeaderBinding.bind(title);

      id = R.id.tvExhibitionName;
      FakeBoldTextView tvExhibitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitionName == null) {
        break missingId;
      }

      id = R.id.tvLocationDesc;
      FakeBoldTextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      FakeBoldTextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvOutTime;
      FakeBoldTextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      return new DialogTipH5Binding((FrameLayout) rootView, h5View, llTemp, nameInfo,
          binding_title, tvExhibitionName, tvLocationDesc, tvOpenTime, tvOutTime);
    }
    // id still holds the last id tried in this method, so this reports the outer view that was
    // null. Failures inside the header are thrown by the nested bind and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
