/*
 * Member and mall ids, check-all and uncheck-all flags, and integer item id lists.
 */
package com.obtara.deji.model.order.gift;

import java.util.List;

public class CardGiftInfo {
    public String memberId;
    public String mallId;
    public boolean checkAll;
    public boolean uncheckAll;
    public List<Integer> checkItemIds;
    public List<Integer> uncheckItemIds;
}
