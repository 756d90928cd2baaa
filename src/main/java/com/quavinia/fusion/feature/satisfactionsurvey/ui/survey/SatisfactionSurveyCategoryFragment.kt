package com.quavinia.fusion.feature.satisfactionsurvey.ui.survey

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.util.AccessibilityUtils
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyCategories
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyUserAnswer

/**
 * Second survey screen. It shows the chosen mood and a grid of categories, and passes the picked
 * one to the host activity.
 */
class SatisfactionSurveyCategoryFragment : Fragment() {

    companion object {
        const val USER_ANSWER = "SURVEY_USER_ANSWER"

        /**
         * The answer goes into the arguments so it survives fragment recreation. HAPPY is accepted
         * here but makes onViewCreated throw.
         */
        fun newInstance(userState: SatisfactionSurveyUserAnswer): SatisfactionSurveyCategoryFragment {
            val fragment = SatisfactionSurveyCategoryFragment()
            val arguments = Bundle().apply { putSerializable(USER_ANSWER, userState) }
            fragment.arguments = arguments
            return fragment
        }
    }

    interface Listener {
        fun onChooseCategory(@StringRes titleRes: Int, category: SatisfactionSurveyCategories)
    }

    /**
     * Cast on first use. It throws if the arguments are missing or lack USER_ANSWER.
     */
    private val userAnswer by lazy { arguments?.getSerializable(USER_ANSWER) as SatisfactionSurveyUserAnswer }

    private val viewModel by lazy { ViewModelFactory.obtainViewModel(SatisfactionSurveySelectCategoryViewModel::class.java, this) }
    /**
     * Set in onAttach and never cleared. Reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_satisfaction_survey_category, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val icon = view.findViewById<ImageView>(R.id.user_state_icon)
        val title = view.findViewById<TextView>(R.id.title)

        when(userAnswer) {
            // Only neutral or unhappy users reach this screen.
            SatisfactionSurveyUserAnswer.HAPPY -> throw IllegalArgumentException("Survey should not be shown to a happy user")
            SatisfactionSurveyUserAnswer.NEUTRAL -> {
                icon.setImageResource(R.drawable.ic_survey_neutral)
                icon.contentDescription = getString(R.string.Accessibility_SatisfactionSurvey_Neutral_Button)
            }
            SatisfactionSurveyUserAnswer.UNHAPPY -> {
                icon.setImageResource(R.drawable.ic_survey_unhappy)
                icon.contentDescription = getString(R.string.Accessibility_SatisfactionSurvey_Angry_Button)
            }
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        // Categories are laid out in two columns, filled row by row.
        val gridLayoutManager = GridLayoutManager(recyclerView.context, 2, RecyclerView.VERTICAL, false)
        // Changes to the adapter's items do not resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = gridLayoutManager

        val adapter = SurveyCategoriesAdapter {titleRes, category -> listener.onChooseCategory(titleRes, category)}
        // The category list depends on the answer, and the view model picks it from userAnswer.
        adapter.submitList(viewModel.categories(userAnswer))
        recyclerView.adapter = adapter

        val activity = requireActivity()
        AccessibilityUtils.announcement(activity, SatisfactionSurveyCategoryFragment::class.java, title.text.toString())
    }
}
