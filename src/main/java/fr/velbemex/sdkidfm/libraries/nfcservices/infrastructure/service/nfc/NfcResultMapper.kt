package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc

/**
 * Converts Input into Output; transform is synchronous, unlike NfcDataSource.execute.
 */
interface NfcResultMapper<Input,Output> {

    fun transform(input: Input): Output

}
