package com.cysafen.sdk.ugap.start.operation.card.model

import com.cysafen.sdk.ugap.get.aom.data.model.ReadCommands.CalypsoFile

object ContextCardOperation {

    /**
     * Fixed set of card files this operation reads. Each identifier is kept as a two-character hex
     * string.
     */
    val readFiles = listOf<CalypsoFile>(
        CalypsoFile("Environnements", "07", 1, 29),
        CalypsoFile("Liste des contrats", "1E", 1, 29),
        CalypsoFile("Contrats", "09", 4, 29),
        CalypsoFile("Compteurs", "19", 1, 29),
        CalypsoFile("Journal", "08", 3 , 29)
    )
}
