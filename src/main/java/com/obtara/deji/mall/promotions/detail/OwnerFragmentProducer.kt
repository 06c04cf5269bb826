/*
 * Wraps one fragment as a no-argument function that always returns that same fragment.
 */
package com.obtara.deji.mall.promotions.detail

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val viewModelsFragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment = viewModelsFragment
}
