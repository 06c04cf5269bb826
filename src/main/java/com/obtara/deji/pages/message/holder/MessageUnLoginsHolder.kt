/*
 * Fills the not-logged-in placeholder row with the bean's image and description, and routes taps
 * on the login/register button through the base holder.
 */
package com.obtara.deji.pages.message.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.R
import com.obtara.deji.databinding.ItemNotloginBinding
import com.obtara.deji.pages.message.bean.UnLoginBean

class MessageUnLoginsHolder(override val mBinding: ItemNotloginBinding) : BaseRegisterViewHolder<UnLoginBean,ItemNotloginBinding>(mBinding) {
    override fun bindData(data: UnLoginBean, payloads: List<Any>) {
        // decPic is used as a drawable resource id for the background.
        mBinding.ivUnLogin.setBackgroundResource(data.decPic)
        mBinding.tvUnLoginDesc.setText(data.desc)
        addOnClickListener(R.id.tvLoginOrRegister)
    }
}
