/*
 * Trims an EditText's text back to a maximum character count as the user types. Android calls the
 * three TextWatcher callbacks in order. First the length before the edit is saved, then where the
 * change began and how many characters it inserted. Last, if the text is over the limit, the
 * excess is cut from the end of the inserted span and the callback, if set, is told.
 */
package com.obtara.deji.ui.publish.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.obtara.common_ui.util.LogUtils;

public class WordLimitWatcher implements TextWatcher {
    /**
     * 最多可用字数
     */
    private int limit;
    /**
     * 上下文对象
     */
    private Context context;
    /**
     * 编辑框
     */
    private EditText text;
    /**
     * 变化前的字数与变化的起始位置
     */
    int beforeLength, cursor = 0;
    /**
     * 本次变化新增的字符数
     */
    int addCount = 0;
    private static final String TAG = WordLimitWatcher.class.getSimpleName();
    /**
     * Optional; when null, an oversize edit is trimmed without notice.
     */
    private OversizeCallback callback;

    /**
     * Description：长度限制过滤器，可以设置最大输入长度
     */
    public WordLimitWatcher(Context context, int limit, EditText text) {
        this.context = context;
        this.limit = limit;
        this.text = text;
    }

    public WordLimitWatcher(Context context, int limit, EditText text, OversizeCallback callback) {
        this.context = context;
        this.limit = limit;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //记录当前EditText原本的字数
        beforeLength = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //记录  变化过程的  起始位置
        this.cursor = start;
        this.addCount = count;
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtils.d(TAG, "已经输入了" + s.length());
        int mMaxNum = s.length();
        if (mMaxNum > limit) {
            //如果超出限制limit，则要进行移除多余字符操作
            //删除的结束位置 = 起始位置 + 新增字符数; 删除的起始位置 = 结束位置 - 超出的字符数
            int start = (addCount - (mMaxNum - limit) + cursor);
            int end = (addCount + cursor);
            s = s.delete(start, end);
            // This rewrite calls the watcher again. The length now equals the limit, so nothing
            // more is removed.
            text.setText(s.toString());
            text.setSelection(start);
            if (this.callback != null) {
                this.callback.onOversized();
            }
        }
    }

    public void setCallback(OversizeCallback callback) {
        this.callback = callback;
    }

    public interface OversizeCallback {
        void onOversized();
    }
}
