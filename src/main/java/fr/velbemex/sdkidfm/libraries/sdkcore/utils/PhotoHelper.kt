package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class PhotoHelper @Inject constructor(
    val context: Context,
    private val exceptionHandler: ExceptionHandler
) {

    companion object {
        const val FILENAME_PREFIX: String = "JPEG_"
        const val FILENAME_SUFFIX: String = ".jpg"
    }

    /**
     * Largest power of two that keeps both decoded sides at or above the request. E.g. 4000x3000
     * with a 1000x750 request: halves are 2000x1500, the factor goes 1→2→4 and stops before 8,
     * decoding 1000x750.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // binary decrease factor 2, but isn't smaller than needed dimensions
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    //creation du fichier au format file://
    private fun buildFileUri(fileName: String): Uri = Uri.parse("file://" + context.filesDir + "/" + fileName)

    //retour de copyPhotoToFile null si le chemin du fichier est null
    private fun copyPhotoToFile(photoUri: Uri, fileNameDestination: String): Uri? {
        val file = buildFileUri(fileNameDestination).path?.let { File(it) } ?: return null

        // With no input stream nothing is copied, yet an empty file is still created and its URI
        // returned.
        context.contentResolver.openInputStream(photoUri).use { input ->
            FileOutputStream(file).use { out ->
                input?.copyTo(out)
                out.flush()
            }
        }
        return Uri.fromFile(file)
    }

    // renvoi false si le chemin de l'uri est null
    private fun compressAndSave(
        photoUri: Uri,
        fileNameDestination: String,
        heightInPixels: Int,
        widthInPixels: Int
    ): Boolean {
        // EXIF is read before the file is overwritten and written back by saveAttributes, since
        // Bitmap.compress keeps none.
        val ei = photoUri.path?.let { ExifInterface(it) } ?: return false
        val compressedPhoto = context.contentResolver.openInputStream(photoUri)?.use {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
                context.contentResolver.openInputStream(photoUri)?.use { bounds ->
                    BitmapFactory.decodeStream(bounds, null, this)
                }
                inJustDecodeBounds = false
                inSampleSize = calculateInSampleSize(this, widthInPixels, heightInPixels)
            }
            BitmapFactory.decodeStream(it, null, options)
        }

        // Same file as photoUri; decoding must finish first, as opening it for writing truncates
        // it.
        context.openFileOutput(fileNameDestination, Context.MODE_PRIVATE).use {
            compressedPhoto?.let { photo ->
                photo.compress(Bitmap.CompressFormat.JPEG, 50, it)
                photo.recycle()
            }
            it.flush()
        }
        ei.saveAttributes()
        return true
    }

    fun delete(fileName: String): Boolean = File(context.filesDir, fileName).delete()

    fun getPhoto(fileName: String): Uri? = File(context.filesDir, fileName).takeIf { it.exists() }?.toUri()

    /**
     * Names follow JPEG_<seconds>_<random>.jpg, which clearCameraTempFiles matches; a null storage
     * dir falls back to the system temp directory.
     */
    fun tempFile(): File {
        val timeStamp: String = (System.currentTimeMillis() / 1000).toString()
        val fileName: String = FILENAME_PREFIX + timeStamp + "_"
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(fileName, FILENAME_SUFFIX, storageDir)
    }

    /**
     * Does nothing when external storage is unavailable.
     */
    fun clearCameraTempFiles() = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.listFiles()?.forEach { file ->
        if (file.name.startsWith(FILENAME_PREFIX) and file.name.endsWith(FILENAME_SUFFIX)) {
            file.delete()
        }
    }

    /**
     * Any exception is reported, logged and turned into false.
     */
    fun savePrivate(
        photoUri: Uri,
        fileNameDestination: String,
        heightInPixels: Int, widthInPixels: Int
    ): Boolean = try {
        val uri = copyPhotoToFile(photoUri, fileNameDestination)
        uri?.let {
            compressAndSave(it, fileNameDestination, heightInPixels, widthInPixels)
        } ?: false
    } catch (e: Exception) {
        exceptionHandler.handleException(e)
        Log.e(PhotoHelper::class.java.simpleName, "Error occurred when saving photo $photoUri", e)
        false
    }
}
