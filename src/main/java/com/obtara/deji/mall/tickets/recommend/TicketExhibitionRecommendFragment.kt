/*
 * Shows a fixed list of recommended items, supplied by the caller, in a RecyclerView laid out
 * either vertically or horizontally. The factory methods put the list and the orientation into the
 * arguments. onCreateView reads the orientation before the base fragment builds its views. Later
 * the presenter's loadData reads the list, adds spacer beans suited to the orientation and passes
 * the result to recyclerViewWithData. Paging, refresh, the skeleton and the no-more footer are all
 * switched off, so the list is shown exactly as given.
 */
package com.obtara.deji.mall.tickets.recommend

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.base.bean.mixin
import com.obtara.deji.base.slidefrg.view.BaseRecycleViewWithDataFragment
import com.obtara.deji.mall.tickets.holder.TicketNewExhibitionViewHolder
import com.obtara.deji.pages.discover.ticket.holder.RecommendExhibitionViewHolder
import com.obtara.deji.pages.discover.ticket.holder.RelativeBooksViewHolder
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.ui.viewholder.SpaceHBean
import java.io.Serializable

class TicketExhibitionRecommendFragment : BaseRecycleViewWithDataFragment() {

    companion object {
        /**
         * The orientation is passed straight to LinearLayoutManager, so it should be a
         * RecyclerView or LinearLayoutManager orientation constant.
         */
        fun newInstance(
            list: ArrayList<out Serializable>,
            orientation: Int = LinearLayoutManager.VERTICAL
        ): TicketExhibitionRecommendFragment {
            return TicketExhibitionRecommendFragment().apply {
                arguments = bundleOf(
                    "list" to list,
                    "orientation" to orientation
                )
            }
        }

        /**
         * Produces the same argument keys and values as newInstance.
         */
        fun newInstanceBook(
            list: ArrayList<out Serializable>,
            orientation: Int = LinearLayoutManager.VERTICAL
        ): TicketExhibitionRecommendFragment {
            return TicketExhibitionRecommendFragment().apply {
                arguments = bundleOf(
                    "list" to list,
                    "orientation" to orientation
                )
            }
        }

    }

    /**
     * Defaults to vertical and is overwritten from the arguments in onCreateView, before the base
     * class creates the list.
     */
    var orientation:Int = RecyclerView.VERTICAL

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Vertical is used only when arguments is null. If a bundle exists but lacks the key,
        // getInt returns 0, which equals RecyclerView.HORIZONTAL.
        orientation = arguments?.getInt("orientation")?:RecyclerView.VERTICAL
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The getter builds a new Presenter object each time it is read.
     */
    override val presenter: BaseRVContract.Presenter get() {
        return object : BaseRVContract.Presenter() {
            override fun loadData(pn: Int, ps: Int) {
                (arguments?.getSerializable("list") as? ArrayList<*>).let {
                    if (it.isNullOrEmpty()) {
                        recyclerViewWithData?.loadEmpty("暂无推荐展览", userRefresh = false)
                    } else {
                        val list = mutableListOf<Any>()
                        // Vertical layout: a 12dp spacer goes first, followed by the items
                        // combined through mixin with a 16dp SpaceBean.
                        if (orientation == RecyclerView.VERTICAL) {
                            list.add(
                                SpaceBean(
                                    DensityUtils.dp2px(BaseApplication.getApp(), 12)
                                )
                            )
                            list.addAll(
                                it.mixin(
                                    SpaceBean(
                                        DensityUtils.dp2px(BaseApplication.getApp(), 16)
                                    )
                                )

                            )
                        }else if (orientation == RecyclerView.HORIZONTAL){
                            // Horizontal layout: a 14dp SpaceHBean goes at the start and at the
                            // end, with the items combined through mixin with a 10dp SpaceHBean
                            // between them. Any other orientation value adds nothing, so an empty
                            // list is loaded.
                            val desfaultX = 14f
                            list.add(
                                SpaceHBean(
                                    DensityUtils.dp2px(BaseApplication.getApp(), desfaultX)
                                )
                            )
                            list.addAll(
                                it.mixin(
                                    SpaceHBean(
                                        DensityUtils.dp2px(BaseApplication.getApp(), 10)
                                    )
                                )

                            )
                            list.add(
                                SpaceHBean(
                                    DensityUtils.dp2px(BaseApplication.getApp(), desfaultX)
                                )
                            )
                        }
                        recyclerViewWithData?.loadList(list)
                        recyclerViewWithData?.onComplain()
                        // The footer is appended through loadListSimple only in vertical mode,
                        // after the list and the onComplain call.
                        if (orientation == RecyclerView.VERTICAL)
                        recyclerViewWithData?.loadListSimple(FooterBean())
                    }
                }
            }

            /**
             * The adapter gets these three holders for the list's items.
             */
            override fun registerItem(adapter: RegisterAdapter) {
                adapter.register(TicketNewExhibitionViewHolder::class.java)
                adapter.register(RecommendExhibitionViewHolder::class.java)
                adapter.register(RelativeBooksViewHolder::class.java)
            }

            /**
             * Reads the orientation field, so that field must already hold the argument value when
             * the base class calls this method.
             */
            override fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
                return LinearLayoutManager(context,orientation,false)
            }

            override fun useSkeleton(): Boolean {
                return false
            }

            /**
             * Load-more and refresh are both off, so loadData's single pass is the only thing that
             * fills the list here.
             */
            override fun enAbleLoadMore(): Boolean {
                return false
            }

            override fun enAbleRefresh(): Boolean {
                return false
            }

            override fun useNoMoreFooter(): Boolean {
                return false
            }

        }
    }


}
