package com.quavinia.fusion.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

open class GlideImageGetter(
        val context: Context,
        private val targetView: TextView
) : Html.ImageGetter {

    /**
     * Html needs a drawable synchronously, so an empty LevelListDrawable is returned at once and
     * the bitmap is added to it when Glide delivers.
     */
    override fun getDrawable(source: String): Drawable {
        val drawable = LevelListDrawable()
        Glide.with(this.context)
                .asBitmap()
                .load(source)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val curDrawable = BitmapDrawable(context.resources, resource)
                        drawable.addLevel(1, 1, curDrawable)
                        // The drawable had no bounds before, so they are set to the bitmap size
                        // for it to be laid out.
                        drawable.setBounds(0, 0, resource.width, resource.height)
                        drawable.level = 1
                        targetView.invalidate()
                        // Reassigning the same text makes the TextView lay out its spans again, so
                        // the image's new bounds take effect.
                        targetView.text = targetView.text
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Do nothing
                    }
                })
        return drawable
    }
}
