package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import java.io.IOException
import java.util.HashMap

/**
 * Resolves the MIME type through the content resolver, then maps it to an extension, e.g.
 * "application/pdf" gives "pdf". Null when the resolver reports no type or the type has no known
 * extension.
 */
fun Uri.getExtension(context: Context): String? = MimeTypeMap.getSingleton()
    .getExtensionFromMimeType(context.contentResolver.getType(this))

@SuppressLint("Range")
@Suppress("UNUSED_EXPRESSION")
fun Uri.getFileName(context: Context): String? {
    var result: String? = null
    // Only content URIs are queried for a display name. Other schemes, or a query that yields no
    // row, fall through to the path.
    if (this.scheme == ContentResolver.SCHEME_CONTENT) {
        val cursor: Cursor? = context.contentResolver.query(this, null, null, null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }
    }
    // Fallback keeps the text after the last '/', e.g. "/docs/a.pdf" gives "a.pdf". A path without
    // '/' is returned whole, and a null path gives null.
    if (result == null) {
        result = this.path
        val cut = result?.lastIndexOf('/')
        if (cut != -1) {
            result = result?.substring(cut!! + 1)
        }
    }
    return result
}

@SuppressLint("Range")
fun Uri.getFileSize(context: Context): Long {
    val cursor: Cursor? = context.contentResolver.query(this, null, null, null, null)
    // Yields 0 when the resolver returns no cursor.
    val fileSize = cursor?.use {
        if (it.moveToFirst()) it.getLong(it.getColumnIndex(OpenableColumns.SIZE)) else 0L
    } ?: 0L
    return fileSize
}

fun Uri.getMimeType(context: Context): String? {
    return context.contentResolver.getType(this)
}

fun Uri.toQueryKeyValueMap(): HashMap<String, String> {
    val map = hashMapOf<String, String>()
    // A key repeated in the query keeps only its first value.
    for (queryKey in queryParameterNames) {
        map[queryKey] = getQueryParameter(queryKey) as String
    }
    return map
}

@Throws(IOException::class)
fun Uri.toByteArray(context: Context): ByteArray? {
    return context.readBytes(this)
}
