/*
 * A labelled text field wrapper that inflates and binds item_group_layout, then sets the field's
 * hint, title, required marker, divider, maximum length and input type from common_edittext
 * attributes. It watches its own edit text so the clear icon shows only while there is text, and
 * tapping the icon empties the field. getContent and setContent read and write the field directly.
 */
package com.obtara.deji.pages.discover.booking.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.databinding.ItemGroupLayoutBinding

class TouristInputItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TextWatcher {
    /**
     * Assigned in initView during init, before initAttrs uses it.
     */
    lateinit var mViewBinding: ItemGroupLayoutBinding

    init {
        // initAttrs runs only after initView returns, because it depends on the binding.
        initView(context).also { initAttrs(context, attrs) }
    }

    private fun initView(context: Context) {
        // Inflated without a parent, so the root's layout_ attributes are not applied, and addView
        // gives it FrameLayout's default params.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_group_layout, null)
        mViewBinding = DataBindingUtil.bind(inflate)!!
        addView(inflate)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.common_edittext).let {
            //默认必填
            val edRequired = it.getBoolean(2, true)
            val edHint = it.getString(0)
            val showLine: Boolean? = it.getBoolean(3, true)
            val edTitle: String? = it.getString(4)
            //默认字段长度20
            val edMaxLength = it.getInteger(5, 20)
            //0：字符串；1：数字
            val inputType = it.getInt(1, 0)
            //初始化输入类型
            if (inputType == 1) mViewBinding.etContent.inputType = InputType.TYPE_CLASS_PHONE


            //初始化输入最大长度
            mViewBinding.etContent.filters = arrayOf(InputFilter.LengthFilter(edMaxLength))
            //初始化输入提示
            mViewBinding.etContent.hint = edHint
            //初始化是否必填
            mViewBinding.tvRequired.visibility = if (edRequired) VISIBLE else INVISIBLE
            //初始化标题内容
            mViewBinding.tvTitle.text = edTitle
            // A null or empty title hides the title view.
            if (edTitle.isNullOrEmpty()) mViewBinding.tvTitle.hide()

            //是否显示输入框的分割线
            mViewBinding.divider.visibility = if (showLine == true) VISIBLE else GONE
            mViewBinding.etContent.addTextChangedListener(this)

            mViewBinding.ivClean.setOnClickListener {
                mViewBinding.etContent.setText("")
            }
            // Recycled after the last attribute read; the click listener above does not use the
            // array.
            it.recycle()

        }
    }

    //内容变化监听
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val length = text?.length
        // Any non-empty text shows the clear icon, and an empty text hides it.
        setClearIconVisible(length!! > 0)
    }

    //设置删除按钮的显示隐藏
    private fun setClearIconVisible(isVisible: Boolean) {
        mViewBinding.ivClean.visibility = if (isVisible) VISIBLE else GONE
    }

    override fun afterTextChanged(text: Editable?) {
        val length = text?.length
        // Repeats the same check after the edit, so the icon matches the final text.
        setClearIconVisible(length!! > 0)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    fun getContent(): String {
        // Returns the text as typed, with no trimming.
        return mViewBinding.etContent.text.toString()
    }

    fun setContent(str: String) {
        // Setting the text triggers the watcher, so the clear icon follows the new content.
        mViewBinding.etContent.setText(str)
    }

}
