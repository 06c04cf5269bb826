package com.obtara.deji.pages.discover.ticket.holder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obtara.common_ui.ui.theme.grey99
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.util.ex.toSafe

/**
 * 所有允许上的礼品
 */
@Composable
fun TicketAllGift(
    modifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier,
    prizeList: List<TicketExhibitionResponse.GiftSimpleBean>,
    couponList: List<TicketExhibitionResponse.CouponSimpleBean>,
    count: Int = 0,//可以领取的礼品数量，默认0则不展示数量
    showCountAnyWay: Boolean = false,//是否无论数量0都展示数量，默认不展示
    showContent: (TicketExhibitionResponse.TicketGift) -> String = { it.fullName.toSafe() },//自定义展示文字的方式，默认展示全名
) {
    // Coupons are listed before prizes, and null entries are dropped. With no keys, remember
    // builds this list once on first composition and keeps it through recompositions. If both
    // lists are empty or hold only nulls, nothing is drawn.
    remember { (couponList + prizeList).filterNotNull() }.takeIf { it.isNotEmpty() }?.run {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            this@run.forEachIndexed { _, ticketGift ->
                Row(
                    modifier = itemModifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A black tag with 3dp rounded corners holds the gift's type name, placed
                    // before the content text.
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(3.dp))
                            .background(Color.Black),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = ticketGift.typeName.toSafe(),
                            modifier = Modifier.padding(horizontal = 3.dp, vertical = 1.5.dp),
                            color = Color.White,
                            fontSize = 11.sp
                        )
                    }
                    Text(
                        text = showContent(ticketGift),
                        modifier = Modifier.padding(horizontal = 7.5.dp),
                        color = grey99,
                        fontSize = 13.sp
                    )
                    // Every row shows the same count. A count of 0 or less is hidden unless
                    // showCountAnyWay is true, in which case count 0 shows as "x0".
                    if (count > 0 || showCountAnyWay) {
                        Text(
                            text = "x${count}",
                            color = grey99,
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }
    }
}
