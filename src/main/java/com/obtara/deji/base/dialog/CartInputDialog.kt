/*
 * Shows a dialog for editing a gift's cart quantity, starting from num, with minus and plus
 * buttons and a typed field. onCreateView inflates the layout, binds the views and passes the
 * starting count and each non-empty edit to CartAdapter.modifyCount. setUiBeforShow then wires the
 * buttons, so it needs the views bound in onCreateView to be set already. Tapping OK passes the
 * trimmed text to the listener set through setOnCheckListener.
 */
package com.obtara.deji.base.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.obtara.common_ui.ainm.zoomenter.ZoomInEnter
import com.obtara.common_ui.dialog.BaseAlertDialog
import com.obtara.common_ui.util.ex.toSafeInt
import com.obtara.deji.R
import com.obtara.deji.adapter.order.CartAdapter
import com.obtara.deji.model.order.gift.Gift

class CartInputDialog(context: Context, private val num: String, private val gift: Gift) :
    BaseAlertDialog<CartInputDialog>(context) {

    private var mOnCheckListener: OnCheckListener? = null

    lateinit var tv_cancel: TextView
    lateinit var tv_ok: TextView
    lateinit var button_sub: ImageView
    lateinit var button_add: ImageView
    lateinit var middle_count: EditText

    override fun onCreateView(): View {
        showAnim(ZoomInEnter())
        dismissAnim(null)
        val view: View = View.inflate(mContext, R.layout.dialog_cart_input, null)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_ok = view.findViewById(R.id.tv_ok)
        button_sub = view.findViewById(R.id.button_sub)
        button_add = view.findViewById(R.id.button_add)
        middle_count = view.findViewById(R.id.middle_count)
        // Applies the starting count: num.toSafeInt() turns the constructor string into an Int
        // before CartAdapter sets up the buttons and field for this gift.
        CartAdapter.modifyCount(gift, num.toSafeInt(), button_sub, button_add, middle_count)
        middle_count.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val editable = s.toString()
                // Empty text is left alone, so the user can clear the field and type a new number
                // without modifyCount being called on an empty value.
                if (editable.isNotEmpty()) {
                    val num = s.toString().toSafeInt()
                    CartAdapter.modifyCount(gift, num, button_sub, button_add, middle_count)
                    // Moves the cursor back to the end after modifyCount has worked on the field,
                    // so typing continues after the last digit.
                    middle_count.setSelection(middle_count.length())
                }
            }
        })
        return view
    }


    override fun setUiBeforShow() {
        tv_cancel.setOnClickListener {
            dismiss()
        }
        tv_ok.setOnClickListener {
            val inputValue = middle_count.text.toString().trim()
            // Forwards only text that is non-blank and is not the word null, nil or undefined in
            // any letter case; otherwise the tap does nothing.
            if (
                inputValue.isNotEmpty() &&
                !inputValue.equals("null", ignoreCase = true) &&
                !inputValue.equals("nil", ignoreCase = true) &&
                !inputValue.equals("undefined", ignoreCase = true) &&
                !inputValue.isBlank()) {
                mOnCheckListener?.onConfirm(inputValue)
            }
        }
        button_sub.setOnClickListener {
            val num = middle_count.text.toString().toSafeInt()
            // Sends the current value minus one, so a field showing 5 passes 4;
            // CartAdapter.minusCount decides what the field and button then show.
            CartAdapter.minusCount(gift, num - 1, button_sub, middle_count)
        }
        button_add.setOnClickListener {
            val num = middle_count.text.toString().toSafeInt()
            // Sends the current value plus one, so 5 passes 6, leaving CartAdapter.addCount to
            // apply it.
            CartAdapter.addCount(gift, num + 1, button_add, middle_count)
        }
    }

    fun setOnCheckListener(listener: OnCheckListener?) {
        mOnCheckListener = listener
    }

    /**
     * Receives the confirmed quantity as the trimmed string, not as an Int.
     */
    interface OnCheckListener {
        fun onConfirm(num: String)
    }
}
