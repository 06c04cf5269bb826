/*
 * Hosts a CommentInputView inside a bottom sheet and adds a 100-character limit and automatic
 * keyboard display. The hint travels in the fragment arguments and is applied when the view is
 * created. The input listener can be set before or after view creation: it is kept in a field,
 * applied in onCreateView, and also forwarded at once if the view already exists.
 */
package com.obtara.deji.ui.video;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtara.deji.R;
import com.obtara.deji.base.utils.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CommentBottomDialogFragment extends BottomSheetDialogFragment {
    private EditText mEditText;
    private View mRootView;
    /**
     * Character limit enforced by the text watcher in onCreateView.
     */
    private static final int MAX_LENGTH = 100;
    private CommentInputView.InputListener mInputListener;
    private CommentInputView mCommentInputView;

    /**
     * The hint goes into the arguments bundle under "hint", which Android restores when it
     * re-creates the fragment, so the hint survives that re-creation.
     */
    public static CommentBottomDialogFragment newInstance(String hint) {

        Bundle args = new Bundle();

        CommentBottomDialogFragment fragment = new CommentBottomDialogFragment();
        args.putString("hint", hint);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CBottomSheetdialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.layout_comment_bottom_dialog, container);
        mCommentInputView = mRootView.findViewById(R.id.commentInputView);
        mEditText =  mCommentInputView.getEditText();
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance; the field then keeps the layout's hint.
        if (getArguments() != null) {
            mEditText.setHint(getArguments().getString("hint"));
        }
        mEditText.addTextChangedListener(new TextWatcher() {
            private CharSequence mTempString;
            private int mStart;
            private int mCount;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records the position and length of the latest insertion so afterTextChanged can
                // remove just those characters.
                mTempString = s;
                mStart = start;
                mCount = count;

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A count of 0 means the edit only deleted text, so the length check is skipped.
                if (mCount > 0) {
                    if (s.length() > MAX_LENGTH) {
                        // The inserted characters are removed. For example, pasting 5 characters
                        // after 98 gives 103, and deleting them leaves 98. Text after a mid-string
                        // insertion is kept. This delete re-enters the watcher with count 0, which
                        // stops the check from running again.
                        s.delete(mStart, mStart + mCount);
                        ToastUtil.shortToast("输入字符不能超过" + MAX_LENGTH + "个");
                        return;
                    }
                }
            }
        });

        // Deferred by 50 ms on the root view's message queue rather than run during onCreateView,
        // before the view has been returned and attached.
        mRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftKeyboard(mEditText);
            }
        }, 50);
        // Applies any listener stored by an earlier setInputListener call; this is null if none
        // was set.
        mCommentInputView.setInputListener(mInputListener);
        return mRootView;
    }

    public void setHint(String hint) {
        // Before onCreateView the field is null and the call does nothing; the hint then comes
        // only from the arguments.
        if (mEditText != null) {
            mEditText.setHint(hint);
        }
    }

    private void showSoftKeyboard(View view) {
        if (view == null) {
            return;
        }

        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // Focus is requested only when the field does not already have it.
        if (!view.isFocused()) {
            view.requestFocus();
        }
        //light up the edit text view
        InputMethodManager service = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (service != null) {
            service.showSoftInput(view, 0);
        }
    }

    public void setInputListener(CommentInputView.InputListener inputListener) {
        mInputListener = inputListener;
        // If the view exists, the listener is forwarded immediately; otherwise onCreateView
        // applies the stored value later.
        if (mCommentInputView != null) {
            mCommentInputView.setInputListener(inputListener);
        }
    }
}
