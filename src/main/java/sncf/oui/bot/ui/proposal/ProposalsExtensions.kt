package sncf.oui.bot.ui.proposal

import sncf.oui.bot.multiplatform.viewmodel.ProposalViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProposalsViewModel
import java.util.Calendar
import java.util.Date

/**
 * The epoch millis are read in the default time zone.
 */
private fun ProposalViewModel.departureDateOf(): Date =
    Calendar.getInstance().apply { this.timeInMillis = this@departureDateOf.proposal.departureDate }.time

/**
 * Same calendar day in the default time zone. Year and month are needed because the day of month
 * repeats.
 */
private fun Date.isSameDay(date: Date): Boolean {
    val calendar1 = Calendar.getInstance().apply { time = this@isSameDay }
    val calendar2 = Calendar.getInstance().apply { time = date }

    return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
            calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
            calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
}

/**
 * Item ids: 0 is a proposal, 1 is the trailing next-proposals entry, 2 is a date header. For
 * example, proposals on Mon, Mon, Tue, with displayDate and nextProposals set, give [date, P1, P2,
 * date(Tue), P3, next].
 */
fun ProposalsViewModel.createItemsList(): List<ProposalsView.ListItem> {
    val items: MutableList<ProposalsView.ListItem> = mutableListOf()

    // A date item is inserted whenever a proposal departs on another day than the previous one
    this.proposals.forEachIndexed { index, proposal ->
        if (index != 0 && !(this.proposals[index - 1].departureDateOf().isSameDay(proposal.departureDateOf()))) {
            items.add(ProposalsView.ListItem(type = 2, date = proposal.departureDateOf().time))
        }
        items.add(ProposalsView.ListItem(type = 0, proposal = proposal))
    }

    this.displayDate?.let {
        // Added after the loop at index 0, so it comes before everything else.
        items.add(0, ProposalsView.ListItem(type = 2, date = it))
    }

    nextProposals?.let {
        items.add(ProposalsView.ListItem(type = 1))
    }

    return items
}
