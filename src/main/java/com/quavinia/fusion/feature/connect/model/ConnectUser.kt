package com.quavinia.fusion.feature.connect.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.quavinia.fusion.api.model.DematStateTypes
import com.quavinia.fusion.api.model.LoyaltyCardStatus
import com.quavinia.fusion.api.model.UserFidInformation
import com.quavinia.fusion.common.util.FidUtils
import com.quavinia.fusion.feature.connect.model.ConnectUser.Columns.BIRTH_DATE
import com.quavinia.fusion.feature.connect.model.ConnectUser.Columns.CIVILITY
import com.quavinia.fusion.feature.connect.model.ConnectUser.Columns.DEMAT_STATE
import com.quavinia.fusion.feature.connect.model.ConnectUser.Columns.EMAIL
import com.quavinia.fusion.feature.connect.model.ConnectUser.Columns.FIRST_NAME
import com.quavinia.fusion.feature.connect.model.ConnectUser.Columns.ID
import com.quavinia.fusion.feature.connect.model.ConnectUser.Columns.LAST_NAME
import com.quavinia.fusion.feature.connect.model.ConnectUser.Columns.PHONE
import com.quavinia.fusion.feature.connect.model.ConnectUser.Columns.PHONE_STATUS
import com.quavinia.fusion.feature.connect.model.ConnectUser.Columns.PICTURE_UPDATE_DATE
import com.quavinia.fusion.feature.connect.model.ConnectUser.Columns.PICTURE_URL
import com.quavinia.fusion.feature.connect.model.ConnectUser.Columns.QRCODE
import com.quavinia.fusion.feature.connect.model.ConnectUser.Companion.TABLE_NAME
import org.joda.time.DateTime
import java.util.Date

/**
 * Room stores each field under the matching name in Columns, so changing a constant there renames
 * the stored column.
 */
@Entity(tableName = TABLE_NAME)
data class ConnectUser(
    @ColumnInfo(name = FIRST_NAME)
    var firstName: String?,
    @ColumnInfo(name = LAST_NAME)
    var lastName: String?,
    @ColumnInfo(name = EMAIL)
    var email: String?,
    @ColumnInfo(name = BIRTH_DATE)
    var birthDate: Date?,
    @ColumnInfo(name = PHONE)
    var phone: String?,
    @ColumnInfo(name = CIVILITY)
    var civility: String?,
    @ColumnInfo(name = PHONE_STATUS)
    var phoneStatus: Boolean = false,
    @ColumnInfo(name = PICTURE_URL)
    var pictureUrl: String?,
    @ColumnInfo(name = PICTURE_UPDATE_DATE)
    var pictureUpdateDate: DateTime?,
    @ColumnInfo(name = QRCODE)
    var qrCode: String?,
    @ColumnInfo(name = DEMAT_STATE)
    var dematState: String?,
    @Embedded
    var connectUserFidData: ConnectUserFidData? = null
) {
    /**
     * Declared outside the constructor, so id takes no part in the data class equals, hashCode or
     * copy, and it starts at 0.
     */
    @ColumnInfo(name = ID)
    @PrimaryKey
    var id: Long = 0

    /**
     * This list is never stored, so a user read back from the table always has it null.
     */
    @Ignore
    var dematCardList: List<DematCard>? = null

    /**
     * constructor to use only when migrating data from old fid*/
    constructor(oldFidInfo: UserFidInformation) : this(
        firstName = oldFidInfo.firstName,
        lastName = oldFidInfo.lastName,
        email = null,
        birthDate = oldFidInfo.birthDate?.toDate(),
        phone = oldFidInfo.phoneNumber,
        civility = null,
        phoneStatus = false,
        pictureUrl = null,
        pictureUpdateDate = null,
        qrCode = oldFidInfo.qrCodeData ?: "",
        dematState = null,
        connectUserFidData = null
    ) {
        // Missing old-account values become empty strings rather than null, and statusCard is
        // always empty. The trailing true goes to the fifth ConnectUserFidData parameter by
        // position.
        connectUserFidData = ConnectUserFidData(
            cardNumber = oldFidInfo.fidNumber ?: "",
            statusCode = FidUtils.getConnectFidCardNameFromOldFidAccount(oldFidInfo.cardType)?.name
                ?: "",
            statusLabel = oldFidInfo.rawCardType ?: "",
            statusCard = "",
            true
        )

    }

    /**
     * Null parts become empty, so a missing first name gives a leading space, and both missing
     * give a single space.
     */
    val fullName: String
        get() = "${firstName ?: ""} ${lastName ?: ""}"

    object Columns {
        const val ID = "_id"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val EMAIL = "email"
        const val BIRTH_DATE = "birthDate"
        const val PHONE = "phone"
        const val CIVILITY = "civility"
        const val PHONE_STATUS = "phoneStatus"
        const val PICTURE_URL = "pictureUrl"
        const val PICTURE_UPDATE_DATE = "pictureUpdateDate"
        const val QRCODE = "qrcode"
        const val DEMAT_STATE = "dematState"
    }

    companion object {
        const val TABLE_NAME = "ConnectUser"
    }
}

fun ConnectUser?.dematStateTypeEnum(): DematStateTypes {
    return if (this != null) {
        // A dematState matching no enum name falls back to NOT_AVAILABLE, same as a null user.
        DematStateTypes.values().find { it.name == this.dematState } ?: return DematStateTypes.NOT_AVAILABLE
    } else {
        DematStateTypes.NOT_AVAILABLE
    }
}

fun ConnectUser?.hasLoyaltyCards(): Boolean = !(this?.dematCardList.isNullOrEmpty())

/**
 * Any non-empty statusCard counts, even one that statusCardEnum() cannot map.
 */
fun ConnectUser?.isOscarActivated(): Boolean = !(this?.connectUserFidData?.statusCard.isNullOrEmpty())

fun ConnectUser?.isOscarCardTypeUnknown(): Boolean = this?.connectUserFidData?.isOscarCardTypeUnknown() == true

fun ConnectUser?.statusCard(): LoyaltyCardStatus = this?.connectUserFidData?.statusCardEnum() ?: LoyaltyCardStatus.NOT_AVAILABLE
