package com.quavinia.fusion.feature.itinerary.ui.result.transports

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.content.DialogInterface
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.forceBottomSheetToExpand
import com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingSpecificViewModel
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerBindingAdapter
import org.openapitools.client.models.CarpoolingResult

/**
 * Bottom sheet listing the carpooling partners passed in its arguments.
 */
class CarpoolingFragment : BottomSheetDialogFragment(),
    CarpoolingSpecificViewModel.Listener {
    /**
     * Expand bottom sheet when visible.
     */
    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog).forceBottomSheetToExpand()
    }

    override fun onCarpoolingSpecificPartnerClicked(
        partnerUrl: String,
        partnerAnalyticsLabel: String?
    ) {
        // Opens the partner URL in whatever app handles it; partnerAnalyticsLabel is not read
        // here.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(partnerUrl)
        startActivity(intent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet is expanded in the show listener because the bottom sheet exists only once the
        // dialog is shown.
        dialog.setOnShowListener { dialogInterface -> expandBottomSheet(dialogInterface) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_carpooling, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val carpoolingRecyclerView: RecyclerView = view.findViewById(R.id.carpooling_selection_recyclerview)
        carpoolingRecyclerView.layoutManager = LinearLayoutManager(carpoolingRecyclerView.context,
            LinearLayoutManager.VERTICAL,
            false)

        // If the arguments or the list are missing, no adapter is set and the list stays empty.
        arguments?.let {
            val carpoolingResultList = it.getParcelableArrayList<CarpoolingResult>(BUNDLE_KEY_CARPOOLING_LIST)
            carpoolingResultList?.let { list ->
                val viewModels = list.map { carpoolingItem -> CarpoolingSpecificViewModel(carpoolingItem, false) }
                // Up to two partners, the list wraps its content; from three on, it gets a fixed
                // height from the dimension resource and scrolls inside the sheet.
                carpoolingRecyclerView.layoutParams.height = if (viewModels.size <= 2) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    carpoolingRecyclerView.context.resources.getDimension(R.dimen.maas_carpooling_partners_recycler_height).toInt()
                }

                val carpoolingAdapter = RecyclerBindingAdapter(activity)
                carpoolingAdapter.setHasStableIds(true)
                carpoolingAdapter.viewModels = viewModels
                // Partner clicks come back to onCarpoolingSpecificPartnerClicked.
                carpoolingAdapter.setListener(this)
                carpoolingRecyclerView.adapter = carpoolingAdapter
            }
        }
    }

    companion object {
        const val BUNDLE_KEY_CARPOOLING_LIST = "BUNDLE_KEY_CARPOOLING_LIST"

        @JvmStatic
        fun newInstance(carpoolingList: List<CarpoolingResult>): CarpoolingFragment {
            val fragment = CarpoolingFragment()
            val bundle = Bundle()
            // The list must already be an ArrayList at runtime, or this cast throws
            // ClassCastException.
            bundle.putParcelableArrayList(BUNDLE_KEY_CARPOOLING_LIST, carpoolingList as ArrayList<CarpoolingResult>)
            fragment.arguments = bundle
            return fragment
        }
    }
}
