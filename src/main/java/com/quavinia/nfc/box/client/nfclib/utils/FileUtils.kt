package com.quavinia.nfc.box.client.nfclib.utils

import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.exceptions.buildTicketingException
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream

class FileUtils {
    companion object {

        /**
         * Extracts every entry of the zip stream under destination, then closes the stream, which
         * also closes inputStream. Any IOException is logged and rethrown as a TicketingException
         * with code 12-001.
         */
        @Throws(IOException::class, TicketingException::class)
        fun unzip(inputStream: InputStream, destination: File) {
            var canonicalPath: String
            var destinationFolderPath = ""
            var currentFile: File

            val buffer = ByteArray(1024)
            val zipInputStream = ZipInputStream(inputStream)

            try {
                var zipEntry = zipInputStream.nextEntry
                while (zipEntry != null) {
                    canonicalPath = zipEntry.name
                    currentFile = File(destination, canonicalPath)
                    destinationFolderPath = destination.canonicalPath
                    // Canonical paths resolve "..", so an entry named "../x2/a" under /data/x
                    // becomes /data/x2/a. The separator in the check keeps that sibling folder
                    // from passing as a prefix of /data/x.
                    canonicalPath = currentFile.canonicalPath
                    // Reject entries that would be extracted outside the destination folder
                    if (canonicalPath != destinationFolderPath &&
                        !canonicalPath.startsWith(destinationFolderPath + File.separator)
                    ) {
                        throw buildTicketingException("12-001", "Zip security exception identified")
                    }

                    if (zipEntry.isDirectory) {
                        //Create the directory
                        currentFile.mkdirs()
                    } else {
                        //Create the directory structure if it does no exist
                        File(currentFile.parent).mkdirs()

                        val fileOutputStream = FileOutputStream(currentFile)

                        // read returns -1 at the end of the current entry, which ends the copy.
                        var length: Int = zipInputStream.read(buffer)
                        while (length > 0) {
                            fileOutputStream.write(buffer, 0, length)
                            length = zipInputStream.read(buffer)
                        }

                        zipInputStream.closeEntry()
                        fileOutputStream.close()
                    }
                    zipEntry = zipInputStream.nextEntry
                }
            } catch (e: IOException) {
                Timber.e(e)
                throw buildTicketingException("12-001", e.message)
            } finally {
                zipInputStream.close()
            }
        }
    }
}
