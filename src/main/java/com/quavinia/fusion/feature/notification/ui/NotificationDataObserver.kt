package com.quavinia.fusion.feature.notification.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.common.ui.component.EmptyStateView
import com.quavinia.fusion.common.util.AppExecutors
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService
import com.quavinia.fusion.feature.notification.business.NotificationsBusinessService

/**
 * Observe changes in the data to show right view depending on the availability of notifications
 * Use the DAO to check if notifications are present in the database
 */
class NotificationDataObserver(private val recyclerView: RecyclerView?, private val emptyStateViewAddAlerts: EmptyStateView?
                               , private val emptyStateViewNoAlerts: EmptyStateView?
) : RecyclerView.AdapterDataObserver() {
    private val alertsBusinessService: AlertsBusinessService = AlertsBusinessService()
    private val notificationsBusinessService: NotificationsBusinessService = NotificationsBusinessService()
    /**
     * Both lookups read stored data, so they run on the disk I/O executor. The result is posted
     * back through applyVisibility because visibility must be changed on the main thread.
     */
    fun checkForEmptiness() {
        AppExecutors.runOnDiskIO {
            val hasNotifications = notificationsBusinessService.notificationsDao.countVisibleNotifications() > 0
            val hasActiveAlerts = alertsBusinessService.hasActiveAlerts()
            // Stored data counts as present when there are visible notifications or active alerts,
            // even if the adapter holds no items yet.
            applyVisibility(hasActiveAlerts || hasNotifications)
        }
    }

    // On UI Thread
    private fun applyVisibility(isNotEmpty: Boolean) {
        AppExecutors.runOnMainThread {
            // There are three states. With nothing stored, the add-alerts empty state shows. With
            // data stored but an empty adapter, the no-alerts state shows. Otherwise the list
            // shows.
            if (!isNotEmpty) {
                emptyStateViewAddAlerts?.visibility = View.VISIBLE
                emptyStateViewNoAlerts?.visibility = View.GONE
                recyclerView?.visibility = View.GONE
            } else {
                // This is null when the recycler view or its adapter is missing. Null is not equal
                // to 0, so that case shows the list branch.
                val itemCount = recyclerView?.getAdapter()?.getItemCount()
                if (itemCount == 0) {
                    emptyStateViewAddAlerts?.visibility = View.GONE
                    emptyStateViewNoAlerts?.visibility = View.VISIBLE
                    recyclerView?.visibility = View.GONE
                } else {
                    emptyStateViewAddAlerts?.visibility = View.GONE
                    emptyStateViewNoAlerts?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Every adapter notification re-runs the full check, so each change costs one background count
     * query and one active-alerts check.
     */
    override fun onChanged() {
        super.onChanged()
        checkForEmptiness()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        checkForEmptiness()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        checkForEmptiness()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        checkForEmptiness()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        checkForEmptiness()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        checkForEmptiness()
    }

}
