package com.quavinia.fusion.feature.notification.ui

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.extension.observeOnce
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.TrackedDialogFragment
import com.quavinia.fusion.common.tracking.helpers.AlertAnalyticsTracker
import com.quavinia.fusion.common.ui.component.EmptyStateView
import com.quavinia.fusion.common.ui.viewmodel.notification.NotificationInfoViewModel
import com.quavinia.fusion.common.userdata.UserDataClient
import com.quavinia.fusion.common.userdata.UserDataEventBus
import com.quavinia.fusion.common.util.AppExecutors
import com.quavinia.fusion.common.util.NotificationUtils
import com.quavinia.fusion.feature.alert.ui.configure.ConfigureNotificationActivity
import com.quavinia.fusion.feature.alert.ui.itinerary.EditItineraryAlertActivity
import com.quavinia.fusion.feature.alert.ui.line.EditLineAlertActivity
import com.quavinia.fusion.feature.dashboard.ui.HeaderActionCallback
import com.quavinia.fusion.feature.notification.viewmodel.NotificationViewModel
import com.quavinia.fusion.feature.notificationhistory.bo.Notification
import com.quavinia.fusion.feature.notificationhistory.bo.NotificationType
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService
import com.quavinia.fusion.feature.setup.ui.DragSwitchViewHolder

import java.util.EnumSet

import org.joda.time.DateTime

