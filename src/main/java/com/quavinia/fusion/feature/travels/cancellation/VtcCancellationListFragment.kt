package com.quavinia.fusion.feature.travels.cancellation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.forceBottomSheetToExpand
import com.quavinia.fusion.common.extension.hideDefaultWhiteBackground
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.TrackedBottomSheetDialogFragment
import com.quavinia.fusion.feature.travels.cancellation.VtcCancellationListViewModel.ViewAction
import com.quavinia.fusion.feature.travels.cancellation.VtcCancellationListViewModel.VtcCancellationListModel
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason.VtcCancelReasonList

/**
 * Bottom sheet listing cancellation reasons. The selection and submit state come from the view
 * model, and the confirmed reason goes to the listener.
 */
class VtcCancellationListFragment : TrackedBottomSheetDialogFragment() {

    interface Listener {
        fun selectReason(reason: VtcCancelReason)
    }

    var listener: Listener? = null

    /**
     * The key must match the one written in newInstance.
     */
    private val reasonListLazy by lazy { arguments?.getParcelable<VtcCancelReasonList?>("REASON_LIST") }
    private val viewModelLazy by lazy { ViewModelFactory.obtainViewModel(VtcCancellationListViewModel::class.java, this) }

    private lateinit var recyclerView: RecyclerView
    private lateinit var titleView: AppCompatTextView
    private lateinit var submitButton: AppCompatButton

    private fun observeViewModel() {
        getViewModel().vtcCancellationListModel.observe(this, ::onModelChanged)
        getViewModel().viewAction.observe(this, ::onViewAction)
    }

    /**
     * The adapter exists only when a reason list argument was given. onLoad is also called only in
     * that case, so a model implies an adapter.
     */
    private fun onModelChanged(model: VtcCancellationListModel) {
        val adapter = recyclerView.adapter as VtcCancellationListAdapter
        adapter.setData(model.vtcCancelReasonList, model.selectedReason)
        submitButton.isEnabled = model.isButtonEnabled
    }

    private fun onViewAction(action: ViewAction) {
        when (action) {
            is ViewAction.ConfirmReason -> {
                // Dismisses before notifying, so the listener can show the next sheet without this
                // one still open.
                dismiss()
                listener?.selectReason(action.reason)
            }
        }
    }

    /**
     * Expanding again once shown. The call in onViewCreated can run before the sheet is laid out.
     */
    private fun expandOnShow(di: DialogInterface) {
        (di as BottomSheetDialog).forceBottomSheetToExpand()
    }

    private fun onSubmitClick(view: View) {
        getViewModel().validate()
    }

    private fun getReasonList() = reasonListLazy
    private fun getViewModel() = viewModelLazy

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { expandOnShow(it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vtc_cancellation_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.vtc_cancellation_recyclerView)
        titleView = view.findViewById(R.id.vtc_cancellation_title)
        submitButton = view.findViewById(R.id.vtc_cancellation_submitButton)

        (dialog as BottomSheetDialog?)?.apply {
            hideDefaultWhiteBackground()
            forceBottomSheetToExpand()
        }

        // Must run before observing, because onModelChanged needs the adapter and the submit click
        // handler.
        setupView()

        getReasonList()?.let { getViewModel().onLoad(it) }
        observeViewModel()
    }

    /**
     * Without a reason list, only the submit click is bound: no title, layout manager or adapter.
     */
    fun setupView() {
        submitButton.setOnClickListener { onSubmitClick(it) }
        getReasonList()?.let {
            titleView.setText(it.questionLabel)

            val linearLayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = linearLayoutManager

            val adapter = VtcCancellationListAdapter { getViewModel().selectReason(it) }
            // Relies on the adapter's label-based getItemId.
            adapter.setHasStableIds(true)
            recyclerView.adapter = adapter
        }
    }

    companion object {
        fun newInstance(vtcCancelReasonList: VtcCancelReasonList) = VtcCancellationListFragment().apply {
            arguments = Bundle().apply {
                putParcelable("REASON_LIST", vtcCancelReasonList)
            }
        }
    }
}
