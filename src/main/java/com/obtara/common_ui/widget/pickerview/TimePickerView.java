/*
 * Adds year, month and day WheelViews to the base sheet, and the first three entries of the
 * Builder's type array choose which of them show. The year wheel spans the range's start and end
 * years, by default from a hundred years back to now. The first selection is the Builder's date,
 * or else the range end. Whenever the year or month turns, updateDays rebuilds the day wheel to
 * that month's length. Confirm builds a date from the three wheels, clamps it into the range's
 * first and last day, and reports it.
 */
package com.obtara.common_ui.widget.pickerview;

import android.content.Context;
import android.view.View;

import com.obtara.common_ui.widget.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A bottom sheet of year, month and day wheels (setType chooses which show) within a date range.
 * Confirming reports the chosen date.
 */
public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    /**
     * Year item i stands for startYear + i, and updateDays and selectedDate both rely on this
     * offset.
     */
    private final int startYear;

    public TimePickerView(Builder builder) {
        super(builder.context, builder.title, builder.cancelColor, builder.submitColor, builder.outSideCancelable);
        this.builder = builder;
        Calendar start = builder.startDate != null ? builder.startDate : yearsFromNow(-100);
        Calendar end = builder.endDate != null ? builder.endDate : yearsFromNow(0);
        startYear = start.get(Calendar.YEAR);
        // type[0] is read without a length check, so a type array needs at least one entry. A
        // shorter array leaves the month or day wheel hidden.
        yearWheel = wheel(range(startYear, end.get(Calendar.YEAR), "年"), builder.type[0]);
        monthWheel = wheel(range(1, 12, "月"), builder.type.length > 1 && builder.type[1]);
        dayWheel = wheel(range(1, 31, "日"), builder.type.length > 2 && builder.type[2]);
        Calendar selected = builder.date != null ? builder.date : end;
        // An index out of range is ignored, e.g. a date before startYear gives a negative index
        // and the year wheel stays on its first item.
        yearWheel.setCurrentItem(selected.get(Calendar.YEAR) - startYear);
        // Calendar.MONTH counts from 0, so it is already the wheel index, e.g. March is 2, the
        // third item.
        monthWheel.setCurrentItem(selected.get(Calendar.MONTH));
        // The days are rebuilt for the chosen year and month first, so the day wheel has that
        // month's length when the day index is applied.
        updateDays();
        // DAY_OF_MONTH counts from 1, while wheel indexes count from 0.
        dayWheel.setCurrentItem(selected.get(Calendar.DAY_OF_MONTH) - 1);
        yearWheel.setOnValueChangedListener((p, o, n) -> updateDays());
        monthWheel.setOnValueChangedListener((p, o, n) -> updateDays());
        // The range ends are cut to midnight of their day, so the clamp compares whole dates, and
        // a default end of now still admits today's date at midnight.
        Calendar first = dayOf(start);
        Calendar last = dayOf(end);
        submitView.setOnClickListener(v -> {
            if (builder.listener != null) {
                Calendar date = selectedDate();
                // A date outside the range becomes the range's first or last day, e.g. day 1 of a
                // start month whose range begins on the 15th reports the 15th.
                if (date.before(first)) date = first;
                if (date.after(last)) date = last;
                builder.listener.onTimeSelect(date.getTime(), v);
            }
            dismiss();
        });
    }

    private WheelView wheel(List<String> items, boolean shown) {
        WheelView wheel = new WheelView(context);
        wheel.setItems(items);
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        wheelRow.addView(wheel, wheelParams());
        return wheel;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear zeroes the time and the other fields, so the maximum depends only on year and
        // month. Day 1 keeps the date inside that month, e.g. a leap-year February gives 29 items.
        calendar.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int day = dayWheel.getCurrentItem();
        dayWheel.setItems(range(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
        // The old index stays if it still fits and is otherwise clamped to the last day, e.g.
        // index 30 (the 31st) becomes index 29 in a 30-day month.
        dayWheel.setCurrentItem(Math.min(day, dayWheel.getItemsCount() - 1));
    }

    private Calendar selectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Gives midnight of the chosen date. A hidden wheel still supplies the index it holds.
        calendar.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1);
        return calendar;
    }

    private static List<String> range(int from, int to, String unit) {
        List<String> items = new ArrayList<>();
        // Both ends are inclusive and each label is the number followed by unit, e.g. range(1, 12,
        // unit) gives 12 items. from greater than to gives an empty list.
        for (int i = from; i <= to; i++) items.add(i + unit);
        return items;
    }

    private static Calendar dayOf(Calendar source) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }

    private static Calendar yearsFromNow(int years) {
        Calendar calendar = Calendar.getInstance();
        // Keeps the current time of day. dayOf strips it where whole days matter.
        calendar.add(Calendar.YEAR, years);
        return calendar;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String title;
        private int cancelColor;
        private int submitColor;
        /**
         * By default only the year, month and day wheels show.
         */
        private boolean[] type = {true, true, true, false, false, false};
        private Calendar startDate;
        private Calendar endDate;
        private Calendar date;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelColor(int colorRes) {
            this.cancelColor = colorRes;
            return this;
        }

        public Builder setSubmitColor(int colorRes) {
            this.submitColor = colorRes;
            return this;
        }

        /** Which of year, month, day, hour, minute, second to show; only the date wheels exist. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }
    }
}
