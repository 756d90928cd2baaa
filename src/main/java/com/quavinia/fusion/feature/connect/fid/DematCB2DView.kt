package com.quavinia.fusion.feature.connect.fid

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.zxing.WriterException
import com.quavinia.fusion.Logger
import com.quavinia.fusion.R
import com.quavinia.fusion.common.cb2d.CB2DBusinessService
import com.quavinia.fusion.feature.fid.sharedpreference.ConnectFidPrefs

/**
 * Displays the QR code in [container], or [errorLayout] in error cases.
 */
class DematCB2DView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Must stay declared above init. The delegate is assigned in declaration order, and init
     * already calls isOscarActivated().
     */
    private val oscarActivated by lazy { ConnectFidPrefs(context).isOscarActivated() }

    init {
        inflate(context, if (isOscarActivated()) R.layout.view_oscar_cb2d else R.layout.view_demat_cb2d, this)
    }

    /**
     * Both layouts chosen in init must contain these four ids.
     */
    private val qrCodeView: ImageView = findViewById(R.id.view_demat_cb2d_qrcode)
    private val infoText: TextView = findViewById(R.id.view_demat_cb2d_info_text)
    private val container: View = findViewById(R.id.view_demat_cb2d_container)
    private val errorLayout: View = findViewById(R.id.fragment_fid_cb2d_error_layout)

    private fun updateVisibility(showError: Boolean, showCB2D: Boolean) {
        container.isVisible = showCB2D
        errorLayout.isVisible = showError
    }

    private fun setInfoText(hasFid: Boolean, hasLoyaltyCards: Boolean) {
        infoText.text = context.getString(
            when {
                // hasFid is tested first, so hasFid = false with hasLoyaltyCards = false still
                // gets the loyalty wording.
                !hasFid -> R.string.DematCB2DInfoWithLoyalty
                !hasLoyaltyCards -> R.string.DematCB2DInfoWithFid
                else -> R.string.DematCB2DInfoWithFidWithLoyalty
            }
        )
    }

    private fun setOscarInfoText(hasFid: Boolean, hasLoyaltyCards: Boolean) {
        val text = SpannableStringBuilder()
        val styleSpan = StyleSpan(Typeface.BOLD)

        // bold text start
        var start = text.length
        text.append(context.getString(R.string.consultation_oscar_message_prefix)).append(" ")
        // INCLUSIVE_EXCLUSIVE keeps the bold from spreading onto the message appended right after
        // the prefix and its space.
        text.setSpan(styleSpan, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // end bold text

        text.append(
            when {
                !hasFid -> context.getString(R.string.oscar_demat_cb2d_info_with_loyalty)
                !hasLoyaltyCards -> context.getString(R.string.oscar_demat_cb2d_info_with_fid)
                else -> context.getString(R.string.oscar_demat_cb2d_info_with_fid_with_loyalty)
            }
        )

        infoText.text = text
    }

    /**
     * If [cb2dString] is null or blank, error layout will be displayed
     */
    fun setup(cb2dString: String?, hasFid: Boolean = true, hasLoyaltyCards: Boolean = true) {
        // display the error when there is nothing to encode.
        if (cb2dString.isNullOrBlank()) {
            updateVisibility(showError = true, showCB2D = false,)
            return
        }
        // The code is shown before encoding is tried. A WriterException switches back to the error
        // layout, and any other exception propagates.
        updateVisibility(showError = false, showCB2D = true)

        if (isOscarActivated()) {
            setOscarInfoText(hasFid, hasLoyaltyCards)
        } else {
            setInfoText(hasFid, hasLoyaltyCards)
        }

        // The same pixel size is used for width and height, giving a square code.
        val qrCodeSize = resources.getDimensionPixelSize(R.dimen.fid_qrcode_size)
        try {
            val qrCode = CB2DBusinessService().encodeCB2D(cb2dString, qrCodeSize, qrCodeSize)
            qrCodeView.setImageBitmap(qrCode)
        } catch (e: WriterException) {
            Logger.log(e)
            updateVisibility(showError = true, showCB2D = false)
        }
    }

    private fun isOscarActivated() = oscarActivated
}
