package com.quavinia.fusion.feature.fid.business

import android.content.Context
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.CustomerComplaintFiledMessage
import com.quavinia.fusion.api.model.CustomerComplaintFiledPayload
import com.quavinia.fusion.api.model.CustomerComplaintType
import com.quavinia.fusion.common.realtime.RealtimeService
import com.quavinia.fusion.feature.fid.service.FidService

class ContactUsBusinessService {

    /**
     * The FidService instance is fetched on first use, not when this service is built.
     */
    private val fidServiceLazy = lazy { FidService.getInstance() }
    private val fidService: FidService
        get() = fidServiceLazy.value

    fun isUserRegistered(): Boolean = fidService.connectedToOldAccount()

    /**
     * Uses the same old-account check as isUserRegistered to pick the title.
     */
    fun getClaimTitle(context: Context): String = context.getString(
        if (fidService.connectedToOldAccount())
            R.string.Claim_TGV_and_Voyageur_Button_title
            else R.string.Claim_TGV_Button_title
    )

    fun getTERClaimUrl(context: Context): String = context.getString(R.string.__config_url_claim_form_TER)

    fun getTGVClaimUrl(context: Context): String = context.getString(R.string.__config_url_claim_form_TGV)

    /**
     * Sends a realtime message whose payload carries only the complaint type.
     */
    fun trackComplaint(claimType: ClaimType) {
        val message = CustomerComplaintFiledMessage().apply {
            payload = CustomerComplaintFiledPayload().apply {
                type = claimType.complaintType
            }
        }
        RealtimeService.sendMessage(message)
    }

    /**
     * complaintType is what gets sent, so renaming a constant does not change the message. TGV
     * maps to OTHER_GL, not to a TGV type.
     */
    enum class ClaimType(val complaintType: CustomerComplaintType) {
        TER(CustomerComplaintType.TER),
        TGV(CustomerComplaintType.OTHER_GL),
        TRANSILIEN(CustomerComplaintType.TRANSILIEN)
    }
}
