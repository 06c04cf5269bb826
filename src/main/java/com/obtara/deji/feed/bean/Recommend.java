/*
 * Holds one recommendation's kind and follow state plus its member or circle details, all set
 * through plain accessors. The class itself never checks that type and the filled detail agree.
 */
package com.obtara.deji.feed.bean;

import java.io.Serializable;

/**
 * A recommendation inside the feed list: a member (type "1", recommendUserVo) or a circle
 * (recommendCircleVo); isRelated tells whether the viewer already follows it.
 */
public class Recommend implements Serializable {
    private String type;
    private boolean isRelated;
    private RecommendUserVo recommendUserVo;
    /**
     * Java serialization of a Recommend succeeds only if the RecommendCircleVo held here is
     * serializable as well.
     */
    private RecommendCircleVo recommendCircleVo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isRelated() {
        return isRelated;
    }

    /**
     * The boolean property is exposed as isRelated() and setRelated(), while the field keeps the
     * name isRelated.
     */
    public void setRelated(boolean related) {
        isRelated = related;
    }

    public RecommendUserVo getRecommendUserVo() {
        return recommendUserVo;
    }

    public void setRecommendUserVo(RecommendUserVo recommendUserVo) {
        this.recommendUserVo = recommendUserVo;
    }

    public RecommendCircleVo getRecommendCircleVo() {
        return recommendCircleVo;
    }

    public void setRecommendCircleVo(RecommendCircleVo recommendCircleVo) {
        this.recommendCircleVo = recommendCircleVo;
    }
}
