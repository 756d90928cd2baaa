package sncf.oui.bot.ui.proposal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.SelectedProposalViewModel
import sncf.oui.bot.ui.quickreplies.AnswerItemDecoration

/**
 * Horizontal strip of selected proposals. Rows are rebuilt from the proposals property, and a null
 * list shows nothing.
 */
class SelectedProposalsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {

    inner class SelectedProposalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = proposals?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            proposals?.let {
                (holder as SelectedProposalViewholder).proposal = it[position]
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return SelectedProposalViewholder(SelectedProposalView(context))
        }

        inner class SelectedProposalViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var proposal: SelectedProposalViewModel? = null
                set(value) {
                    field = value
                    // A null model updates the field but leaves the view showing what it was last
                    // bound to.
                    value?.let {
                        (itemView as SelectedProposalView).apply {
                            proposal = value.proposal
                            contentDescription = value.contentDescription
                        }
                    }
                }
        }
    }

    private val adapter = SelectedProposalAdapter()

    var proposals: List<SelectedProposalViewModel>? = null
        set(value) {
            field = value
            // Every assignment rebinds all rows, even when the same list is passed again.
            adapter.notifyDataSetChanged()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.ouibot_selected_proposals_view, this)
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Two decorations stack here: the drawable divider between items, then
        // AnswerItemDecoration.
        DividerItemDecoration(this.context, DividerItemDecoration.HORIZONTAL).also {
            it.setDrawable(context.resources.getDrawable(R.drawable.ouibot_proposals_divider))
            addItemDecoration(it)
        }
        addItemDecoration(AnswerItemDecoration())
    }

}
