package com.quavinia.fusion.feature.travels.cancellation.data.local

import com.quavinia.fusion.R
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason.VtcCancelReasonCustom
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason.VtcCancelReasonList
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason.VtcCancelReasonSimple
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReasonRepository
import org.openapitools.client.models.MaasVTCCancelReason

/**
 * Reasons are built in code from string resources, so each call returns a new tree with the same
 * content.
 */
class LocalVtcReasonRepository : VtcCancelReasonRepository {
    override fun getCancelReasons(): VtcCancelReasonList {
        // The root holds six entries: one nested driver list with five reasons, four simple
        // reasons and one custom reason. Choosing the nested list emits another ShowReasonList, so
        // the tree is two levels deep. The custom reason gets null as its last argument. While its
        // comment is empty, the view model sends it to the comment step before confirmation.
        return VtcCancelReasonList(
            R.string.maas_vtc_reasons_category_1_title,
            R.string.maas_vtc_reasons_category_1_title,
            listOf(
                VtcCancelReasonList(
                    R.string.maas_vtc_reasons_cancelation_driver,
                    R.string.maas_vtc_reasons_category_2_title, listOf(
                        VtcCancelReasonSimple(
                            R.string.maas_vtc_driver_didnt_show_up,
                            MaasVTCCancelReason.DRIVER_DIDNT_SHOW_UP
                        ),
                        VtcCancelReasonSimple(
                            R.string.maas_vtc_driver_is_late,
                            MaasVTCCancelReason.DRIVER_IS_LATE
                        ),
                        VtcCancelReasonSimple(
                            R.string.maas_vtc_asked_by_driver_to_cancel,
                            MaasVTCCancelReason.ASKED_BY_DRIVER_TO_CANCEL
                        ),
                        VtcCancelReasonSimple(
                            R.string.maas_vtc_could_not_contact_carrier,
                            MaasVTCCancelReason.COULD_NOT_CONTACT_CARRIE
                        ),
                        VtcCancelReasonSimple(
                            R.string.maas_vtc_can_not_find_vehicle,
                            MaasVTCCancelReason.CAN_NOT_FIND_VEHICLE
                        )
                    )
                ),
                VtcCancelReasonSimple(R.string.maas_vtc_eta_too_long, MaasVTCCancelReason.ETA_TOO_LONG),
                VtcCancelReasonSimple(R.string.maas_vtc_found_better_price, MaasVTCCancelReason.FOUND_BETTER_PRICE),
                VtcCancelReasonSimple(R.string.maas_vtc_not_needed_anymore, MaasVTCCancelReason.NOT_NEEDED_ANYMORE),
                VtcCancelReasonSimple(
                    R.string.maas_vtc_not_clear_meeting_instructions,
                    MaasVTCCancelReason.NOT_CLEAR_MEETING_INSTRUCTIONS
                ),
                VtcCancelReasonCustom(
                    R.string.maas_vtc_other_user_reason,
                    R.string.maas_vtc_reasons_category_1_title,
                    R.string.maas_vtc_other_user_reason_placeholder,
                    MaasVTCCancelReason.OTHER_USER_REASON,
                    null
                )
            )
        )
    }

}
