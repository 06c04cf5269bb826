/*
 * Drives autoplay of videos in a RecyclerView feed by moving one shared PlayerView and its
 * ExoPlayer into whichever item should play. Scrolling, child attach and detach, and adapter data
 * changes each cancel pending work and start fresh work through delayJob, the attach and detach
 * handlers or findFlow. Candidates are items at least half visible whose tagged video container
 * holds a PlayBean flagged as video. playVideo detaches the player from the previous item,
 * restores that item's cover, start and loading views, and attaches it to the new one. playerLis
 * keeps the current item's overlays in step with playback, and lifecycle events pause, resume or
 * release the player.
 */
package com.obtara.deji.helper

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.obtara.common_ui.util.SingleRunner
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.getRectOnScreen
import com.obtara.deji.base.utils.show
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.log
import com.obtara.deji.util.ex.setUrl
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Clock
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect

/**
 * inDetail switches between detail behaviour (fit-to-view, sound on, seek bar progress, tap
 * toggles play) and feed behaviour (zoom crop, muted, tap forwards to the cover).
 */
class VideoScrollHelper(
    internal val mContext: Context,
    private val owner: LifecycleOwner,
    private val adapter: RegisterAdapter,
    internal val recyclerView: RecyclerView,
    internal val layoutManager: RecyclerView.LayoutManager,
    internal val inDetail: Boolean = false,
) {
    /**
     * Cancelled by cancel() on every scroll state change, child attach and data change, so a
     * search started for an old layout cannot start a video.
     */
    internal var searchJob: Deferred<Unit>? = null

    /**
     * Loop mode values: 0 for single loop and 1 for list loop; loopMode starts at singleLoop,
     * which keeps the player on REPEAT_MODE_ALL.
     */
    private var singleLoop = 0
    private val listLoop = 1
    private var loopMode = singleLoop

    /**
     * One PlayerView is reused across items; it must be removed from its old parent before
     * playVideo adds it to a new container, because a View can have only one parent.
     */
    internal var playerView: PlayerView? = null

    /**
     * Item that currently owns the player; playerLis updates only this item's overlay views, and
     * it is null after releaseResource.
     */
    internal var findBean: PlayFindBean? = null
    /**
     * Used by the STATE_ENDED handler to find the next item, and by playVideo to choose repeat
     * mode when it holds a single entry.
     */
    internal var lastPlayList: MutableList<PlayFindBean> = ArrayList()
    /**
     * Seek bar updater, launched only in detail mode when the item has a seek bar; cancelled on
     * release and on ON_DESTROY.
     */
    private var progressJob: Job? = null

    /**
     * Holds the job started when scrolling goes idle, so the next scroll or attach can cancel it.
     */
    private var delayJob: Job? = null


    /**
     * Registers listeners, then collects findFlow for as long as the owner runs; calling it twice
     * would add every listener twice. runCatching stops a registration failure from preventing the
     * collector from starting.
     */
    fun registerAutoPlayScroll() {
        runCatching {
            registerWithLifecycle()
            playWhenChildAttachStateChange()
            playWhenScroll()
        }

        owner.launch {
            findFlow.collect(AutoPlayScrollCollector(this@VideoScrollHelper))
        }
    }

    /**
     * No replay and one slot with DROP_OLDEST, so emitting never suspends and a burst of signals
     * collapses into one pending search.
     */
    internal val findFlow: MutableSharedFlow<Unit> = MutableSharedFlow(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Removals and full data changes cancel a pending search whose positions may no longer match
     * the adapter; other change kinds are not observed here.
     */
    private fun playWhenChildAttachStateChange() {
        //去除数据的影响
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                cancel()
            }

            override fun onChanged() {
                cancel()
            }
        })
        recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // An attach cancels any pending search before handling the new child on the IO
                // dispatcher.
                cancel()
                owner.launch(Dispatchers.IO) {
                    onChildViewAttached(view)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                owner.launch(Dispatchers.IO) {
                    onChildViewDetached()
                }
            }
        })
    }

    private fun playWhenScroll() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state starts a check, and each new idle first cancels the previous
                // delayJob, so at most one check from this listener is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    cancel()
                    delayJob = owner.launch {
                        checkScrollIdle(this@VideoScrollHelper, recyclerView)
                    }
                } else {
                    cancel()
                }
            }
        })
    }

    private fun registerWithLifecycle() {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // release() frees the player, but the instance stays set on playerView.
                    Lifecycle.Event.ON_DESTROY -> {
                        progressJob?.cancel()
                        playerView?.player?.release()
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        playerView?.player?.play()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        playerView?.player?.pause()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Stops only pending searches; the playing video and progressJob are left as they are.
     */
    private fun cancel() {
        delayJob?.cancel()
        searchJob?.cancel()
    }

    private val playerLis = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // While buffering, the start button is hidden and the loading image animates if
                // its drawable is an AnimationDrawable.
                Player.STATE_BUFFERING -> {
                    findBean?.start?.hide()
                    findBean?.loading?.run {
                        val drawable = this.drawable
                        if (drawable is AnimationDrawable) {
                            drawable.start()
                        }
                        show()
                    }
                }
                Player.STATE_READY -> {
                    if (findBean?.seekBar != null) {
                        // Seek bar max is synced to the duration in milliseconds, e.g. a 15 s clip
                        // gives max 15000; toSafe turns the nullable Int into a non-null value.
                        if (findBean?.seekBar?.max != playerView?.player?.duration?.toInt()) {
                            findBean?.seekBar?.max = playerView?.player?.duration?.toInt().toSafe()
                        }
                    }

                    findBean?.loading?.run {
                        val drawable = this.drawable
                        if (drawable is AnimationDrawable) {
                            drawable.stop()
                        }
                        hide()
                    }
                    // The cover hides once a frame is ready; if playback is paused it and the
                    // start button come back.
                    findBean?.cover?.hide()
                    if (playerView?.player?.playWhenReady == true) {
                        findBean?.start?.hide()
                    } else {
                        findBean?.cover?.show()
                        findBean?.start?.show()
                    }
                }
                Player.STATE_ENDED -> {
                    // Advances only in list loop with two or more items and a current item found
                    // in the list; e.g. three items with the current one at index 1 passes 1 on.
                    if (loopMode == listLoop && lastPlayList.size > 1 && findBean != null) {
                        val indexOf = lastPlayList.indexOf(findBean)
                        if (indexOf != -1) {
                            owner.launch {
                                advanceAfterPlaybackEnd(this@VideoScrollHelper, indexOf)
                            }
                        }
                    }
                }
                Player.STATE_IDLE -> {
                    findBean?.start?.show()
                    findBean?.cover?.show()
                }
            }
        }

        // A pause shows the start button but leaves the cover hidden, so the last frame stays
        // visible.
        override fun onPlayWhenReadyChanged(
            playWhenReady: Boolean,
            reason: Int
        ) {
            if (playWhenReady) {
                findBean?.start?.hide()
                findBean?.cover?.hide()
            } else {
                findBean?.start?.show()
            }
        }
    }

    /**
     * Only PlayBean items can play; any other adapter entry gives null.
     */
    private fun getFeed(any: Any?): PlayBean? {
        if (any is PlayBean) {
            return any
        }

        return null
    }


    /**
     * Runs on Main because it touches views; stop() instead of release() keeps the player reusable
     * by playVideo, and clearing findBean stops playerLis from changing the old item.
     */
    internal suspend fun releaseResource() {
        withContext(Dispatchers.Main) {
            playerView?.player?.stop()
            val parent = playerView?.parent
            if (parent is ViewGroup) {
                parent.removeView(playerView)
            }
            progressJob?.cancel()
            findBean?.cover?.show()
            findBean?.start?.show()
            findBean?.loading?.hide()
            findBean = null
        }
    }

    /**
     * Waits on Main until the owner is at least STARTED before searching, and whenStateAtLeast
     * pauses the block if the lifecycle drops below that.
     */
    internal suspend fun findAndPlay(): Deferred<Unit> = coroutineScope {
        async(Dispatchers.Main) {
            owner.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
                runFindAndPlay()
            }
        }
    }

    /**
     * findBean is set before the player is configured so every listener callback targets the new
     * item; a null bean is ignored.
     */
    internal suspend fun playVideo(bean: PlayFindBean?) {
        bean ?: return

        log("play releaseResource")
        releaseResource()
        findBean = bean

        withContext(Dispatchers.IO) {
            ensurePlayerView()
        }

        // Reuses the SimpleExoPlayer already on playerView; otherwise builds one from default
        // components.
        val simpleExoPlayer =
            if (playerView?.player is SimpleExoPlayer) playerView?.player as SimpleExoPlayer else SimpleExoPlayer.Builder(
                mContext,
                DefaultRenderersFactory(mContext),
                DefaultTrackSelector(mContext),
                DefaultMediaSourceFactory(mContext),
                DefaultLoadControl(),
                DefaultBandwidthMeter.getSingletonInstance(mContext),
                AnalyticsCollector(Clock.DEFAULT)
            ).build()

        bean.cover?.setUrl(bean.bean.playCoverImg)
        bean.cover?.show()
        bean.start?.show()
        playerView?.player = simpleExoPlayer

        // Repeats the clip unless in list loop with several items; e.g. list loop with three items
        // sets REPEAT_MODE_OFF so STATE_ENDED fires and playback can advance.
        if (loopMode == singleLoop || lastPlayList.size == 1) {
            simpleExoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        } else {
            simpleExoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        }

        if (inDetail) {
            playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            simpleExoPlayer.volume = 1F
            if (bean.seekBar != null) {
                progressJob = owner.launch(Dispatchers.Main){
                    playVideoProgress(bean, simpleExoPlayer)
                }
            }
        } else {
            playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            simpleExoPlayer.volume = 0F
        }


        playerView?.setOnClickListener {
            if (inDetail) {
                simpleExoPlayer.playWhenReady = !simpleExoPlayer.playWhenReady
            } else {
                bean.cover?.callOnClick()
            }
        }

        // Removing first prevents a reused player from holding playerLis twice.
        simpleExoPlayer.removeListener(playerLis)
        simpleExoPlayer.addListener(playerLis)
        val factory = CacheDataSourceFactory()
        val progressiveMediaSource =
            ProgressiveMediaSource.Factory(factory).createMediaSource(
                MediaItem.fromUri(bean.bean.playVideoUrl.orEmpty())
            )
        simpleExoPlayer.setMediaSource(progressiveMediaSource)

        log("playurl = ${bean.bean.playVideoUrl}")
        log("play pos  = $bean")
        simpleExoPlayer.prepare()
        simpleExoPlayer.play()
        // The view is attached last, after the media is set and playback started.
        bean.player.addView(playerView)
    }

    internal var isFirst = true

    /**
     * first and last are inclusive adapter positions, and -1 means none; results stay in position
     * order.
     */
    internal fun findCanPlayViewGroup(first: Int, last: Int): List<PlayFindBean> {
        val list = ArrayList<PlayFindBean>()
        if (first != -1 && last != -1 && first <= last) {
            (first..last).forEachIndexed { index, i ->
                val cur = index + first

                val view: View? = layoutManager.findViewByPosition(cur)
                var areaEqual: Boolean = false
                // 计算item 是否显示超过一半
                if (view != null) {
                    val height = view.getRectOnScreen().height()
                    val itemHeight = view.measuredHeight / 2F

                    // Example: an item measured at 600 px counts with 320 px on screen (320 >=
                    // 300) and not with 250 px.
                    areaEqual = height >= itemHeight
                }

                if (!areaEqual) {
                    return@forEachIndexed
                }

                // Items without a container tagged with the video string are skipped.
                val root = view?.findViewWithTag<ViewGroup?>(mContext.getString(R.string.video))
                    ?: return@forEachIndexed

                val start = root.findViewById<ImageView>(R.id.start)
                val loading = root.findViewById<ImageView>(R.id.loading)
                val seekBar = root.findViewById<SeekBar>(R.id.seekBar)
                val cover = root.findViewById<ImageView>(R.id.cover)
                val player = root.findViewById<ViewGroup>(R.id.player)

                // runCatching makes a position outside the adapter list give null instead of
                // throwing.
                val map = runCatching { getFeed(adapter.list[cur]) }.getOrNull()

                if (map != null && map is PlayBean && map.playIsVideo) {
                    val e = PlayFindBean(cur, map, root, player, cover, start, loading, seekBar)
                    list.add(e)
                }
            }
        }

        return list
    }

    companion object {
        /**
         * Shared by every instance in the process; singleRunner is created on first use.
         */
        internal val feedIds = arrayListOf<String>()
        internal val singleRunner: SingleRunner by lazy { SingleRunnerProvider() }

        /**
         * Runs on GlobalScope, so tracking continues after any lifecycle owner is destroyed;
         * JvmStatic exposes it as a static method to Java callers.
         */
        @JvmStatic
        fun trackFeed(data: Feed) {
            @Suppress("OPT_IN_USAGE")
            GlobalScope.launch(Dispatchers.IO) {
                // The full package name calls the top-level trackFeed rather than this companion
                // function of the same name.
                com.obtara.deji.helper.trackFeed(data)
            }
        }
    }
}
