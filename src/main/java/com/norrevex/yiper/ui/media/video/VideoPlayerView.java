package com.norrevex.yiper.ui.media.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;

/**
 * Shows a player's video on a texture. It has no playback controls, so the controller members
 * only keep their values.
 */
public class VideoPlayerView extends TextureView {
    private Player player;
    private boolean controllerAutoShow = true;

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public Player getPlayer() {
        return player;
    }

    /** Moves the video output from the old player, if any, to this one. */
    public void setPlayer(@Nullable Player player) {
        if (this.player != null) {
            this.player.clearVideoTextureView(this);
        }
        this.player = player;
        if (player != null) {
            player.setVideoTextureView(this);
        }
    }

    public boolean getControllerAutoShow() {
        return controllerAutoShow;
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void hideController() {
    }
}
