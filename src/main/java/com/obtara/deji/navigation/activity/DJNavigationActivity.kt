/*
 * Hosts a single fragment picked by a destination id from the dj_navigation graph. start routes
 * here through ARouter with RES_ID, titleStr and Args extras. On first creation, initView injects
 * those extras into the fields, shows the toolbar when a title is present, and creates the
 * destination's fragment with Args as its arguments. onSaveInstanceState writes the same keys
 * back, and on recreation initView only restores the fields and toolbar, leaving the fragment to
 * the fragment manager.
 */
package com.obtara.deji.navigation.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.navigation
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.deji.R
import com.obtara.deji.arouter.aspect.getNavGraph
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ActivityNavigationBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/djnav")
class DJNavigationActivity : AbstractDataBindingActivity<ActivityNavigationBinding>() {

    companion object {
        /**
         * JvmOverloads gives Java callers overloads without the trailing optional parameters. The
         * extra keys must match the ones the injector and onSaveInstanceState use.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?,
            id: Int,
            titleStr: String? = null,
            bundle: Bundle? = null,
            navigationCallback: NavigationCallback? = null
        ) {
            ARouter.getInstance().build("/app/djnav")
                .withInt("RES_ID", id)
                .withString("titleStr", titleStr)
                .withBundle("Args", bundle)
                .navigation(context = context, callback = navigationCallback)
        }
    }

    /******  Navigation   ******/
    var id: Int = -1

    /**
     * Set by the injector or from saved state, and a non-null title is what makes the toolbar
     * visible.
     */
    var title: String? = null

    var bundle: Bundle? = null

    override fun getLayoutId(): Int = R.layout.activity_navigation

    /**
     * Checks only the first attached fragment and returns it cast to F when its class is
     * fragmentClass or a subclass. Otherwise it returns null, and an empty manager also gives
     * null.
     */
    inline fun <reified F : Fragment> isActiveFragment(fragmentClass: Class<F>): F? {
        if (supportFragmentManager.fragments.isEmpty()) {
            return null
        }
        val fragment = this.supportFragmentManager.fragments.first()
        return if (fragmentClass.isAssignableFrom(fragment.javaClass)) fragment as F else null
    }

    override fun initView(savedInstanceState: Bundle?) {
        // On recreation the fragment is not added again here, so a second copy is never stacked in
        // the container.
        if (savedInstanceState != null) {
            id = savedInstanceState.getInt("RES_ID", -1)
            title = savedInstanceState.getString("titleStr", null)
            bundle = savedInstanceState.getBundle("Args")
            // The toolbar is shown again when a title was saved.
            if (title != null) {
                resizeStatusBar(mViewBinding.toolbar, true)
                mViewBinding.toolbar.show()
                mViewBinding.tvTitle.text = title
                mViewBinding.ivBack.setOnClickListener { finish() }
            }
        } else {
            ARouter.getInstance().inject(this)
            if (title != null) {
                resizeStatusBar(mViewBinding.toolbar, true)
                mViewBinding.toolbar.show()
                mViewBinding.tvTitle.text = title
                mViewBinding.ivBack.setOnClickListener { finish() }
            }

            // An id of -1 means no RES_ID was passed, so nothing is added and the container stays
            // empty.
            if (id != -1) {
                val node: NavDestination? =
                    getNavGraph(R.navigation.dj_navigation).findNode(
                        id
                    )
                if (node != null) {
                    // Treats the node as a fragment destination and creates its class by
                    // reflection through the no-arg constructor.
                    val frag = Class.forName((node as FragmentNavigator.Destination).className).newInstance()
                    if (frag is Fragment) {
                        frag.arguments = bundle
                        supportFragmentManager
                            .beginTransaction().apply {
                                // Removes every attached fragment in the same transaction before
                                // the add, so the container ends up holding only the new fragment.
                                supportFragmentManager.fragments.forEach {
                                    remove(it)
                                }
                            }
                            .add(R.id.container, frag)
                            .commit()
                    }
                } else {
                    // An id that is not in the graph closes the activity.
                    finish()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null bundle or title is not written, so on restore they read back as null.
        outState.putInt("RES_ID", id)
        bundle?.let {
            outState.putBundle("Args", it)
        }
        title?.let {
            outState.putString("titleStr", it)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Updates both the field and the label, so the new title survives recreation. It does not show
     * a hidden toolbar.
     */
    fun changeTitle(title: String) {
        this.title = title
        mViewBinding.tvTitle.text = title
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = super.defaultViewModelProviderFactory
}
