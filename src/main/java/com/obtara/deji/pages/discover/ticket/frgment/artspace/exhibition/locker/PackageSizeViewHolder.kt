/*
 * Binds the header row of the locker list by showing the count from PackageSize. It also registers
 * the refresh icon, so taps on it reach the click callback given to the adapter.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemPackageSizeBinding

class PackageSizeViewHolder(private val binding: ItemPackageSizeBinding) :
    BaseRegisterViewHolder<PackageSize, ItemPackageSizeBinding>(binding) {
    override fun bindData(data: PackageSize, payloads: List<Any>) {
        mBinding.tvPackageCount.text = data.size.toString()
        // clicks are delivered to the onClick registered with the adapter
        addMultiClickListener(mBinding.ivRefresh)
    }
}
