package com.quavinia.fusion.common.util

import android.content.Context

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.CardType
import com.quavinia.fusion.api.model.DematInfo
import com.quavinia.fusion.api.model.EnrollmentStatus
import com.quavinia.fusion.api.model.FidInformation
import com.quavinia.fusion.api.model.FidStatus
import com.quavinia.fusion.api.model.LoyaltyCardStatusCode
import com.quavinia.fusion.api.model.Permission
import com.quavinia.fusion.api.model.PhotoStatus
import com.quavinia.fusion.api.model.UserFidInformation
import com.quavinia.fusion.feature.connect.model.ConnectUserFidData

import timber.log.Timber

object FidUtils {

    /**
     * Any of the three subscribe permissions counts, so resubscribing with or without an update
     * also qualifies.
     */
    private fun hasSubscribePermission(permissions: List<Permission>): Boolean {
        return permissions.contains(Permission.SUBSCRIBE) ||
                permissions.contains(Permission.RESUBSCRIBE_WITH_UPDATE) ||
                permissions.contains(Permission.RESUBSCRIBE_WITHOUT_UPDATE)
    }

    @JvmStatic
    fun getFidCardName(context: Context, userFidInformation: UserFidInformation?) =
            when (userFidInformation?.cardType) {
                CardType.V ->
                    context.getString(R.string.Loyalty_Card_Voyageur_Program)
                CardType.GVT ->
                    context.getString(R.string.Loyalty_Card_Grand_Voyageur_Transitoire_Program)
                CardType.GV ->
                    context.getString(R.string.Loyalty_Card_Grand_Voyageur_Program)
                CardType.GVP ->
                    context.getString(R.string.Loyalty_Card_Grand_Voyageur_Plus_Program)
                CardType.GVC ->
                    context.getString(R.string.Loyalty_Card_Grand_Voyageur_Le_Club_Program)
                CardType.TC ->
                    context.getString(R.string.Loyalty_Card_T_Grand_Voyageur_Le_Club_Program)
                CardType.PV ->
                    context.getString(R.string.Loyalty_Card_Pre_Voyageur_Program)
                // Covers both a null userFidInformation and a null cardType, so either case falls
                // back to the Voyageur program name.
                null -> {
                    context.getString(R.string.Loyalty_Card_Voyageur_Program)
                }
            }?: context.getString(R.string.Loyalty_Card_Voyageur_Program)

    /**
     * Returns an empty string, not "null null", when there is no fid information.
     */
    @JvmStatic
    fun getFidUserCompleteName(userFidInformation: UserFidInformation?) =
            if (userFidInformation != null) "${userFidInformation.firstName} ${userFidInformation.lastName}" else ""

    @JvmStatic
    fun isUserEligibleToNumericCard(
            enrollmentStatus: EnrollmentStatus,
            permissions: List<Permission>
    ): Boolean {
        Timber.d("EnrollmentStatus : $enrollmentStatus, permissions : ${permissionsListToString(permissions)}")
        // Both conditions are needed: a subscribe permission, and a status of non-enrolled,
        // revoked or terminated.
        return hasSubscribePermission(permissions) &&
                (enrollmentStatus == EnrollmentStatus.NON_ENROLLED
                        || enrollmentStatus == EnrollmentStatus.REVOKED
                        || enrollmentStatus == EnrollmentStatus.TERMINATED)
    }

    /**
     * Inverse of permissionsStringToList. For example, [SUBSCRIBE, RESUBSCRIBE_WITH_UPDATE]
     * becomes "SUBSCRIBE;RESUBSCRIBE_WITH_UPDATE".
     */
    @JvmStatic
    fun permissionsListToString(permissions: List<Permission>) =
            permissions.joinToString(";") {
                it.name
            }

    /**
     * A null or empty string gives an empty list. An unknown name makes Permission.valueOf throw
     * IllegalArgumentException.
     */
    @JvmStatic
    fun permissionsStringToList(permissionString: String?): List<Permission> = if (permissionString.isNullOrEmpty()) {
        ArrayList()
    } else {
        permissionString.split(";").map { Permission.valueOf(it) }
    }

    /**
     * Inserts a space after the first eight characters, so "123456789012" becomes "12345678 9012".
     * Strings shorter than 9 are returned unchanged, which avoids a trailing space on exactly 8.
     */
    @JvmStatic
    fun prettyFidNumber(fidNumber: String): String {
        return if (fidNumber.length >= 9)
            "${fidNumber.substring(0, 8)} ${fidNumber.substring(8)}"
        else fidNumber
    }

