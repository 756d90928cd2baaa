package com.quavinia.fusion.feature.waze.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.quavinia.fusion.R
import com.quavinia.fusion.databinding.FragmentReportBinding
import com.quavinia.fusion.feature.dashboard.ui.HeaderActionCallback

class ReportFragment : Fragment() {

    private var callbacks: Callbacks? = null
    private var headerActionCallback: HeaderActionCallback? = null

    interface Callbacks {
        fun onReportButtonClicked()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ReportFragment {
            return ReportFragment()
        }
    }

    private lateinit var binding: FragmentReportBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement both Callbacks and HeaderActionCallback, or attaching
        // throws ClassCastException.
        callbacks = context as Callbacks
        headerActionCallback = context as HeaderActionCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_report, container, false
        )
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing callbacks makes a click after detach do nothing.
        callbacks = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the white header and "Report" title come back after
        // returning from another screen.
        headerActionCallback?.apply {
            onWhiteHeaderAsked()
            handleSearchBarVisibility(R.string.Common_Word_Report)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnReport.setOnClickListener { handleReportButtonClick() }
    }

    private fun handleReportButtonClick() {
        callbacks?.onReportButtonClicked()
    }

    /**
     * Call only after onCreateView while attached: binding is lateinit and getString needs a
     * context. This switches the screen to its thank-you state.
     */
    fun refresh() {
        binding.imgReportTooltip.apply {
            setImageDrawable(
                this@ReportFragment.context?.let {
                    ContextCompat.getDrawable(it, R.drawable.sncf_travelers_report_train)
                }
            )
        }
        binding.title.text = getString(R.string.waze_than_you_for_report)
        binding.description.text = getString(R.string.waze_improve_traveler_experience)
        // INVISIBLE, not GONE, keeps the button's space so the layout does not shift.
        binding.btnReport.visibility = View.INVISIBLE
    }
}
