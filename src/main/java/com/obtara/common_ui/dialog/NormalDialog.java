/*
 * A message dialog built in two steps. The builder methods only store values in fields.
 * onCreateView makes a fixed skeleton: title, content, a 1-pixel divider and a row of three
 * equal-width buttons with 1-pixel separators, the dividers tagged "divider". setUiBeforShow then
 * applies the stored values. It runs once, from BaseAlertDialog.onCreate, so settings changed
 * after the first show are not applied. Button texts, sizes, colours and listeners are indexed
 * left, right, middle, and the slots on screen are mapped to them when three buttons show.
 */
package com.obtara.common_ui.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtara.common_ui.util.DensityUtils;

/**
 * A message dialog: an optional title, the content, and one to three buttons in a row (left,
 * right, middle), each reported through setOnBtnClickL. Every look is set by the builder methods
 * before show().
 */
public class NormalDialog extends BaseAlertDialog<NormalDialog> {

    /** What a button of the dialog does. */
    public interface OnBtnClickL {
        void onBtnClick();
    }

    private TextView titleView;
    private TextView contentView;
    /**
     * Filled in onCreateView in on-screen order; the arrays below use the left, right, middle
     * order.
     */
    private final TextView[] buttons = new TextView[3];
    private final OnBtnClickL[] clickListeners = new OnBtnClickL[3];

    private boolean titleShow = true;
    private String title = "温馨提示";
    private String content = "";
    private int contentGravity = Gravity.CENTER_VERTICAL;
    private int contentTextColor = Color.parseColor("#383838");
    private float contentTextSize = 15f;
    private int bgColor = Color.WHITE;
    private float cornerRadiusDp = 3f;
    private int dividerColor = Color.parseColor("#DCDCDC");
    private int btnNum = 2;
    /**
     * Index 0 is the left button, 1 the right and 2 the middle.
     */
    private String[] btnTexts = {"取消", "确定", "继续"};
    private float[] btnTextSizes = {15f, 15f, 15f};
    private int[] btnTextColors = {Color.parseColor("#8a000000"), Color.parseColor("#8a000000"), Color.parseColor("#8a000000")};
    private int btnPressColor = Color.parseColor("#E3E3E3");

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog isTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
        return this;
    }

    public NormalDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public NormalDialog contentTextColor(int color) {
        this.contentTextColor = color;
        return this;
    }

    /** In sp. */
    public NormalDialog contentTextSize(float size) {
        this.contentTextSize = size;
        return this;
    }

    public NormalDialog bgColor(int color) {
        this.bgColor = color;
        return this;
    }

    /** In dp. */
    public NormalDialog cornerRadius(float radius) {
        this.cornerRadiusDp = radius;
        return this;
    }

    public NormalDialog dividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    /** 1 to 3 buttons. */
    public NormalDialog btnNum(int num) {
        // Clamped: 0 becomes 1 and 5 becomes 3.
        this.btnNum = Math.max(1, Math.min(3, num));
        return this;
    }

    public NormalDialog btnText(String... texts) {
        // Values past the third are ignored, and a shorter list leaves the later defaults
        // unchanged.
        for (int i = 0; i < texts.length && i < 3; i++) btnTexts[i] = texts[i];
        return this;
    }

    /** In sp, per button. */
    public NormalDialog btnTextSize(float... sizes) {
        for (int i = 0; i < sizes.length && i < 3; i++) btnTextSizes[i] = sizes[i];
        return this;
    }

    public NormalDialog btnTextColor(int... colors) {
        for (int i = 0; i < colors.length && i < 3; i++) btnTextColors[i] = colors[i];
        return this;
    }

    public NormalDialog btnPressColor(int color) {
        this.btnPressColor = color;
        return this;
    }

    /** One listener per button, in the order left, right, middle; a button without one just closes the dialog. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        // A listener replaces the default close, so the dialog stays open unless the listener
        // dismisses it.
        for (int i = 0; i < listeners.length && i < 3; i++) clickListeners[i] = listeners[i];
    }

    @Override
    public View onCreateView() {
        Context context = mContext;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        titleView.setTextColor(Color.parseColor("#333333"));
        int padding = DensityUtils.dp2px(context, 15);
        titleView.setPadding(padding, padding, padding, 0);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentView = new TextView(context);
        contentView.setPadding(padding, padding, padding, padding);
        contentView.setMinHeight(DensityUtils.dp2px(context, 68));
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        // Tagged so colorDividers can find it later, because dividerColor is known only when
        // setUiBeforShow runs.
        divider.setTag("divider");
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        // The row's children end up as button, line, button, line, button, so button i is child 2i
        // and the line before it is child 2i-1.
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                View line = new View(context);
                line.setTag("divider");
                buttonRow.addView(line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            buttons[i] = button;
            // Width 0 with weight 1 shares the row equally among the visible buttons; GONE ones
            // take no space.
            buttonRow.addView(button, new LinearLayout.LayoutParams(0, DensityUtils.dp2px(context, 45), 1f));
        }
        root.addView(buttonRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void setUiBeforShow() {
        float radius = DensityUtils.dp2px(mContext, cornerRadiusDp);
        GradientDrawable background = new GradientDrawable();
        background.setColor(bgColor);
        background.setCornerRadius(radius);
        mContentView.setBackground(background);

        // GONE removes the title's space as well, not just its text.
        titleView.setVisibility(titleShow ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        contentView.setText(content);
        contentView.setGravity(contentGravity);
        contentView.setTextColor(contentTextColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);

        ViewGroup root = (ViewGroup) mContentView;
        colorDividers(root);

        // Buttons shown, in this order: left, right (2), middle (3), as the texts are given.
        ViewGroup buttonRow = (ViewGroup) buttons[0].getParent();
        for (int i = 0; i < 3; i++) {
            // With three buttons: slot 0 uses index 0, slot 1 uses index 2 and slot 2 uses index
            // 1, so the middle text lands in the centre and the right text on the right. With one
            // or two buttons, slot i uses index i.
            final int index = (btnNum == 3 && i > 0) ? 3 - i : i;
            boolean shown = i < btnNum;
            buttons[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            // Hides the separator before a hidden button: for i = 1 that is child 1, for i = 2
            // child 3.
            if (i > 0) buttonRow.getChildAt(2 * i - 1).setVisibility(shown ? View.VISIBLE : View.GONE);
            buttons[i].setText(btnTexts[index]);
            buttons[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, btnTextSizes[index]);
            buttons[i].setTextColor(btnTextColors[index]);
            buttons[i].setBackground(new RippleDrawable(ColorStateList.valueOf(btnPressColor), null, new ColorDrawable(Color.WHITE)));
            buttons[i].getBackground().setAlpha(0);
            // The captured index means the centre slot, when three show, calls clickListeners[2],
            // the middle listener.
            buttons[i].setOnClickListener(v -> {
                if (clickListeners[index] != null) {
                    clickListeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
        }
    }

    /**
     * Recurses so the vertical lines inside the button row are coloured as well as the top-level
     * divider.
     */
    private void colorDividers(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if ("divider".equals(child.getTag())) {
                child.setBackgroundColor(dividerColor);
            } else if (child instanceof ViewGroup) {
                colorDividers((ViewGroup) child);
            }
        }
    }
}
