/*
 * Keeps one static stack of page URLs that every caller shares: entries are pushed and popped in
 * order, and positions are found by exact or partial match.
 */
package com.obtara.deji.ui.webview;

import com.obtara.common_ui.util.LogUtils;

import java.util.Stack;

public class HtmlCollector {

    private static final Stack<String> HTML_LIST = new Stack<>();

    /**
     * Duplicates are allowed; returns the new depth, e.g. 3 after the third push.
     */
    public static int setAddToHtmlList(String url) {
        HTML_LIST.push(url);
        return HTML_LIST.size();
    }

    public static void clearHtmlList() {
        HTML_LIST.clear();
    }

    public static int getHtmlInStackPosition(String url) {
        int position = -1;
        if (HTML_LIST.contains(url)) {
            // search counts 1-based from the top, so size minus it is the 0-based index of the
            // topmost match: for [a,b,c], search(a) is 3 and the result 0.
            position = HTML_LIST.size() - HTML_LIST.search(url);
        }
        return position;
    }

    /**
     * Substring match from the bottom, returning a 1-based index (2 for b in [a,b,c]); with no
     * match it returns the full size.
     */
    public static int getHtmlStackPosition(String url) {
        int position = -1;
        for (int i = 0; i < HTML_LIST.size(); i++) {
            if (HTML_LIST.get(i).contains(url)) {
                position = i;
                position += 1;
                break;
            }
        }
        if (position == -1) {
            position = HTML_LIST.size();
        }
        return position;
    }

    public static void popHtmlList() {
        if (!HTML_LIST.isEmpty()) {
            HTML_LIST.pop();
            LogUtils.d("HtmlCollector", "popHtmlList :: htmlList==>" + HTML_LIST.size());
        }
    }

    public static int getHtmlListSize() {
        // An empty stack reports -1 rather than 0.
        if (HTML_LIST.isEmpty()) {
            return -1;
        }
        return HTML_LIST.size();
    }

}
