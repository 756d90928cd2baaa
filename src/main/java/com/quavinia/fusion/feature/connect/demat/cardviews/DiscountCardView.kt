package com.quavinia.fusion.feature.connect.demat.cardviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.DematPassType
import com.quavinia.fusion.api.model.UserFidInformation
import com.quavinia.fusion.common.ui.component.CircleImageView
import com.quavinia.fusion.common.util.AccessibilityUtils
import com.quavinia.fusion.common.util.DematUtils
import com.quavinia.fusion.common.util.FidUtils
import com.quavinia.fusion.feature.connect.helper.UserPhotoHelper
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.model.DematCard
import com.quavinia.fusion.feature.fid.ui.nsd.AbstractNumericCardView
import com.quavinia.fusion.feature.fid.ui.nsd.DematCardTitleView
import java.util.Locale

/**
 * Discount card face filled from the connected user and a DematCard. Senior, weekend and youth
 * cards get their own colours.
 */
class DiscountCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbstractNumericCardView(context, attrs, defStyleAttr) {

    private lateinit var titleView: DematCardTitleView

    private lateinit var userLastNameView: TextView
    private lateinit var userFirstNameView: TextView
    private lateinit var numberView: TextView
    private lateinit var validityView: TextView

    private lateinit var cardView: View
    private lateinit var photoView: CircleImageView

    override fun getLayoutId(): Int {
        return R.layout.view_card_discount
    }

    /**
     * Besides its own views, this assigns the inherited photo-invalid overlay, photo-invalid text,
     * expiration overlay and expired-message fields, so the layout must contain those ids.
     */
    override fun initViewsReference() {
        titleView = findViewById(R.id.discount_card_title)
        photoView = findViewById(R.id.photo)
        userFirstNameView = findViewById(R.id.discount_card_firstname)
        userLastNameView = findViewById(R.id.discount_card_lastname)
        numberView = findViewById(R.id.discount_card_number)
        validityView = findViewById(R.id.discount_card_validity)
        mInvalidPhotoOverlay = findViewById(R.id.invalid_photo_overlay)
        mInvalidPhotoText = findViewById(R.id.invalid_photo_text)
        mExpiredOverlay = findViewById(R.id.expiration_overlay)
        cardView = findViewById(R.id.discount_card)
        mExpiredView = findViewById(R.id.discount_card_expired_message)
    }

    override fun setDetailedData(connectUser: ConnectUser, dematCard: DematCard) {
        val cardTitle = DematUtils.getCardTitle(context, dematCard.typeCodeEnum())
        // Upper-casing follows the device's default locale, so the result can vary by language.
        titleView.text = cardTitle.uppercase(Locale.getDefault())
        numberView.text = resources.getString(R.string.subscription_number, FidUtils.prettyFidNumber(dematCard.number))
        userFirstNameView.text = connectUser.firstName
        userLastNameView.text = connectUser.lastName
        // The end date is shown as two-digit day, two-digit month and four-digit year, separated
        // by slashes.
        validityView.text = resources.getString(R.string.demat_card_validity, dematCard.endValidityDate.toString("dd/MM/yyyy"))

        // R.drawable.ic_fid_no_photo is passed along with the URL and update date for when the
        // user has no usable picture.
        UserPhotoHelper.loadUserPhoto(connectUser.pictureUrl, photoView, connectUser.pictureUpdateDate, R.drawable.ic_fid_no_photo)

        // Any other card type keeps the title colour, card background
        // and field backgrounds the views already had.
        when (dematCard.typeCodeEnum()) {
            DematPassType.SENI -> {
                titleView.setColorResource(R.color.nsd_senior_title_background)
                cardView.setBackgroundResource(R.drawable.discount_card_background_senior)

                val backgroundColor = ContextCompat.getColor(context, R.color.nsd_senior_data_background)
                userFirstNameView.setBackgroundColor(backgroundColor)
                userLastNameView.setBackgroundColor(backgroundColor)
                numberView.setBackgroundColor(backgroundColor)
            }

            DematPassType.ESCA -> {
                titleView.setColorResource(R.color.nsd_weekend_title_background)
                cardView.setBackgroundResource(R.drawable.discount_card_background_weekend)

                val backgroundColor = ContextCompat.getColor(context, R.color.nsd_weekend_data_background)
                userFirstNameView.setBackgroundColor(backgroundColor)
                userLastNameView.setBackgroundColor(backgroundColor)
                numberView.setBackgroundColor(backgroundColor)
            }

            DematPassType.CARD_1225 -> {
                titleView.setColorResource(R.color.nsd_young_background)
                cardView.setBackgroundResource(R.drawable.discount_card_background_young)

                val backgroundColor = ContextCompat.getColor(context, R.color.nsd_young_data_background)
                userFirstNameView.setBackgroundColor(backgroundColor)
                userLastNameView.setBackgroundColor(backgroundColor)
                numberView.setBackgroundColor(backgroundColor)
            }

            else -> Unit
        }

        // Replaces the view's spoken description, so accessibility services read the card as one
        // item.
        contentDescription = buildContentDescription(connectUser, dematCard)
    }

    private fun buildContentDescription(user: ConnectUser, dematCard: DematCard): CharSequence {
        // The spoken number comes from the user's fid data, not from the dematCard.number shown on
        // screen. With no fid data, an empty string is spelled. Both dates are spoken in the same
        // day/month/year format.
        return context.getString(R.string.Accessibility_Card_Discount,
                DematUtils.getCardName(context, dematCard.typeCodeEnum()),
                AccessibilityUtils.spellNumber((user.connectUserFidData?.cardNumber ?: "")),
                user.firstName,
                user.lastName,
                dematCard.beginValidityDate.toString("dd/MM/yyyy"),
                dematCard.endValidityDate.toString("dd/MM/yyyy"))
    }

    override fun setDetailedDataOld(fidInformations: UserFidInformation, dematCard: com.quavinia.fusion.api.model.DematCard) {
    }
}
