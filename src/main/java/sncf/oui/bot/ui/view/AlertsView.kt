package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.AlertViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyViewModel
import sncf.oui.bot.ui.quickreplies.AnswerItemDecoration

/**
 * Horizontal list of multiple alerts, as a row of cards.
 *
 */
class AlertsView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {

    var listener: Listener? = null

    var alerts: List<AlertViewModel> = emptyList()
        set(value) {
            field = value
            // Any assignment redraws the whole row without diffing, so even an identical list
            // rebinds every card.
            adapter.notifyDataSetChanged()
        }

    private val adapter = AlertsAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.ouibot_alerts_view, this)
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
            setDrawable(context.resources.getDrawable(R.drawable.ouibot_proposals_divider))
        })
        addItemDecoration(AnswerItemDecoration())
        // The same spacing goes above and below the row, with no horizontal padding.
        resources.getDimensionPixelSize(R.dimen.ouibot_standard_spacing).let {
            setPadding(0, it, 0, it)
        }
    }

    /** List and AlertViewHolder adapter */
    inner class AlertsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /** Number of items in the alert list */
        override fun getItemCount(): Int {
            return alerts.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as AlertViewHolder).setData(alerts[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AlertViewHolder(AlertView(context))
        }

        /** View holder for an alert */
        inner class AlertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val alertView = itemView as AlertView

            init {
                // AlertsView.listener is read at tap time, not captured here. Replacing it later
                // also reaches cards already created.
                alertView.listener = object : AlertView.Listener {
                    override fun onAlertAction(action: QuickReplyViewModel) {
                        listener?.onAlertAction(action)
                    }
                }
            }

            /** Bind the alert to its view */
            fun setData(alertViewModel: AlertViewModel) {
                // Setting the model rebuilds the card, including its action buttons.
                alertView.alertViewModel = alertViewModel
            }
        }
    }

    /** Interface for listeners */
    interface Listener {

        fun onAlertAction(action: QuickReplyViewModel)
    }
}
