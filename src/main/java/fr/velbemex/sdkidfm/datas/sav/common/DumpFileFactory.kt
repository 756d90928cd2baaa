package fr.velbemex.sdkidfm.datas.sav.common

import android.content.Context
import android.net.Uri
import fr.velbemex.sdkidfm.datas.sav.R
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.readBytes
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import javax.inject.Inject

class DumpFileFactory @Inject constructor(
        private val exceptionHandler: ExceptionHandler
) {

    private fun deleteOldDumpFiles(context: Context) {
        context.cacheDir.listFiles()
                ?.filter {
                    it.name.startsWith("dump") && it.name.endsWith(".txt")
                }
                ?.forEach {
                    it.delete()
                }
    }
    /**
     * Returns the file contents, or null when the temp file could not be created.
     */
    fun buildDumpFile(context: Context, dumpText: String, contracts: String): ByteArray? {
        var file: File? = null
        try {
            // createTempFile puts a unique suffix between "dump" and ".txt", so every file it
            // makes matches the cleanup filter. If creation fails, the error is reported, a toast
            // is shown and null is returned.
            file = File.createTempFile("dump", ".txt", context.cacheDir)
        } catch (e: IOException) {
            exceptionHandler.handleException(e)
            context.toast(context.getString(R.string.nfc_idfm_navigoconnect_generic_error))
        }

        if(file != null) {
            val writer = FileWriter(file)
            val bufferedWriter = BufferedWriter(writer)
            bufferedWriter.write(dumpText)
            bufferedWriter.newLine()
            bufferedWriter.newLine()
            // A line of 100 dashes separates the dump text from the contracts.
            repeat(100) { bufferedWriter.write("-") }
            bufferedWriter.newLine()
            bufferedWriter.newLine()
            bufferedWriter.write(contracts)
            bufferedWriter.close()
            val fileUri = Uri.fromFile(file)
            val bytes = context.readBytes(fileUri)
            // This deletes every dump*.txt in the cache, including the file just written, so its
            // bytes must be read first.
            deleteOldDumpFiles(context)
            return bytes
        }

        return null
    }

    companion object
}
