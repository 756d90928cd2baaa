package com.quavinia.fusion.feature.tgvmax.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.quavinia.android.common.ui.dialog.AlertDialogFragment
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.HappyCardInformation
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedFragment
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.databinding.FragmentConsultTgvmaxBinding
import com.quavinia.fusion.feature.demat.service.DownloadTGVmaxPhotoService
import com.quavinia.fusion.feature.tgvmax.business.TGVmaxBusinessService
import com.quavinia.fusion.feature.tgvmax.sharedpreference.TGVmaxPhotoPrefs

class ConsultTgvMaxFragment : TrackedFragment(),
        TGVmaxConnectionDialogFragment.Callbacks,
        TGVmaxDisconnectionDialogFragment.Callbacks,
        TGVMaxCardViewModel.Listener,
        DownloadTGVmaxPhotoService.Listener {

    private var callbacks: Callbacks? = null

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        // The host context must implement Callbacks; the cast throws when the fragment is attached
        // to any other context.
        callbacks = (context as Callbacks)
    }

    private var binding: FragmentConsultTgvmaxBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, inState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_consult_tgvmax, container, false)
        return binding!!.root
    }

    private var contentInfoView: View? = null
    private var contentErrorView: View? = null
    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)

        // Bind views
        contentInfoView = view.findViewById(R.id.tgvmax_content_info)
        contentErrorView = view.findViewById(R.id.tgvmax_content_error)

        // Check connection state
        if (businessService.isTGVmaxConnected()) {
            // When connected but no information is stored, neither content view is toggled, so
            // both keep their layout visibility.
            val information = businessService.tgVmaxInformation
            if (information != null) {
                showCardInformation(information)
            }
        } else {
            AnalyticsTracker.trackAction(Category.TGVmax, Action.Connecter)
            // A missing argument and a null URL are handled the same way; only a non-null
            // extraction result opens the connection dialog.
            val url = arguments?.getString(ARG_REDIRECT_URL, null)
            val ids = businessService.extractTokensFromURL(url)
            if (null != ids) {
                // The two extracted tokens are passed to the dialog in the order they were
                // extracted.
                val dialog = TGVmaxConnectionDialogFragment.newInstance(ids[0], ids[1])
                dialog.show(childFragmentManager, null)
            } else {
                // A null message makes the error view fall back to the default connect-error
                // string.
                showConnectionError(null)
            }

        }
    }

    override fun onDisconnect() {
        val dialog = AlertDialogFragment.newInstance(
                getString(R.string.Common_Word_Disconnect),
                0,
                getString(R.string.TGVmax_Disconnect_Message),
                R.string.Common_Understand_Button,
                R.string.Common_Word_Cancel)
        // The confirm dialog is passed in so it closes before the second disconnection dialog
        // opens.
        dialog.setPositiveOnClickListener { _, _ -> onDisconnectConfirmed(dialog) }
        dialog.showAllowingStateLoss(childFragmentManager, null)
    }

    private fun onDisconnectConfirmed(dialog: AlertDialogFragment) {
        dialog.dismissAllowingStateLoss()
        val confirmDialog = TGVmaxDisconnectionDialogFragment.newInstance()
        confirmDialog.show(childFragmentManager, null)
    }

    override fun onContactUs() {
        AnalyticsTracker.trackAction(Category.TGVmax, Action.Contacter)
        startActivity(Intent.createChooser(
                Intents.sendMailToRecipient("contact@support.example"),
                getString(R.string.TGVmax_Contact_Client_Service)))
    }

    override fun onTGVmaxConnected(info: HappyCardInformation) {
        // The card is persisted before it is displayed, so recreating the view takes the connected
        // branch.
        businessService.setTGVmaxConnected(info)
        showCardInformation(info)
    }

    override fun onTGVmaxConnectionError(error: String) {
        showConnectionError(error)
    }

    override fun onTGVmaxDisconnected() {
        AnalyticsTracker.trackAction(Category.TGVmax, Action.Deconnecter)
        // The card is cleared before the host is asked to show login.
        businessService.disconnectTGVmaxCard()
        callbacks?.displayTgvMaxLogin()
    }

    override fun onTGVmaxDisconnectionError(error: String) {
        showErrorDialog(error)
    }

    override fun onTGVmaxPhotoDownloaded() {
        loadPhoto()
    }

    private fun showErrorDialog(message: String) {
        AlertDialogFragment.newInstance(
                "",
                R.drawable.ic_warning_large_dark_transparent,
                message,
                R.string.dialog_ok,
                0
        ).showAllowingStateLoss(childFragmentManager, null)
    }

    override fun onPause() {
        // The photo-service subscription only lasts from onResume to onPause; a download finished
        // while paused is applied only on the next resume.
        DownloadTGVmaxPhotoService.unsubscribe(activity, this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        DownloadTGVmaxPhotoService.subscribe(activity, this)
    }

    //region Private helpers
    private lateinit var cardViewModel: TGVMaxCardViewModel

    private fun showCardInformation(happyCardInformation: HappyCardInformation) {
        contentInfoView?.visibility = View.VISIBLE
        contentErrorView?.visibility = View.GONE

        // Each call builds a fresh view model. It must be assigned before loadPhoto, which writes
        // the bitmap into it.
        cardViewModel = TGVMaxCardViewModel(
                requireActivity(), this, happyCardInformation)
        binding?.model = cardViewModel

        // Load photo
        loadPhoto()
    }

    private fun loadPhoto() {
        // Without a stored photo, nothing is set. An undecodable file gives a null bitmap, which
        // is passed to setPhoto as is.
        if (::cardViewModel.isInitialized && TGVmaxPhotoPrefs(activity).hasPhoto()) {
            val bitmap = BitmapFactory.decodeFile(TGVmaxPhotoPrefs.getFilePath())
            cardViewModel.setPhoto(bitmap)
        }
    }

    private fun showConnectionError(message: String?) {
        val messageTextView = contentErrorView?.findViewById<TextView>(R.id.tgvmax_message_error)
        messageTextView?.text = message ?: getString(R.string.TGVmax_Connect_Error_Message)

        val retryButton = contentErrorView?.findViewById<Button>(R.id.tgvmax_button_retry)
        // Retry delegates to the host's login screen instead of reconnecting here.
        retryButton?.setOnClickListener {
            callbacks?.displayTgvMaxLogin()
        }

        contentInfoView?.visibility = View.GONE
        contentErrorView?.visibility = View.VISIBLE
    }
    //endregion

    override val screenName get() = ScreenName.TGVmax_Connect

    companion object {

        const val ARG_REDIRECT_URL = "ARG_REDIRECT_URL"

        fun newInstance(redirectUrl: String? = null): ConsultTgvMaxFragment {
            val bundle = Bundle()
            // A null URL is stored explicitly; without a connected card the fragment then shows
            // the connection error.
            bundle.putString(ARG_REDIRECT_URL, redirectUrl)

            return ConsultTgvMaxFragment().also {
                it.arguments = bundle
            }
        }
    }
    private val businessService = TGVmaxBusinessService()

    interface Callbacks {
        fun displayTgvMaxLogin()
    }
}
