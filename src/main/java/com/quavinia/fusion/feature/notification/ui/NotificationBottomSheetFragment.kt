package com.quavinia.fusion.feature.notification.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinia.fusion.R

class NotificationBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {
    interface BottomSheetActions {
        fun onAddLineAlertClicked()
        fun onAddTrainAlertClicked()
    }

    /**
     * Null until onCreate binds the parent fragment, and clicks are ignored while it is null.
     */
    private var actions: NotificationBottomSheetFragment.BottomSheetActions? = null

    /**
     * The sheet must be shown as a child of a fragment implementing BottomSheetActions; any other
     * parent fails here with a ClassCastException naming it.
     */
    private fun bindActions(fragment: Fragment?) {
        try {
            actions = fragment as NotificationBottomSheetFragment.BottomSheetActions
        } catch (e: ClassCastException) {
            throw ClassCastException("$fragment must implement BottomSheetActions")
        }
    }

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        // The parent is bound in onCreate, before any view exists that could be clicked.
        bindActions(parentFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, inState: Bundle?): View? {
        dialog?.setTitle(" ")
        return inflater.inflate(R.layout.fragment_notification_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)
        view.findViewById<View>(R.id.notification_line_alert_button).setOnClickListener(this)
        view.findViewById<View>(R.id.notification_train_alert_button).setOnClickListener(this)
        view.findViewById<View>(R.id.imageView_close_popup).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.notification_line_alert_button -> {
                actions?.onAddLineAlertClicked()
            }

            R.id.notification_train_alert_button -> {
                actions?.onAddTrainAlertClicked()
            }

            // Close only dismisses the sheet and reports nothing to actions.
            R.id.imageView_close_popup -> dismiss()
        }
    }
}
