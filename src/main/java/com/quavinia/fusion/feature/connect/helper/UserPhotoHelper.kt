package com.quavinia.fusion.feature.connect.helper

import android.content.Context
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.quavinia.fusion.common.extension.isURL
import com.quavinia.fusion.common.ui.GlideApp
import com.quavinia.fusion.common.ui.component.CircleImageView
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.fid.service.FidService
import com.quavinia.fusion.feature.tgvmax.business.TGVmaxBusinessService
import com.quavinia.fusion.feature.tgvmax.sharedpreference.TGVmaxPhotoPrefs
import com.quavinia.fusion.feature.user.sharedpreference.UserPhotoPrefs
import org.joda.time.DateTime
import java.io.File

object UserPhotoHelper {
    /**
     * Checked in order: Connect picture URL, old-account photo path, then TGVmax photo path. An
     * empty result is treated like null by loadUserPhoto, which shows the error image.
     */
    fun getUserPhotoResource(context: Context, connectUser: ConnectUser?): String? {
        return if (OAuthHelper.isConnectedToConnect(context) && connectUser?.pictureUrl?.isNotEmpty() == true) {
            connectUser?.pictureUrl
        } else if (FidService.getInstance().connectedToOldAccount()) {
            UserPhotoPrefs.getFilePath()
        } else if (TGVmaxBusinessService().isTGVmaxConnected()) {
            TGVmaxPhotoPrefs.getFilePath()
        } else {
            ""
        }
    }

    fun loadUserPhoto(
        pictureStr: String?,
        imageView: CircleImageView,
        pictureUpdateDate: DateTime?,
        imageErrorResId: Int
    ): Any {
        // Returns the Glide target for a non-empty string, otherwise the Unit from
        // setImageResource.
        return pictureStr.takeIf { it?.isNotEmpty() == true }?.let { notEmptyPictureStr ->
            val url =
                if (notEmptyPictureStr.isURL()) (LazyHeaders.Builder().apply {
                    // The id token header is added only when a token is available; no header is
                    // sent without one.
                    OAuthHelper.getConnectIdToken(imageView.context)?.let {
                        addHeader("X-Id-Token", it)
                    }
                    addHeader("Accept", "image/jpeg")
                    addHeader("Accept-Encoding", "gzip")
                }).build().let { headers ->
                    GlideUrl(
                        notEmptyPictureStr,
                        headers
                    )
                } else null

            GlideApp.with(imageView.context)
                .load(if (notEmptyPictureStr.isURL()) url else File(notEmptyPictureStr))
                .apply {
                    // Keying the cache on the update time in milliseconds makes a new photo at an
                    // unchanged URL reload instead of reusing the cached image.
                    if (notEmptyPictureStr.isURL() && pictureUpdateDate != null) {
                        signature(ObjectKey(pictureUpdateDate!!.toInstant().millis.toString()))
                    }
                }
                .placeholder(imageErrorResId)
                .error(imageErrorResId)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)

        } ?: imageView.setImageResource(imageErrorResId)
    }

}
