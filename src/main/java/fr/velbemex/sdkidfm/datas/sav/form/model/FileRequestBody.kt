package fr.velbemex.sdkidfm.datas.sav.form.model

import android.content.Context
import android.net.Uri
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getExtension
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getMimeType
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toByteArray
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Wraps one upload, taken from a picked Uri or, when isDumpFile is set, from dumpByteArray. Either
 * source may be null.
 */
class FileRequestBody(
    private val context: Context,
    private val index: Int = 0,
    private val uri: Uri? = null,
    private val isDumpFile: Boolean = false,
    private val dumpByteArray: ByteArray? = null
) {
    private fun getFileExtension(): String? = uri?.getExtension(context)

    private fun readUriBytes(): ByteArray? = uri?.toByteArray(context)

    fun getFileName(): String {
        return if (isDumpFile) {
            "dump.txt"
        } else {
            "file" + index.toString() + "." + getFileExtension()
        }
    }

    /**
     * This is recomputed on every read, so the Uri is read again each time. It is null when the
     * chosen source yields no bytes.
     */
    val requestBody: RequestBody?
        get() {
            return if (isDumpFile) {
                dumpByteArray?.let {
                    it.toRequestBody(
                        "text/plain".toMediaTypeOrNull(),
                        0,
                        it.size
                    )
                }
            } else {
                readUriBytes()?.let { bytes ->
                    val mimeType: String? = uri?.getMimeType(context)
                    // An unknown mime type leaves the body without a content type.
                    val body = bytes.toRequestBody(mimeType?.toMediaTypeOrNull(), 0, bytes.size)
                    body
                }
            }
        }

    companion object
}
