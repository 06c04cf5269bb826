/*
 * A compound view that wraps a DrawableEditText and a clear button, inflated into this
 * RelativeLayout. The constructor reads the hint, the hint colour (defaulting to the hint_color
 * resource) and a background drawable from the ClearEditText styleable, and init then applies
 * them. The clear button starts hidden and only changes visibility through the TextWatcher added
 * by setEtListener, so without that call it never appears. Clicking it empties the text and
 * notifies the OnTextClearListener. The other setters forward to the inner edit text, and most of
 * them skip silently when it is null.
 */
package com.veltara.mapkit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltara.mapkit.R;

public class ClearEditText extends RelativeLayout {
    private DrawableEditText etClear;
    private TextView tvClear;
    private Context mContext;
    private String hint;
    private OnTextClearListener listener;
    private int hintColor;
    private Drawable clearBackground;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
        // The attributes are read into fields before init, because init applies them to the views
        // it inflates.
        hint = a.getString(R.styleable.ClearEditText_clear_hint);
        hintColor = a.getColor(R.styleable.ClearEditText_clear_hintcolor, context.getResources().getColor(R.color.hint_color));
        clearBackground = a.getDrawable(R.styleable.ClearEditText_clear_background);
        // The TypedArray is recycled once its values have been copied out.
        a.recycle();
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout's children directly to this view.
        View contentView = View.inflate(mContext, R.layout.mapkit_v_edit_clear_lay, this);
        etClear = contentView.findViewById(R.id.et_clear);
        tvClear = contentView.findViewById(R.id.tv_clear);
        tvClear.setVisibility(GONE);
        tvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires any registered TextWatcher, whose onTextChanged then
                // hides the clear button again.
                etClear.setText("");
                if (listener != null) {
                    listener.clear();
                }
            }
        });
        setHint(hint);
        etClear.setHintTextColor(hintColor);
        if (clearBackground != null) {
            setClearBackground(clearBackground);
        }
    }


    public void setText(String startName) {
        if (etClear != null) {
            etClear.setText(startName);
        }
    }

    /**
     * 设置背景颜色，圆角边框等
     */
    private void setClearBackground(Drawable clearBackground) {
        if (etClear != null) {
            etClear.setBackground(clearBackground);
        }
    }

    public String getText() {
        // No null check here. etClear is assigned during construction, so this relies on the
        // layout containing et_clear.
        return etClear.getText().toString();
    }

    public void setHint(String hint) {
        if (etClear != null) {
            etClear.setHint(hint);
        }
    }

    public void setEnable(boolean isEnable) {
        if (etClear != null) {
            etClear.setEnabled(isEnable);
            // The text colour is forced to black whether the field is being enabled or disabled.
            etClear.setTextColor(getResources().getColor(android.R.color.black));
        }
    }

    public void setDrawableListener(OnDrawableLeftListener drawableLeftListener, OnDrawableRightListener drawableRightListener) {
        if (etClear != null) {
            if (drawableLeftListener != null) {
                etClear.setOnDrawableLeftListener(drawableLeftListener);
            }
            if (drawableRightListener != null) {
                etClear.setOnDrawableRightListener(drawableRightListener);
            }
        }
    }

    public void setInputType(boolean isDisable) {
        // Passing true hides the edit text with GONE, and false shows it. The keyboard input type
        // is not touched.
        etClear.setVisibility(isDisable ? GONE : VISIBLE);
    }

    public void setClearListener(OnTextClearListener listener) {
        this.listener = listener;
    }

    public void setEtListener(final OnClearTextListener listener) {
        if (etClear != null) {
            // Each call adds another watcher and earlier ones stay registered, so calling this
            // twice reports every change twice.
            etClear.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (listener != null) {
                        listener.before(s.toString(), start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String trimStr = s.toString();
                    // The text is used untrimmed, so a single space still shows the clear button.
                    tvClear.setVisibility(trimStr.length() > 0 ? VISIBLE : GONE);
                    if (listener != null) {
                        // The before count from TextWatcher is not forwarded, only start and
                        // count.
                        listener.onTextChanged(trimStr, start, count);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (listener != null) {
                        listener.after(s);
                    }
                }
            });
        }
    }
}
