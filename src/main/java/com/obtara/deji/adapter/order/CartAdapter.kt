/*
 * Binds cart rows that each show a gift, a quantity stepper, a checkbox and a delete icon, and
 * passes user actions on to mOnClickListener by adapter position. Every quantity change goes
 * through modifyCount, from the minus and plus buttons or from the input dialog. It clamps the
 * value between the gift's minExchangeNum and its limit, updates the stepper icons and count text,
 * and returns the clamped value. A button press writes nothing back to the item, and the dialog
 * only sets editCount, so the listener must update the data itself.
 */
package com.obtara.deji.adapter.order

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.aracoix.register.SuperViewHolder
import com.obtara.common_ui.util.ex.toSafeInt
import com.obtara.deji.R
import com.obtara.deji.base.dialog.CartInputDialog
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.model.order.CartItem
import com.obtara.deji.model.order.gift.Gift
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter

class CartAdapter(
    context: Context,
    private val isEditMode: () -> Boolean
) : ListBaseAdapter<CartItem>(context) {

    interface onClickListener {
        fun onSelClick(pos: Int)
        fun onDelClick(pos: Int)
        fun onNumChange(pos: Int, nums: Int)
        fun onDetailClick(pos: Int)
    }

    var mOnClickListener: onClickListener? = null

    fun setOnViewListener(l: onClickListener?) {
        mOnClickListener = l
    }

    override fun getLayoutId(): Int {
        return R.layout.item_cart
    }

    override fun onBindItemHolder(holder: SuperViewHolder, position: Int) {
        val item = dataList[position]
        // Rows with a null item or null gift return here, before any view is bound or any listener
        // is set.
        val gift: Gift = item?.gift ?: return
        val iv_imgUrl = holder.getView<ImageView>(R.id.iv_imgUrl)
        iv_imgUrl.setUrl(gift.icon)
        val middle_count    =    holder.getView<TextView>(R.id.middle_count)
        val button_sub      =    holder.getView<ImageView>(R.id.button_sub)
        val button_add      =    holder.getView<ImageView>(R.id.button_add)

        button_sub.setOnClickListener {
            // The count comes from the displayed text, not from item.count, so repeated taps build
            // on each other. For example, with text 3 and min 2, minus passes 2, gets 2 back, and
            // calls onNumChange(position, 2). Tapping again passes 1, which is clamped to 2, so no
            // callback fires.
            val countNum = middle_count.text.toString().toSafeInt()
            val result = minusCount(gift,countNum-1,button_sub,middle_count)
            if(result != countNum){
                mOnClickListener?.onNumChange(position,result)
            }
        }
        button_add.setOnClickListener {
            val countNum = middle_count.text.toString().toSafeInt()
            val result = addCount(gift,countNum+1,button_add,middle_count)
            if(result != countNum){
                mOnClickListener?.onNumChange(position,result)
            }
        }
        // Sets the starting text and both icon states from item.count, clamped to the gift's
        // range.
        modifyCount(gift,item.count,button_sub,button_add,middle_count)

        middle_count.multiClickListener {
            showAddToCartDialog(position)
        }

        setText(holder, R.id.tv_name, gift.name)
        setText(holder, R.id.tv_price, gift.useCredit)
        setText(holder, R.id.tv_mins_exchange, "${gift.minExchangeNum}件起兑")
        holder.getView<View>(R.id.tv_mins_exchange)
            .visibility = if (gift.minExchangeNum > 1) View.VISIBLE else View.GONE

        holder.getView<View>(R.id.iv_del).multiClickListener {
            mOnClickListener?.onDelClick(position)
        }

        // isEditMode is read on each bind, so the delete icons only appear or hide after the rows
        // are bound again.
        holder.getView<View>(R.id.iv_del).visibility =
            if (isEditMode.invoke()) View.VISIBLE else View.GONE

        holder.getView<CompoundButton>(R.id.cb_isCheck).isChecked = item.checked

        holder.getView<View>(R.id.cb_isCheck).multiClickListener {
            mOnClickListener?.onSelClick(position)
        }
        holder.getView<View>(R.id.ll_item).multiClickListener {
            mOnClickListener?.onDetailClick(position)
        }
    }
    private fun showAddToCartDialog(checkPos: Int) {
        val dataListItem = mDataList[checkPos]
        val gift = dataListItem?.gift?:return
        val cartInputDialog =
            CartInputDialog(
                mContext,
                mDataList[checkPos]?.count.toString(),
                gift
            )
        cartInputDialog.show()
        cartInputDialog.setOnCheckListener(object : CartInputDialog.OnCheckListener {
            override fun onConfirm(numStr: String) {
                // With all views null, this only clamps the typed number. The row's text changes
                // only if the listener causes a rebind.
                val result = modifyCount(
                    gift,
                    (numStr).toSafeInt(),
                    null,
                    null,
                    null
                )
                // Only editCount is set here; count stays as it was.
                mDataList[checkPos]?.editCount = result
                cartInputDialog.dismiss()
                mOnClickListener?.onNumChange(checkPos, result)
            }

        })
    }

    companion object {
        fun minusCount(gift: Gift, count: Int, minusView: ImageView?, showView: TextView?): Int {
            return modifyCount(gift, count, minusView, null, showView)
        }

        fun addCount(gift: Gift, count: Int, addOperationView: ImageView?, showView: TextView?): Int {
            return modifyCount(gift, count, null, addOperationView, showView)
        }

        fun modifyCount(
            gift: Gift,
            count: Int,
            minusView: ImageView?,
            addOperationView: ImageView?,
            showView: TextView?
        ): Int {
            var result = count
            // Because the test is <=, a count equal to the minimum also shows the dimmed minus
            // icon. With min 2, a count of 2 keeps the value and dims the icon, while 1 is raised
            // to 2.
            if (result <= gift.minExchangeNum) {
                result = gift.minExchangeNum
                minusView?.setImageResource(R.mipmap.ic_cart_num_del)
            } else {
                minusView?.setImageResource(R.mipmap.ic_cart_num_del_highlight)
            }
            // Without a positive limit the count is capped at 999
            val limit = if (gift.getLimitNum() <= 0) 999 else gift.getLimitNum()
            // With limit 5, both 5 and 7 return 5 and grey out the add icon, while 4 keeps the
            // normal icon.
            if (result >= limit) {
                addOperationView?.setImageResource(R.mipmap.ic_cart_add_grey)
                result = limit
            } else {
                addOperationView?.setImageResource(R.mipmap.ic_cart_add)
            }
            // The text is only written when it differs, so setting the same value again leaves the
            // TextView untouched.
            if (showView?.text.toString().toSafeInt() != result) {
                showView?.text = result.toString()
            }
            return result
        }
    }

}
