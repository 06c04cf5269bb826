/*
 * Serializable bean pairing a list of AdInfo under pop with a single AdInfo under hide; neither
 * getter guards against null.
 */
package com.obtara.deji.bean;

import java.io.Serializable;
import java.util.List;

public class AdList implements Serializable {
    private List<AdInfo> pop;
    private AdInfo hide;

    public List<AdInfo> getPop() {
        return pop;
    }

    public void setPop(List<AdInfo> pop) {
        this.pop = pop;
    }

    public AdInfo getHide() {
        return hide;
    }

    public void setHide(AdInfo hide) {
        this.hide = hide;
    }
}
