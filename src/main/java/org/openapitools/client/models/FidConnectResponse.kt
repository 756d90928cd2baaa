package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * FIDConnectResponse model
 *
 * @param dematInfo
 * @param clientSupport
 * @param fidCard
 */
@Parcelize
data class FidConnectResponse (

    @Json(name = "fidCard")
    val fidCard: UserFidInformation,

    @Json(name = "dematInfo")
    val dematInfo: DematInfo,

    @Json(name = "clientSupport")
    val clientSupport: FidClientSupport

):Parcelable {

    /**
     * Copie l'instance en remplaçant uniquement les champs fournis
     */
    @JvmOverloads
    fun copyGenerated(
        fidCard: UserFidInformation = this.fidCard,
        dematInfo: DematInfo = this.dematInfo,
        clientSupport: FidClientSupport = this.clientSupport
    ) = FidConnectResponse(
        fidCard = fidCard,
        dematInfo = dematInfo,
        clientSupport = clientSupport
    )

    /**
     * Each nested default comes from that model's own defaultTestsConstructor, so a bare call
     * gives a full non-null tree. Changing a nested model's test defaults changes what this
     * returns too.
     */
    companion object {

        /**
         * Crée une instance de [FidConnectResponse] uniquement pour les tests
         */
        fun defaultTestsConstructor(
            fidCard: UserFidInformation = UserFidInformation.defaultTestsConstructor(),
            dematInfo: DematInfo = DematInfo.defaultTestsConstructor(),
            clientSupport: FidClientSupport = FidClientSupport.defaultTestsConstructor()
        ) = FidConnectResponse(
            fidCard = fidCard,
            dematInfo = dematInfo,
            clientSupport = clientSupport
        )
    }
}
