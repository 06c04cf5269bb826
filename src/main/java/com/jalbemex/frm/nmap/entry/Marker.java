/*
 * Wraps a POI as a map label. Each constructor places the label at the POI's x, y and top z, using
 * either one icon or a centre and head icon pair. The label is named by the generated id or by the
 * given title. Equality and hashing rest only on that id.
 */
package com.jalbemex.frm.nmap.entry;

import android.graphics.Bitmap;

import com.jalbemex.common.model.POI;
import com.solrotro.core.define.RTMapLabel;
import com.solrotro.core.define.RTMapPointF;

public class Marker {
    private int id;
    private POI poi;
    private RTMapLabel rtMapLabel;

    public Marker(POI poi, Bitmap icon) {
        this.poi = poi;
        // The id is the hash of the decimal text of System.nanoTime(); unlike Path, it is not
        // taken from a counter.
        this.id = ("" + System.nanoTime()).hashCode();
        rtMapLabel = new RTMapLabel(icon, id + "", new RTMapPointF(poi.getX(), poi.getY(), poi.getzTop()), new RTMapPointF(0.5f, 0));
    }

    public Marker(POI poi, Bitmap icon, String title) {
        this.poi = poi;
        this.id = ("" + System.nanoTime()).hashCode();
        // With a title, the label is named by the title instead of the id; a null title becomes
        // the text "null" through string concatenation.
        rtMapLabel = new RTMapLabel(icon, title + "", new RTMapPointF(poi.getX(), poi.getY(), poi.getzTop()), new RTMapPointF(0.5f, 0));
    }


    public Marker(POI poi, Bitmap centerIcon, Bitmap headIcon) {
        this.poi = poi;
        this.id = ("" + System.nanoTime()).hashCode();
        rtMapLabel = new RTMapLabel(centerIcon, headIcon, id + "", new RTMapPointF(poi.getX(), poi.getY(), poi.getzTop()), new RTMapPointF(0.5f, 0), new RTMapPointF(0.5f, 0));
    }

    public Marker(POI poi, Bitmap centerIcon, Bitmap headIcon, String title) {
        this.poi = poi;
        this.id = ("" + System.nanoTime()).hashCode();
        rtMapLabel = new RTMapLabel(centerIcon, headIcon, title + "", new RTMapPointF(poi.getX(), poi.getY(), poi.getzTop()), new RTMapPointF(0.5f, 0), new RTMapPointF(0.5f, 0));
    }

    public RTMapLabel getRtMapLabel() {
        return rtMapLabel;
    }


    public int getId() {
        return id;
    }

    public POI getPoi() {
        return poi;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Marker)) {
            return false;
        }
        Marker other = (Marker) o;
        // Two markers for the same POI are still unequal when their ids differ.
        return this.id == other.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
