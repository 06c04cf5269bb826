/*
 * Lets a host hand its search EditText to a fragment, which then watches that field.
 */
package com.obtara.deji.ui.publish.fragment;

import android.widget.EditText;

public interface EditTextWatcherController {
    void addTextWatcherToEdit(EditText edit);
}
