/*
 * Binds two pay layouts of the network library directly through the generated
 * DataBinderMapperImpl. It checks that each layout id yields its binding class, with the views and
 * the XML text in place, and that the root tag maps back to the layout id.
 */
package com.obtara.network

import android.app.Application
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.obtara.lib_network.DataBinderMapperImpl
import com.obtara.lib_network.R
import com.obtara.lib_network.databinding.ActivityChoosePayBinding
import com.obtara.lib_network.databinding.DialogPayTroubleBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs under a plain Application rather than any application the manifest declares.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibNetworkBindingTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun mapperBindsThePayLayouts() {
        val mapper = DataBinderMapperImpl()
        // The cast throws ClassCastException if the mapper hands back another binding for this id.
        val trouble = mapper.getDataBinder(null, inflater.inflate(R.layout.dialog_pay_trouble, null), R.layout.dialog_pay_trouble)
            as DialogPayTroubleBinding
        assertEquals("已完成支付", trouble.tvDarkAction.text.toString())
        assertNotNull(trouble.lineCenter)

        val choose = mapper.getDataBinder(null, inflater.inflate(R.layout.activity_choose_pay, null), R.layout.activity_choose_pay)
            as ActivityChoosePayBinding
        assertNotNull(choose.rvPayWays)
        // Data binding tags a layout's root as layout/<name>_0, and getLayoutId must turn that tag
        // back into the id.
        assertEquals(R.layout.dialog_pay_trouble, mapper.getLayoutId("layout/dialog_pay_trouble_0"))
    }
}
