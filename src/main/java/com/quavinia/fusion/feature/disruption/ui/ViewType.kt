package com.quavinia.fusion.feature.disruption.ui

import android.view.View
import androidx.annotation.LayoutRes
import com.quavinia.fusion.R

/**
 * viewTypeId tells the adapter which holder to build, so each subclass needs its own id even where
 * layouts are shared.
 */
sealed class ViewType(val viewTypeId: Int, @LayoutRes val layoutResId: Int) {

    abstract fun createViewHolder(view: View): GroupedDisruptionsViewHolder<*>

    object HeaderView : ViewType(0, R.layout.disruption_list_adapter_item) {
        override fun createViewHolder(view: View): GroupedDisruptionsViewHolder<*> {
            return GroupedDisruptionsViewHolder.GlobalTitle(view)
        }
    }

    /**
     * Same layout as HeaderView; only the id and holder class differ.
     */
    object DisruptionView : ViewType(1, R.layout.disruption_list_adapter_item) {
        override fun createViewHolder(view: View): GroupedDisruptionsViewHolder<*> {
            return GroupedDisruptionsViewHolder.DisruptionVH(view)
        }
    }

    object UserReportHeaderView : ViewType(2, R.layout.view_infotraffic_user_report) {
        override fun createViewHolder(view: View): GroupedDisruptionsViewHolder<*> {
            return GroupedDisruptionsViewHolder.UserReportHeaderVH(view)
        }
    }

    /**
     * Shares its layout with UserReportHeaderView but is bound by a different holder.
     */
    object UserReportMessageView : ViewType(3, R.layout.view_infotraffic_user_report) {
        override fun createViewHolder(view: View): GroupedDisruptionsViewHolder<*> {
            return GroupedDisruptionsViewHolder.UserReportMessageVH(view)
        }
    }
}
