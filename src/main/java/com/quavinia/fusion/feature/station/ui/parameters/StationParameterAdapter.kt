package com.quavinia.fusion.feature.station.ui.parameters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.listener.ItemTouchHelperListener
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory
import com.quavinia.fusion.feature.station.ui.parameters.bo.TrainBoardCategorySelect

class StationParameterAdapter(var context: Context?) : RecyclerView.Adapter<StationParameterCardHolder>(), StationParameterCardHolder.Listener, ItemTouchHelperListener {
    val categories = ArrayList<TrainBoardCategorySelect>()

    /**
     * Builds a new list on each read, in the current display order after any drag moves, holding
     * only the checked entries. It is empty when nothing is checked.
     */
    val categoriesSelected: ArrayList<TrainBoardCategory>
        get() {
            val list = ArrayList<TrainBoardCategory>()
            for (trainBoardCategorySelect in categories) {
                if (trainBoardCategorySelect.select)
                    list.add(trainBoardCategorySelect.trainBoardCategory)
            }
            return list
        }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onCategoryCheckChange(trainBoardCategorySelect: TrainBoardCategorySelect, isChecked: Boolean) {
        for (i in categories.indices) {
            val categorySelect = categories[i]
            // Matches by identity (===), not equality. The entry is replaced by a new object
            // rather than changed in place, and every entry holding that same category instance is
            // updated.
            if (categorySelect.trainBoardCategory === trainBoardCategorySelect.trainBoardCategory) {
                categories[i] = TrainBoardCategorySelect(trainBoardCategorySelect.trainBoardCategory, isChecked)
            }
        }
    }

    override fun onItemDismiss(position: Int) {

    }

    /**
     * Swaps the two entries. This order is what categoriesSelected later returns.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val categoryFrom = categories[fromPosition]
        val categoryTo = categories[toPosition]
        categories[fromPosition] = categoryTo
        categories[toPosition] = categoryFrom
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemMovementFinished() {
        //nothing to do
    }

    fun setData(categoriesSelectList: ArrayList<TrainBoardCategorySelect>) {
        // Copies the references, so later changes to the caller's list do not reach the adapter.
        categories.clear()
        categories.addAll(categoriesSelectList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StationParameterCardHolder, position: Int) {
        holder.setData(categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationParameterCardHolder {
        return StationParameterCardHolder(
                LayoutInflater.from(context).inflate(R.layout.view_station_parameter_holder, parent, false),
                this
        )
    }
}
