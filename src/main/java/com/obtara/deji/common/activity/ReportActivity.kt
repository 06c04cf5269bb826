/*
 * Shows a report screen for a feed passed in the intent, lets the user pick one of three fixed
 * reasons, and submits the report. The overriding initView reads the feed and closes the screen
 * when the feed has no user. The private initView builds the list and wires the buttons. On
 * success the toolbar and list are hidden and a success panel is shown.
 */
package com.obtara.deji.common.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.util.StatusBarUtils
import com.obtara.deji.R
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.common.adapter.ReportAdapter
import com.obtara.deji.common.bean.Report
import com.obtara.deji.databinding.ActivityReportBinding
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.launch
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject

/**
 * 举报
 */
class ReportActivity : AbstractDataBindingActivity<ActivityReportBinding>() {

    private var mDataAdapter: ReportAdapter? = null
    private var feed: Feed? = null
    override fun getLayoutId(): Int = R.layout.activity_report

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.with(this).init()
        StatusBarUtils.changeStatusBarTextColor(this, true)
        initToolBar(mViewBinding.toolbar)
        // A missing "REPORT" extra or one of another type gives null, and the check below then
        // closes the screen.
        feed = this.intent.getSerializableExtra("REPORT") as? Feed
        if (feed?.feedUser == null) {
            finish()
            return
        }
        initView()
    }

    private fun initView() {
        mDataAdapter = ReportAdapter(this).apply {
            // Any item click enables the submit button, and nothing here disables it again.
            setmOnItemClickListener { _, _ ->
                mViewBinding.tvRight.isEnabled = true
            }
        }
        mViewBinding.rvReport.adapter = mDataAdapter
        val manager = LinearLayoutManager(this)
        mViewBinding.rvReport.layoutManager = manager

        mViewBinding.tvRight.multiClickListener {
            feedReport()
        }

        val list = mutableListOf<Report>().apply {
            // Only the content text of the checked entry is sent as the reason; these ids are not
            // part of the request.
            add(Report("1", "涉政暴恐低俗"))
            add(Report("2", "疑似广告诈骗"))
            add(Report("3", "辱骂等不友善言论"))
        }

        mDataAdapter?.dataList = list

        mViewBinding.ivFinish.setOnClickListener {
            finish()
        }
        mViewBinding.tvConfirm.setOnClickListener {
            finish()
        }

    }


    private fun feedReport() {
        launch {
            val dialog = showLoadingDialog()
            runCatching {
                val jsonObj = JsonObject().apply {
                    addProperty("userId", feed?.feedUser?.userId)
                    addProperty("reporterId", AppContext.getMemberId())
                    addProperty("targetType", "5")
                    addProperty("targetId", feed?.feedId)
                    addProperty("reportReason", getReportContent())
                }
                val url = feedUrl.feedReport(jsonObj)
                // getOrThrow throws on a failed response, which skips the view changes below;
                // onFailure only dismisses the dialog, so the list stays up for another try.
                url.getOrThrow(DJNetException)
                mViewBinding.toolbar.visibility = View.GONE
                mViewBinding.vLine.visibility = View.GONE
                mViewBinding.rvReport.visibility = View.GONE
                mViewBinding.llSuccess.visibility = View.VISIBLE
                dialog?.dismiss()
            }.onFailure {
                dialog?.dismiss()
            }
        }
    }

    /**
     * Returns the content of the first checked report, or an empty string when none is checked or
     * the adapter is unset.
     */
    private fun getReportContent(): String {
        mDataAdapter?.dataList.toSafe().forEach { report ->
            if (report.isCheck) {
                return report.content
            }
        }
        return ""
    }
}
