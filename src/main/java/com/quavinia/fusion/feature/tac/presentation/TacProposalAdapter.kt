package com.quavinia.fusion.feature.tac.presentation

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import org.openapitools.client.models.Proposal

/**
 * The list is held by reference and grows through setData. Click callbacks read the proposal at
 * the bound position when clicked.
 */
class TacProposalAdapter(
    private val trainProposals: MutableList<Proposal>,
    private val proposalListener: Listener,
    private val nextTrainsListener: Listener,
    private val isClickable: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        enum class ViewType {
            VIEW_TYPE_NEXT_TRAIN,
            VIEW_TYPE_NORMAL_ITEM
        }
    }

    override fun getItemCount(): Int = trainProposals.size

    override fun getItemId(position: Int): Long = trainProposals[position].trainNumber.toLong()

    /**
     * Index 1 is always the "next trains" row, whatever the list holds. The proposal stored at
     * that index is never bound, and a list with a single item never shows the row.
     */
    override fun getItemViewType(position: Int) =
        if (position == 1)
            ViewType.VIEW_TYPE_NEXT_TRAIN.ordinal
        else
            ViewType.VIEW_TYPE_NORMAL_ITEM.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ViewType.VIEW_TYPE_NEXT_TRAIN.ordinal) {
            (holder as NextTrainViewHolder).bind {
                nextTrainsListener.onShowNextTrainsClicklistener()
            }
        } else {
            (holder as TacProposalViewHolder).bind(
                trainProposals[position],
                position,
                { proposalListener.onProposalClickListener(trainProposals[position]) },
                isClickable
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == ViewType.VIEW_TYPE_NEXT_TRAIN.ordinal) {
            NextTrainViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.view_tac_proposal_next_trains, parent, false)
            )
        } else {
            TacProposalViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_tac_proposal_item, parent, false)
            )
        }
    }

    /**
     * Appends rather than replaces, so passing the same proposals twice shows them twice.
     */
    fun setData(proposals: List<Proposal>) {
        trainProposals.addAll(proposals)
        notifyDataSetChanged()
    }

    interface Listener {
        fun onProposalClickListener(proposal: Proposal)
        fun onShowNextTrainsClicklistener()
    }

    inner class NextTrainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(listener: () -> Unit) {
            itemView.apply {
                val textView = findViewById<TextView>(R.id.view_tac_proposal_next_train_title)
                // The title text itself holds the state. Once clicked it becomes the header text,
                // so a later rebind of that view takes the else branch and stays a plain header.
                if (textView.text == context.getString(R.string.tac_train_proposal_next_trains)) {
                    isClickable = true
                    isFocusable = true
                    textView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.ds_blue
                        )
                    )
                    // The listener fires first, then the row turns into a non-clickable header.
                    setOnClickListener {
                        listener.invoke()
                        setOnClickListener(null)
                        isClickable = false
                        isFocusable = false
                        textView.gravity = Gravity.START
                        textView.text = textView.context.getText(R.string.tac_train_proposal_header_next)
                        textView.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.ds_black
                            )
                        )
                        textView.isClickable = false
                        textView.isFocusable = false
                    }
                } else {
                    textView.text = textView.context.getText(R.string.tac_train_proposal_header_next)
                    textView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.ds_black
                        )
                    )
                    textView.isClickable = false
                    textView.isFocusable = false
                }
            }
        }
    }
}
