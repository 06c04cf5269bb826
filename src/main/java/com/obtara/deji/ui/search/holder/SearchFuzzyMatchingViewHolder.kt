/*
 * Binds one fuzzy search suggestion row: the icon, an account badge, the matched text with the
 * query word highlighted, and a click that opens data.route.
 */
package com.obtara.deji.ui.search.holder

import com.alibaba.android.arouter.launcher.navigation
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.util.ex.mainColor
import com.obtara.common_ui.util.url.StringUtil
import com.obtara.deji.R
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemSearchSimpleBinding
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.ui.search.model.SearchFuzzyMatchingBean

class SearchFuzzyMatchingViewHolder(override val mBinding: ItemSearchSimpleBinding) : BaseRegisterViewHolder<SearchFuzzyMatchingBean, ItemSearchSimpleBinding>(mBinding) {
    override fun bindData(data: SearchFuzzyMatchingBean, payloads: List<Any>) {
        mBinding.run {
            // img can be a URL String or an Int resource; any other type skips the call and leaves
            // the icon as it was.
            when(data.img){
                is String->{
                    ivServiceIcon.setHeaderUrl(data.img as String)
                }
                is Int->{
                    val img = data.img as Int
                    ivServiceIcon.setHeaderUrl(img)
                }
            }

            // The KOL check runs first, so a level that passes both checks shows the V badge; a
            // level that passes neither hides the badge.
            if (UserInfo.isKOLAccount(data.accountLevel)) {
                ivDresser.show()
                ivDresser.setImageResource(R.mipmap.ic_user_v)
            }
            else if (UserInfo.isOfficialAccount(data.accountLevel)){
                ivDresser.show()
                ivDresser.setImageResource(R.mipmap.ic_user_offical)

            }else{
                ivDresser.invisible()
            }

            // Colors the occurrences of data.word inside data.text with mainColor.
            tvServiceName.text = StringUtil.highLightWord(data.text, data.word, mainColor)
        }
        mBinding.root.multiClickListener(){
            // data.route is resolved with the holder's context.
            data.route.navigation(mContext)
        }
    }
}
