package com.quavinia.fusion.feature.travels.cancellation

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.hideDefaultWhiteBackground
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.TrackedBottomSheetDialogFragment
import com.quavinia.fusion.feature.travels.cancellation.VtcCancellationCommentViewModel.VtcCancellationCommentModel
import com.quavinia.fusion.feature.travels.cancellation.VtcCancellationCommentViewModel.ViewAction
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason

class VtcCancellationCommentFragment :
    TrackedBottomSheetDialogFragment() {


    interface Listener {
        fun selectReason(reason: VtcCancelReason)
    }

    companion object {
        fun newInstance(vtcCancelReasonCustom: VtcCancelReason.VtcCancelReasonCustom): VtcCancellationCommentFragment {
            val fragment = VtcCancellationCommentFragment()
            val args = Bundle()
            // This key must match the one read back in cancelReason.
            args.putParcelable("REASON", vtcCancelReasonCustom)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This is not kept in the arguments. After the fragment is recreated it stays null until the
     * host sets it again.
     */
    var listener: Listener? = null

    /**
     * This is null when the fragment was not built through newInstance. In that case setupView and
     * onLoad do nothing and the submit button gets no click handler.
     */
    private val cancelReason: VtcCancelReason.VtcCancelReasonCustom? by lazy {
        val reason: VtcCancelReason.VtcCancelReasonCustom? =
            arguments?.getParcelable("REASON")
        reason
    }

    private val viewModel: VtcCancellationCommentViewModel by lazy {
        ViewModelFactory.obtainViewModel(
            VtcCancellationCommentViewModel::class.java,
            this
        )
    }
    private lateinit var vtcCancellationSubmitbutton: AppCompatButton
    private lateinit var vtcCancellationEdittext: AppCompatEditText
    private lateinit var vtcCancellationTitle: AppCompatTextView


    private fun observeViewModel() {
        viewModel.vtcCancellationCommentModel.observe(this, ::updateSubmitButton)
        viewModel.viewAction.observe(this, ::handleViewAction)
    }

    private fun updateSubmitButton(model: VtcCancellationCommentModel) {
        vtcCancellationSubmitbutton.isEnabled = model.isButtonEnabled
    }

    private fun handleViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.ConfirmReason -> {
                // The listener is optional. With none set, the chosen reason goes nowhere, but the
                // sheet still closes.
                listener?.selectReason(viewAction.reason)
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vtc_cancellation_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is nullable because dialog is null when the fragment is not shown as a dialog.
        val dialog = dialog as BottomSheetDialog?
        dialog?.hideDefaultWhiteBackground()
        vtcCancellationSubmitbutton = view.findViewById(R.id.vtc_cancellation_submitButton)
        vtcCancellationEdittext = view.findViewById(R.id.vtc_cancellation_editText)
        vtcCancellationTitle = view.findViewById(R.id.vtc_cancellation_title)

        // onLoad seeds the model before the observers attach. LiveData still hands its latest
        // value to a new observer once started, so the initial button state is applied.
        setupView()
        cancelReason?.let { viewModel.onLoad(it) }
        observeViewModel()

    }

    fun setupView() {
        cancelReason?.let { cancelReason ->

            vtcCancellationSubmitbutton.setOnClickListener { onSubmitClicked(cancelReason, it) }

            vtcCancellationTitle.setText(cancelReason.questionLabel)
            vtcCancellationEdittext.setHint(cancelReason.hintLabel)
            vtcCancellationEdittext.setText(cancelReason.comment)

            vtcCancellationEdittext.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Every keystroke re-evaluates whether submit is enabled.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onCommentTextChanged(s.toString())
                }
            })

            // Multi-line input that wraps instead of scrolling horizontally
            vtcCancellationEdittext.setHorizontallyScrolling(false)
            vtcCancellationEdittext.maxLines = Int.MAX_VALUE
        }
    }


    private fun onSubmitClicked(cancelReason: VtcCancelReason.VtcCancelReasonCustom, it: View?) {
        DeviceUtils.hideSoftKeyboard(vtcCancellationEdittext)
        // Validation runs 50 ms after the keyboard is asked to hide, on the calling thread's
        // looper. The resulting confirm action then dismisses the sheet.
        Handler().postDelayed({ submitCustomReason(cancelReason) }, 50)
    }

    private fun submitCustomReason(cancelReason: VtcCancelReason.VtcCancelReasonCustom) {
        // The comment is read from the field at submit time, not from the model.
        viewModel.validate(cancelReason, vtcCancellationEdittext.text.toString())
    }


}
