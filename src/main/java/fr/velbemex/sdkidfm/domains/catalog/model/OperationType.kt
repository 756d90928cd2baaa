package fr.velbemex.sdkidfm.domains.catalog.model

enum class OperationType {
    ProcessSaleContractOperation,
    ProcessReloadContractOperation,
    ProcessInhibitionContractOperation
}