    /**
     * A missing photo gives false. The photo must be invalidated and the user must hold the
     * permission to update it.
     */
    @JvmStatic
    fun shouldUserRevalidatePhoto(dematInfo: DematInfo, permissions: Collection<Permission>):
            Boolean {
        return dematInfo.photo?.status == PhotoStatus.INVALIDATED &&
                permissions.contains(Permission.UPDATE_INVALIDATED_PHOTO)
    }

    /**
     * Maps the older CardType onto LoyaltyCardStatusCode. A null card type stays null, and any
     * unlisted type, such as PV, becomes VO.
     */
    fun getConnectFidCardNameFromOldFidAccount(cardType: CardType?): LoyaltyCardStatusCode? =
            when (cardType) {
                CardType.V -> LoyaltyCardStatusCode.VO
                CardType.GVT -> LoyaltyCardStatusCode.T
                CardType.GV -> LoyaltyCardStatusCode.VG
                CardType.GVP -> LoyaltyCardStatusCode.VP
                CardType.GVC -> LoyaltyCardStatusCode.VL
                CardType.TC -> LoyaltyCardStatusCode.VT
                null -> null
                else -> LoyaltyCardStatusCode.VO
            }

    /**
     * Only VL and VT have their own drawables; every other code, including null, uses the gv card.
     */
    fun getOscarCardDrawable(fidData: ConnectUserFidData?): Int =
            when (fidData?.statusCodeEnum()) {
                LoyaltyCardStatusCode.VL -> R.drawable.ic_card_oscar_gvlc
                LoyaltyCardStatusCode.VT -> R.drawable.ic_card_fid_vt
                else -> R.drawable.ic_card_oscar_gv
            }

    /**
     * VO, T, VP and null yield null here, so the elvis turns them into the grand voyageur name.
     */
    fun getOscarCardName(context: Context, fidData: ConnectUserFidData?): String =
            when (fidData?.statusCodeEnum()) {
                LoyaltyCardStatusCode.VO -> null
                LoyaltyCardStatusCode.T -> null
                LoyaltyCardStatusCode.VG -> context.getString(R.string.oscar_card_grand_voyageur)
                LoyaltyCardStatusCode.VP -> null
                LoyaltyCardStatusCode.VL -> context.getString(R.string.oscar_card_grand_voyageur_club)
                LoyaltyCardStatusCode.VT -> context.getString(R.string.Fid_Card_T_Grand_Voyageur_Le_Club_Program)
                null -> null
            } ?: context.getString(R.string.oscar_card_grand_voyageur)

    val URL_ORCAR = "https://loyalty.example/"

    /**
     * This overload is keyed on FidStatus. A null status, or null information, gives the Voyageur
     * program name.
     */
    fun getFidCardName(context: Context, userFidInformation: FidInformation?): String {
        return when (userFidInformation?.status) {
            FidStatus.VO ->
                context.getString(R.string.Loyalty_Card_Voyageur_Program)
            FidStatus.VL ->
                context.getString(R.string.Loyalty_Card_Grand_Voyageur_Le_Club_Program)
            FidStatus.VG ->
                context.getString(R.string.Loyalty_Card_Grand_Voyageur_Program)
            FidStatus.VP ->
                context.getString(R.string.Loyalty_Card_Grand_Voyageur_Plus_Program)
            FidStatus.VT ->
                context.getString(R.string.Loyalty_Card_T_Grand_Voyageur_Le_Club_Program)
            null -> {
                context.getString(R.string.Loyalty_Card_Voyageur_Program)
            }
        } ?: context.getString(R.string.Loyalty_Card_Voyageur_Program)
    }

    /**
     * This overload uses the Fid_Card_ strings, except for a null status, which uses the
     * Loyalty_Card_ Voyageur string.
     */
    fun getFidCardName(context: Context, fidData: ConnectUserFidData?): String {
        return when (fidData?.statusCodeEnum()) {
            LoyaltyCardStatusCode.VO ->
                context.getString(R.string.Fid_Card_Voyageur_Program)
            LoyaltyCardStatusCode.T ->
                context.getString(R.string.Fid_Card_Grand_Voyageur_Transitoire_Program)
            LoyaltyCardStatusCode.VG ->
                context.getString(R.string.Fid_Card_Grand_Voyageur_Program)
            LoyaltyCardStatusCode.VP ->
                context.getString(R.string.Fid_Card_Grand_Voyageur_Plus_Program)
            LoyaltyCardStatusCode.VL ->
                context.getString(R.string.Fid_Card_Grand_Voyageur_Le_Club_Program)
            LoyaltyCardStatusCode.VT ->
                context.getString(R.string.Fid_Card_T_Grand_Voyageur_Le_Club_Program)
            null -> {
                context.getString(R.string.Loyalty_Card_Voyageur_Program)
            }
        } ?: context.getString(R.string.Loyalty_Card_Voyageur_Program)
    }
}
