/*
 * Robolectric tests for RegisterAdapter. Holders are registered per item class, or chosen per item
 * through MultiRegister. The adapter is attached to a RecyclerView that fills a bare AppCompat
 * host. After items are loaded, the list is measured and laid out at a fixed 1080 by 1920 size so
 * every row is bound. The tests then read the holders' text, their view types and the clicks their
 * listeners recorded.
 */
package com.aracoix.register

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtara.common_ui.databinding.CommLayoutToastBinding
import com.obtara.common_ui.databinding.ItemNomoreDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rows of several data classes get their registered holders, bound with their items; clicks reach the listener. */
@RunWith(RobolectricTestRunner::class)
class RegisterAdapterTest {

    class Host : AppCompatActivity() {
        lateinit var list: RecyclerView
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so AppCompat finds an AppCompat theme when
            // the activity is created.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            list = RecyclerView(this)
            setContentView(FrameLayout(this).apply { addView(list, FrameLayout.LayoutParams(-1, -1)) })
        }
    }

    /** A text row for String items; a tap on it is reported. */
    class TextHolder(override val mBinding: ItemNomoreDataBinding) :
        BaseRegisterViewHolder<String, ItemNomoreDataBinding>(mBinding) {
        override fun bindData(data: String, payloads: List<Any>) {
            // A fixed 100 px row keeps every item on the 1920 px screen, so each position has a
            // bound holder.
            itemView.layoutParams.height = 100
            // values holds the extra map given at registration; without a suffix entry nothing is
            // appended.
            mBinding.root.text = data + (values["suffix"] ?: "")
            // Registering the root makes a tap on it reach the click listener with the row's
            // position.
            addOnClickListener(mBinding.root)
        }
    }

    /** A message row for Int items. */
    class CountHolder(override val mBinding: CommLayoutToastBinding) :
        BaseRegisterViewHolder<Int, CommLayoutToastBinding>(mBinding) {
        override fun bindData(data: Int, payloads: List<Any>) {
            itemView.layoutParams.height = 100
            mBinding.toastMsg.text = "count $data"
            mBinding.root.addOnClickListener()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * An exact measure and layout, then idling the looper, stand in for a real frame; without them
     * no holder would be bound.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        idle()
    }

    @Test
    fun bindsEachItemWithItsHolderAndReportsClicks() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val clicks = mutableListOf<Pair<Int, Int>>()
        val adapter = RegisterAdapter()
        // The lambda's pair is destructured into the clicked view and its adapter position.
        adapter.register(TextHolder::class.java, RegisterOnClick { (view, position) ->
            clicks += view.id to position
        }, hashMapOf("suffix" to "!"))
        adapter.register(CountHolder::class.java, object : RegisterClickListener {
            override fun onClick(view: View, position: Int) {
                clicks += -1 to position
            }
        })
        // registerTo sets both the adapter and, as checked below, a LinearLayoutManager.
        adapter.registerTo(host.list)
        adapter.loadData(listOf("a", 7, "b"))
        layOut(host.list)

        assertEquals(3, adapter.itemCount)
        assertTrue(host.list.layoutManager is LinearLayoutManager)
        // View types follow the holder registration: both strings share one, and the Int row gets
        // another.
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2))
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1))

        val first = host.list.findViewHolderForAdapterPosition(0) as TextHolder
        val second = host.list.findViewHolderForAdapterPosition(1) as CountHolder
        val third = host.list.findViewHolderForAdapterPosition(2) as TextHolder
        assertEquals("a!", first.mBinding.root.text.toString())
        assertEquals("count 7", second.mBinding.toastMsg.text.toString())
        assertEquals("b!", (third.itemView as TextView).text.toString())

        third.itemView.performClick()
        second.itemView.performClick()
        // Clicks are kept in tap order: the text row's view id with position 2, then -1 from the
        // count listener with position 1.
        assertEquals(listOf(third.itemView.id to 2, -1 to 1), clicks)

        // removing, inserting and replacing items rebinds the rows
        adapter.removeData(0)
        adapter.loadData(0, 3)
        adapter.replaceData(2, "c")
        layOut(host.list)
        assertEquals(listOf<Any>(3, 7, "c"), adapter.list)
        assertEquals("count 3", (host.list.findViewHolderForAdapterPosition(0) as CountHolder).mBinding.toastMsg.text.toString())
        assertEquals("c!", (host.list.findViewHolderForAdapterPosition(2) as TextHolder).mBinding.root.text.toString())
    }

    @Test
    fun multiRegisterPicksTheHolderPerItem() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val adapter = RegisterAdapter()
        val plain = RegisterItem(TextHolder::class.java)
        // Same holder class as plain, but with its own suffix extra.
        val loud = RegisterItem(TextHolder::class.java, extra = hashMapOf("suffix" to "?"))
        adapter.multiRegister(object : MultiRegister<String>() {
            // Strings starting with q get the loud item, so question is shown as question?.
            override fun pickItem(position: Int, data: String): RegisterItem = if (data.startsWith("q")) loud else plain
        })
        adapter.registerTo(host.list)
        adapter.loadData(listOf("hello", "question"))
        layOut(host.list)

        // Two RegisterItem entries of one holder class still get distinct view types, so each row
        // binds with its own extra.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1))
        assertEquals("hello", (host.list.findViewHolderForAdapterPosition(0) as TextHolder).mBinding.root.text.toString())
        assertEquals("question?", (host.list.findViewHolderForAdapterPosition(1) as TextHolder).mBinding.root.text.toString())
    }
}
