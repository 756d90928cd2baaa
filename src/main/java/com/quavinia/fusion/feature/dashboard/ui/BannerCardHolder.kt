package com.quavinia.fusion.feature.dashboard.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.ui.GlideApp
import com.quavinia.fusion.common.util.ResourceUtils
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem

/**
 * Holder for the banner card, styled from the remote configuration
 */
class BannerCardHolder(itemView: View, private val listener: DashBoardAdapter.Listener?) : DashBoardCardHolder(itemView) {
    /**
     * Tapping anywhere on the card notifies the listener. A null listener makes the tap a no-op.
     */
    init {
        itemView.safeClickListener {
            // notify the listener
            listener?.onBannerCardClick()
        }

        // Styling is applied once at construction, and setData does nothing. A config change is
        // only seen when a new holder is built.
        applyBannerFlags(itemView)
    }

    override fun viewRemoved() {
        // nothing to do
    }

    override fun viewDetached() {
        // nothing to do
    }

    override fun viewAttached() {
        // nothing to do
    }

    override fun setData(dashBoardItem: DashBoardItem) {
        // nothing to do
    }

    companion object {
        /**
         * Styles any view with the banner ids (chevron, title, subtitle, icon, content layout)
         * from the non-ticket remote keys.
         */
        fun applyBannerFlags(view: View) {

            // With no target URL there is nowhere to go, so the chevron is hidden.
            if (RemoteConfig[RemoteKey.BANNER_URL] == null) {
                view.findViewById<ImageView>(R.id.banner_chevron).visibility = View.GONE
            }

            // A missing, empty or malformed colour string makes parseColor throw, which
            // falls back to white text.
            val bannerTextColor = try {
                val rawTextColorHex = RemoteConfig[RemoteKey.BANNER_TEXT_COLOR]
                Color.parseColor(rawTextColorHex)
            } catch (e: RuntimeException) {
                ContextCompat.getColor(view.context, R.color.ds_white)
            }

            // Same fallback rule as the text colour, but the default here is royal blue.
            val bannerBackgroundColor = try {
                val rawTextColorHex = RemoteConfig[RemoteKey.BANNER_BACKGROUND_COLOR]
                Color.parseColor(rawTextColorHex)
            } catch (e: RuntimeException) {
                ContextCompat.getColor(view.context, R.color.ds_royal_blue)
            }

            view.findViewById<TextView>(R.id.banner_title).apply {
                // A missing value shows empty text rather than "null".
                text = RemoteConfig[RemoteKey.BANNER_TITLE].orEmpty()

                setTextColor(bannerTextColor)
            }

            view.findViewById<TextView>(R.id.banner_subtitle).apply {
                text = RemoteConfig[RemoteKey.BANNER_SUBTITLE].orEmpty()

                setTextColor(bannerTextColor)
            }

            view.findViewById<ImageView>(R.id.banner_icon).apply {
                GlideApp.with(this.context)
                        .load(Uri.parse(RemoteConfig[RemoteKey.BANNER_IMAGE_URL]?.trim().orEmpty()))
                        .centerInside()
                        .error(R.drawable.banner_info_image)
                        .into(this)
            }

            view.findViewById<ConstraintLayout>(R.id.banner_content_layout).background = GradientDrawable().apply {
                // cornerRadii takes an x/y pair for each of the four corners, so 8 values give 8dp
                // on every corner.
                val cornerRadius = ResourceUtils.dpToPx(8).toFloat()
                cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                setColor(bannerBackgroundColor)
            }
        }

        /**
         * Mirrors applyBannerFlags using the _TICKETS keys, with the same fallbacks. Change both
         * together.
         */
        fun applyBannerTicketsFlags(view: View) {

            if (RemoteConfig[RemoteKey.BANNER_URL_TICKETS] == null) {
                view.findViewById<ImageView>(R.id.banner_chevron).visibility = View.GONE
            }

            val bannerTextColor = try {
                val rawTextColorHex = RemoteConfig[RemoteKey.BANNER_TEXT_COLOR_TICKETS]
                Color.parseColor(rawTextColorHex)
            } catch (e: RuntimeException) {
                ContextCompat.getColor(view.context, R.color.ds_white)
            }

            val bannerBackgroundColor = try {
                val rawTextColorHex = RemoteConfig[RemoteKey.BANNER_BACKGROUND_COLOR_TICKETS]
                Color.parseColor(rawTextColorHex)
            } catch (e: RuntimeException) {
                ContextCompat.getColor(view.context, R.color.ds_royal_blue)
            }

            view.findViewById<TextView>(R.id.banner_title).apply {
                text = RemoteConfig[RemoteKey.BANNER_TITLE_TICKETS].orEmpty()

                setTextColor(bannerTextColor)
            }

            view.findViewById<TextView>(R.id.banner_subtitle).apply {
                text = RemoteConfig[RemoteKey.BANNER_SUBTITLE_TICKETS].orEmpty()

                setTextColor(bannerTextColor)
            }

            view.findViewById<ImageView>(R.id.banner_icon).apply {
                GlideApp.with(this.context)
                        .load(Uri.parse(RemoteConfig[RemoteKey.BANNER_IMAGE_URL_TICKETS]?.trim().orEmpty()))
                        .centerInside()
                        .error(R.drawable.banner_info_image)
                        .into(this)
            }

            view.findViewById<ConstraintLayout>(R.id.banner_content_layout).background = GradientDrawable().apply {
                val cornerRadius = ResourceUtils.dpToPx(8).toFloat()
                cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                setColor(bannerBackgroundColor)
            }
        }
    }
}
