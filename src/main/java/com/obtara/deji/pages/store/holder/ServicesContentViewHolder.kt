/*
 * Shows one customer-service row as a line of text and, when the row is tapped, opens a dialog
 * with the row's first picture enlarged. bindData sets the text and installs the click listener.
 * The listener checks showPic and calls showBigImageDialog only when the first entry is a usable
 * string. The dialog uses the dialog_big_image layout and closes when its image is tapped.
 */
package com.obtara.deji.pages.store.holder

import android.view.Gravity
import android.widget.ImageView
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.common_ui.dialog.EverythingDialogHolder
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.R
import com.obtara.deji.databinding.ItemServicesContentBinding
import com.obtara.deji.pages.store.bean.StoreTabData
import com.obtara.deji.util.ex.context
import com.obtara.deji.util.ex.setUrl

/**
 * 首页标签页 - 商店标签
 *
 */
class ServicesContentViewHolder(override val mBinding: ItemServicesContentBinding) :
    BaseRegisterViewHolder<StoreTabData.CustomerService.Data.TabList.Row, ItemServicesContentBinding>(
        mBinding
    ) {


    override fun bindData(
        data: StoreTabData.CustomerService.Data.TabList.Row,
        payloads: List<Any?>
    ) {
        // TAG is rebuilt on every bind from the runtime class name with "TAG" appended.
        val TAG: String = javaClass.name + "TAG"
        mBinding.tvContent.text = data.title
        mBinding.root.setOnClickListener {

            LogUtils.d(TAG, "serviceContent${data}")

            if(!data.showPic.isNullOrEmpty() ){

                // toString() runs on the result of a safe call, so a null first element becomes
                // the text "null". The next check treats that text as no picture.
                val firstPic = data.showPic?.get(0).toString()
                // "null", "nil" and "undefined" count as no picture
                if(!(firstPic.isEmpty()
                            || firstPic.trim().equals("null", ignoreCase = true)
                            || firstPic.trim().equals("nil", ignoreCase = true)
                            || firstPic.trim().equals("undefined", ignoreCase = true)
                            || firstPic.isBlank())){
                    //展示大图
                    showBigImageDialog(data.showPic?.get(0).toString())
                }

            }else{
                LogUtils.d(TAG, "no showPic")

            }
        }
    }

    fun showBigImageDialog(showPic: String) {
            // The dialog is centered and given a background. showPic is captured by the listener
            // and loaded into ivBigImage once the dialog's view exists.
            createDialog(R.layout.dialog_big_image){
                setCancel(false)
                setCancelTouchOutside(true)
                setGravity(Gravity.CENTER)
                setUseBackground(true)
                setConvertViewListener { holder: EverythingDialogHolder?, fragment: EverythingDialogFragment? ->
                    val bigImage = holder?.findViewById<ImageView>(R.id.ivBigImage)
                    bigImage.setUrl(showPic)

                    bigImage?.setOnClickListener {
                        fragment?.dismiss()
                    }
                }
            }.show(this.context)
        }


}
