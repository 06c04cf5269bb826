// Stand-in for the app's backend: the mall's stores (floors, types, shop list), water bar and member-rights goods, parking.
package com.obtara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * ApiUrlEx: getShopFloorList, getShopTypeList, getShopList, getParkingBalance, getParkingArea,
 * getFreeSpaceNum, getParkingDesc; EShopUrl: getWaterProductList, getMamoProductList. Shops,
 * floors, types, goods and parking areas come from the seed.
 */
final class StoreApi {

    private StoreApi() {
    }

    static void register(Router r) {
        r.get("shop/floors", c -> {
            String query = c.need("queryId");
            JsonArray out = new JsonArray();
            for (JsonObject b : c.state.table("shopBuildings")) {
                if (!query.equals(J.str(b, "queryId"))) continue;
                JsonObject v = b.deepCopy();
                v.remove("queryId");
                out.add(v);
            }
            return out;
        });
        r.get("shop/type", c -> {
            String query = c.need("queryId");
            JsonArray out = new JsonArray();
            out.add(J.obj("id", "-99", "name", "全部"));
            for (JsonObject t : c.state.table("shopTypes")) {
                if (query.equals(J.str(t, "queryId", query))) out.add(J.obj("id", J.str(t, "id"), "name", J.str(t, "name")));
            }
            return out;
        });
        r.get("shop/list", c -> {
            String query = c.need("queryId");
            String initial = c.q("initial");
            String type = c.q("type", "-99");
            String floor = c.q("floorid", "0");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject shop : c.state.table("shops")) {
                if (!query.equals(J.str(shop, "queryId"))) continue;
                if (initial != null && !initial.equalsIgnoreCase(J.str(shop, "initial", ""))) continue;
                if (!"-99".equals(type) && !type.equals(J.str(shop, "typeId"))) continue;
                if (!"0".equals(floor) && !floor.equals(J.str(shop, "floorId"))) continue;
                JsonObject v = shop.deepCopy();
                JsonObject t = c.state.find("shopTypes", "id", J.str(shop, "typeId"));
                v.addProperty("yetaiType", t == null ? "" : J.str(t, "name"));
                for (String k : new String[]{"queryId", "typeId", "floorId"}) v.remove(k);
                out.add(v);
            }
            return J.arr(J.slice(out, c.page("page"), c.size("pagesize", 20)));
        });

        r.get("api/single/pms/waterProductList", c -> J.copies(c.state.table("waterProducts")));
        r.get("api/single/store/categoryStoreProductList", c -> {
            String store = c.q("storeId");
            String category = c.q("categoryId");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : c.state.table("mamoProducts")) {
                if (store != null && !store.equals(J.str(p, "storeId", store))) continue;
                if (category != null && !"0".equals(category) && !category.equals(J.str(p, "category2Id"))) continue;
                JsonObject v = p.deepCopy();
                v.remove("storeId");
                out.add(v);
            }
            return J.pageAble(out, c.page("pageNum"), c.size("pageSize", 20));
        });

        // parking
        r.get("parking/{memberId}/mall/crm/parking/balance", c -> {
            Member m = PointsMallApi.owner(c, c.v("memberId"));
            String car = J.str(m.info, "carNo");
            return J.obj("balance", car == null ? null : J.str(m.info, "parkingBalance", "0.00"), "carNo", car);
        });
        r.get("parking/empty/count", c -> J.obj("areas", J.copies(c.state.table("parkingAreas"))));
        r.get("parking/free/space/num", c -> {
            long free = 0;
            for (JsonObject a : c.state.table("parkingAreas")) free += J.num(a, "count", 0);
            return J.obj("freeSpaceNum", String.valueOf(free));
        });
        r.get("app/text", c -> {
            String type = c.q("type", "parkService");
            String sub = c.q("subType", "");
            for (JsonObject t : c.state.table("texts")) {
                if (type.equals(J.str(t, "type")) && sub.equals(J.str(t, "subType", ""))) return J.obj("text", J.str(t, "text", ""), "title", J.str(t, "title", ""));
            }
            throw ApiError.notFound("文案不存在");
        });
    }
}
