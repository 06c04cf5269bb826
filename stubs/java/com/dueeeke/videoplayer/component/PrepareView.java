// Stand-in for DKVideoPlayer's PrepareView as the app's modified copy uses it (not served): a thumbnail with a start button over the video.
package com.dueeeke.videoplayer.component;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class PrepareView extends FrameLayout {
    private final ImageView mThumb;
    private final ImageView mStartPlay;
    private BaseVideoController controller;

    public PrepareView(Context context) {
        super(context);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mStartPlay = new ImageView(context);
        addView(mStartPlay, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The controller this view was added to (addControlComponent), also when it is placed elsewhere. */
    public void attach(BaseVideoController controller) {
        this.controller = controller;
    }

    public ImageView getmThumb() {
        return mThumb;
    }

    public ImageView getmStartPlay() {
        return mStartPlay;
    }

    /**
     * A tap on the view starts the video of the controller it was added to and hides the
     * thumbnail and start button.
     */
    public void setClickStart() {
        // Unlike DKVideoPlayer, whose start tap goes through its control wrapper and whose
        // thumbnail hides on play-state changes, this stub starts the VideoView itself, falling
        // back to a VideoView sibling, and hides both views at once even if nothing plays.
        setOnClickListener(v -> {
            BaseVideoController controller = this.controller != null ? this.controller
                    : getParent() instanceof BaseVideoController ? (BaseVideoController) getParent() : null;
            if (controller != null) {
                if (controller.getVideoView() != null) {
                    controller.getVideoView().start();
                }
            } else if (getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i) instanceof com.dueeeke.videoplayer.player.VideoView) {
                        ((com.dueeeke.videoplayer.player.VideoView) parent.getChildAt(i)).start();
                    }
                }
            }
            mThumb.setVisibility(GONE);
            mStartPlay.setVisibility(GONE);
        });
    }
}
