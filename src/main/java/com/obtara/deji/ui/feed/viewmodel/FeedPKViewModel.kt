/*
 * Builds the display state for a two-option PK vote card and sends the user's vote. setFeed must
 * run first: it fills the LiveData fields through setPk, then subscribes to the shared companion
 * LiveData. Any card showing the same feed re-renders when a vote result is broadcast there.
 * votePk flags the chosen option, posts the vote in a coroutine, replaces the feed's vote detail
 * with the server's reply and broadcasts the updated feed through that shared LiveData.
 */
package com.obtara.deji.ui.feed.viewmodel

import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.VoteOption
import com.obtara.deji.feed.bean.VoteTheVote
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.widget.TaskToast
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow

import kotlinx.coroutines.launch

class FeedPKViewModel : FeedViewModel() {

    val leftVote = MutableLiveData<VoteOption>()
    val rightVote = MutableLiveData<VoteOption>()
    val leftVoteNum = MutableLiveData<String>()
    val rightVoteNum = MutableLiveData<String>()
    val canJoinPk = MutableLiveData<Boolean>()
    val isShowResult = MutableLiveData<Boolean>()
    val resultResId = MutableLiveData<Int>()
    val supportLeft = MutableLiveData<Drawable>()
    val supportRight = MutableLiveData<Drawable>()

    companion object {
        // Shared by every instance, so a vote posted from one card reaches the observers of all
        // cards, each filtering by feedId.
        val pkVoteChange = ProtectedUnPeekLiveData<Feed>()
    }

    /**
     * Both weights start equal at 1f and keep that value until a committed or finished vote posts
     * computed weights.
     */
    val leftSize = MutableLiveData(1f)
    val rightSize = MutableLiveData(1f)

    override fun setFeed(lifecycleOwner: LifecycleOwner, fd: Feed, type: String?) {
        super.setFeed(lifecycleOwner, fd, type)
        setPk(feed)

        // Events for other feeds are ignored. A matching event copies only votePkDetail onto this
        // feed before recomputing, so the rest of the local feed is kept.
        pkVoteChange.observeForever(lifecycleOwner) {
            if (it.feedId == feed.feedId) {
                feed.votePkDetail = it.votePkDetail
                setPk(feed)
            }
        }
    }

