package fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.mapper

import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model.NavigoConnectErrors
import javax.inject.Inject

class NavigoConnectConnectionResponseMapper @Inject constructor() {
    /**
     * Only each error's description is kept, in order; an empty errors list gives ApiErrors with
     * an empty list.
     */
    fun toNavigoConnectUserConnectionStatus(model: NavigoConnectErrors) =
        model.errors.map {
            it.errorDescription
        }.toList().let { list ->
            ResultError.ApiErrors(list)
        }
}
