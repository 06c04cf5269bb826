package com.obtara.common_ui.util.url;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Text helpers for search results and beans.
 */
public class StringUtil {

    /** text with every occurrence of word (ignoring case) drawn in color. */
    public static SpannableString highLightWord(String text, String word, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(word)) return span;
        String lowerText = text.toLowerCase();
        String lowerWord = word.toLowerCase();
        int index = lowerText.indexOf(lowerWord);
        while (index >= 0) {
            span.setSpan(new ForegroundColorSpan(color), index, index + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = lowerText.indexOf(lowerWord, index + word.length());
        }
        return span;
    }

    /** text, or defaultValue when text is null, empty or the word "null". */
    public static String filterNullStr(String text, String defaultValue) {
        if (TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text.trim())) return defaultValue;
        return text;
    }
}