    private fun setPk(feed: Feed) {
        // Options are read only when the list has exactly two items. Otherwise both stay null and
        // only canJoinPk and isShowResult are posted below.
        val leftOption =
            if (feed.votePkDetail?.itemList?.size == 2) feed.votePkDetail?.itemList?.first() else null
        val rightOption =
            if (feed.votePkDetail?.itemList?.size == 2) feed.votePkDetail?.itemList?.get(1) else null

        if (leftOption != null && rightOption != null) {
            leftVote.postValue(leftOption)
            rightVote.postValue(rightOption)
            leftVoteNum.postValue("${leftOption.totalTicketNum.toSafe()} 票")
            rightVoteNum.postValue("${rightOption.totalTicketNum.toSafe()} 票")

            // Weights, support icons and the result icon are produced only once the user has
            // committed or the vote is finished. Before that, only the ticket labels are posted.
            if (feed.votePkDetail.isCommitted || feed.votePkDetail.isFinished) {
                val leftNum = leftOption.totalTicketNum.toSafe().toFloat()
                val rightNum = rightOption.totalTicketNum.toSafe().toFloat()

                // Bar weights follow the ticket counts, clamped when one side is empty or far ahead
                var leftSize = leftNum
                var rightSize = rightNum
                // Worked cases: 4 vs 3 keeps the raw counts 4f/3f. 10 vs 1 gives 6f/1f, since 10 >
                // 6. 2 vs 20 gives 1.5f/6f, since 12 < 20. 3 vs 0 gives 6f/1.5f. 0 vs 5 gives
                // 1.5f/6f. 0 vs 0 gives 1f/1f.
                if (leftNum != 0f || rightNum != 0f) {
                    if (leftNum != 0f) {
                        if (rightNum == 0f) {
                            leftSize = 6f
                            rightSize = 1.5f
                        } else if (leftNum > rightNum && leftNum > 6 * rightNum) {
                            leftSize = 6f
                            rightSize = 1f
                        } else if (leftNum < rightNum && 6 * leftNum < rightNum) {
                            leftSize = 1.5f
                            rightSize = 6f
                        }
                    } else {
                        leftSize = 1.5f
                        rightSize = 6f
                    }
                } else {
                    leftSize = 1f
                    rightSize = 1f
                }

                // At most one side's support drawable is posted, so the other keeps whatever it
                // already held.
                if (leftOption.isSelected) {
                    supportLeft
                        .postValue(
                            AppCompatResources.getDrawable(
                                BaseApplication.getApp(),
                                R.mipmap.ic_left_support
                            )
                        )
                } else if (rightOption.isSelected) {
                    supportRight
                        .postValue(
                            AppCompatResources.getDrawable(
                                BaseApplication.getApp(),
                                R.mipmap.ic_right_support
                            )
                        )
                }

                this.leftSize.postValue(leftSize)
                this.rightSize.postValue(rightSize)

                resultResId.postValue(
                    showResultIcon(
                        leftOption.totalTicketNum.toSafe(),
                        rightOption.totalTicketNum.toSafe()
                    )
                )
            }
        }

        // Voting is offered only while the user has not committed and the vote is not finished.
        canJoinPk.postValue(!(feed.votePkDetail.isCommitted || feed.votePkDetail.isFinished))
        isShowResult.postValue(feed.votePkDetail.isFinished)
    }

    fun leftSupport(view: View) {
        // Index 0 matches the option setPk shows on the left, which is itemList.first().
        votePk(view, 0)
    }

    fun rightSupport(view: View) {
        votePk(view, 1)
    }

    private fun votePk(v: View, position: Int) {
        // Returns without any state change or request when the login and forbidden check fails.
        if (!ActivityUtil.checkUserLoginAndForbidden(v.context)) {
            return
        }
        // The local flag is set before the request is made. On success, the whole detail is
        // replaced by the server's reply on the next line after the call.
        feed.votePkDetail.itemList[position].isSelected = true
        SenSorsHelper.feedVoteThePKEvent(v.context, feed)
        launch {
            // Any exception from the request, from unwrapping the response or from the toast is
            // passed to errorToast with a fixed failure message instead of propagating.
            runCatching {
                val vote = feedUrl.vote(
                    VoteTheVote.buildPKParams(
                        feed.feedId,
                        feed.feedUser.userId,
                        feed.votePkDetail.itemList[position].id
                    )
                ).getOrThrow(DJNetException)
                feed.votePkDetail = vote

                vote.taskText?.let {
                    // After trimming, the toast is skipped for blank text and for the literal
                    // words null, nil and undefined in any letter case.
                    if (it.isNotEmpty() && !it.trim().equals("null", true) && !it.trim()
                            .equals("nil", true) && !it.trim().equals("undefined", true) && !it.isBlank()
                    ) TaskToast.showTaskToastWithHtml(v.context, vote.taskText)
                }

                // Broadcasting the feed re-runs setPk through the observers registered in setFeed,
                // including this card's own observer.
                pkVoteChange.postValue(feed)
            }.exceptionOrNull()?.errorToast("投票失败")
        }
    }

    /**
     * Equal counts, including 0 vs 0, select the level icon. Otherwise the side with more tickets
     * selects its victory icon.
     */
    private fun showResultIcon(leftCounter: Int, rightCounter: Int): Int {
        return if (leftCounter > rightCounter) R.mipmap.ic_feed_pk_result_victory_left
        else if (leftCounter < rightCounter) R.mipmap.ic_feed_pk_result_victory_right
        else R.mipmap.ic_feed_pk_result_level
    }

}
