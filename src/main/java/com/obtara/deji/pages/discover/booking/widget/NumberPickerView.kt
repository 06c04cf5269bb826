/*
 * A plus/minus quantity stepper: two image buttons step an integer shown in a middle text view,
 * kept between minDefaultNum and maxValue. Clicks and setCurrentNum write that text, and the text
 * watcher reacts to every change of it by re-tinting both buttons and passing the parsed value to
 * the registered listener. A positive maxValue also shows a limit label, while zero or less
 * removes the cap. The setters return the view so calls can be chained, and limits should be set
 * before setCurrentNum because it checks against them at call time.
 */
package com.obtara.deji.pages.discover.booking.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.obtara.common_ui.util.ToastUtils
import com.obtara.deji.R
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.show

class NumberPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), View.OnClickListener, TextWatcher {

    private var sub: AppCompatImageView? = null
    private var add: AppCompatImageView? = null
    private var mNumText: AppCompatTextView? = null
    private var tvTitleLimit: AppCompatTextView? = null
    /**
     * Int.MAX_VALUE stands for no upper cap; setMaxValue restores it for any argument of zero or
     * less.
     */
    private var maxValue = Int.MAX_VALUE//最大值
    private var onClickInputListener: OnClickInputListener? = null//数值变化时的监听对象
    /**
     * Serves both as the lower bound and as the value written back whenever the text cannot be
     * parsed.
     */
    private var minDefaultNum = 1//最小值,默认为1

    init {
        initNumberPickerView(context, attrs)
    }

