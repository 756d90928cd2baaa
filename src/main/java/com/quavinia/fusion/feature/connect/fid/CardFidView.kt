package com.quavinia.fusion.feature.connect.fid

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.LoyaltyCardStatusCode
import com.quavinia.fusion.common.util.AccessibilityUtils
import com.quavinia.fusion.common.util.FidUtils
import com.quavinia.fusion.common.util.SpannableUtils
import com.quavinia.fusion.feature.connect.model.ConnectUserFidData
import com.quavinia.fusion.feature.fid.sharedpreference.ConnectFidPrefs

class CardFidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    /**
     * Read once, on first use. applyTheme reads the preference again on every call, so the
     * all-caps choice and the theme can disagree if the setting changes while this view is alive.
     */
    private val oscarActivated by lazy { ConnectFidPrefs(context).isOscarActivated() }

    /**
     * Must stay above the findViewById properties below. Kotlin runs initializers in declaration
     * order, so the lookups need the layout already inflated.
     */
    init {
        inflate(context, R.layout.view_card_fid, this)
    }

    private val background: View = findViewById(R.id.card_fid_background)
    private val userNameView: TextView = findViewById(R.id.card_fid_user_name)
    private val cardNumberView: TextView = findViewById(R.id.card_fid_number)

    private fun buildAccessibilityText(
        firstName: String,
        lastName: String,
        connectUserFidData: ConnectUserFidData
    ) = context.getString(
        R.string.Accessibility_Card_Fid_Without_Birthday,
        FidUtils.getFidCardName(context, connectUserFidData),
        AccessibilityUtils.spellNumber(connectUserFidData.cardNumber),
        lastName,
        firstName
    )

    /**
     * The number is split after the eighth character and the remainder is bolded. For example,
     * "12345678901234567" gives firstDigits "12345678" and bold lastDigits "901234567". Any other
     * length uses the fallback format with the raw number.
     */
    private fun buildCardNumberText(fidNumber: String): Spanned {
        if (isValidFidNumber(fidNumber)) {
            val lastDigits = fidNumber.substring(8)
            val firstDigits = fidNumber.substring(0, 8)
            val text = context.getString(R.string.Common_Card_Fid_Number, firstDigits, lastDigits)
            return SpannableUtils.makeBoldSpannable(text, lastDigits)
        } else {
            return SpannableString(
                context.getString(
                    R.string.Common_Card_Fid_Number_Fallback,
                    fidNumber
                )
            )
        }
    }

    /**
     * Only the length is checked: exactly 17 characters, of any kind.
     */
    private fun isValidFidNumber(fidNumber: String): Boolean {
        return !TextUtils.isEmpty(fidNumber) && fidNumber.length == 17
    }

    private fun applyTheme(connectUserFidData: ConnectUserFidData) {
        // Unknown or null status codes fall back to GrandVoyageur under Oscar and to Default
        // otherwise.
        val theme =
            if (ConnectFidPrefs(context).isOscarActivated()) Theme.Oscar(
                OscarCardTheme.get(
                    connectUserFidData.statusCodeEnum()
                )
            ) else Theme.CardFid(CardTheme.get(connectUserFidData.statusCodeEnum()))

        background.setBackgroundResource(theme.background)
        userNameView.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                theme.userNameColor,
                null
            )
        )
        // Bold is only ever switched on here. A later setup with a non-bold theme keeps an earlier
        // bold typeface.
        if (theme.nameInBold) {
            userNameView.typeface = Typeface.DEFAULT_BOLD
        }
        cardNumberView.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                theme.cardNumberColor,
                null
            )
        )
    }

    fun setup(
        firstName: String,
        lastName: String,
        connectUserFidData: ConnectUserFidData,
    ) {
        userNameView.text = "$firstName $lastName"
        // Uses the value cached at first access, not the fresh read done in applyTheme.
        userNameView.isAllCaps = oscarActivated
        // A blank number hides the line rather than showing the fallback format. Nothing here sets
        // it visible again.
        if (connectUserFidData.cardNumber.isBlank()) {
            cardNumberView.visibility = View.GONE
        } else {
            cardNumberView.text = buildCardNumberText(connectUserFidData.cardNumber)
        }
        applyTheme(connectUserFidData)
        contentDescription = buildAccessibilityText(firstName, lastName, connectUserFidData)
    }


    /**
     * Wraps either enum so applyTheme reads the same five fields whichever card family is active.
     */
    sealed class Theme(
        val code: LoyaltyCardStatusCode?, @DrawableRes val background: Int, @ColorRes val userNameColor: Int,
        @ColorRes val cardNumberColor: Int, val nameInBold: Boolean,
    ) {
        data class Oscar(val oscar: OscarCardTheme) :
            Theme(oscar.code, oscar.background, oscar.userNameColor, oscar.cardNumberColor, oscar.nameInBold)

        data class CardFid(val card: CardTheme) :
            Theme(card.code, card.background, card.userNameColor, card.cardNumberColor, card.nameInBold)
    }

    enum class CardTheme(
        val code: LoyaltyCardStatusCode?, @DrawableRes val background: Int, @ColorRes val userNameColor: Int,
        @ColorRes val cardNumberColor: Int, val nameInBold: Boolean,
    ) {

        /**
         * Same resources as Voyageur. Picked when the status is null or matches no other entry.
         */
        Default(
            code = null,
            background = R.drawable.ic_card_fid_vo,
            userNameColor = R.color.card_fid_vo_name,
            cardNumberColor = R.color.card_fid_vo_number,
            nameInBold = false,
        ),
        Voyageur(
            LoyaltyCardStatusCode.VO,
            R.drawable.ic_card_fid_vo,
            R.color.card_fid_vo_name,
            R.color.card_fid_vo_number,
            false
        ),
        Transitoire(
            LoyaltyCardStatusCode.T,
            R.drawable.ic_card_fid_vg, R.color.card_fid_vg_name,
            R.color.card_fid_vg_number,
            true
        ),
        VoyageurPlus(
            LoyaltyCardStatusCode.VP,
            R.drawable.ic_card_fid_vp, R.color.card_fid_vp_name,
            R.color.card_fid_vp_number,
            false
        ),
        GrandVoyageur(
            LoyaltyCardStatusCode.VG, R.drawable.ic_card_fid_vg,
            R.color.card_fid_vg_name,
            R.color.card_fid_vg_number,
            true
        ),
        TVoyageur(
            LoyaltyCardStatusCode.VT, R.drawable.ic_card_fid_vt, R.color.card_fid_vt_name,
            R.color.card_fid_vt_number,
            false
        ),
        VoyageurLeClub(
            LoyaltyCardStatusCode.VL,
            R.drawable.ic_card_fid_vl, R.color.card_fid_vl_name,
            R.color.card_fid_vl_number,
            true
        );

        companion object {
            /**
             * The first entry with an equal code wins, so codes should stay unique across entries.
             */
            fun get(statusCode: LoyaltyCardStatusCode?): CardTheme =
                statusCode?.let { status -> values().firstOrNull { it.code == status } } ?: Default
        }
    }

    enum class OscarCardTheme(
        val code: LoyaltyCardStatusCode?, @DrawableRes val background: Int, @ColorRes val userNameColor: Int,
        @ColorRes val cardNumberColor: Int, val nameInBold: Boolean,
    ) {
        GrandVoyageur(
            code = LoyaltyCardStatusCode.VG,
            background = R.drawable.ic_card_oscar_gv,
            userNameColor = R.color.oscar_card_gv,
            cardNumberColor = R.color.oscar_card_gv,
            nameInBold = false,
        ),
        GrandVoyageurLeClub(
            LoyaltyCardStatusCode.VL,
            R.drawable.ic_card_oscar_gvlc,
            R.color.oscar_card_gvl,
            R.color.oscar_card_gvl,
            false
        ),
        /**
         * Reuses the non-Oscar TVoyageur resources.
         */
        TVoyageur(LoyaltyCardStatusCode.VT, R.drawable.ic_card_fid_vt, R.color.card_fid_vt_name, R.color.card_fid_vt_number, false),
        ;

        companion object {
            /**
             * Every status without an Oscar entry (VO, VP, T) shows the GrandVoyageur card.
             */
            fun get(statusCode: LoyaltyCardStatusCode?): OscarCardTheme =
                statusCode?.let { status -> OscarCardTheme.values().firstOrNull { it.code == status } } ?: GrandVoyageur
        }
    }
}
