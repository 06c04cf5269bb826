/*
 * Hosts a media picker screen with a four-column grid of media items and a drop-down list of
 * folders, leaving the click handling, selection limit and next-step navigation to subclasses.
 * Loading starts in initView, which builds the title bar and both adapters and then asks the
 * presenter for data. The presenter reports back through loadFolder, onDataChange and onLoadMore.
 * Picking a folder moves the isSelected flag on the folder adapter's ImageSet entries. The data
 * callbacks read that flag to drop results for any folder other than the current one. Subclasses
 * share selectList, whose stored press, select and index state is copied onto freshly loaded
 * items.
 */
package com.obtara.deji.ui.publish.fragment.pick.fragment

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.StatusBarUtils
import com.obtara.deji.R
import com.obtara.deji.base.bean.CircleLoadingBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.base.utils.addTopMargin
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.FragmentPickMediaImgBinding
import com.obtara.deji.ui.publish.fragment.pick.contract.PickMediaContract
import com.obtara.deji.ui.publish.fragment.pick.viewholder.Media2Clear
import com.obtara.deji.ui.publish.fragment.pick.viewholder.MediaAddBean
import com.obtara.deji.ui.publish.fragment.pick.viewholder.MediaAddViewHolder
import com.obtara.deji.ui.publish.fragment.pick.viewholder.MediaEmptyViewHolder
import com.obtara.deji.ui.publish.fragment.pick.viewholder.MediaFolderViewHolder
import com.obtara.deji.ui.publish.fragment.pick.viewholder.MediaImageViewHolder
import com.obtara.deji.ui.viewholder.CircleLoadingViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.toSafe
import com.obtara.imageprocess.picker.bean.ImageItem
import com.obtara.imageprocess.picker.bean.ImageSet
import kotlinx.coroutines.delay

