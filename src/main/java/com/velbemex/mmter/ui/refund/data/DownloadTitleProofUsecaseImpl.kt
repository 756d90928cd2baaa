package com.velbemex.mmter.ui.refund.data

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService
import com.velbemex.mmter.ui.refund.domain.DownloadTitleProofUsecase

import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable

import java.io.File
import java.io.FileOutputStream

class DownloadTitleProofUsecaseImpl(private val context: Context, private val client: MpdV2ApiService) : DownloadTitleProofUsecase {

    /**
     * Replaced by a non-empty folderPath and never reset, so a later call with an empty path keeps
     * writing to the previous folder.
     */
    private var folder = File(context.cacheDir, "titlesProof")

    override fun execute(voyageId: String, titleIds: String, nomReference: String, numeroReference: String, folderPath: String): Single<List<Uri>> {
        if (folderPath.isNotEmpty()) {
            folder = File(context.getExternalFilesDir(folderPath), "titlesProof")
        }
        folder.mkdirs()
        // flatMap runs the downloads concurrently and merges them, so the Uri list follows
        // completion order, not the order of the title proofs.
        return client.titleProof(voyageId, titleIds, nomReference, numeroReference).flatMapObservable { titleProofs -> titleProofs.toObservable() }
                .flatMap { titleProof ->
                    client.downloadFile(titleProof.url)
                            .map { fileBody ->
                                val file = File(folder, titleProof.idTitle + ".pdf")
                                // Both streams are closed even if the copy throws.
                                fileBody.byteStream().use { input ->
                                    FileOutputStream(file).use { output ->
                                        input.copyTo(output)
                                    }
                                }
                                file
                            }.toObservable()
                }
                .map { file ->

                    val internalUri = FileProvider.getUriForFile(context, "${context.packageName}.mmter.fileprovider", file)
                    internalUri
                }
                .toList()

    }

}
