package com.quavinia.fusion.feature.disruption.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.OnCollapsableSeparatorClickedListener

/**
 * Shows a flat list of Items, one view type per Item subtype. Also receives collapse or expand
 * clicks from separator rows.
 */
class DisruptionEntitiesListAdapter(
        private val data: List<Item>
): RecyclerView.Adapter<GroupedDisruptionsViewHolder<in Item>>(), OnCollapsableSeparatorClickedListener {

    private var recyclerView: RecyclerView? = null
    private val collapsedPositions = HashSet<Int>()

    /**
     * Resolve [viewType] to the corresponding [ViewType] value.
     *
     * @param viewType The viewType Id.
     *
     * @return The [ViewType] associated to [viewType].
     */
    private fun resolveViewType(viewType: Int): ViewType = when (viewType) {
        ViewType.HeaderView.viewTypeId -> ViewType.HeaderView
        ViewType.DisruptionView.viewTypeId -> ViewType.DisruptionView
        ViewType.UserReportHeaderView.viewTypeId -> ViewType.UserReportHeaderView
        ViewType.UserReportMessageView.viewTypeId -> ViewType.UserReportMessageView
        else -> throw IllegalArgumentException("Unexpected viewType value: $viewType")
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return the total number of items in this adapter.
     */
    override fun getItemCount(): Int = data.size

    /**
     * Return the view type of the item at `position` for the purposes of view recycling.
     *
     * @return integer value identifying the type of the view needed to represent the item at `position`.
     */
    override fun getItemViewType(position: Int): Int = data[position].type.viewTypeId

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Save the RecyclerView for future use within [onCollapsableSeparatorClicked].
        this.recyclerView = recyclerView
    }

    override fun onCollapsableSeparatorClicked(view: View, previousItemsToCollapseOrExpand: Int, collapsed: Boolean) {
        // Resolve the real position where the click event happen.
        val startPos = recyclerView!!.run { getChildAdapterPosition(view) }
        // The affected rows are the N positions directly above the separator, nearest first. For
        // example, a separator at 10 with N = 3 gives 9, 8, 7. With N = 0 the list stays empty and
        // nothing is notified.
        val indexes = ArrayList<Int>(previousItemsToCollapseOrExpand).apply {
            if (previousItemsToCollapseOrExpand > 0) repeat(previousItemsToCollapseOrExpand) { add(startPos - (it + 1)) }
        }

        // The changed items are either to collapse, or the items that have been expanded earlier.
        if (collapsed) collapsedPositions.removeAll(indexes)
        else collapsedPositions.addAll(indexes)
        // Rebinds each affected row so it reflects the new collapsed state.
        indexes.forEach { notifyItemChanged(it) }
    }

    override fun onBindViewHolder(holder: GroupedDisruptionsViewHolder<in Item>, position: Int) =
            holder.setData(data[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedDisruptionsViewHolder<Item> {
        val resolvedViewType = resolveViewType(viewType)
        val itemView = LayoutInflater.from(parent.context).inflate(resolvedViewType.layoutResId, parent, false)
        // Relies on each ViewType creating a holder for the same Item subtype that reports that
        // ViewType. A mismatch fails at bind time with a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return resolvedViewType.createViewHolder(itemView) as GroupedDisruptionsViewHolder<Item>
    }
}
