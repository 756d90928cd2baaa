package com.quavinia.fusion.feature.purchase.maas.history.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.feature.purchase.maas.history.domain.OrderHistory

class OrderHistoryAdapter : RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryItemViewHolder>() {


    /**
     * Only set by setData. This is safe because the item count stays 0 until then, so no row is
     * bound before it exists.
     */
    private lateinit var onDetailClickListener: (OrderHistory) -> Unit

    private val orders = mutableListOf<OrderHistory>()

    override fun getItemId(position: Int): Long {
        return orders[position].id.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryItemViewHolder {
        return OrderHistoryItemViewHolder(OrderHistoryItemView(parent.context))
    }

    override fun onBindViewHolder(holder: OrderHistoryItemViewHolder, position: Int) {
        holder.display(orders[position], onDetailClickListener)
    }

    override fun getItemCount(): Int = orders.size

    /**
     * The rows are copied into the adapter's own list, replacing earlier ones. An empty list
     * clears every row. The default listener ignores clicks.
     */
    fun setData(orders: List<OrderHistory>, onDetailClickListener: (OrderHistory) -> Unit = {}) {

        this.onDetailClickListener = onDetailClickListener

        this.orders.clear()

        this.orders.addAll(orders)

        // Rebinds every row, so each one picks up the latest listener.
        notifyDataSetChanged()
    }

    class OrderHistoryItemViewHolder(itemView: OrderHistoryItemView) : RecyclerView.ViewHolder(itemView) {

        fun display(orderHistory: OrderHistory, onDetailClickListener: (OrderHistory) -> Unit = {}) {

            // Always holds, because onCreateViewHolder only creates OrderHistoryItemView.
            val itemView = itemView as OrderHistoryItemView

            // This when must be exhaustive, so a new OrderHistory subtype needs its own branch
            // here.
            itemView.setup(when (orderHistory) {
                is OrderHistory.QuotationOrderHistoryPreview -> OrderHistoryItemView.ViewState.QuotationViewState(orderHistory.partner, orderHistory.date, orderHistory.price, orderHistory.status, orderHistory.partnerLogo)
                is OrderHistory.TorrolixOrderHistoryPreview -> OrderHistoryItemView.ViewState.TorrolixViewState(orderHistory.partner, orderHistory.date, orderHistory.price, orderHistory.status, orderHistory.partnerLogo)
            })

            // Set on every bind because holders are recycled across orders.
            itemView.setOnClickListener {
                onItemClicked(onDetailClickListener, orderHistory, it)
            }
        }

        companion object {
            private fun onItemClicked(onDetailClickListener: (OrderHistory) -> Unit, orderHistory: OrderHistory, view: View) {
                onDetailClickListener(orderHistory)
            }
        }
    }
}
