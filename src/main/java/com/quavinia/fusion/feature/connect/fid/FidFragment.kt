package com.quavinia.fusion.feature.connect.fid

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.ui.activity.WebViewActivity
import com.quavinia.fusion.common.util.FidUtils
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.model.ConnectUserFidData
import com.quavinia.fusion.feature.connect.model.DematCard
import com.quavinia.fusion.feature.connect.model.isOscarCardTypeUnknown
import com.quavinia.fusion.feature.connect.viewmodel.ConnectViewModel
import com.quavinia.fusion.feature.fid.sharedpreference.ConnectFidPrefs

class FidFragment : Fragment() {

    companion object {
        const val TAG = "FidFragment"

        fun newInstance(): FidFragment {
            return FidFragment()
        }
    }

    private lateinit var progressBar: ProgressBar
    private lateinit var retryButton: Button
    private lateinit var cardFidView: CardFidView
    private lateinit var cb2dView: FrameLayout
    private lateinit var areaOscarGVButton: Button

    private lateinit var connectViewModel: ConnectViewModel

    /**
     * Lazy because requireContext() throws before attach; this one value picks the layout and
     * decides whether the Oscar button is bound.
     */
    private val oscarActivated by lazy { ConnectFidPrefs(requireContext()).isOscarActivated() }

    private fun updateToolbarTitle(context: Context, connectUser: ConnectUser) {
        val toolbarTitle = (activity as AppCompatActivity?)?.supportActionBar?.customView?.findViewById<TextView>(R.id.fid_activity_toolbar_title)
        toolbarTitle?.text = FidUtils.getOscarCardName(context, connectUser.connectUserFidData)
    }

    private fun setupCards(
        qrCode: String?,
        connectUserFidData: ConnectUserFidData,
        dematCardList: List<DematCard>?,
        firstName: String?,
        lastName: String?
    ) {
        // A null list counts as empty.
        var isDematCb2d = (dematCardList?.isNotEmpty() ?: false)
        // The cb2d view must be a DematCB2DView in both layouts, or the cast on the next line
        // throws.
        updateVisibility(true, true, false, false)
        (cb2dView as DematCB2DView).setup(qrCode, true, isDematCb2d)
        cardFidView.setup(firstName.orEmpty(), lastName.orEmpty(), connectUserFidData)
        // The button is only bound when the Oscar layout is used
        if (::areaOscarGVButton.isInitialized) {
            areaOscarGVButton.visibility = if (oscarActivated) View.VISIBLE else View.GONE
        }
    }

    private fun loadUser() {
        updateVisibility(false, false, true, false)

        // Skipped when the fragment is detached, leaving the spinner shown.
        context?.let { context ->
            connectViewModel.loadUser(context, true).observe(viewLifecycleOwner, {
                val connectUserFidData = it?.connectUserFidData
                // Either a missing user or missing fid data leaves only the retry button visible.
                if (it == null || connectUserFidData == null) {
                    updateVisibility(false, false, false, true)
                } else {
                    if (oscarActivated) {
                        // With Oscar on, an unknown card type closes the host activity.
                        if (it.isOscarCardTypeUnknown()) {
                            activity?.finish()
                        }
                        updateToolbarTitle(context, it)
                    }
                    setupCards(it.qrCode, connectUserFidData, it.dematCardList, it.firstName, it.lastName)
                }
            })
        }
    }

    private fun bindViews(view: View) {
        progressBar = view.findViewById(R.id.fragment_fid_progress_bar)
        retryButton = view.findViewById(R.id.fragment_fid_retry_button)
        cardFidView = view.findViewById(R.id.fragment_fid_card_fid)
        cb2dView = view.findViewById(R.id.fragment_fid_card_cb2d)
        // Only the Oscar layout has this button, so setupCards checks isInitialized before
        // touching it.
        if (oscarActivated) {
            areaOscarGVButton = view.findViewById(R.id.fragment_fid_card_btn_gv_area)
            areaOscarGVButton.setOnClickListener { openOscarWebsite(it) }
        }
    }

    // region EVENTS

    private fun openOscarWebsite(view: View) {
        startActivity(WebViewActivity.navigate(context, FidUtils.URL_ORCAR))
    }

    // endregion

    private fun updateVisibility(showFidCard: Boolean, showCB2D: Boolean, showLoading: Boolean, showRetryBtn: Boolean) {
        // Argument order is card, cb2d, loading, retry.
        cardFidView.visibility = if (showFidCard) View.VISIBLE else View.GONE
        cb2dView.visibility = if (showCB2D) View.VISIBLE else View.GONE
        progressBar.visibility = if (showLoading) View.VISIBLE else View.GONE
        retryButton.visibility = if (showRetryBtn) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so fragments of the same activity share one
        // ConnectViewModel.
        connectViewModel = ViewModelFactory.obtainViewModel(ConnectViewModel::class.java, activity as FragmentActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This choice must match bindViews, which looks up the Oscar button only under the same
        // flag.
        return inflater.inflate(if (oscarActivated) R.layout.fragment_fid_oscar else R.layout.fragment_fid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        loadUser()

        retryButton.safeClickListener {
            updateVisibility(false, false, true, false)
            loadUser()
        }
    }

}
