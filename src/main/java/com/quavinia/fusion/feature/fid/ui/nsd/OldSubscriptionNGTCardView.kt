package com.quavinia.fusion.feature.fid.ui.nsd

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.DematCard
import com.quavinia.fusion.api.model.DematCardType
import com.quavinia.fusion.api.model.ExpirationStatus
import com.quavinia.fusion.api.model.UserFidInformation
import com.quavinia.fusion.common.extension.getText
import com.quavinia.fusion.common.util.AccessibilityUtils
import com.quavinia.fusion.common.util.OldDematUtils
import com.quavinia.fusion.common.util.SpannableUtils
import com.quavinia.fusion.common.util.TimeUtils
import com.quavinia.fusion.feature.connect.model.ConnectUser

@Deprecated("Used in old Demat Cards Screen")
class OldSubscriptionNGTCardView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbstractNumericCardView(context, attrs, defStyleAttr) {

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

    override fun getLayoutId(): Int {
        return R.layout.view_card_subscription_ngt
    }

    // The ids must exist in view_card_subscription_ngt, because every field here is read later
    // without a null check.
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

        mPhotoView = findViewById(R.id.subscription_ngt_photo)
        mInvalidPhotoOverlay = findViewById(R.id.invalid_photo_ngt_overlay)
        mInvalidPhotoText = findViewById(R.id.invalid_photo_ngt_text)
        // This uses the same id as expirationNgtOverlay, so both fields refer to one view and a
        // change through either shows on both.
        mExpiredOverlay = findViewById(R.id.expiration_card_ngt_overlay)
    }

    override fun setDetailedDataOld(fidInformations: UserFidInformation?, dematCard: DematCard?) {
        userFirstNameView.text = fidInformations?.firstName
        userLastNameView.text = fidInformations?.lastName

        subscriptionNumberView.text = context.getString(R.string.subscription_number, dematCard?.number)
        // Both dates use the birth_date_format pattern. Each becomes null when the card or that
        // date is missing.
        val beginValidityDate = dematCard?.beginValidityDate?.toString(resources.getString(R.string.birth_date_format))
        val endValidityDate = dematCard?.endValidityDate?.toString(resources.getString(R.string.birth_date_format))
        validityRangeView.text = getText(R.string.demat_validity, beginValidityDate, endValidityDate)
        pnrView.text = SpannableUtils.makeBoldSpannable(context, R.string.subscription_pnr, dematCard?.pnr)
        val title = OldDematUtils.getCardShortTitle(context, dematCard)
        // toUpperCase() uses the default locale, so the casing of the title follows the device
        // language.
        subscriptionNameView.text = title.uppercase()
        subscriptionNgtOverlayIcon.setImageResource(OldDematUtils.getCardIconResId(dematCard))
        circularViewNgtOverlay.changeBackgroundColor(R.drawable.circle_white_button)

        // Only LB replaces the layout background. Every other type keeps the background declared
        // in the layout, and changes only the icon, title and overlay colour.
        if (dematCard?.type === DematCardType.LB) {
            circularViewNgtOverlay.changeFlippingIcon(R.drawable.ic_fid_liberte_no_photo)
            subscriptionNgtLayout.setBackgroundResource(R.drawable.ic_carte_liberte_background)
            subscriptionNgtTitle.setImageResource(R.drawable.subscription_ngt_liberte)
            expirationNgtOverlay.setBackgroundResource(R.color.ngt_expiration_liberte_background)
        } else {
            circularViewNgtOverlay.changeFlippingIcon(R.drawable.ic_fid_avantage_no_photo)
            subscriptionNgtTitle.setImageResource(R.drawable.subscription_ngt_avantage)
            expirationNgtOverlay.setBackgroundResource(R.color.ngt_expiration_avantage_background)
        }

        contentDescription = buildContentDescription(fidInformations, dematCard)
        showExpirationMessage(dematCard)
    }

    private fun buildContentDescription(fidInformations: UserFidInformation?, dematCard: DematCard?): CharSequence {
        // Any null argument is formatted as the text "null" inside the spoken description.
        var description = context.getString(R.string.Accessibility_ngt_card_abo, OldDematUtils.getCardName(context, dematCard),
                AccessibilityUtils.spellNumber(dematCard?.number),
                fidInformations?.firstName,
                fidInformations?.lastName,
                TimeUtils.formatDateAsContentDescription(context, dematCard?.beginValidityDate),
                TimeUtils.formatDateAsContentDescription(context, dematCard?.endValidityDate),
                dematCard?.pnr)

        // The warning text is placed before the general description, so screen readers announce it
        // first. Because the comparison needs a non-null dematCard, it is smart-cast to non-null
        // inside this block.
        if (dematCard?.expirationStatus == ExpirationStatus.EXPIRATION_WARNING) {
            description = context.getString(R.string.ngt_card_expired_accessibility_format,
                    TimeUtils.formatDateAsContentDescription(context, dematCard.endValidityDate)) + description
        }

        return description
    }

    private fun showExpirationMessage(dematCard: DematCard?) {
        // The overlay and message appear for any known status except EXPIRATION_WARNING. A warning
        // is announced only through the content description. Any other card hides them again.
        if (dematCard?.expirationStatus != null && dematCard.expirationStatus != ExpirationStatus.EXPIRATION_WARNING) {
            expirationNgtOverlay.visibility = View.VISIBLE

            expirationMessage.visibility = View.VISIBLE
            val endValidityDate = dematCard.endValidityDate
            expirationMessage.text = context.getString(R.string.ngt_card_expired, endValidityDate?.toString(resources.getString(R.string.birth_date_format)))
        } else {
            expirationNgtOverlay.visibility = View.GONE
            expirationMessage.visibility = View.GONE
        }
    }

    // Falls back to empty text when context is null, so the validity line is never given a null
    // Spanned.
    fun FrameLayout.getText(@StringRes resId: Int, vararg formatArgs: Any?): Spanned =
            context?.getText(resId, *(formatArgs as Array<out Any>)) ?: SpannableStringBuilder("")

    // Empty on purpose: this view is filled only through setDetailedDataOld.
    override fun setDetailedData(connectUser: ConnectUser, dematCard: com.quavinia.fusion.feature.connect.model.DematCard) {
    }

}
