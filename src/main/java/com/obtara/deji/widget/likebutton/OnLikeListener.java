/*
 * Called from LikeButton's click handler after the flag flips; setLiked never calls it.
 */
package com.obtara.deji.widget.likebutton;

/**
 * Called when a LikeButton is toggled by the user.
 */
public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
