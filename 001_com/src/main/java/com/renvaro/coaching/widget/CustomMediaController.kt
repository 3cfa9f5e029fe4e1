package com.renvaro.coaching.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import com.renvaro.coaching.R

/**
 * MediaController that adds custom_media_controller, with its play_button, to itself when created.
 */
class CustomMediaController(context: Context) : MediaController(context) {

    init {
        // With this as the root, the inflated layout is attached directly to the controller.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_media_controller, this)
        val playButton: ImageView = view.findViewById(R.id.play_button)
        playButton.setOnClickListener {
        }
    }

    /**
     * MediaController.setAnchorView replaces the children with its default controls, so the custom
     * layout is put back in their place.
     */
    override fun setAnchorView(view: View?) {
        val custom = getChildAt(0)
        super.setAnchorView(view)
        removeAllViews()
        addView(custom)
    }

    override fun setMediaPlayer(player: MediaPlayerControl) {
        super.setMediaPlayer(player)
    }
}
