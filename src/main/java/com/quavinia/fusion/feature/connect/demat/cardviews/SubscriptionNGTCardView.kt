package com.quavinia.fusion.feature.connect.demat.cardviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.DematPassType
import com.quavinia.fusion.api.model.UserFidInformation
import com.quavinia.fusion.common.extension.getText
import com.quavinia.fusion.common.ui.component.CircleImageView
import com.quavinia.fusion.common.util.AccessibilityUtils
import com.quavinia.fusion.common.util.DematUtils
import com.quavinia.fusion.common.util.FidUtils
import com.quavinia.fusion.common.util.SpannableUtils
import com.quavinia.fusion.common.util.TimeUtils
import com.quavinia.fusion.feature.connect.demat.DematCardStatus
import com.quavinia.fusion.feature.connect.helper.UserPhotoHelper
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.model.DematCard
import com.quavinia.fusion.feature.fid.ui.nsd.AbstractNumericCardView
import com.quavinia.fusion.feature.fid.ui.nsd.CircularFlippingView

/**
 * Card view for an NGT subscription. Views are bound in initViewsReference and filled in
 * setDetailedData, with Liberté and other pass types styled differently.
 */
class SubscriptionNGTCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AbstractNumericCardView(context, attrs, defStyleAttr) {

    private lateinit var subscriptionNgtLayout: View
    private lateinit var subscriptionNameView: TextView
    private lateinit var subscriptionNumberView: TextView
    private lateinit var validityRangeView: TextView
    private lateinit var pnrView: TextView
    private lateinit var subscriptionNgtOverlayIcon: ImageView
    private lateinit var circularViewNgtOverlay: CircularFlippingView
    private lateinit var userFirstNameView: TextView
    private lateinit var userLastNameView: TextView

    private lateinit var expirationMessage: TextView
    private lateinit var subscriptionNgtTitle: ImageView

    private lateinit var expirationNgtOverlay: View

    private lateinit var photoView: CircleImageView

    override fun getLayoutId(): Int {
        return R.layout.view_card_subscription_ngt
    }

    /**
     * Builds the accessibility text. Number and PNR are spelled out so screen readers read them
     * digit by digit.
     */
    private fun buildContentDescription(connectUser: ConnectUser, dematCard: DematCard): CharSequence {
        var contentDescription = context.getString(
                R.string.Accessibility_ngt_card_abo,
                DematUtils.getCardName(context, dematCard.typeCodeEnum()),
                AccessibilityUtils.spellNumber(dematCard.number),
                connectUser.firstName,
                connectUser.lastName,
                dematCard.beginValidityDate.toString("dd/MM/yyyy"),
                dematCard.endValidityDate.toString("dd/MM/yyyy"),
                AccessibilityUtils.spellNumber(dematCard.pnr)
        )
        // The status sentence is prepended so it is read out before the card details; an active
        // card gets no prefix.
        when (dematCard.computeDematCardStatus()) {
            DematCardStatus.DEMAT_CARD_FUTURE -> contentDescription =
                    context.getString(R.string.ngt_card_future_accessibility_format, TimeUtils.formatDateAsContentDescription(context, dematCard.beginValidityDate)) + contentDescription
            DematCardStatus.DEMAT_CARD_EXPIRED -> contentDescription =
                    context.getString(R.string.ngt_card_expired_accessibility_format, TimeUtils.formatDateAsContentDescription(context, dematCard.endValidityDate)) + contentDescription
            else -> {
                // Do nothing
            }
        }
        return contentDescription
    }

    private fun updateExpirationState(dematCard: DematCard?) {
        // A null card or any status other than the three handled leaves the overlay and message
        // visibility as it was.
        when (dematCard?.computeDematCardStatus()) {
            DematCardStatus.DEMAT_CARD_EXPIRED -> {
                expirationNgtOverlay.visibility = View.VISIBLE
                expirationMessage.visibility = View.VISIBLE
                expirationMessage.text = context.getString(R.string.ngt_card_expired, dematCard.endValidityDate.toString(resources.getString(R.string.birth_date_format)))
            }
            DematCardStatus.DEMAT_CARD_FUTURE -> {
                expirationNgtOverlay.visibility = View.VISIBLE
                expirationMessage.visibility = View.VISIBLE
                // The future-state message colour depends on the pass type, matching the Liberté
                // and other backgrounds.
                if (dematCard.typeCodeEnum() == DematPassType.PASS_LIBERTE) {
                    expirationMessage.setTextColor(ContextCompat.getColor(context, R.color.ds_prune))
                } else {
                    expirationMessage.setTextColor(ContextCompat.getColor(context, R.color.ds_green_apple))
                }
                expirationMessage.text = context?.getString(R.string.demat_card_future_label,
                        dematCard.beginValidityDate.toString(resources.getString(R.string.birth_date_format)))
            }
            // Only an active card hides the overlay and message again, so a reused view does not
            // keep a stale expiry banner.
            DematCardStatus.DEMAT_CARD_ACTIVE -> {
                expirationNgtOverlay.visibility = View.GONE
                expirationMessage.visibility = View.GONE
            }
            else -> {
                // Do nothing
            }
        }
    }