abstract class BasePickMediaFragment<T : PickMediaContract.Presenter> :
    BaseFragment<T, FragmentPickMediaImgBinding>(), PickMediaContract.View {
    /**
     * Holds the ImageSet entries, and at most one of them is marked isSelected by the folder click
     * handler.
     */
    private val folderAdapter = RegisterAdapter()
    val dataAdapter = RegisterAdapter()
    private val spaceItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // small gap around each grid cell
            val space = DensityUtils.dp2px(BaseApplication.getApp(), 1)
            outRect.set(space, space, space, space)
        }
    }
    /**
     * Items the user has chosen, kept across folder switches so their state can be restored onto
     * reloaded items in onDataChange.
     */
    val selectList = arrayListOf<ImageItem>()
    /**
     * Cleared whenever a new item list replaces the grid in onDataChange.
     */
    var hasDone = false

    abstract val addClickListener: RegisterClickListener

    abstract val dataImageClickListener: RegisterClickListener

    abstract val maxSelectSize: Int

    /**
     * The presenter class is the type argument the concrete page gives this class; BaseFragment
     * looks one level too high (at T itself).
     */
    @Suppress("UNCHECKED_CAST")
    override fun initPresenter() {
        // Walks up from the concrete class to the direct subclass of this class, so the right
        // generic superclass is read even when there is an extra level of inheritance. For
        // example, with B : A and A : BasePickMediaFragment<P>, the loop stops at A and yields P.
        var c: Class<*> = javaClass
        while (c.superclass != BasePickMediaFragment::class.java) c = c.superclass
        val type = (c.genericSuperclass as java.lang.reflect.ParameterizedType).actualTypeArguments[0] as Class<T>
        // The presenter comes from a ViewModelProvider scoped to this fragment, so it is looked up
        // by class rather than constructed directly.
        mPresenter = androidx.lifecycle.ViewModelProvider(this)[type]
        mPresenter.setView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pick_media_img
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitle()
        initDataAdapter()
        initFolderList()
        initSelect()
        // Runs last so that both adapters are registered before any presenter callback loads data
        // into them.
        mPresenter.initData(requireContext())
    }

    private val folderClickListener = object : RegisterClickListener {
        override fun onClick(view: View, position: Int) {
            val data = folderAdapter.list[position]
            if (data is ImageSet) {
                // Tapping the folder that is already shown only closes the list and triggers no
                // reload.
                if (data.isSelected) {
                    toggleFolderList()
                    return
                }
                dataAdapter.removeAllData()
                val oldData = folderAdapter.list.find {
                    it is ImageSet && it.isSelected
                } as? ImageSet
                // The flag moves to the new folder before loadItem starts, so onDataChange and
                // onLoadMore accept results only for this folder and discard late results from the
                // previous one.
                oldData?.isSelected = false
                data.isSelected = true
                toggleFolderList()
                // A loading placeholder fills the emptied grid until the presenter replies.
                dataAdapter.loadData(LoadingBean())
                launch {
                    mPresenter.loadItem(view.context, data)
                }
                setTitle(data.name.toSafe())
            }
        }
    }

    override fun initFolderList() {
        folderAdapter.register(
            MediaFolderViewHolder::class.java,
            folderClickListener
        )
        folderAdapter.registerTo(mViewBinding.rvFolder)
    }

    private val dataSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (dataAdapter.list.isEmpty()) {
                0
            } else {
                // Image and add tiles take one of the four columns, while any other row type, such
                // as loading, footer or empty, spans the full width of four.
                if (dataAdapter.list[position] is ImageItem || dataAdapter.list[position] is MediaAddBean) {
                    1
                } else {
                    4
                }
            }
        }
    }

    override fun initDataAdapter() {
        val layoutManager = GridLayoutManager(requireContext(), 4)
        layoutManager.spanSizeLookup = dataSpanSizeLookup
        mViewBinding.rvdList.layoutManager = layoutManager
        mViewBinding.rvdList.addItemDecoration(spaceItemDecoration)
        dataAdapter.register(MediaAddViewHolder::class.java, addClickListener)
        dataAdapter.register(LoadingViewHolder::class.java)
        dataAdapter.register(FooterViewHolder::class.java)
        dataAdapter.register(CircleLoadingViewHolder::class.java)
        dataAdapter.register(MediaEmptyViewHolder::class.java, addClickListener)
        dataAdapter.register(MediaImageViewHolder::class.java, dataImageClickListener)
        // Shows a loading row before the presenter's first onDataChange replaces it.
        dataAdapter.loadData(LoadingBean())
        dataAdapter.registerTo(mViewBinding.rvdList)
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The visible range is captured when the scroll happens, not when the delayed
                // refresh runs.
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                // refresh the visible items shortly after scrolling
                launch {
                    delay(100)
                    // Passes Media2Clear as a payload so view holders can do a partial rebind
                    // instead of a full one.
                    dataAdapter.notifyItemRangeChanged(first, last, Media2Clear)
                }
            }
        }
        mViewBinding.rvdList.addOnScrollListener(scrollListener)
    }


    override fun initTitle() {
        mViewBinding.ivCloseTip.setOnClickListener {
            mViewBinding.llTip.hide()
        }
        // The next button stays disabled and dimmed until setRightTv enables it.
        mViewBinding.tvNext.isEnabled = false
        mViewBinding.tvNext.alpha = 0.5f
        mViewBinding.tvTitle.setOnClickListener {
            toggleFolderList()
        }
        mViewBinding.tvNext.setOnClickListener {
            goNextActivity()
        }
        mViewBinding.ivClose.setOnClickListener {
            requireActivity().finish()
        }

        mViewBinding.rlTitle.addTopMargin(StatusBarUtils.getStatusBarHeight(requireActivity()))
        // Offsets the folder list by the status bar height plus 50 dp so it opens under the title
        // row.
        mViewBinding.rvFolder.addTopMargin(
            StatusBarUtils.getStatusBarHeight(requireActivity())
                    + DensityUtils.dp2px(BaseApplication.getApp(), 50)
        )
        StatusBarUtils.changeStatusBarTextColor(requireContext(), false)
    }

    private fun toggleFolderList() {
        // Visibility of the folder list is the only open or closed state, and the arrow rotates
        // from 90 to 270 degrees on open and back on close.
        if (mViewBinding.rvFolder.visibility == View.GONE) {
            mViewBinding.rvFolder.visibility = View.VISIBLE
            mViewBinding.rvFolder.animation =
                AnimationUtils.loadAnimation(mContext, R.anim.picker_show2top)
            ObjectAnimator.ofFloat(mViewBinding.ivTitleToggle, "rotation", 90f, 270f).apply {
                duration = 300
            }.start()
        } else {
            ObjectAnimator.ofFloat(mViewBinding.ivTitleToggle, "rotation", 270f, 90f).apply {
                duration = 300
            }.start()
            mViewBinding.rvFolder.visibility = View.GONE
            mViewBinding.rvFolder.animation =
                AnimationUtils.loadAnimation(mContext, R.anim.picker_hide2top)
        }
    }

    override fun onDataChange(imageItems: List<Any>, imageSet: ImageSet?) {
        val curSet = folderAdapter.list.find {
            it is ImageSet && it.isSelected
        } as? ImageSet
        // Results are taken when no folder is selected yet, when the presenter names no folder, or
        // when they belong to the selected folder.
        if (curSet == null || imageSet == null || imageSet == curSet) {
            if (selectList.isNotEmpty()) {
                imageItems.forEach {
                    if (it is ImageItem) {
                        // When the selection is full, for example 9 chosen of a max of 9, every
                        // incoming item is marked pressed first. Items already in selectList then
                        // get their stored state copied over them.
                        if (selectList.size == maxSelectSize) {
                            it.isPress = true
                        }
                        // Matches on id, because reloaded items are different objects from those
                        // kept in selectList.
                        val item = selectList.find { item ->
                            item.id == it.id
                        }
                        item?.apply {
                            it.isPress = isPress
                            it.isSelect = isSelect
                            it.selectIndex = selectIndex
                        }
                    }
                }
            }
            if (isVideo() && imageItems.size == 1) {
                mViewBinding.vpVideo.hide()
            }
            // Replaces the whole grid, including any loading row, rather than appending to it.
            dataAdapter.removeAllData()
            hasDone = false
            dataAdapter.loadData(imageItems)
        }
    }

    /**
     * Appends a further page of items to the grid. Unlike onDataChange, it does not copy stored
     * selection state onto these items.
     */
    override fun onLoadMore(imageItems: List<Any>, imageSet: ImageSet) {
        val curSet = folderAdapter.list.find {
            it is ImageSet && it.isSelected
        }
        if (curSet == null || imageSet == curSet) {
            // Removes the circle loading footer rows first, so the new page lands after the
            // existing items and not after a spinner.
            val list = dataAdapter.list.filterIsInstance<CircleLoadingBean>()
            list.forEach {
                dataAdapter.removeData(it)
            }
            dataAdapter.loadData(imageItems)
        }
    }


    fun setRightTv() {
        // In video mode the button is always enabled. Otherwise it shows the count against the
        // limit, for example 3 of 9 as "(3/9)", and is disabled with an empty selection.
        if (isVideo()) {
            mViewBinding.tvNext.text = "下一步"
            mViewBinding.tvNext.isEnabled = true
            mViewBinding.tvNext.alpha = 1f
        } else {
            if (selectList.isEmpty()) {
                mViewBinding.tvNext.text = "下一步"
                mViewBinding.tvNext.isEnabled = false
                mViewBinding.tvNext.alpha = 0.5f
            } else {
                mViewBinding.tvNext.text = "下一步(${selectList.size}/${maxSelectSize})"
                mViewBinding.tvNext.isEnabled = true
                mViewBinding.tvNext.alpha = 1f
            }
        }
    }

    override fun loadFolder(imageSets: List<ImageSet>) {
        // Loads the folder entries as given and does not mark any of them selected.
        folderAdapter.loadData(imageSets)
    }

    override fun setTitle(title: String) {
        mViewBinding.tvTitle.text = title
        // Shows the title view, so the folder name becomes visible after the first folder is
        // picked.
        mViewBinding.tvTitle.show()
    }
}
