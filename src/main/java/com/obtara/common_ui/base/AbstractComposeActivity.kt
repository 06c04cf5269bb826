/*
 * Base activity that hosts a Compose UI inside the shared data-binding layout; subclasses supply
 * the composable.
 */
package com.obtara.common_ui.base

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.obtara.common_ui.R
import com.obtara.common_ui.databinding.CommLayoutComposeBinding

abstract class AbstractComposeActivity:AbstractDataBindingActivity<CommLayoutComposeBinding>() {
    override fun getLayoutId(): Int = R.layout.comm_layout_compose

    abstract fun getContent(): @Composable () -> Unit
    override fun initView(savedInstanceState: Bundle?) {
        // initData runs before the composable is set, so its data is ready first.
        initData()
        mViewBinding.contentContainer.setContent(getContent())
    }

    open fun initData(){

    }
}
