/*
 * Shows an icon with a text label inflated from a layout, switching both between a normal look and
 * a "changed" look, and to a focus look while a finger is down. The constructor reads resource
 * ids, the label and colors from XML attributes, then applies the starting state through
 * setChange, which also sets the label text. Every image swap goes through isSrc: when true the id
 * becomes the ImageView's image, otherwise its background. A resource id of 0 leaves the current
 * image alone, and an empty label leaves the TextView untouched.
 */
package com.veltara.mapkit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltara.mapkit.R;

public class IconView extends LinearLayout {

    private View root; //根View
    private Context context;
    private ImageView icon; //icon
    private TextView text; // 文字
    /**
     * Resource ids default to 0, which every state switch treats as no image to show.
     */
    private int srcId = 0; //普通图片
    private int srcChangeId; //改变后图片
    private String textStr = null; //显示文字
    private int srcFocusId = 0; //选中图片
    private int textNormalColor = 0; //文字普通颜色
    private int textChangeColor; //文字改变颜色
    private int textFocusColor = 0; //文字选中颜色
    /**
     * The state reported by getChange; touch feedback never updates it.
     */
    private boolean isChange = false; //是否改变
    /**
     * When true, onTouchEvent skips the focus and normal swaps and only delegates to LinearLayout.
     */
    private boolean isPress = false; //是否点击
    private boolean isSrc = false; //是否src

    public IconView(Context context) {
        this(context, null);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflation must come first because setChange below writes into icon and text.
        init();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconView);
        srcId = typedArray.getResourceId(R.styleable.IconView_src, 0);
        srcChangeId = typedArray.getResourceId(R.styleable.IconView_src_change, 0);
        textStr = typedArray.getString(R.styleable.IconView_text);
        srcFocusId = typedArray.getResourceId(R.styleable.IconView_src_focus, 0);
        textNormalColor = typedArray.getColor(R.styleable.IconView_text_normal_color, Color.parseColor("#909090"));
        textChangeColor = typedArray.getColor(R.styleable.IconView_text_change_color, Color.parseColor("#e1297f"));
        textFocusColor = typedArray.getColor(R.styleable.IconView_text_focus_color, Color.parseColor("#e1297f"));
        // The is_focus attribute supplies the starting change state, applied only after isSrc is
        // read so the first image lands in the right slot.
        boolean isChang = typedArray.getBoolean(R.styleable.IconView_is_focus, false);
        isSrc = typedArray.getBoolean(R.styleable.IconView_is_src, false);
        typedArray.recycle();
        // Called even when false so the normal image, label and color show from the start.
        setChange(isChang);
    }

    private void init() {
        root = LayoutInflater.from(context).inflate(R.layout.mapkit_v_icon_lay, this, true);
        icon = root.findViewById(R.id.icon);
        text = root.findViewById(R.id.text);
    }

    public void setPress(boolean press) {
        isPress = press;
    }

    /**
     * Only stores the flag; the current image does not move until the next setChange or touch.
     */
    public void setImageSrc(boolean isSrc) {
        this.isSrc = isSrc;
    }

    /**
     * 设置是否改变
     */
    public void setChange(boolean change) {
        isChange = change;
        if (isChange) {
            if (srcChangeId != 0) {
                if (isSrc) {
                    icon.setImageResource(srcChangeId);
                } else {
                    icon.setBackgroundResource(srcChangeId);
                }
            }
            if (!TextUtils.isEmpty(textStr)) {
                text.setText(textStr);
                text.setTextColor(textChangeColor);
            }
        } else {
            if (srcId != 0) {
                if (isSrc) {
                    icon.setImageResource(srcId);
                } else {
                    icon.setBackgroundResource(srcId);
                }
            }
            if (!TextUtils.isEmpty(textStr)) {
                text.setText(textStr);
                text.setTextColor(textNormalColor);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isPress) return super.onTouchEvent(event);
        // Only DOWN and UP are handled; other actions such as MOVE pass through without changing
        // the look.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (srcFocusId != 0) {
                    if (isSrc) {
                        icon.setImageResource(srcFocusId);
                    } else {
                        icon.setBackgroundResource(srcFocusId);
                    }
                }
                if (!TextUtils.isEmpty(textStr)) {
                    text.setText(textStr);
                    text.setTextColor(textFocusColor);
                }
                break;
            // Lifting the finger restores srcId and textNormalColor, not the change look, whatever
            // isChange holds.
            case MotionEvent.ACTION_UP:
                if (srcId != 0) {
                    if (isSrc) {
                        icon.setImageResource(srcId);
                    } else {
                        icon.setBackgroundResource(srcId);
                    }
                }
                if (!TextUtils.isEmpty(textStr)) {
                    text.setText(textStr);
                    text.setTextColor(textNormalColor);
                }
                break;
        }
        // LinearLayout's result is returned, so whether later events of the gesture arrive still
        // depends on the view's clickable state.
        return super.onTouchEvent(event);
    }

    public boolean getChange() {
        return isChange;
    }
}
