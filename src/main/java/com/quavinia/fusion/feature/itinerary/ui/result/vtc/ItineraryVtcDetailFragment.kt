package com.quavinia.fusion.feature.itinerary.ui.result.vtc

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.forceBottomSheetToExpand
import com.quavinia.fusion.common.extension.hide
import com.quavinia.fusion.common.extension.show
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedBottomSheetDialogFragment
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import org.openapitools.client.models.VTCSearchResponseElement

class ItineraryVtcDetailFragment : TrackedBottomSheetDialogFragment() {

    companion object {
        const val TAG = "ItineraryVtcDetailFragment_TAG"

        private fun expandBottomSheet(dialog: DialogInterface) {
            (dialog as BottomSheetDialog).forceBottomSheetToExpand()
        }

        /**
         * Reads the fragment's private lateinit views, so it must only run after bindViews;
         * earlier it throws UninitializedPropertyAccessException.
         */
        private fun bindModel(fragment: ItineraryVtcDetailFragment, model: ItineraryVtcDetailViewModel.VtcDetailModel) {
            fragment.imageView.setImageResource(model.typeImage)

            // A ready-made title string takes precedence over the title resource id.
            fragment.titleView.text = model.typeTitleStr ?: fragment.getString(model.typeTitle)

            // The partner is shown either as plain text or as a logo, never both. With a logo,
            // partnerText becomes its content description.
            if (model.partnerLogo == null) {
                fragment.partnerView.text = model.partnerText
                fragment.logoView.hide()
            }
            else {
                fragment.logoView.setImageResource(model.partnerLogo)
                fragment.logoView.contentDescription = model.partnerText
                fragment.partnerView.hide()
            }

            if (model.partnerVia == null) {
                fragment.partnerViaView.hide()
            }
            else {
                fragment.partnerViaView.show()
                // If the fragment is detached, context is null and the text is set to null.
                fragment.partnerViaView.text = fragment.context?.resources?.getString(model.partnerVia)
            }

            fragment.subtitleView.text = model.typeSubtitle
            // Null and empty subtitles both collapse the row.
            fragment.subtitleView.visibility =
                if (model.typeSubtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

            model.attributes.forEach { (title, value) ->
                val view = fragment.layoutInflater.inflate(R.layout.view_vtc_attribute, fragment.listLayout, false)
                // The attribute title is a string resource id; the value is already display text.
                view.findViewById<TextView>(R.id.view_vtc_attribute_title).text = fragment.getString(title)
                view.findViewById<TextView>(R.id.view_vtc_attribute_value).text = value
                fragment.listLayout.addView(view)
            }
            fragment.conditionsView.setText(model.conditions)
        }

        @JvmStatic
        fun newInstance(vtcElement: VTCSearchResponseElement,
                        order: MaasOrder): ItineraryVtcDetailFragment {
            return ItineraryVtcDetailFragment().apply {
                arguments = Bundle().apply {
                    // Keys are the enum names, matched by the lazy readers below.
                    putParcelable(BundleArg.VTC_ELEMENT.name, vtcElement)
                    putParcelable(BundleArg.ORDER.name, order)
                }
            }
        }
    }

    private val viewModel: ItineraryVtcDetailViewModel by lazy {
        ViewModelFactory.obtainViewModel(ItineraryVtcDetailViewModel::class.java, this)
    }

    private val vtcElement: VTCSearchResponseElement by lazy {
        // Throws IllegalArgumentException when the fragment was created without newInstance
        // arguments.
        requireNotNull(arguments?.getParcelable<VTCSearchResponseElement>(BundleArg.VTC_ELEMENT.name))
    }

    private val order: MaasOrder by lazy {
        requireNotNull(arguments?.getParcelable<MaasOrder>(BundleArg.ORDER.name))
    }

    private lateinit var imageView: ImageView
    private lateinit var titleView: TextView
    private lateinit var partnerView: TextView
    private lateinit var logoView: ImageView
    private lateinit var partnerViaView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var listLayout: LinearLayout
    private lateinit var conditionsView: TextView

    override val screenName: ScreenName
        get() = ScreenName.Maas_Vtc_Detail

    /**
     * Computed once from the order and reused for every tracking call.
     */
    private val orderDimensions: Dimensions by lazy {
        MaasAnalyticsTrackerHelper.getDimensions(order)
    }

    override val additionalDimensions: Dimensions
        get() = orderDimensions

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Opens the sheet fully expanded on first show. Expects a BottomSheetDialog; any other
            // dialog type makes the cast throw.
            setOnShowListener(::expandBottomSheet)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_itinerary_vtc_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before observing, because bindModel reads the views assigned here.
        bindViews(view)
        viewModel.onLoadView(vtcElement, resources)
        viewModel.vtcDetailModel.observe(this, Observer {
            bindModel(this, it)
        })
    }

    /**
     * Fires only when the sheet is cancelled by the user (back or outside tap), not when it is
     * dismissed from code.
     */
    override fun onCancel(dialog: DialogInterface) {
        AnalyticsTracker.trackAction(Category.Maas_Vtc,
            Action.Maas_Vtc_CloseDetail)
        super.onCancel(dialog)
    }

    private fun bindViews(view: View) {
        imageView = view.findViewById(R.id.itinerary_vtc_detail_imageView)
        titleView = view.findViewById(R.id.itinerary_vtc_detail_title)
        partnerView = view.findViewById(R.id.itinerary_vtc_detail_partner)
        logoView = view.findViewById(R.id.itinerary_vtc_detail_logo)
        partnerViaView = view.findViewById(R.id.itinerary_vtc_detail_partner_via)
        subtitleView = view.findViewById(R.id.itinerary_vtc_detail_subtitle)
        listLayout = view.findViewById(R.id.itinerary_vtc_detail_list)
        conditionsView = view.findViewById(R.id.itinerary_vtc_detail_conditions)
    }

    enum class BundleArg {
        VTC_ELEMENT, ORDER
    }

}
