/*
 * Frame holding a centred horizontal RecyclerView of overlapping avatars, capped at max entries.
 * setData resets the list to the first max URLs. iWant puts the current user's avatar at the front
 * and moves any overflow avatar into removeList. iDoNotWant removes the user's avatar and reloads
 * removeList when the list has dropped below max. The decoration reads mHeight at layout time, so
 * setData also changes the overlap.
 */
package com.obtara.deji.pages.discover.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArraySet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.pages.discover.ticket.holder.UserHeaderViewHolder
import com.obtara.deji.util.ex.toSafe

class UserHeaderStack @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleInt: Int = 0
) : FrameLayout(context, attributeSet, defStyleInt) {

    private var mList: List<String>? = null

    private var max: Int = 0

    private var mHeight = 0

    /**
     * Holds the avatars pushed out by iWant so that iDoNotWant can show them again. setData clears
     * it.
     */
    val removeList = ArraySet<UserHeaderStackBean>()


    val adapter = RegisterAdapter()

    init {

        val rv = RecyclerView(context)
        rv.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // overlap each avatar after the first by a third of its height
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    // With an mHeight of 39 px, each item after the first gets a -13 px left
                    // offset and overlaps the one before it.
                    outRect.set( - (mHeight / 3f).toInt(), 0, 0, 0)
                }
            }
        })
        addView(rv)

        adapter.register(UserHeaderViewHolder::class.java)
        adapter.registerTo(rv)
        mHeight = DensityUtils.dp2px(BaseApplication.getApp(), 13)
        max = 4
    }

    fun setData(list: List<String>, mHeight: Int, max: Int = 4) {
        mList = list
        this.max = max
        this.mHeight = mHeight
        adapter.removeAllData()
        removeList.clear()
        // With six URLs and a max of 4, only the first four are shown.
        if (list.size > max) {
            val subList = list.subList(0, max)
            adapter.loadData(subList.map { UserHeaderStackBean(mHeight, it) })
        } else {
            adapter.loadData(list.map { UserHeaderStackBean(mHeight, it) })
        }
    }

    // 我想去
    fun iWant() {
        adapter.loadData(0, UserHeaderStackBean(mHeight, AppContext.getUserInfo()?.headImage.toSafe()))
        // If four avatars are shown with a max of 4, the user's insert makes five, so the last one
        // is saved and removed.
        if (adapter.list.size > max) {
            adapter.list.last().let {
                if (it is UserHeaderStackBean) {
                    removeList.add(it)
                }
            }
            adapter.removeData(adapter.list.lastIndex)
        }
    }


    // 我不想去
    fun iDoNotWant() {
        val v = adapter.list.find {
            if (it is UserHeaderStackBean) {
                // A missing user gives a null headImage, which never equals the non-null url, so
                // nothing is removed.
                it.url == AppContext.getUserInfo()?.headImage
            } else false
        }
        v?.let {
            adapter.removeData(it)
        }
        // Reloads every saved avatar, not just one.
        if (adapter.list.size < max) {
            adapter.loadData(removeList)
        }
    }

}
