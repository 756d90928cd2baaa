/*
 * The icon and the error flag are set independently: both service-not-available statuses use the
 * error icon, yet their error flag is false. AN_ERROR_HAS_OCCURRED and TRAIN_NOT_AVAILABLE are the
 * only statuses with the flag set. secondaryButton is null for every status except
 * SERVICE_NOT_AVAILABLE_ELIGIBLE_G30.
 */
package com.quavinia.fusion.feature.tac.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavinia.fusion.R

/**
 * Outcome shown by the TAC result screen: its icon, texts and buttons, and whether it is an error
 * (an error keeps the stored TAC token so the flow can be taken up again).
 */
enum class TacMessageStatus(
    @DrawableRes val iconRes: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val primaryButton: Int?,
    @StringRes val secondaryButton: Int?,
    val error: Boolean
) {
    /**
     * Error icon but error false, so it is not treated as an error that keeps the token.
     */
    SERVICE_NOT_AVAILABLE(
        R.drawable.ic_tac_status_error,
        R.string.tac_status_service_not_available_title,
        R.string.tac_status_service_not_available_description,
        R.string.tac_status_button_close,
        null,
        false
    ),
    /**
     * The only status with two buttons: the G30 button first and close second.
     */
    SERVICE_NOT_AVAILABLE_ELIGIBLE_G30(
        R.drawable.ic_tac_status_error,
        R.string.tac_status_service_not_available_title,
        R.string.tac_status_service_not_available_g30_description,
        R.string.tac_status_button_g30,
        R.string.tac_status_button_close,
        false
    ),
    /**
     * The only status whose primary button leads to proposals instead of closing.
     */
    AN_ERROR_HAS_OCCURRED(
        R.drawable.ic_tac_status_error,
        R.string.tac_status_error_title,
        R.string.tac_status_error_description,
        R.string.tac_status_button_see_proposals,
        null,
        true
    ),
    /**
     * Shares the error flag with AN_ERROR_HAS_OCCURRED but offers only a close button.
     */
    TRAIN_NOT_AVAILABLE(
        R.drawable.ic_tac_status_error,
        R.string.tac_status_train_not_available_title,
        R.string.tac_status_train_not_available_description,
        R.string.tac_status_button_close,
        null,
        true
    ),
    /**
     * Success icon; like RESERVATION_VALIDATED it is not an error.
     */
    NEW_TRAVEL_ALREADY_VALIDATED(
        R.drawable.ic_tac_status_success,
        R.string.tac_status_already_validated_title,
        R.string.tac_status_already_validated_description,
        R.string.tac_status_button_close,
        null,
        false
    ),
    RESERVATION_VALIDATED(
        R.drawable.ic_tac_status_success,
        R.string.tac_status_validated_title,
        R.string.tac_status_validated_description,
        R.string.tac_status_button_close,
        null,
        false
    )
}
