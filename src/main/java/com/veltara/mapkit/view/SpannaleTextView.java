/*
 * A TextView that colors the first case-insensitive match of a keyword inside a result string, and
 * shows the plain result when there is no match.
 */
package com.veltara.mapkit.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.veltara.mapkit.R;

public class SpannaleTextView extends AppCompatTextView {

    public SpannaleTextView(Context context) {
        this(context, null);
    }

    public SpannaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpannaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置高亮字体
     */
    public void setSpannaleText(String keyword, String result) {
        // With an empty keyword or result the method returns early and the previously shown text
        // stays.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(result)) return;
        String lowerKeyword = keyword.toLowerCase();
        String lowerResult = result.toLowerCase();
        if (lowerResult.contains(lowerKeyword)) { // 包含
            // Matching runs on lower-cased copies, but the span is set on the original result, so
            // the shown text keeps its casing.
            int i = lowerResult.indexOf(lowerKeyword);
            SpannableString spannaleText = new SpannableString(result);
            ForegroundColorSpan backgroundColor = new ForegroundColorSpan(getResources().getColor(R.color.color_FF5151));
            spannaleText.setSpan(backgroundColor, i,
                    i + keyword.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannaleText);
        } else {
            setText(result);
        }
    }

}
