/*
 * Shows a gender-choice screen with a fixed background and one portrait picked at random from a
 * list. A tap on the male or female area passes code 1 or 2 to the activity-scoped
 * InstallGuideViewModel, which sends the request and raises the follow-up event, so this fragment
 * holds no state of its own.
 */
package com.obtara.deji.pages.install_guide

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.R
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.FragmentChooseGenderBinding
import com.obtara.deji.util.ex.setUrl
import kotlin.random.Random

class ChooseGenderFragment : AbstractDataBindingFragment<FragmentChooseGenderBinding>() {
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for it shares this
     * instance, its gender and its flows.
     */
    val viewModel: InstallGuideViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // The upper bound of nextInt is exclusive, so the index runs from 0 to 8 and each of the
        // nine entries can be chosen; adding or removing entries means changing this bound too.
        val headerImg = headerImages[Random.nextInt(0, 9)]
        mViewBinding.ivBg.setUrl(backImg)
        mViewBinding.ivPerson.setUrl(headerImg)
        mViewBinding.clMale.multiClickListener { chooseGender(1) }
        mViewBinding.clFemale.multiClickListener { chooseGender(2) }
    }

    fun chooseGender(gender: Int) {
        viewModel.setGuideGender(gender)
    }

    override fun getLayoutId(): Int = R.layout.fragment_choose_gender


    companion object {
        val headerImages = arrayOf(
            "https://images.example/images/08f03194108a452abcdabb7f46ef62dd-690-690.png",
            "https://images.example/images/b396f2ce93484670a522ce3bb4766c5f-690-690.png",
            "https://images.example/images/baa16d561d714362ad3eb743ad5c2ada-690-690.png",
            "https://images.example/images/0eb5fb7a2daf4cfda7ab868618e16158-690-690.png",
            "https://images.example/images/c81ff8c7259c40488714b1244e6ec9e4-690-690.png",
            "https://images.example/images/3add77fa091046d4bfe110a754a07854-690-690.png",
            "https://images.example/images/5a71dd531d944475ac7bffe3f685063c-690-690.png",
            "https://images.example/images/0f85f306644a4bcfb6768aa56c21e159-690-690.png",
            "https://images.example/images/e6c74514e7b442db970c231d15da0fee-690-690.png",
        )
        val backImg =
            "https://images.example/images/417115d63258456e92c65e0121934ba8-1125-918.png"

    }
}
