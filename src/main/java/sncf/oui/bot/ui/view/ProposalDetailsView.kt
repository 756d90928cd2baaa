package sncf.oui.bot.ui.view

import android.animation.Animator
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.MessageFormat
import java.util.Date
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.model.Choice
import sncf.oui.bot.multiplatform.viewmodel.ExpandableMessageLayoutViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProposalDetailsViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickRepliesViewModel
import sncf.oui.bot.utils.formatDateForMoreDetailsProposal
import sncf.oui.bot.utils.formatPrice
import sncf.oui.bot.utils.notifyContentDescriptionChanged

/**
 * This view displays a proposal on a larger scale than Proposal
 */
class ProposalDetailsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyleAttr)
{
    private var viewModel: ProposalDetailsViewModel? = null

    var listener : Listener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.ouibot_timeline_item_proposal_details, this)
        elevation = resources.getDimension(R.dimen.ouibot_default_elevation)

        // Horizontal margins on both sides
        val margin = resources.getDimensionPixelSize(R.dimen.ouibot_more_details_margin)
        val params = ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(margin, 0, margin, 0)
        layoutParams = params

        // A click does nothing until both a view model and a listener are set.
        findViewById<Button>(R.id.proposal_choose).setOnClickListener {
            viewModel?.let {
                model ->
                val quickRepliesViewModel = model.quickRepliesViewModel

                listener?.let {
                    listener -> listener.onProposalChosen(quickRepliesViewModel, model.choiceViewModel.choice)
                }
            }
        }

        background = AppCompatResources.getDrawable(context, R.drawable.ouibot_proposal_background)

        // The whole card is focusable so accessibility services can reach it as one item.
        isFocusable = true
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    fun setViewModel(proposalDetailsViewModel: ProposalDetailsViewModel) {
        viewModel = proposalDetailsViewModel
        rebuild()

        // This runs after rebuild so the accessibility description reflects the new content.
        notifyContentDescriptionChanged()
    }

    /**
     * Fully rebuild the view when the view model changes.
     */
    private fun rebuild() {
        val proposalInformationLayout = findViewById<LinearLayout>(R.id.proposal_information)
        // Clears the children added by the previous rebuild; without it each setViewModel call
        // would append duplicate conditions, messages and segments.
        proposalInformationLayout.removeAllViews()

        bindPriceAndDate()
        addFaresConditions()
        addMessages()
        addSegments()
        bindQuickReply()
    }

    private fun bindPriceAndDate() {
        val mobileProposal = viewModel?.mobileProposalViewModel

        mobileProposal?.let {
            findViewById<TextView>(R.id.proposal_price).text = it.price.formatPrice(context)

            val departureDate = it.departureDate
            // Date(Long) reads departureDate as milliseconds since the epoch.
            findViewById<TextView>(R.id.travel_date_text_view).text = Date(departureDate).formatDateForMoreDetailsProposal()

            val passengerCount = it.passengerCount

            // When the passenger count is null, the passenger text view keeps whatever text and
            // visibility it already had.
            passengerCount?.let {
                count -> if(it.shouldShowVoyagerCount) {
                    findViewById<TextView>(R.id.passenger_number_text_view).text = MessageFormat.format(context.resources.getText(R.string.ouibot_number_of_passengers).toString(),
                        count.toInt())
                    findViewById<TextView>(R.id.passenger_number_text_view).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.passenger_number_text_view).visibility = View.GONE
                }
            }
        }
    }

    private fun addMessages() {
        val proposalInformationLayout = findViewById<LinearLayout>(R.id.proposal_information)

        viewModel?.mobileProposalViewModel?.let { proposal ->
            proposal.infoMessages?.forEach {
                val warningView = ProposalDetailsInfoWarningView(context)
                warningView.text = it
                warningView.setAsInfo()
                proposalInformationLayout.addView(warningView)
            }
        }

        viewModel?.mobileProposalViewModel?.let { proposal ->
            proposal.warningMessages?.forEachIndexed { index, message ->
                val warningView = ProposalDetailsInfoWarningView(context)
                warningView.text = message
                warningView.setAsWarning()

                // The top margin is dropped only on the first warning, and only when info messages
                // are shown above it.
                if (index == 0 && viewModel?.mobileProposalViewModel?.infoMessages?.isNotEmpty() == true) {
                    warningView.removeTopMargin()
                }

                proposalInformationLayout.addView(warningView)
            }
        }
    }

    private fun addSegments() {
        val proposalInformationLayout = findViewById<LinearLayout>(R.id.proposal_information)

        val tgvMax = viewModel?.mobileProposalViewModel?.isTGVMax ?: false

        viewModel?.mobileProposalViewModel?.segments?.let { segments ->

            val list = segments.toList()
            // A single segment gets no connection view. The else branch could not handle it,
            // because index 0 reads list[index + 1], which would be out of bounds for one element.
            if (list.size == 1) {
                val proposalDetailsSegmentView = ProposalDetailsSegmentView(context)
                proposalDetailsSegmentView.setProposalSegment(list[0])
                proposalDetailsSegmentView.setTgvMax(tgvMax)
                proposalInformationLayout.addView(proposalDetailsSegmentView)
            } else {
                list.forEachIndexed { index, segment ->
                    val proposalDetailsSegmentView = ProposalDetailsSegmentView(context)
                    proposalDetailsSegmentView.setProposalSegment(segment)
                    proposalDetailsSegmentView.setTgvMax(tgvMax)

                    var proposalDetailsConnectionView: ProposalDetailsConnectionView? = null

                    // Index 0 is tested before size - 1. For two segments, index 0 is first and
                    // index 1 is last. An empty list adds nothing.
                    when (index) {
                        0 -> {
                            proposalDetailsSegmentView.setFirstInMany()
                            proposalDetailsConnectionView = ProposalDetailsConnectionView(context)
                            // Connection time is the next segment's departure minus this segment's
                            // arrival, in the same units as those dates. An arrival of 1000 and a
                            // next departure of 1600 give 600.
                            val duration = list[index + 1].departureDate - segment.arrivalDate
                            proposalDetailsConnectionView.setConnectionTime(duration)
                        }

                        list.size - 1 -> {
                            proposalDetailsSegmentView.setLastInMany()
                        }

                        else -> {
                            proposalDetailsSegmentView.setMiddleInMany()
                            proposalDetailsConnectionView = ProposalDetailsConnectionView(context)
                            val duration = list[index + 1].departureDate - segment.arrivalDate
                            proposalDetailsConnectionView.setConnectionTime(duration)
                        }
                    }

                    proposalInformationLayout.addView(proposalDetailsSegmentView)

                    proposalDetailsConnectionView?.let {
                        it.setTgvMax(tgvMax)
                        proposalInformationLayout.addView(it)
                    }
                }
            }
        }
    }

    private fun addFaresConditions() {
        val proposalInformationLayout = findViewById<LinearLayout>(R.id.proposal_information)

        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        viewModel?.faresConditionsList?.forEach {
            // Inflated with a null parent; the row is attached below with addView.
            val textView = li.inflate(R.layout.ouibot_timeline_more_details_conditions_textview, null) as TextView
            // All conditions share one popup, so each iteration rebinds it. The last entry's view
            // model and expanded state decide what the popup finally shows.
            findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView).setViewModel(it)

            it.moreDetailsAction?.let { actionString ->
                val content = SpannableString(actionString)
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                textView.text = content
            }

            // The click records expanded = true on the model, so a later rebuild reopens the popup
            // through the show/hide branch below.
            textView.setOnClickListener(ExpandOnClickListener(it, this, li, proposalInformationLayout))
            proposalInformationLayout.addView(textView)

            if (it.expanded) {
                showPopUp()
            } else {
                hidePopUp()
            }
        }
    }

    private fun bindQuickReply() {
        val quickReplies = viewModel?.quickRepliesViewModel?.let {
            model -> model.quickReplies
        }

        quickReplies?.let {
                // Only the first quick reply labels the button, so the list must be non-empty when
                // present.
                replies -> findViewById<Button>(R.id.proposal_choose).text = replies[0].name
        }
    }

    private class ExpandOnClickListener(private val model: ExpandableMessageLayoutViewModel, private val proposalDetailsView: ProposalDetailsView, private val inflater: LayoutInflater, private val layout: LinearLayout) : OnClickListener {
        override fun onClick(v: View?) {
            proposalDetailsView.findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView).setViewModel(model)
            proposalDetailsView.showPopUp()
            model.expanded = true
        }
    }

    private fun showPopUp() {
        // Visibility is set at animation start so the fade-in is seen. Cancel is a no-op, so a
        // cancelled hide leaves the popup visible.
        findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView).animate().setDuration(200L).alpha(1f).setListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView).visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
    }

    private fun hidePopUp() {
        // GONE is applied only when the fade-out ends, so the alpha animation stays visible until
        // then.
        findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView).animate().setDuration(200L).alpha(0f).setListener(object: Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView).visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
    }

    interface Listener {
        fun onProposalChosen(quickRepliesViewModel: QuickRepliesViewModel, proposalChoice: Choice)
    }

    companion object
}
