/*
 * A comment input dialog anchored to the bottom of the screen. Sending, by button or by the
 * keyboard's send action, trims the text and toasts on empty input. Otherwise it hands the text to
 * the listener without closing the dialog or clearing the field, so the caller decides when to
 * dismiss. Every dismiss, including a tap outside the bar, hides the keyboard first and then calls
 * the listener's dismiss.
 */
package com.obtara.deji.ui.feed.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.DialogInputTextMsgBinding;

/**
 * 评论输入框：底部一行输入框加发送按钮，发送时把文字交给 OnTextSendListener，由调用方决定何时关闭。
 */
public class InputTextMsgDialog extends Dialog {

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }

    private final DialogInputTextMsgBinding binding;
    private OnTextSendListener mOnTextSendListener;
    private String hint;

    public InputTextMsgDialog(@NonNull Context context, int theme) {
        super(context, theme);
        // Inflated in the constructor so setHint can write to the view before show; onCreate
        // applies the stored hint again.
        binding = DialogInputTextMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // The window fills the screen so rlOutsideView can catch taps outside the bar, and
            // ADJUST_RESIZE keeps the bottom bar above the open keyboard.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        setCanceledOnTouchOutside(true);
        if (hint != null) {
            binding.input.setHint(hint);
        }
        binding.btnSend.setOnClickListener(v -> send());
        binding.input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                // Returning true consumes the send action, so the keyboard does no default
                // handling of it.
                return true;
            }
            return false;
        });
        // 点输入栏以外的地方关闭
        binding.rlOutsideView.setOnClickListener(v -> dismiss());
        // An empty listener makes the bar consume its own taps, so they do not close the dialog.
        binding.llInputdlgView.setOnClickListener(v -> { });
    }

    private void send() {
        // Whitespace-only input trims to empty and is rejected: "  " gives the toast and no
        // callback.
        String msg = binding.input.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.shortToast("请输入文字");
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg);
        }
    }

    @Override
    public void show() {
        super.show();
        binding.input.requestFocus();
    }

    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden while the input's window token is still attached, before
            // super.dismiss runs.
            imm.hideSoftInputFromWindow(binding.input.getWindowToken(), 0);
        }
        super.dismiss();
        if (mOnTextSendListener != null) {
            mOnTextSendListener.dismiss();
        }
    }

    public void setHint(String hint) {
        this.hint = hint;
        binding.input.setHint(hint);
    }

    public String getHint() {
        return hint;
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }
}
