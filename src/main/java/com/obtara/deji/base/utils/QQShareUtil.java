/*
 * Packs the link, title, summary and picture url into a Bundle and hands it to the given Tencent
 * instance, which reports the outcome through listener.
 */
package com.obtara.deji.base.utils;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * Shares a link to QQ through the QQ open SDK.
 */
public class QQShareUtil {

    /** QQShare.SHARE_TO_QQ_TYPE_DEFAULT: a link with picture and text. */
    private static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;

    public static void qqShareLink(Activity activity, String url, String title, String content, String imageUrl,
                                   Tencent tencent, IUiListener listener) {
        // Without a Tencent instance nothing is shared and listener is never called.
        if (tencent == null) {
            return;
        }
        // Null arguments go into the Bundle as null, unchecked.
        Bundle params = new Bundle();
        params.putInt("req_type", SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", url);
        params.putString("imageUrl", imageUrl);
        tencent.shareToQQ(activity, params, listener);
    }
}