    private fun initNumberPickerView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.number_button, this)
        //取出自定义view的布局文件
        sub = findViewById(R.id.button_sub)//减
        add = findViewById(R.id.button_add)//加
        mNumText = findViewById(R.id.middle_count)//中间
        tvTitleLimit = findViewById(R.id.tv_amount)//限制

        //按钮监听
        add?.setOnClickListener ( this)
        sub?.setOnClickListener ( this)
        // Registered on the middle text so that any text change, from a click or from code, runs
        // afterTextChanged.
        mNumText?.addTextChangedListener(this)

        //读取自定义控件属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.NumberButton)

        // The attribute at index 1 is read as a pixel size, with -1 when it is absent.
        val width = a.getDimensionPixelSize(1, -1)

        a.recycle()
        // Only a positive size replaces the middle text's layout params: its width becomes that
        // size and its height matches the parent.
        if (width > 0) {
            val layoutParams = LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            mNumText?.layoutParams = layoutParams
        } else {//用户未设置NumberPickerView的宽高时采用默认的宽高
            Log.d("NumPickerView", "编辑框采用默认的宽高")
        }
    }


    /**
     * Trims leading and trailing characters whose code is at most a space, then parses. For " 12 "
     * the loop moves st to 1 and end to 2, leaving "12". For an empty text the loop never runs, ""
     * fails to parse, and minDefaultNum is written back and returned.
     */
    private fun getNumText(): Int {
        return try {
            val inputStr = mNumText?.text.toString()
            var st = 0
            var end = inputStr.length - 1
            var state = false
            while (st <= end) {//去掉首尾空白字符
                val first = inputStr[if (state) end else st].code <= ' '.code
                if (!state) {
                    if (!first) state = true else st++
                } else {
                    if (!first) break else end--
                }
            }
            inputStr.subSequence(st, end + 1).toString().toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            //当用户没有输入数据时，自动显示默认最小值
            mNumText?.let {
                it.text = minDefaultNum.toString()
            }
            minDefaultNum
        }

    }

    fun setMinDefaultNum(minDefaultNum: Int) = apply {
        this.minDefaultNum = minDefaultNum
    }

    fun setMaxValue(maxValue: Int) = apply {
        if(maxValue<=0){
            this.maxValue = Int.MAX_VALUE
            tvTitleLimit?.text = ""
            tvTitleLimit?.invisible()
        }else{
            this.maxValue = maxValue
            tvTitleLimit?.text = " 限${maxValue}张"
            tvTitleLimit?.show()
        }
    }

    /**
     * Parses the raw text with no trimming or fallback, so unlike getNumText it throws
     * NumberFormatException on blank or non-numeric text.
     */
    fun getCurrentNum(): Int {
        return mNumText?.text.toString().toInt()
    }

    // 调用方也以属性形式读写当前数量
    var currentNum: Int
        /**
         * The accessors need distinct JVM names because their default names would clash with the
         * getCurrentNum and setCurrentNum functions declared alongside.
         */
        @JvmName("currentNumValue") get() = getCurrentNum()
        @JvmName("currentNumTo") set(value) { setCurrentNum(value) }

    /**
     * Values below minDefaultNum or above the bound fall back to minDefaultNum. The upper
     * comparison is made on Long values against maxValue.
     */
    fun setCurrentNum(currentNum: Int) = apply {
        val minValue = minDefaultNum
        // Example with min 1 and max 5: 3 shows 3, while 7 and 0 both show 1, so values above the
        // cap fall to the minimum, not to the cap.
        if (currentNum.toLong() > maxValue.toLong() || minValue > currentNum) {
            mNumText?.text = minValue.toString()
        } else {
            mNumText?.text = currentNum.toString()
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    fun setmOnClickInputListener(mOnWarnListener: OnClickInputListener?) = apply {
        this.onClickInputListener = mOnWarnListener
    }

    override fun onClick(view: View) {
        val id = view.id
        // Read through getNumText, so blank text counts as minDefaultNum before stepping.
        val valueText = getNumText()
        when (id) {
            R.id.button_add -> {
                // With max 5, a value of 4 becomes 5, and a value of 5 stays 5 and shows the
                // warning toast.
                if (valueText < maxValue) {//没达到极限
                    mNumText?.let {
                        it.text = (valueText + 1).toString()
                    }
                } else {
                    mNumText?.let {
                        it.text = maxValue.toString()
                    }
                    warningForMaxInput()
                    Log.d("NumberPicker", "达到已经限制的输入数量")
                }

            }
            R.id.button_sub -> {
                //只允许当前值大于最小值的时候才采取相应操作
                if (valueText > minDefaultNum) {
                    mNumText?.let {
                        it.text = (valueText - 1).toString()
                    }
                } else {
                    mNumText?.let {
                        it.text = minDefaultNum.toString()
                    }
                    warningForMinInput()
                    Log.d("NumberPicker", "减少已经到达极限")
                }
            }
        }

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        try {
            mNumText?.removeTextChangedListener(this)
            mNumText?.addTextChangedListener(this)
            changeButtonBackground()
            // The listener receives the trimmed, parsed value, or minDefaultNum when the text was
            // blank.
            onClickInputListener?.onValueInput(getNumText())

        } catch (n: NumberFormatException) {
            n.printStackTrace()
        }

    }

    interface OnClickInputListener {
        /**
         * Called with the current count on each text change, despite the parameter's name.
         */
        fun onValueInput(maxValue: Int)
    }

    /**
     * 根据当前数值改变加减按钮的颜色
     */
    private fun changeButtonBackground() {
        // Minus is black only while the value is above the minimum, and grey otherwise.
        sub?.setImageTintList(
            ColorStateList.valueOf(
                if (getNumText() > minDefaultNum) {
                    ContextCompat.getColor(context, R.color.black)
                } else {
                    ContextCompat.getColor(context, R.color.gary)
                }
            )
        )
        // Plus turns grey once the value reaches or passes the cap: with max 5, both 5 and 6 grey
        // it.
        add?.setImageTintList(
            ColorStateList.valueOf(
                if (getNumText() >= maxValue) {
                    ContextCompat.getColor(context, R.color.gary)
                } else {
                    ContextCompat.getColor(context, R.color.black)
                }
            )
        )
    }

    private fun warningForMinInput() {
        // Shown only when a minus click finds the value already at or below the minimum.
        ToastUtils.shortToast("减少已经到达极限");
    }

    private fun warningForMaxInput() {
        // Shown only when a plus click finds the value already at or above the cap.
        ToastUtils.shortToast("达到已经限制的数量");
    }

}
