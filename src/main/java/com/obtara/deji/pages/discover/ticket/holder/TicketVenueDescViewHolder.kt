/*
 * Binds a venue's title and HTML description into a list row. The description is shown as
 * flattened plain text folded to two lines, and a click on it opens a venue info dialog.
 */
package com.obtara.deji.pages.discover.ticket.holder

import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemTicketVenueDescBinding
import com.obtara.deji.pages.discover.ticket.bean.TicketVenueBean
import com.obtara.deji.pages.discover.ticket.dialog.TicketDialog
import com.obtara.deji.pages.discover.ticket.model.LocationViewModel

class TicketVenueDescViewHolder(override val mBinding: ItemTicketVenueDescBinding) :
    BaseRegisterViewHolder<TicketVenueBean, ItemTicketVenueDescBinding>(mBinding) {

    override fun bindData(data: TicketVenueBean, payloads: List<Any>) {
        // Line breaks are removed, along with the U+FFFC placeholders that fromHtml leaves where
        // images were, so the result is one unbroken string.
        mBinding.tvDesc.text = HtmlCompat.fromHtml(data.desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
            .toString().trim().replace("\n", "").replace("\uFFFC", "")
        mBinding.tvDesc.setFoldLine(2)

        // The view model is taken from this holder's own store, so the dialog receives the model
        // scoped to this row.
        val vm = ViewModelProvider(this).get(LocationViewModel::class.java)
        mBinding.tvDesc.setFoldClickEnable(false)

        mBinding.tvDesc.multiClickListener {
            TicketDialog.showVenueInfoDialog(mContext, data.resp, vm)
        }

        mBinding.tvTitle.text = data.name
    }


}
