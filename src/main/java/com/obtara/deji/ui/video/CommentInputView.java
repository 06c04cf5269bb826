/*
 * Combines a text field, a send button and an emoticon panel into one input widget driven by a
 * small mode state (TEXT, EMOTICON, NONE). updateView first undoes the current mode by hiding the
 * keyboard or the panel, then enters the requested one. Its own text watcher enables the send
 * button only for non-empty text, and a send click passes the text to the InputListener.
 * setExpressionView builds a 5-by-7 grid of emoticon images from assets, and each image appends a
 * "[index]" token drawn as that image.
 */
package com.obtara.deji.ui.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.globledata.AppContext;

import java.io.IOException;
import java.io.InputStream;

public class CommentInputView extends RelativeLayout implements TextWatcher, View.OnClickListener {

    private EditText editText;
    private TextView btnSend;
    private ImageButton btnKeyboard;
    private LinearLayout emoticonPanel;
    /**
     * Starts as NONE, so the first request for TEXT or EMOTICON passes the same-mode check in
     * updateView.
     */
    private InputMode inputMode = InputMode.NONE;
    private InputListener mInputListener;

    public enum InputMode {
        TEXT,
        EMOTICON,
        NONE
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view, so the
     * findViewById calls in initView can find them.
     */
    public CommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.comment_input, this);

        initView();
    }

    /**
     * Builds 5 rows of 7 images with indexes 0 to 34; for example, i=2 and j=3 give index 17 and
     * the asset "emoticon/17.png".
     */
    public static void setExpressionView(Context context, ViewGroup panel, final EditText editText) {
        for (int i = 0; i < 5; i++) {
            final LinearLayout layout = new LinearLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            layout.setLayoutParams(params);

            for (int j = 0; j < 7; j++) {
                try {
                    final int index = i * 7 + j;
                    // A missing asset throws IOException, which is caught below. That cell is
                    // skipped and the loop moves on to the next index.
                    InputStream inputStream = context.getAssets().open(String.format("emoticon/%d.png", index));

                    final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                    Matrix matrix = new Matrix();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The panel icon is scaled by 1.3 × getScale / 3; for example, if getScale
                    // returned 3, a 100-pixel image would become 130 pixels.
                    matrix.postScale(1.3f * AppContext.getScale() / 3, 1.3f * AppContext.getScale() / 3); //长和宽放大缩小的比例

                    final Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

                    ImageView view = new ImageView(context);
                    view.setImageBitmap(resizedBitmap);
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    view.setLayoutParams(params);
                    layout.addView(view);

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The token text stays in the Editable, so getText and send return
                            // "[17]" and not an image.
                            String str = "[" + index + "]";
                            SpannableString spannableString = new SpannableString(str);

                            Matrix matrix = new Matrix();
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // Divides by 4 instead of 3, so the in-text image is smaller than the
                            // panel icon: with getScale at 3, the factor is 0.975 against 1.3.
                            matrix.postScale(1.3f * AppContext.getScale() / 4, 1.3f * AppContext.getScale() / 4); //长和宽放大缩小的比例

                            // A new scaled bitmap is made from the original on every click.
                            final Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

                            ImageSpan imageSpan = new ImageSpan(context, resizedBitmap, ImageSpan.ALIGN_BOTTOM);
                            spannableString.setSpan(imageSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // append always adds at the end of the text, whatever the cursor
                            // position.
                            editText.append(spannableString);
                        }
                    });

                    inputStream.close();
                } catch (IOException e) {
                    LogUtils.d("CommentInputView", "setExpressionView error " + e.getMessage());
                }
            }
            // Each row is added even if some of its images failed to load.
            panel.addView(layout);
        }
    }

    public void setInputListener(InputListener inputListener) {
        mInputListener = inputListener;
    }

    private void initView() {
        btnSend = (TextView) findViewById(R.id.btn_send);
        btnSend.setOnClickListener(this);
        btnKeyboard = (ImageButton) findViewById(R.id.btn_keyboard);
        btnKeyboard.setOnClickListener(this);
        editText = (EditText) findViewById(R.id.input);
        editText.addTextChangedListener(this);

        // Gaining focus moves the widget into TEXT mode, which also shows the keyboard.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    updateView(InputMode.TEXT);
                }
            }
        });
        emoticonPanel = (LinearLayout) findViewById(R.id.emoticonPanel);
    }

    private void updateView(InputMode requestInputMode) {
        // A request for the current mode does nothing, so repeated requests do not show the
        // keyboard again.
        if (requestInputMode == inputMode) {
            return;
        }

        // Must run before inputMode is reassigned, because leavingCurrentState switches on the old
        // mode.
        leavingCurrentState();
        inputMode = requestInputMode;
        // Only TEXT has an entry step; EMOTICON and NONE have no case, so for them the change is
        // just the leave step.
        switch (inputMode) {
            case TEXT:
                // inputMode is already TEXT here, so the focus listener's updateView(TEXT) call
                // caused by requestFocus returns at once instead of recursing.
                if (editText.requestFocus()) {
                    InputMethodManager imm = (InputMethodManager)
                            getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                break;
        }
    }

    // leaving current input mode, do some clean up
    private void leavingCurrentState() {
        switch (inputMode) {
            case TEXT:
                // Focus is cleared so that a later focus gain triggers TEXT mode again through the
                // focus listener.
                editText.clearFocus();
                InputMethodManager imm =
                        (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                break;
            case EMOTICON:
                emoticonPanel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text enables the button, including text made only of emoticon tokens.
        btnSend.setEnabled(s.length() > 0);
    }

    private void prepareEmoticon() {
        if (emoticonPanel == null) {
            return;
        }
        setExpressionView(getContext(), emoticonPanel, editText);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The text is sent only when a listener is set, and it is left in the field afterwards.
        if (id == R.id.btn_send && mInputListener != null) {
            mInputListener.send(getText().toString());
        }

        if (id == R.id.btn_keyboard) {
            updateView(InputMode.TEXT);
        }
        if (id == R.id.btnEmoticon) {
            // Toggles between the two modes: EMOTICON goes to TEXT, and any other mode goes to
            // EMOTICON.
            updateView((inputMode == InputMode.EMOTICON) ? InputMode.TEXT : InputMode.EMOTICON);
        }
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(String string) {
        editText.setText(string);
    }

    public void setHintText(String text) {
        editText.setHint(text);
    }

    public void setGagIn(boolean gag) {
        // Makes the field non-editable and centres it as smaller 12sp text, then hides send; this
        // class has no method that undoes these changes.
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setTextSize(12);
        editText.setGravity(Gravity.CENTER);
        btnSend.setVisibility(GONE);
    }

    /**
     * Exposes the inner field; CommentBottomDialogFragment attaches its length watcher here, and
     * that watcher runs alongside this view's own watcher.
     */
    public EditText getEditText() {
        return editText;
    }

    public void setInputMode(InputMode mode) {
        // Public entry to the same mode switch used internally, including its same-mode no-op.
        updateView(mode);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public interface InputListener {
        void send(String content);
    }
}
