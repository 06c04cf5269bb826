/*
 * Binds a list of uploaded files as image cells that all share one width and height, which the
 * caller sets before binding. Each cell sizes its image view, loads the file's URL with that size,
 * stops and hides a loading indicator when loading ends with success or failure, and passes taps
 * with the cell's position to an optional listener.
 */
package com.obtara.deji.ui.feed.adapter

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView
import com.aracoix.register.SuperViewHolder
import com.obtara.common_ui.constant.ImageConstants
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.R
import com.obtara.deji.base.bean.FileOss
import com.obtara.deji.base.multiclick.OnMultiClickListener
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter

class FeedListImageAdapter(context: Context) : ListBaseAdapter<FileOss>(context) {

    private var imageClickListener: ImageClickListener? = null


    /**
     * Default cell size used until setWidthAndHeight is called, and it applies to every item.
     */
    private var width: Int = 720
    private var height: Int = 720

    fun setImageClickListener(imageClickListener: ImageClickListener?) {
        this.imageClickListener = imageClickListener
    }

    /**
     * Cells that are already bound keep their old layout params until they are bound again.
     */
    fun setWidthAndHeight(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    override fun getLayoutId(): Int {
        return R.layout.item_feed_list_image
    }

    override fun onBindItemHolder(helper: SuperViewHolder, position: Int) {
        val fileOss = getDataList()[position]
        // A null entry leaves the recycled cell unchanged.
        fileOss?.let { it ->
            val img = helper.getView<ImageView>(R.id.image)

            // The params are assigned back so that the view picks up the shared size.
            val imgeLayoutParams = img.layoutParams
            imgeLayoutParams.height = height
            imgeLayoutParams.width = width
            img.layoutParams = imgeLayoutParams

            val imageScreenWidth = ImageConstants.getImageScreenWidth(DensityUtils.getScreenWidth(mContext))
            ImageConstants.getImageHeight(width, height, imageScreenWidth)


            val loadingView = helper.getView<ImageView>(R.id.loading_progress)
            img.setUrl(it.ossUrl){
                width = this@FeedListImageAdapter.width
                height =  this@FeedListImageAdapter.height
                // The success and failure handlers do the same work: they stop the indicator's
                // background if it is Animatable, then hide the indicator.
                success = {
                    if (loadingView.background is Animatable) {
                        val anim = loadingView.background as Animatable
                        anim.stop()
                    }
                    loadingView.visibility = View.GONE
                    false
                }
                failed = {
                    if (loadingView.background is Animatable) {
                        val anim = loadingView.background as Animatable
                        anim.stop()
                    }
                    loadingView.visibility = View.GONE
                    false
                }
            }

            img?.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View) {
                    // Passes the position that was captured when the cell was bound.
                    imageClickListener?.jimageClick(img, position)
                }

            })

        }
    }

    /**
     * Declared as a fun interface so that callers can pass a lambda to setImageClickListener.
     */
    fun interface ImageClickListener {
        fun jimageClick(view: View?, subPosition: Int)
    }
}
