package com.quavinia.fusion.feature.disruption.ui

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.getContext
import com.quavinia.fusion.common.util.HtmlCompatUtils

/**
 * Each subclass binds exactly one Item subtype. The sealed hierarchy keeps the set of holders
 * closed.
 */
sealed class GroupedDisruptionsViewHolder<T: Item>(val view: View) : RecyclerView.ViewHolder(view) {

    abstract fun setData(datum: T)

    /**
     * Reuses the disruption row layout as a header. The description is hidden and the row is
     * raised with elevation.
     */
    class GlobalTitle(view: View): GroupedDisruptionsViewHolder<Item.DisruptionsHeader>(view) {

        private val icon: ImageView = itemView.findViewById(R.id.disruption_list_adapter_item_icon)
        private val title: TextView = itemView.findViewById(R.id.disruption_list_adapter_item_title)

        init {
            itemView.run {
                findViewById<View>(R.id.disruption_list_adapter_item_description).visibility = View.GONE
                // Set once here, since every bind of this holder uses the same elevation.
                elevation = this@GlobalTitle.getContext().resources.getDimension(R.dimen.disruption_list_title_elevation)
            }
        }

        override fun setData(datum: Item.DisruptionsHeader) {
            icon.setImageResource(datum.iconResId)
            title.text = datum.title
        }

        companion object {
            const val LAYOUT_RES_ID = R.layout.disruption_list_adapter_item
        }
    }

    /**
     * Shares its layout with GlobalTitle but keeps the description.
     */
    class DisruptionVH(view: View): GroupedDisruptionsViewHolder<Item.DisruptionInfos>(view) {

        private val icon: ImageView = itemView.findViewById(R.id.disruption_list_adapter_item_icon)
        private val title: TextView = itemView.findViewById(R.id.disruption_list_adapter_item_title)
        private val description: TextView = itemView.findViewById(R.id.disruption_list_adapter_item_description)

        override fun setData(datum: Item.DisruptionInfos) {
            icon.setImageResource(datum.iconResId)

            title.text = datum.title
            datum.content?.run {
                // Content is rendered as HTML. The movement method makes its links clickable.
                description.text = HtmlCompatUtils.fromHtml(this)
                description.movementMethod = LinkMovementMethod.getInstance()

                description.visibility = View.VISIBLE
            } ?: run { description.visibility = View.GONE }
        }

        companion object {
            const val LAYOUT_RES_ID = R.layout.disruption_list_adapter_item
        }
    }

    /**
     * Shares its layout with UserReportMessageVH. Message, date and separator are hidden for good,
     * since the header never fills them.
     */
    class UserReportHeaderVH(view: View): GroupedDisruptionsViewHolder<Item.UserReportHeader>(view) {

        private val icon: ImageView = itemView.findViewById(R.id.user_report_icon)
        private val totalCategoryCount: TextView = itemView.findViewById(R.id.user_report_total_category_count)

        init {
            itemView.run {
                findViewById<View>(R.id.user_report_message).visibility = View.GONE
                findViewById<View>(R.id.user_report_recently_date).visibility = View.GONE
                findViewById<View>(R.id.user_report_inner_separator).visibility = View.GONE
            }
        }

        override fun setData(datum: Item.UserReportHeader) {
            icon.setImageResource(datum.iconResId)
            // The header title is shown in the count field.
            totalCategoryCount.text = datum.title

            itemView.elevation = getContext().resources.getDimension(R.dimen.disruption_list_title_elevation)
        }

        companion object {
            const val LAYOUT_RES_ID = R.layout.view_infotraffic_user_report
        }
    }

    /**
     * Unlike the header, the message and date stay visible. Only the separator is hidden.
     */
    class UserReportMessageVH(view: View): GroupedDisruptionsViewHolder<Item.UserReportMessage>(view) {

        private val icon: ImageView = itemView.findViewById(R.id.user_report_icon)
        private val totalCount: TextView = itemView.findViewById(R.id.user_report_total_category_count)
        private val message: TextView = itemView.findViewById(R.id.user_report_message)
        private val recentlyDate: TextView = itemView.findViewById(R.id.user_report_recently_date)

        init {
            itemView.run {
                findViewById<View>(R.id.user_report_inner_separator).visibility = View.GONE
            }
        }

        override fun setData(datum: Item.UserReportMessage) {
            icon.setImageResource(datum.iconResId)

            totalCount.text = datum.totalReports
            message.text = datum.description

            recentlyDate.text = datum.reportTime
            // Lets accessibility services read the time separately from the displayed text.
            recentlyDate.contentDescription = datum.reportTimeContentDescription
        }

        companion object {
            const val LAYOUT_RES_ID = R.layout.view_infotraffic_user_report
        }
    }
}
