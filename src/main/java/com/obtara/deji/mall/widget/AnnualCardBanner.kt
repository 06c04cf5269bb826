/*
 * A FrameLayout banner that shows the member's annual card state and decides where a tap leads.
 * Whenever a lifecycle-owning host resumes, the banner fetches card info through mallApi. The
 * result is posted into a LiveData held in the companion object, so it is shared by every banner
 * instance. Each instance observes that value and redraws its background, texts, arrow and click
 * action from it. The shared value is reset to null on each login-state emission, and observers
 * skip null.
 */
package com.obtara.deji.mall.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.util.SingleRunner
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.common.livedata.ComparableLiveData
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.ViewAnnualCardBannerBinding
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.mall.tickets.annualcard.AnnualCardTitleFragment
import com.obtara.deji.mall.tickets.bean.MemberAnnualCardInfo
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.processLifecycleOwner
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.obtara.network.helper.errorToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch as coroutineLaunch

class AnnualCardBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Per-view runner; each getData call sends its request through afterPrevious on it rather than
     * calling the API directly.
     */
    private val singleRunner = SingleRunner()

    companion object {

        // One value for all banners, so a fetch started by any instance updates every banner that
        // is observing it.
        val memberAnnualCardInfo = ComparableLiveData<MemberAnnualCardInfo>()

        init {
            // Drop the cached card info whenever the login state changes
            processLifecycleOwner.launch {
                // Each emission of logined posts null. Observers ignore null, so banners keep
                // their last drawn state until the next resume fetches again.
                GlobalViewModel.logined.collect {
                    memberAnnualCardInfo.postValue(null)
                }
            }
        }
    }

    private fun getData() {
        // Runs on Main because the loading dialog is shown and dismissed here. The dialog
        // reference may be null, hence the safe calls.
        GlobalScope.coroutineLaunch(Dispatchers.Main) {
            val loadingDialog = context.showLoadingDialog()
            try {
                singleRunner.afterPrevious {
                    try {
                        // A failed request, or a response that getOrThrow rejects, lands in the
                        // catch below and shows an error toast. The cached value is then left
                        // unchanged.
                        val info = mallApi.getMemberAnnualCardInfo().getOrThrow(DJNetException)
                        memberAnnualCardInfo.postValue(info)
                    } catch (t: Throwable) {
                        t.errorToast("获取会员卡信息失败")
                    }
                    // Dismissed after both success and failure of the request.
                    loadingDialog?.dismiss()
                }
            } catch (t: Throwable) {
                loadingDialog?.dismiss()
                t.printStackTrace()
            }
        }
    }

    init {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.AnnualCardBanner, defStyleAttr, 0)
        // Defaults to true when the attribute is absent.
        val onlyBug = ta.getBoolean(R.styleable.AnnualCardBanner_onlyBug, true)
        ta.recycle()
        // The binding is inflated without a parent and then added as this layout's only child.
        val vb = ViewAnnualCardBannerBinding.inflate(LayoutInflater.from(context))
        addView(vb.root)
        // If the context is not a LifecycleOwner, nothing is fetched or observed, and the banner
        // keeps its layout defaults.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Fires on every resume, so returning to the screen refetches and shows the
                    // loading dialog again.
                    if (event == Lifecycle.Event.ON_RESUME) {
                        getData()
                    }
                }
            })
            memberAnnualCardInfo.observe(context) {
                if (it != null) {
                    // Skips an empty value, a blank one, and the literal words null, nil or
                    // undefined in any case after trimming. For example, " NULL " loads nothing
                    // and leaves the current background.
                    if (!it.backImg.isNullOrEmpty() && it.backImg?.trim()
                            ?.equals("null", true) == false && it.backImg?.trim()
                            ?.equals("nil", true) == false && it.backImg?.trim()
                            ?.equals("undefined", true) == false && it.backImg?.isBlank() == false
                    ) {
                        Glide.with(context)
                            .load(it.backImg)
                            .centerCrop()
                            .override(100, 100)
                            .into(object : CustomViewTarget<FrameLayout, Drawable>(vb.flAnnualBanner) {
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    // Falls back to the bundled background when loading fails.
                                    vb.flAnnualBanner.setBackgroundResource(R.mipmap.bg_annual_fare)
                                }

                                override fun onResourceCleared(placeholder: Drawable?) {
                                    // Also restores the bundled background when Glide clears the
                                    // loaded drawable.
                                    vb.flAnnualBanner.setBackgroundResource(R.mipmap.bg_annual_fare)
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    vb.flAnnualBanner.background = resource
                                }
                            })
                    }
                    when (it.memberCardFlag) {
                        MemberAnnualCardInfo.FLAG_ACTIVED_CARD -> {
                            // An empty listener replaces any earlier one, so a tap no longer
                            // navigates once the card is active.
                            vb.root.multiClickListener {}
                            vb.tvAnnualCardAction.text = "会员卡"
                            vb.tvAnnualCardTip.text =
                                "有效期至" + it.timeCardMemberDTO?.expireDateSec?.formatTime("yyyy.MM.dd")
                            vb.ivMore.hide()
                            // With onlyBug true, active and inactive cards hide the banner.
                            if (onlyBug) {
                                hide()
                            } else {
                                show()
                            }
                        }

                        MemberAnnualCardInfo.FLAG_INACTIVED_CARD -> {
                            // Tapping opens the activation flow.
                            vb.root.multiClickListener {
                                AnnualCardTitleFragment.start(context)
                            }
                            vb.tvAnnualCardAction.text = "激活"
                            vb.tvAnnualCardTip.text = "您有1张星河文化会员卡待激活"
                            vb.ivMore.show()
                            if (onlyBug) {
                                hide()
                            } else {
                                show()
                            }
                        }

                        else -> {
                            vb.root.multiClickListener {
                                ARouter.getInstance()
                                    .build(CURRENT_ENV.ANNUAL_CARD_BENEFITS_URL)
                                    .navigation(context)
                            }
                            vb.tvAnnualCardAction.text = "立即购买"
                            vb.tvAnnualCardTip.text = "加入星河艺术博物馆会员"
                            vb.ivMore.show()
                            // Any other flag value, including unknown ones, always shows the
                            // banner with a purchase link, whatever onlyBug is set to.
                            show()
                        }
                    }
                }
            }
        }
    }
}
