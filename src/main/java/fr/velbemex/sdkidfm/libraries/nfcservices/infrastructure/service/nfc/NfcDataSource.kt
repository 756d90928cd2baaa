package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc

/**
 * One NFC operation; execute suspends until it yields a Result.
 */
interface NfcDataSource<Result> {

    suspend fun execute(): Result
}
