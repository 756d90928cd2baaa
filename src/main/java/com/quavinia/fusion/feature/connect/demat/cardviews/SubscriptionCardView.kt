package com.quavinia.fusion.feature.connect.demat.cardviews

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TableLayout
import android.widget.TextView
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.UserFidInformation
import com.quavinia.fusion.common.ui.component.CircleImageView
import com.quavinia.fusion.common.util.AccessibilityUtils
import com.quavinia.fusion.common.util.DematUtils
import com.quavinia.fusion.common.util.FidUtils
import com.quavinia.fusion.common.util.SpannableUtils
import com.quavinia.fusion.feature.connect.helper.UserPhotoHelper
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.model.DematCard
import com.quavinia.fusion.feature.fid.ui.nsd.AbstractNumericCardView
import java.util.Locale

class SubscriptionCardView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : AbstractNumericCardView(context, attrs) {

	private lateinit var subscriptionNameView: TextView
	private lateinit var subscriptionNumberView: TextView
	private lateinit var validityRangeView: TextView
	private lateinit var originView: TextView
	private lateinit var destinationView: TextView
	private lateinit var pnrView: TextView
	private lateinit var classView: TextView
	private lateinit var odContainerView: TableLayout
	private lateinit var noOdView: View
	private lateinit var userFirstNameView: TextView
	private lateinit var userLastNameView: TextView
	private lateinit var photoView: CircleImageView

	override fun initViewsReference() {
		subscriptionNameView = findViewById(R.id.subscription_card_name)
		subscriptionNumberView = findViewById(R.id.subscription_card_fid_number)
		validityRangeView = findViewById(R.id.subscription_card_validity)
		odContainerView = findViewById(R.id.subscription_card_od_container)
		noOdView = findViewById(R.id.subscription_no_od)
		originView = findViewById(R.id.subscription_from)
		destinationView = findViewById(R.id.subscription_to)
		pnrView = findViewById(R.id.subscription_card_pnr)
		classView = findViewById(R.id.subscription_card_class)
		photoView = findViewById(R.id.subscription_photo)
		userFirstNameView = findViewById(R.id.subscription_card_owner_firstname)
		userLastNameView = findViewById(R.id.subscription_card_owner_lastname)
		// These overlay fields belong to the base class, so this layout must contain those ids
		// too.
		mInvalidPhotoOverlay = findViewById(R.id.invalid_photo_overlay)
		mInvalidPhotoText = findViewById(R.id.invalid_photo_text)
		mExpiredOverlay = findViewById(R.id.expiration_overlay)
	}

	override fun setDetailedData(connectUser: ConnectUser, dematCard: DematCard) {
		userFirstNameView.text = connectUser.firstName
		userLastNameView.text = connectUser.lastName

		UserPhotoHelper.loadUserPhoto(
			connectUser.pictureUrl,
			photoView,
			connectUser.pictureUpdateDate,
			R.drawable.ic_fid_no_photo
		)

		subscriptionNumberView.text = context.getString(R.string.subscription_number, FidUtils.prettyFidNumber(dematCard.number))

		// Dates use the same day/month/four-digit-year pattern as the spoken description.
		validityRangeView.text = SpannableUtils.makeBoldSpannable(context, R.string.demat_validity,
			dematCard.beginValidityDate.toString("dd/MM/yyyy"),
			dematCard.endValidityDate.toString("dd/MM/yyyy"))

		// A null or blank origin label means the card has no route, and the destination label is
		// not checked. Keep this test in line with getTravelRouteLabel, which reads the same case
		// as the whole-France label.
		if (dematCard.oldFqFromStationLabel.isNullOrBlank()) {
			noOdView.visibility = View.VISIBLE
			odContainerView.visibility = View.GONE
		} else {
			noOdView.visibility = View.GONE
			odContainerView.visibility = View.VISIBLE
			originView.text = dematCard.oldFqFromStationLabel
			destinationView.text = dematCard.oldFqToStationLabel
		}

		(dematCard.pnr?.let {
			SpannableUtils.makeBoldSpannable(context, R.string.subscription_pnr, it)
		} ?: "").also {
			pnrView.text = it
		}

		if (dematCard.oldFqTravelClass == null) {
			classView.visibility = View.GONE
		} else {
			classView.text = SpannableUtils.makeBoldSpannable(context, R.string.subscription_class, dematCard.oldFqTravelClass)
			classView.visibility = View.VISIBLE
		}

		// The title is uppercased with the device's default locale.
		DematUtils.getCardTitle(context, dematCard.typeCodeEnum()).uppercase(Locale.getDefault()).also {
			subscriptionNameView.text = it
		}

		contentDescription = getAccessibilityDescription(connectUser, dematCard)
	}


	/**
	 * The argument order must match the placeholders in Accessibility_Card_Abo. The card number is
	 * spelled out from the user's fid data, not from dematCard.number as shown on screen.
	 */
	private fun getAccessibilityDescription(connectUser: ConnectUser, dematCard: DematCard) : CharSequence{
		return context.getString(R.string.Accessibility_Card_Abo,
			DematUtils.getCardName(context,dematCard.typeCodeEnum() ),
			AccessibilityUtils.spellNumber(connectUser.connectUserFidData?.cardNumber),
			connectUser.firstName,
			connectUser.lastName,
			dematCard.beginValidityDate.toString("dd/MM/yyyy"),
			dematCard.endValidityDate.toString("dd/MM/yyyy"),
			getTravelRouteLabel(dematCard),
			getTravelClassLabel(dematCard),
			AccessibilityUtils.spellNumber(dematCard.pnr))
	}

	private fun getTravelRouteLabel(dematCard: DematCard) : String{
		return if (dematCard.oldFqFromStationLabel.isNullOrBlank()) {
			context.getString(R.string.subscription_whole_france)
		} else {
			context.getString(
				R.string.Accessibility_Card_Abo_OD,
				dematCard.oldFqFromStationLabel, dematCard.oldFqToStationLabel)
		}
	}

	private fun getTravelClassLabel(dematCard: DematCard) : String{
		// Only the exact string "1" counts as first class; null or any other value is read as
		// second class, even though the visible class line is hidden when the value is null.
		return if (TextUtils.equals(dematCard.oldFqTravelClass, "1")) {
			context.getString(R.string.Common_Word_First)
		} else {
			context.getString(R.string.Common_Word_Second)
		}
	}

	override fun setDetailedDataOld(fidInformations: UserFidInformation, dematCard: com.quavinia.fusion.api.model.DematCard) {}

	override fun getLayoutId(): Int {
		return R.layout.view_card_subscription
	}

}