class NotificationFragment : TrackedDialogFragment(), View.OnClickListener, UserDataClient.Listener,
        NotificationAdapter.Listener, NotificationBottomSheetFragment.BottomSheetActions, View.OnTouchListener {

    /* ----------------------
     * Properties
     * ---------------------- */

    private var adapter: NotificationAdapter? = null
    private var userDataClient: UserDataClient? = null
    private var dataObserver: RecyclerView.AdapterDataObserver? = null
    private var callbacks: Callbacks? = null
    private var headerActionCallback: HeaderActionCallback? = null
    private lateinit var notificationViewModel: NotificationViewModel

    interface Callbacks {
        fun onShowDisruptionDetails(disruption: Disruption)
    }


    /* ----------------------
     * Views Properties
     * ---------------------- */

    private lateinit var recyclerView: RecyclerView
    private lateinit var titleTextView: TextView
    private lateinit var emptyStateViewAddAlerts: EmptyStateView
    private lateinit var emptyStateViewNoAlerts: EmptyStateView

    /* ----------------------
     * Fragment Lifecycle
     * ---------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        notificationViewModel = ViewModelFactory.obtainViewModel(NotificationViewModel::class.java, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.notifications_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.setHasFixedSize(true)

        titleTextView = view.findViewById(R.id.notifications_title_textview)

        emptyStateViewAddAlerts = view.findViewById(R.id.empty_state_view_add_alerts)
        emptyStateViewAddAlerts.findViewById<Button>(R.id.empty_state_button_primary).setOnClickListener(this)
        emptyStateViewAddAlerts.findViewById<Button>(R.id.empty_state_button_secondary).setOnClickListener(this)
        emptyStateViewNoAlerts = view.findViewById(R.id.empty_state_view_no_alerts)

        val touchHelper = ItemTouchHelper(NotificationSwipeCallback())
        touchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)

        val activity = context
        adapter = NotificationAdapter(activity, this)
        recyclerView.adapter = adapter

        // The observer watches adapter changes to switch between the list and the two empty-state
        // views.
        dataObserver = NotificationDataObserver(recyclerView, emptyStateViewAddAlerts, emptyStateViewNoAlerts)
        adapter?.registerAdapterDataObserver(dataObserver as NotificationDataObserver)

        userDataClient = UserDataClient()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement both Callbacks and HeaderActionCallback, or these casts
        // throw ClassCastException on attach.
        callbacks = context as Callbacks
        headerActionCallback = context as HeaderActionCallback
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing callbacks makes onSelectedNotification skip the disruption-details path while
        // detached.
        callbacks = null
    }

    override fun onDestroy() {
        if (null != adapter) {
            // Unregisters the observer registered in onActivityCreated, whenever an adapter was
            // created.
            adapter?.unregisterAdapterDataObserver(dataObserver as NotificationDataObserver)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        userDataClient?.disconnect()
    }

    override fun onResume() {
        super.onResume()
        headerActionCallback?.onWhiteHeaderAsked()
        headerActionCallback?.handleSearchBarVisibility(R.string.Common_Word_Alerts)

        // Subscribes only to NOTIFICATION changes for the resumed period. onPause disconnects.
        userDataClient?.connect(this, EnumSet.of(UserDataEventBus.DataType.NOTIFICATION))
        (dataObserver as NotificationDataObserver).checkForEmptiness()
        loadNotifications()
    }

    /**
     * Inflate options
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.notification, menu)
        val settingItem = menu.findItem(R.id.notification_settings_menu)
        var icon: Drawable? = settingItem.icon
        if (icon != null) {
            DrawableCompat.wrap(icon)
            // mutate() gives this icon its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            icon = icon.mutate()
            DrawableCompat.setTint(icon, ContextCompat.getColor(context!!, R.color.ds_blue))
        }
    }

    /**
     * React to menu item click events.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.notification_add_menu -> showBottomSheet()
            R.id.notification_settings_menu -> startActivity(ConfigureNotificationActivity.navigate(context))
            else -> {
                // Do Nothing
            }
        }
        // Always defers to super, even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.empty_state_button_primary -> onAddLineAlertClicked()
            R.id.empty_state_button_secondary -> onAddTrainAlertClicked()
            else -> throw IllegalStateException("Could not handle button action : " + "button is not known :" + v?.id)
        }
    }

    override fun onAddLineAlertClicked() {
        startActivity(EditLineAlertActivity.navigateNew(context))
        // A no-op when no bottom sheet is showing. This handler serves both the empty-state button
        // and the bottom sheet.
        dismissBottomSheet()
    }

    override fun onAddTrainAlertClicked() {
        startActivity(EditItineraryAlertActivity.navigateNew(context))
        dismissBottomSheet()
    }

    private fun showBottomSheet() {
        val notificationBottomSheetFragment = NotificationBottomSheetFragment()
        notificationBottomSheetFragment.show(childFragmentManager, TAG_BOTTOM_SHEET_FRAGMENT)
    }

    private fun dismissNotification(notificationRecyclerViewModel: NotificationInfoViewModel) {
        val businessService = NotificationsHistoryBusinessService()
        // The row leaves the adapter only if the history service really hid it, so the list never
        // drifts from stored data.
        val hasBeenSupressed = businessService.hideNotification(notificationRecyclerViewModel.mNotification)
        if (hasBeenSupressed) {
            adapter?.removeItem(notificationRecyclerViewModel)
        }

        // When the last visible notification is gone, the list is reloaded from the view model so
        // the empty-state views are recomputed.
        if (businessService.countVisibleNotifications() == 0) {
            loadNotifications()
        }
    }

    private fun dismissBottomSheet() {
        val bottomSheetFragment = childFragmentManager.findFragmentByTag(TAG_BOTTOM_SHEET_FRAGMENT) as? NotificationBottomSheetFragment
        bottomSheetFragment?.dismiss()
    }

    private fun loadNotifications() {
        // A null context means the fragment is detached, so nothing is loaded. The application
        // context keeps the load from holding the activity.
        context?.let { context ->
            notificationViewModel.loadNotifications(context.applicationContext).observeOnce { data ->
                adapter?.viewModels = data
            }
        }
    }

    override fun deleteAllNotifications(date: DateTime?) {
        NotificationsHistoryBusinessService().hideNotificationFromDate(date)
        loadNotifications()
    }

    /**
     * Any change reloads the whole list, whatever the type or ids passed.
     */
    override fun onGlobalDataChanged(type: UserDataEventBus.DataType?) {
        loadNotifications()
    }

    override fun onUnitDataItemChanged(type: UserDataEventBus.DataType?, dbId: Long, serverUid: String?) {
        loadNotifications()
    }

    override fun onSelectedNotification(notification: Notification?) {
        if (notification == null) {
            return
        }
        // Train disruptions open their details through the callbacks when a disruption can be extracted
        if (notification.type == NotificationType.ALERT_TRAIN_DISRUPTION
            && null != callbacks)
        {
            if (extractDisruption(notification)) {
                return
            }
        }

        // Expiration notices open the configuration screen and return early, so they are never
        // marked as read here.
        if (notification.type == NotificationType.TER_EXPIRATION_TIME){
            startActivity(ConfigureNotificationActivity.navigate(context))
            return
        }

        val intentLiveData = MutableLiveData<Intent>()
        // The intent is built on the disk IO executor and posted back, so only the observer, on
        // the main thread, starts activities or shows toasts.
        AppExecutors.runOnDiskIO { intentLiveData.postValue(NotificationUtils.getIntent(context, notification)) }

        // A null intent shows a toast instead. Either way the notification is marked read and the
        // list is reloaded.
        intentLiveData.observe(this, Observer { intent ->
            intent?.let {
                AlertAnalyticsTracker.trackActionOpenAlert()
                startActivity(intent)
            }?: Toast.makeText(context, R.string.Notification_No_Click_Available, Toast.LENGTH_SHORT).show()

            NotificationsHistoryBusinessService().readNotification(notification.id)
            loadNotifications()
        })
    }

    private fun extractDisruption(notification: Notification): Boolean {
        val intent = NotificationUtils.getDisruptionFromNotification(notification.id, notification)
        if (intent != null) {
            callbacks?.onShowDisruptionDetails(intent)
            AlertAnalyticsTracker.trackActionOpenAlert()
            return true
        }
        return false
    }

    private inner class NotificationSwipeCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Adapter position -1 means the holder is no longer bound (e.g. mid-removal), so it
            // returns 0 before any list lookup can use -1. Only NotificationInfoViewModel rows may
            // be swiped; every other row type gets no movement.
            return when (viewHolder.adapterPosition) {
                -1 -> 0
                else -> {
                    when (adapter?.viewModels?.get(viewHolder.adapterPosition)) {
                        is NotificationInfoViewModel -> super.getMovementFlags(recyclerView, viewHolder)
                        else -> 0
                    }
                }
            }
        }

        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            val swipeHolder = viewHolder as? DragSwitchViewHolder
            swipeHolder?.setColors(isCurrentlyActive)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val position = viewHolder.adapterPosition
            return when (adapter?.viewModels?.get(position)) {
                is NotificationInfoViewModel -> true
                else -> false
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.adapterPosition
            val user = adapter?.viewModels?.get(position)

            // This cast holds only because getMovementFlags lets nothing but
            // NotificationInfoViewModel rows be swiped.
            dismissNotification(user as NotificationInfoViewModel)
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Consumes every touch event sent to a view this listener is set on.
        return true
    }

    companion object {
        private const val TAG_BOTTOM_SHEET_FRAGMENT = "TAG_BOTTOM_SHEET_FRAGMENT"

        @JvmStatic
        fun newInstance() = NotificationFragment()
    }
}