    /**
     * Must run before setDetailedData, since every lateinit view used there is assigned here.
     */
    override fun initViewsReference() {
        subscriptionNgtLayout = findViewById(R.id.subscription_card_ngt_layout)
        subscriptionNameView = findViewById(R.id.subscription_card_ngt_name)
        subscriptionNumberView = findViewById(R.id.subscription_card_ngt_fid_number)
        validityRangeView = findViewById(R.id.subscription_card_ngt_validity)
        pnrView = findViewById(R.id.subscription_card_ngt_pnr)
        subscriptionNgtOverlayIcon = findViewById(R.id.subscription_ngt_overlay_icon)
        circularViewNgtOverlay = findViewById(R.id.circular_view_ngt_overlay)
        expirationMessage = findViewById(R.id.expiration_message_textview)
        subscriptionNgtTitle = findViewById(R.id.subscription_card_ngt_title)
        expirationNgtOverlay = findViewById(R.id.expiration_card_ngt_overlay)
        userFirstNameView = findViewById(R.id.subscription_owner_ngt_firstname)
        userLastNameView = findViewById(R.id.subscription_owner_ngt_lastname)
        photoView = findViewById(R.id.subscription_ngt_photo)

        mInvalidPhotoOverlay = findViewById(R.id.invalid_photo_ngt_overlay)
        mInvalidPhotoText = findViewById(R.id.invalid_photo_ngt_text)
        // mExpiredOverlay is bound to the same view as expirationNgtOverlay, so the base class and
        // updateExpirationState drive one shared overlay.
        mExpiredOverlay = findViewById(R.id.expiration_card_ngt_overlay)
    }

    /**
     * This card renders only from ConnectUser and DematCard; this overload leaves the views
     * untouched.
     */
    override fun setDetailedDataOld(fidInformations: UserFidInformation?, pass: com.quavinia.fusion.api.model.DematCard?) {
    }

    override fun setDetailedData(connectUser: ConnectUser, dematCard: DematCard) {
        userFirstNameView.text = connectUser.firstName
        userLastNameView.text = connectUser.lastName
        subscriptionNumberView.text = context.getString(R.string.subscription_number, FidUtils.prettyFidNumber(dematCard.number))
        validityRangeView.text = context?.getText(R.string.demat_validity,
                dematCard.beginValidityDate.toString("dd/MM/yyyy"),
                dematCard.endValidityDate.toString("dd/MM/yyyy"))

        // A missing PNR yields empty text rather than the bold label with no value.
        pnrView.text = dematCard.pnr?.let { pnr ->
            SpannableUtils.makeBoldSpannable(context, R.string.subscription_pnr, pnr)
        } ?: ""
        UserPhotoHelper.loadUserPhoto(connectUser.pictureUrl, photoView, connectUser.pictureUpdateDate, R.drawable.ic_fid_no_photo)
        circularViewNgtOverlay.changeBackgroundColor(R.drawable.circle_white_button)
        // toUpperCase() uses the device's default locale.
        subscriptionNameView.text = DematUtils.getNGTCardShortTitle(context, dematCard.typeCodeEnum()).uppercase()
        subscriptionNgtOverlayIcon.setImageResource(DematUtils.getCardIconResId(dematCard.typeCodeEnum()))
        // Only the Liberté variant sets the layout background; otherwise the layout keeps its
        // default background.
        if (dematCard.typeCodeEnum() == DematPassType.PASS_LIBERTE) {
            circularViewNgtOverlay.changeFlippingIcon(R.drawable.ic_fid_liberte_no_photo)
            subscriptionNgtLayout.setBackgroundResource(R.drawable.ic_carte_liberte_background)
            subscriptionNgtTitle.setImageResource(R.drawable.subscription_ngt_liberte)
            expirationNgtOverlay.setBackgroundResource(R.color.ngt_expiration_liberte_background)
        } else {
            circularViewNgtOverlay.changeFlippingIcon(R.drawable.ic_fid_avantage_no_photo)
            subscriptionNgtTitle.setImageResource(R.drawable.subscription_ngt_avantage)
            expirationNgtOverlay.setBackgroundResource(R.color.ngt_expiration_avantage_background)
        }
        // Uses the same card status as updateExpirationState, so the spoken and visible expiry
        // state agree.
        contentDescription = buildContentDescription(connectUser, dematCard)
        updateExpirationState(dematCard)
    }
}
