/*
 * Shows one image, loaded with Glide from the "image_url" intent extra, and closes when the
 * toolbar's navigation icon is tapped.
 */
package com.renvaro.coaching.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.renvaro.coaching.databinding.ActivityImageViewerBinding

class ImageViewerActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any use, which the later !! accesses rely on.
     */
    private var binding: ActivityImageViewerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding!!.tranToolbar.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }

        val imageUrl = intent.getStringExtra("image_url")
        // Without the extra, no image is loaded.
        if (imageUrl != null) {
            Glide.with(this)
                .load(imageUrl)
                .into(binding!!.photoView)
        }
    }
}
