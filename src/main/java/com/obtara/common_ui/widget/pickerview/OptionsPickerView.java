/*
 * Puts two WheelViews in the base sheet, and the second stays hidden until setPicker receives a
 * second-level list. Turning the first wheel refills the second from secondOptions at the new
 * index, so the second wheel always shows the children of the current first item. Confirm reads
 * both wheels, passes their indexes to the Builder's listener and closes the sheet. The Builder
 * only carries settings into the private constructor.
 */
package com.obtara.common_ui.widget.pickerview;

import android.content.Context;
import android.view.View;

import com.obtara.common_ui.widget.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet of one to three linked wheels: each option list of the second wheel belongs to
 * the first wheel's item at the same index. Confirming reports the chosen indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final WheelView wheel1;
    private final WheelView wheel2;
    /**
     * Kept after setPicker so updateSecond can refill the second wheel whenever the first turns.
     * Null means a single level.
     */
    private List<? extends List<?>> secondOptions;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.title, builder.cancelColor, builder.submitColor, builder.outSideCancelable);
        wheel1 = new WheelView(context);
        wheel2 = new WheelView(context);
        wheelRow.addView(wheel1, wheelParams());
        wheelRow.addView(wheel2, wheelParams());
        wheel2.setVisibility(View.GONE);
        // newVal is the first wheel's new index. setItems also resets the second wheel to its
        // first item.
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> updateSecond(newVal));
        submitView.setOnClickListener(v -> {
            if (builder.listener != null) {
                // The second index is reported as 0 while the second wheel is hidden, and the
                // third argument is always 0 here.
                builder.listener.onOptionsSelect(wheel1.getCurrentItem(),
                        wheel2.getVisibility() == View.VISIBLE ? wheel2.getCurrentItem() : 0, 0, v);
            }
            dismiss();
        });
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null);
    }

    /**
     * Element i of options2 is the list shown in the second wheel when the first wheel is on item
     * i.
     */
    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        secondOptions = options2;
        wheel1.setItems(options1);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        // setItems left the first wheel at index 0, so the second wheel is filled with the first
        // item's list.
        updateSecond(0);
    }

    private void updateSecond(int first) {
        if (secondOptions == null) return;
        // An index past the end of options2 gives an empty second wheel, e.g. five first items
        // with only four lists leave the fifth with nothing to pick, and its index reads 0.
        wheel2.setItems(first < secondOptions.size() ? secondOptions.get(first) : new ArrayList<>());
    }

    /**
     * Colours left at 0 use the base sheet's default, and outside taps cancel unless that is
     * turned off.
     */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int cancelColor;
        private int submitColor;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /** A colour resource. */
        public Builder setCancelColor(int colorRes) {
            this.cancelColor = colorRes;
            return this;
        }

        /** A colour resource. */
        public Builder setSubmitColor(int colorRes) {
            this.submitColor = colorRes;
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setContentTextSize(int sp) {
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
