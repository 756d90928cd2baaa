package com.quavinia.fusion.feature.travels.tickets.nfc.idfm

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.util.SpannableUtils

class NfcIdfmProductDetailActivity : AbstractBaseActivity() {

    private val viewModel: NfcIdfmProductDetailViewModel by lazy {
        ViewModelFactory.obtainViewModel(NfcIdfmProductDetailViewModel::class.java, this)
    }

    override val screenName: ScreenName = ScreenName.NFC_IDFM_DISPLAY_TICKET_DETAILS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nfc_idfm_product_detail)
        // Every state emission re-binds the whole screen through setupView.
        viewModel.viewState.observe(this) { viewState -> setupView(viewState) }
        viewModel.viewAction.observe(this) { viewAction -> setupAction(viewAction) }
    }

    /**
     * A null action, or any case not listed, does nothing; the activities started use intents
     * built by the view model.
     */
    internal fun setupAction(viewAction: NfcIdfmProductDetailViewModel.ViewAction?) {
        when (viewAction) {
            null -> Unit
            is NfcIdfmProductDetailViewModel.ViewAction.ShowPersonnalSpace -> {
                startActivity(viewAction.intent)
            }
            is NfcIdfmProductDetailViewModel.ViewAction.ShowCgv -> {
                startActivity(viewAction.intent)
            }
        }
    }


    internal fun setupView(viewState: NfcIdfmProductDetailViewModel.ViewState) {
        val productTitleView: AppCompatTextView = findViewById(R.id.nfc_idfm_product_detail_title)

        // With a quantity of 2 the text reads "2 <title> <unit>". The unit's plural form follows
        // the quantity, the number is styled blue bold and the title black bold.
        val availableQuantity: SpannableString? = viewState.availableQuantity?.let { quantity ->
            val unit = resources.getQuantityString(R.plurals.Common_Word_Available, quantity)
            SpannableUtils.makeMultipleTextAppearanceSpannable(
                this,
                "$quantity ${viewState.productTitle} $unit",
                R.style.TextAppearance_Black_Mid,
                Pair(quantity.toString(), R.style.TextAppearance_Blue_Mid_Bold),
                Pair(viewState.productTitle, R.style.TextAppearance_Black_Mid_Bold)
            )
        }
        // Without a quantity, the title alone is shown, bold over its full length.
        productTitleView.text = availableQuantity ?: SpannableString(viewState.productTitle).apply {
            this.setSpan(
                TextAppearanceSpan(this@NfcIdfmProductDetailActivity, R.style.TextAppearance_Black_Mid_Bold),
                0, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        val zoneView: AppCompatTextView = findViewById(R.id.nfc_idfm_product_detail_zone)
        // A null zone hides the view with GONE, so it takes no space and keeps no stale text.
        val zoneVisibility = viewState.zone?.let {
            zoneView.text = it
            View.VISIBLE
        } ?: View.GONE
        zoneView.visibility = zoneVisibility

        val logoIdfm: AppCompatImageView = findViewById(R.id.nfc_idfm_product_detail_icon_title)
        // The drawable is set as the background, not as the image source.
        logoIdfm.background = ContextCompat.getDrawable(this, viewState.logoIdfmRes)

        val logoImg: AppCompatImageView = findViewById(R.id.nfc_idfm_product_detail_validate_logo)
        logoImg.background = ContextCompat.getDrawable(this, viewState.logoImgRes)

        val validityPersonnalSpace: AppCompatTextView = findViewById(R.id.nfc_idfm_product_detail_validity_personal_space)
        validityPersonnalSpace.text = SpannableUtils.makeTwoTextAppearanceSpannable(
            this, R.style.TextAppearance_Black, R.style.TextAppearance_Black_Bold,
            false, viewState.validityDescription, getString(viewState.validityPersonalSpace)
        )
        validityPersonnalSpace.setOnClickListener(this::onValidityClick)

        val purchaseInformationTitle: AppCompatTextView = findViewById(R.id.nfc_idfm_product_detail_purchase_info_product_title)
        purchaseInformationTitle.text = viewState.purchaseInformationTitle

        val purchaseInformationDate: AppCompatTextView = findViewById(R.id.nfc_idfm_product_detail_purchase_info_date)
        purchaseInformationDate.text = viewState.purchaseInformationDate

        val cgvUrl: AppCompatTextView = findViewById(R.id.nfc_idfm_product_detail_cgv_url)
        cgvUrl.text = SpannableUtils.makeBoldAndUnderlineSpannable(this, viewState.cgvTitle)
        cgvUrl.setOnClickListener(this::onCgvClick)

        val productDescription: AppCompatTextView = findViewById(R.id.nfc_idfm_product_detail_product_description)
        productDescription.text = viewState.productDescription
    }

    private fun onValidityClick(view: View) {
    }

    private fun onCgvClick(view: View) {
    }
}
