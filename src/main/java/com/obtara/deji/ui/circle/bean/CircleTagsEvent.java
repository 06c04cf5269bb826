/*
 * Carries an ids string and a feed type, trimming the last character of the ids only when built
 * through the constructor.
 */
package com.obtara.deji.ui.circle.bean;

import android.text.TextUtils;

public class CircleTagsEvent {
    private String ids;
    private String feedType;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public CircleTagsEvent(String ids, String feedType) {
        // Drops the final character, so "1,2," becomes "1,2"; null or empty becomes "", while
        // setIds stores its argument unchanged.
        this.ids = TextUtils.isEmpty(ids) ? "" : ids.substring(0, ids.length() - 1);
        this.feedType = feedType;
    }
}
