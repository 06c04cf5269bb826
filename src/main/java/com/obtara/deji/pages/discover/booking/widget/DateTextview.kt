/*
 * Shows one calendar date in one of five integer states set through initView. Each state sets the
 * view's clickability, background and text color. The view changes state by itself only when it is
 * clicked while unSelected, which moves it to selected. All other transitions come from callers of
 * initView.
 */
package com.obtara.deji.pages.discover.booking.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.obtara.common_ui.util.ex.getMainColor
import com.obtara.deji.R

@SuppressLint("ResourceAsColor")
class DateTextview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckedTextView(context, attrs, defStyleAttr) {

    val unSelected: Int = 1
    val selected:Int = 0

    private val notOptional: Int = 2
    private val none: Int = 3
    private val hasBook: Int = 4

    /**
     * mystate starts at 0, which equals selected, so a click does nothing until initView sets
     * another state.
     */
    var mystate: Int = 0

    init {
        // A click never unselects the date. For example, state 1 becomes 0 on the first click, and
        // a second click leaves it at 0.
        setOnClickListener {
           if(mystate == unSelected){
               initView(selected)
           }
        }
    }

    fun initView(
        state: Int
    ) {
        mystate = state
        if (state == selected) {
            selectedView()
        } else if (state == unSelected) {
            isClickable = true
            isChecked = false
            setBackgroundResource(R.drawable.selector_date_bg)
            setTextColor(Color.parseColor("#ff333333"))
        } else if (state == notOptional) {
            isClickable = false
            setBackgroundResource((R.mipmap.ic_date_unclick))
            setTextColor(Color.parseColor("#ffC6C6C6"))
        } else if (state == none) {
            isClickable = false
            setBackgroundResource((R.mipmap.ic_afater_booking))
        }else if (state == hasBook) {
            isClickable = false
            setBackgroundResource((R.mipmap.ic_has_booking))
            setTextColor(Color.parseColor("#ffC6C6C6"))
        }
    }

    private fun selectedView() {
        isClickable = true;
        isChecked = true;
        setBackgroundResource((R.drawable.selector_date_bg))
        setTextColor(getMainColor())
        setTextColor(Color.parseColor("#2ADDC9"))
    }


}
