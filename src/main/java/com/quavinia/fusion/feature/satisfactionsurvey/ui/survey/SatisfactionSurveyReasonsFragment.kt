package com.quavinia.fusion.feature.satisfactionsurvey.ui.survey

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.helpers.SatSurveyAnalyticsTracker
import com.quavinia.fusion.common.util.AccessibilityUtils
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyCategories
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyUserAnswer

class SatisfactionSurveyReasonsFragment : Fragment() {

    private val titleRes by lazy {
        // getInt returns 0 when the key is absent, so this throws only when no arguments bundle
        // exists; newInstance always sets all three keys.
        arguments?.getInt(TITLE_RES) ?: throw IllegalStateException("arguments must contains TITLE_RES")
    }

    /**
     * Read lazily, so missing arguments surface as a failed cast on first use rather than at
     * creation.
     */
    private val userMood by lazy {
        arguments?.getSerializable(MOOD) as SatisfactionSurveyUserAnswer
    }

    private val category by lazy {
        arguments?.getSerializable(CATEGORY) as SatisfactionSurveyCategories
    }

    private val viewModel: SatisfactionSurveyReasonsViewModel by lazy {
        ViewModelFactory.obtainViewModel(SatisfactionSurveyReasonsViewModel::class.java, this)
    }

    private lateinit var listener: Listener

    interface Listener {
        fun onReasonsSelected()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement Listener, or attaching throws ClassCastException.
        listener = context as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_satisfaction_survey_reasons, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val submitButton = view.findViewById<Button>(R.id.submit_button)
        submitButton.setOnClickListener {
            // Track every selected reason, with its 1-based position
            viewModel.reasons.value?.forEachIndexed{ index, it ->
                if (it.isSelected) {
                    SatSurveyAnalyticsTracker.trackEventSatSurveyChoice(
                        SatisfactionSurveyAnalytics.moodAnalytics(userMood),
                        SatisfactionSurveyAnalytics.categoryAnalytics(category),
                        index + 1
                    )
                }
            }
            listener.onReasonsSelected()
        }
        view.findViewById<TextView>(R.id.title).setText(titleRes)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val linearLayoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = linearLayoutManager
        val adapter = SurveyReasonsAdapter { reason, viewHolderPosition ->
            viewModel.itemSelectionUpdate(reason)
            // Selecting a reason resubmits the whole list, so focus is re-sent after a delay to
            // let the rebind settle first. Otherwise accessibility focus may be lost on the tapped
            // row.
            Handler().postDelayed({ sendAccessibilityFocus(recyclerView, viewHolderPosition) }, ONE_OFF_FOCUS_DELAY_MS)
        }
        viewModel.reasons.observe(
            viewLifecycleOwner,
            Observer { updateAdapter(adapter, it) }
        )
        recyclerView.adapter = adapter

        // Announces the subtitle text once the view exists, so screen reader users hear the
        // instructions.
        AccessibilityUtils.announcement(requireActivity(), SatisfactionSurveyReasonsFragment::class.java,
            view.findViewById<TextView>(R.id.sub_title).text.toString())

        viewModel.submitButtonEnabled.observe(
            viewLifecycleOwner,
            Observer { updateSubmitButton(submitButton, it) }
        )
        // Runs after both observers are registered and on every view creation, so earlier
        // selections are reset to unselected whenever the view is recreated.
        viewModel.buildReasonsFromCategory(category)
    }

    private fun sendAccessibilityFocus(recyclerView: RecyclerView, position: Int) {
        recyclerView.findViewHolderForAdapterPosition(position)?.itemView
            ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun updateSubmitButton(button: Button, isEnabled: Boolean) {
        button.isEnabled = isEnabled
    }

    private fun updateAdapter(
        adapter: SurveyReasonsAdapter,
        reasons: List<SatisfactionSurveyReasonsViewModel.Reason>
    ) = adapter.submitList(reasons)

    companion object {
        const val TITLE_RES = "CATEGORY_TITLE_RES"

        const val MOOD = "SURVEY_USER_MOOD"

        const val CATEGORY = "SURVEY_CATEGORY"

        // Delay between a selection and re-sending accessibility focus to the tapped row.
        private const val ONE_OFF_FOCUS_DELAY_MS = 250L

        // The only place the three argument keys are written; creating the fragment any other way
        // makes the lazy reads fail.
        fun newInstance(
            @StringRes titleRes: Int,
            userMood: SatisfactionSurveyUserAnswer,
            category: SatisfactionSurveyCategories
        ): SatisfactionSurveyReasonsFragment {
            val fragment = SatisfactionSurveyReasonsFragment()
            val bundle = Bundle()
            bundle.putInt(TITLE_RES, titleRes)
            bundle.putSerializable(MOOD, userMood)
            bundle.putSerializable(CATEGORY, category)
            fragment.arguments = bundle
            return fragment
        }
    }
}
