/*
 * Hosts mall screens at route "/mall/nav" and picks its content in one of two ways. If the intent
 * extras carry a fragment factory, the factory runs with the activity as host, and its fragment
 * replaces the container. Otherwise the RES_ID extra picks the start destination of the mall
 * navigation graph, and the Args bundle becomes the start arguments. Extras are copied into the
 * saved state and put back into the intent on recreation, so both inputs are available again.
 */
package com.obtara.deji.mall.common

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.deji.base.utils.hide
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.ActivityMallNavigationBinding
import com.obtara.deji.util.launch

@Route(path = "/mall/nav")
class MallNavigationActivity: AbstractDataBindingActivity<ActivityMallNavigationBinding>(), IFragmentFuncHost {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, id: Int, bundle: Bundle? = null) {
            ARouter.getInstance()
                .build("/mall/nav")
                .withInt("RES_ID", id)
                .withBundle("Args", bundle)
                .navigation(context)
        }
    }

    @Autowired(name = "RES_ID")
    var id: Int = -1

    @Autowired(name = "Args")
    var bundle: Bundle? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_navigation
    }

    fun hideIncludeTitle() {
        mViewBinding.includeTitleBar.root.hide()
    }

    override fun initView(savedInstanceState: Bundle?) {

        if (savedInstanceState != null) {
            // restore the extras saved in onSaveInstanceState
            intent.putExtras(savedInstanceState)
        }

        // Injection runs after the restore, so id and bundle come from the restored extras.
        ARouter.getInstance().inject(this)
        launch {
            runCatching {
                val fragment = fetchFragment(intent.extras)
                if (fragment != null) {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.fcv_container, fragment,
                            getString(R.string.tag_mall_nav_fragment_replaced)
                        )
                        .commit()
                } else {
                    if (id == -1) {
                        finish()
                        return@launch
                    }

                    // The cast assumes the container is a NavHostFragment; if it fails,
                    // runCatching absorbs the error and no graph is set.
                    val navController: NavController = (
                            supportFragmentManager.findFragmentById(R.id.fcv_container) as NavHostFragment
                            ).navController

                    val ng = navController.navInflater.inflate(R.navigation.mall_navigation)

                    // This replaces the graph's declared start, so `start(context, R.id.x)` opens
                    // destination x as the first screen.
                    ng.setStartDestination(id)

                    navController.setGraph(
                        ng,
                        bundle
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val extra = intent.extras
        if (extra != null) {
            outState.putAll(extra)
        }
        super.onSaveInstanceState(outState)
    }
}
