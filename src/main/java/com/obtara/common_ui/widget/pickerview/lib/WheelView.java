/*
 * Wraps NumberPicker so its values 0 to n-1 stand for a list of string labels. Wrapping is turned
 * off. Blocking descendant focus keeps the inner text field from taking focus, so the value can
 * only change by turning the wheel.
 */
package com.obtara.common_ui.widget.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items, turned by flinging; getCurrentItem is the item at its centre.
 */
public class WheelView extends NumberPicker {
    private final List<String> items = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setItems(List<?> values) {
        items.clear();
        if (values != null) {
            for (Object value : values) items.add(String.valueOf(value));
        }
        // The old labels are cleared before min and max change, so they are never applied to a
        // range of a different size.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list still gives the single value 0 with no labels, so getCurrentItem returns
        // 0.
        setMaxValue(Math.max(0, items.size() - 1));
        if (!items.isEmpty()) setDisplayedValues(items.toArray(new String[0]));
        // Every refill moves the selection back to the first item.
        setValue(0);
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        // An index outside the current range is ignored, and the selection stays as it was.
        if (index >= getMinValue() && index <= getMaxValue()) setValue(index);
    }
}
