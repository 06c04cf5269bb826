/*
 * Callbacks for a text field: text changes, details just before a change, and the edited text.
 */
package com.veltara.mapkit.view;

import android.text.Editable;

/**
 * 输入框文字变化监听
 */
public interface OnClearTextListener {

    void onTextChanged(String key, int start, int before);

    void before(String key, int start, int before, int count);

    void after(Editable editable);
}
