package fr.velbemex.sdkidfm.datas.sav.common

import javax.inject.Inject

class SavServiceFactory @Inject constructor(private val restClient: SavRestClient) {

    /**
     * Each call creates a new Retrofit and HTTP client.
     */
    fun savService(): SavService {
        return restClient.savService().create(SavService::class.java)
    }
}
