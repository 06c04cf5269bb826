/*
 * Describes a tab entry with display names and two identifiers. Equality and hashing depend only
 * on circleTypeId and id.
 */
package com.obtara.deji.model.order.shops;

import java.util.Objects;

public class TabYetai {

    /**
     * name : 咖啡
     * code : FB075
     * circleTypeName : 座位费店铺
     * circleTypeId : 0ba4e2367e3911e8888a60a4441a90f9
     * id : 0ba4e2367e3911e8888a60a4441a90f9
     */

    public String name;
    public String code;
    public String circleTypeName;
    public String circleTypeId;
    public String id;

    /**
     * Sets only circleTypeName, so two tabs built this way have null ids and compare equal even
     * when their names differ.
     */
    public TabYetai(String circleTypeName) {
        this.circleTypeName = circleTypeName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TabYetai tabYetai = (TabYetai) o;
        return Objects.equals(circleTypeId, tabYetai.circleTypeId) &&
                Objects.equals(id, tabYetai.id);
    }

    @Override
    public int hashCode() {

        return Objects.hash(circleTypeId, id);
    }
}
