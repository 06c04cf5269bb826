/*
 * launch packs the content, the title and the toolbar flag into the intent, and onCreate reads
 * them back with empty and false defaults, so a missing extra shows a blank page instead of
 * failing. The title fills both the toolbar and the body heading, and the body is parsed as HTML
 * in legacy mode.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import com.obtara.deji.R

/**
 * 展览介绍详情：标题 + 富文本介绍。
 * toolbarSmooth 为 true 时，顶部栏标题随滑动渐显（滑过正文标题后完全显示）；否则一直显示。
 */
class MarkDescDetailActivity : AppCompatActivity() {

    companion object {
        private const val KEY_CONTENT = "content"
        private const val KEY_TITLE = "title"
        private const val KEY_TOOLBAR_SMOOTH = "toolbarSmooth"

        fun launch(context: Context, content: String, title: String, toolbarSmooth: Boolean = false) {
            val intent = Intent(context, MarkDescDetailActivity::class.java)
                .putExtra(KEY_CONTENT, content)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_TOOLBAR_SMOOTH, toolbarSmooth)
            // A context that is not an activity, such as the application, needs NEW_TASK, or
            // startActivity throws.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mark_desc_detail)
        val title = intent.getStringExtra(KEY_TITLE).orEmpty()
        val content = intent.getStringExtra(KEY_CONTENT).orEmpty()
        val toolbarSmooth = intent.getBooleanExtra(KEY_TOOLBAR_SMOOTH, false)

        val tvToolbarTitle = findViewById<TextView>(R.id.tvMarkToolbarTitle)
        val tvTitle = findViewById<TextView>(R.id.tvMarkTitle)
        findViewById<ImageView>(R.id.ivMarkBack).setOnClickListener { finish() }
        tvToolbarTitle.text = title
        tvTitle.text = title
        findViewById<TextView>(R.id.tvMarkContent).text =
            HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)

        if (toolbarSmooth) {
            // The toolbar title starts hidden so that only scrolling reveals it; without
            // toolbarSmooth it keeps full opacity.
            tvToolbarTitle.alpha = 0f
            // Alpha is scrollY divided by the body title's bottom edge and clamped to 0..1; the
            // edge is at least 1, so a title not yet laid out (bottom 0) never divides by zero.
            // For example, bottom 200 and scrollY 100 give alpha 0.5.
            findViewById<NestedScrollView>(R.id.nsvMarkScroll).setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    val range = tvTitle.bottom.coerceAtLeast(1)
                    tvToolbarTitle.alpha = (scrollY.toFloat() / range).coerceIn(0f, 1f)
                })
        }
    }
}
