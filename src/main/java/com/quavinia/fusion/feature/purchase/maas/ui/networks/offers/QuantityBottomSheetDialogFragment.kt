package com.quavinia.fusion.feature.purchase.maas.ui.networks.offers

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.hide
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedBottomSheetDialogFragment
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import com.quavinia.fusion.feature.purchase.maas.domain.MaaSNetworkInfo
import com.quavinia.fusion.feature.purchase.maas.ui.networks.adapter.QuantityAdapter

/**
 * Quantity picker. Validation sends the chosen quantity to validateCallback. Any close without
 * validation calls cancelCallback.
 */
open class QuantityBottomSheetDialogFragment(
    val title: String?,
    val description: String?,
    private val availableQuantity: Int,
    private val maaSNetworkInfo: MaaSNetworkInfo? = null
) : TrackedBottomSheetDialogFragment() {

    override val screenName by lazy { ScreenName.Maas_Torrolix_SelectionNombreTitre }
    /**
     * Lazy and uses requireContext, so it must first be read while the fragment is attached.
     */
    override val additionalDimensions: Dimensions? by lazy {
        maaSNetworkInfo?.let {
            MaasAnalyticsTrackerHelper.getDimensions(requireContext(), it)
        }
    }

    var validateCallback: ((Int) -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null

    /**
     * Lets onDismiss tell a button-triggered close, whose callback already ran, from a back press or outside tap. It is set
     * before dismiss() so onDismiss already sees it.
     */
    private var validated = false

    private lateinit var quantityTitle: AppCompatTextView
    private lateinit var quantityDescription: AppCompatTextView
    private lateinit var quantitySelectorRecyclerview: RecyclerView
    private lateinit var validateButton: LoadingButton
    private lateinit var cancelButton: AppCompatButton

    /**
     * Sent by validate when no item has been tapped.
     */
    private var selectedQuantity: Int = 1

    /**
     * Only null hides the view; an empty string is still set as text.
     */
    private fun setTextOrHide(view: TextView, text: String?) = text?.let { view.text = it } ?: view.hide()

    private fun bindButtons() {
        validateButton.setOnClickListener { onValidateClicked(it) }
        cancelButton.setOnClickListener { onCancelClicked(it) }
    }

    private fun onValidateClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        validateCallback?.invoke(selectedQuantity)
        validated = true
        dismiss()
    }

    private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        cancelCallback?.invoke()
        validated = true
        dismiss()
    }

    private fun setupRecyclerView() {
        quantitySelectorRecyclerview.apply {
            // at most 5 columns
            (layoutManager as GridLayoutManager).spanCount = if (availableQuantity > 5) 5 else availableQuantity
            setHasFixedSize(true)
            // Keeps every item's view in the cache instead of rebinding it on scroll.
            setItemViewCacheSize(availableQuantity)
            adapter = QuantityAdapter(availableQuantity) { quantity ->
                selectedQuantity = quantity
                validateButton.isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog created afterwards, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.quantity_bottom_sheet, container, false).apply {
            // The lateinit views must all be assigned before the setup calls below use them.
            quantityTitle = findViewById(R.id.quantity_title)
            quantityDescription = findViewById(R.id.quantity_description)
            quantitySelectorRecyclerview = findViewById(R.id.quantity_selector_recyclerview)
            validateButton = findViewById(R.id.maas_offer_quantity_validate_btn)
            cancelButton = findViewById(R.id.maas_offer_quantity_cancel_btn)

            setTextOrHide(quantityTitle, title)
            setTextOrHide(quantityDescription, description)
            setupRecyclerView()

            bindButtons()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!validated) cancelCallback?.invoke()
    }
}
