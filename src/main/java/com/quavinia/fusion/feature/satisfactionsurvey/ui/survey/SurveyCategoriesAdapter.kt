package com.quavinia.fusion.feature.satisfactionsurvey.ui.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyCategories

/**
 * The listener receives the row's name resource and its category.
 */
class SurveyCategoriesAdapter(val listener: (titleRes: Int, SatisfactionSurveyCategories) -> Unit) :
    ListAdapter<SatisfactionSurveySelectCategoryViewModel.CategoryItem, SurveyCategoriesAdapter.CategoryViewHolder>(
        DIFF_CALLBACK
    ) {

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.category.text =
            holder.itemView.context.getString(item.nameRes)
        // The click listener is reset on every bind, so a recycled holder reports the item it
        // currently shows.
        holder.category.setOnClickListener { onCategoryClicked(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_survey_category,
            parent, false))
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val category: Button = itemView.findViewById(R.id.item)
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SatisfactionSurveySelectCategoryViewModel.CategoryItem>() {

            override fun areItemsTheSame(oldItem: SatisfactionSurveySelectCategoryViewModel.CategoryItem,
                                         newItem: SatisfactionSurveySelectCategoryViewModel.CategoryItem):
                    Boolean {
                // Identity comparison: categories() builds new instances on each call, so
                // resubmitting its result treats every row as removed and reinserted.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: SatisfactionSurveySelectCategoryViewModel.CategoryItem,
                                            newItem: SatisfactionSurveySelectCategoryViewModel.CategoryItem):
                    Boolean {
                // Data-class equality compares both nameRes and category.
                return oldItem == newItem
            }
        }
    }

    private fun onCategoryClicked(item: SatisfactionSurveySelectCategoryViewModel.CategoryItem) {
        listener.invoke(item.nameRes, item.category)
    }
}
