package com.quavinia.fusion.feature.satisfactionsurvey.ui.finish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.util.AccessibilityUtils

class SatisfactionSurveyIgnoreFragment : Fragment() {

    companion object {
        fun newInstance(): SatisfactionSurveyIgnoreFragment {
            return SatisfactionSurveyIgnoreFragment()
        }
    }

    /**
     * Reuses the finish ViewModel, so ignoring the survey ends it through the same use case call.
     */
    private val viewModelLazy = lazy { ViewModelFactory.obtainViewModel(SatisfactionSurveyFinishViewModel::class.java, this) }
    private val viewModel: SatisfactionSurveyFinishViewModel by viewModelLazy


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_satisfaction_survey_ignore, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ends the survey each time the view is created. The announcement reads survey_title as
        // inflated from the layout.
        viewModel.endSurvey()
        AccessibilityUtils.announcement(requireActivity(), SatisfactionSurveyIgnoreFragment::class.java, view.findViewById<TextView>(R.id.survey_title).text.toString())
    }
}
