/*
 * Gives typed access to the views of the dialog_input_text_msg layout, whose RelativeLayout root
 * is exposed twice, as getRoot() and as rlOutsideView. inflate builds the tree and hands its root
 * to bind. bind looks up seven children by id in order and stops at the first absent one, throwing
 * an exception that names it; it builds the holder only when all seven are present.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class DialogInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnEmoticon;

  @NonNull
  public final ImageButton btnKeyboard;

  /**
   * btnSend is a TextView, not a Button, so callers work with it through TextView methods.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout emoticonPanel;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout llInputdlgView;

  /**
   * The same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout rlOutsideView;

  @NonNull
  public final LinearLayout textPanel;

  /**
   * rootView and rlOutsideView receive the same reference, so changes made through either field
   * affect one view.
   */
  private DialogInputTextMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnEmoticon, @NonNull ImageButton btnKeyboard, @NonNull TextView btnSend,
      @NonNull LinearLayout emoticonPanel, @NonNull EditText input,
      @NonNull LinearLayout llInputdlgView, @NonNull RelativeLayout rlOutsideView,
      @NonNull LinearLayout textPanel) {
    this.rootView = rootView;
    this.btnEmoticon = btnEmoticon;
    this.btnKeyboard = btnKeyboard;
    this.btnSend = btnSend;
    this.emoticonPanel = emoticonPanel;
    this.input = input;
    this.llInputdlgView = llInputdlgView;
    this.rlOutsideView = rlOutsideView;
    this.textPanel = textPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; when
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnEmoticon;
      ImageButton btnEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoticon == null) {
        break missingId;
      }

      id = R.id.btn_keyboard;
      ImageButton btnKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.emoticonPanel;
      LinearLayout emoticonPanel = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPanel == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case exactly as declared in the layout; renaming an id
      // there changes its R.id constant, and this line then no longer compiles.
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ll_inputdlg_view;
      LinearLayout llInputdlgView = ViewBindings.findChildViewById(rootView, id);
      if (llInputdlgView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills this role; the cast throws
      // ClassCastException if the root is another type.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      id = R.id.text_panel;
      LinearLayout textPanel = ViewBindings.findChildViewById(rootView, id);
      if (textPanel == null) {
        break missingId;
      }

      return new DialogInputTextMsgBinding((RelativeLayout) rootView, btnEmoticon, btnKeyboard,
          btnSend, emoticonPanel, input, llInputdlgView, rlOutsideView, textPanel);
    }
    // Reached only by break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
