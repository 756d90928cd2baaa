package com.velbemex.mmter.ui.refund.domain

import android.net.Uri

import io.reactivex.Single

interface DownloadTitleProofUsecase {

    /**
     * Emits every proof Uri together as one list once the download completes, or an error.
     */
    fun execute(voyageId: String, titleIds: String, nomReference: String, numeroReference: String, folderPath: String = ""): Single<List<Uri>>
}
