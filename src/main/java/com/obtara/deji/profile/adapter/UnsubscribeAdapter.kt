/*
 * Binds one string per row from a list fixed at construction; the item count is the size of that
 * list.
 */
package com.obtara.deji.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obtara.deji.databinding.ItemUnsubscribeBinding

/**
 * The notices shown before an account is cancelled, one text per row.
 */
class UnsubscribeAdapter(private val list: List<String>) :
    RecyclerView.Adapter<UnsubscribeAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemUnsubscribeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the view itself. The parent is still
         * passed so that the row gets its layout params from it.
         */
        return ViewHolder(ItemUnsubscribeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvUnsubscribeContent.text = list[position]
    }

    override fun getItemCount(): Int = list.size
}
