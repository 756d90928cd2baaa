package com.quavinia.fusion.feature.itinerary.ui.details

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.common.extension.forceBottomSheetToExpand
import com.quavinia.fusion.common.extension.hideDefaultWhiteBackground
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SaveItineraryBottomSheetFragment :
    Hilt_SaveItineraryBottomSheetFragment() {

    @Inject
    lateinit var analyticsTracker: SaveItineraryBottomSheetAnalyticsTracker

    private lateinit var itinerary: Itinerary
    private var localCardId: Long? = null
    private var remoteCardId: String? = null

    private var listener: ItineraryScheduledSavedListener? = null

    private lateinit var addToFavoriteCard: MaterialCardView
    private lateinit var addToScheduledCard: MaterialCardView
    private lateinit var progressBar: ProgressBar
    private lateinit var addToFavoriteImage: ImageView
    private lateinit var addToFavoriteTitle: TextView
    private lateinit var addToFavoriteSubtitle: TextView

    private lateinit var addToScheduledImage: ImageView
    private lateinit var addToScheduledTitle: TextView
    private lateinit var addToScheduledSubtitle: TextView

    private val viewModel by viewModels<SaveItineraryFromItineraryDetailViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet is expanded once the dialog is shown, and again in onViewCreated.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog

            bottomSheetDialog.forceBottomSheetToExpand()

        }

        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set when the fragment attaches, so it is ready before onCancel and onResume use it.
        analyticsTracker =
            SaveItineraryBottomSheetAnalyticsTracker(AnalyticsTracker, requireContext())
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only a cancel, such as back or an outside tap, counts as closed by the user; dismiss()
        // calls elsewhere do not reach onCancel.
        analyticsTracker.trackClosedByUser()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On restore the saved state is read instead of the arguments, and onSaveInstanceState
        // writes the itinerary and both card ids into it.
        val arguments = savedInstanceState ?: requireNotNull(arguments)

        // The itinerary is required; the cast fails if the bundle has no ARG_ITINERARY entry.
        itinerary = arguments.getParcelable(ARG_ITINERARY) as Itinerary
        // A negative value means no local card id was given
        localCardId =
            arguments.getLong(ARG_LOCAL_CARD_ID, -1L).takeIf { localCardId -> localCardId >= 0L }
        // A missing key gives null, so a remote id is present only when newInstance was given one.
        remoteCardId = arguments.getString(ARG_REMOTE_CARD_ID, null)
        // A recreated sheet gets its listener back from the restored target fragment.
        listener = listener ?: targetFragment as? ItineraryScheduledSavedListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setTitle(" ")

        return inflater.inflate(
            R.layout.fragment_save_itinerary_bottom_sheet_fragment,
            container,
            false
        )
    }

    override fun onResume() {
        analyticsTracker.trackScreen()

        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.run {
            putParcelable(ARG_ITINERARY, itinerary)
            localCardId?.let { putLong(ARG_LOCAL_CARD_ID, it) }
            putString(ARG_REMOTE_CARD_ID, remoteCardId)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, and the same itinerary and ids are passed again each time.
        viewModel.init(itinerary, localCardId, remoteCardId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before renderState, which uses these fields.
        bindViews(view)

        (dialog as BottomSheetDialog?)?.let {
            it.hideDefaultWhiteBackground()
            it.forceBottomSheetToExpand()
        }

        view.findViewById<ImageView>(R.id.imageView_close_popup)
            .setOnClickListener(::onCloseClick)
        // Observed once per view, after bindViews, so a stop and start adds no second observer.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
    }

    /**
     * A fragment listener is also kept as the target fragment, which the fragment manager
     * restores when this sheet is recreated.
     */
    fun setItinerarySavedListener(listener: ItineraryScheduledSavedListener) {
        this.listener = listener
        (listener as? Fragment)?.let { setTargetFragment(it, 0) }
    }

    private fun renderState(state: SaveItineraryFromItineraryDetailViewModel.ViewState) {
        when (state) {
            SaveItineraryFromItineraryDetailViewModel.ViewState.Loading -> {
                // INVISIBLE keeps the cards' space, so the sheet keeps its height while the
                // progress bar shows.
                addToFavoriteCard.visibility = View.INVISIBLE
                addToScheduledCard.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
            }
            is SaveItineraryFromItineraryDetailViewModel.ViewState.Success -> {
                // The card id goes to the listener before the sheet closes. A success always ends
                // this sheet.
                listener?.onItineraryScheduledSavedSuccessfully(state.cardId)
                dismiss()
            }
            SaveItineraryFromItineraryDetailViewModel.ViewState.Error -> {
                // The cards are shown again and the failure is reported, but the sheet still
                // closes. An error is never left on screen.
                progressBar.visibility = View.GONE
                addToFavoriteCard.visibility = View.VISIBLE
                addToScheduledCard.visibility = View.VISIBLE
                listener?.onItineraryScheduledSavedFailure()
                dismiss()
            }
            is SaveItineraryFromItineraryDetailViewModel.ViewState.Ready -> {
                progressBar.visibility = View.GONE
                addToFavoriteCard.visibility = View.VISIBLE
                addToScheduledCard.visibility = View.VISIBLE
                // This drawable is shared by both cards when either one is already saved.
                val alreadyAddedDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_already_added)
                when (state.favoriteState) {
                    SaveItineraryFromItineraryDetailViewModel.SavableState.Savable -> {
                        addToFavoriteImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_add_to_favorite
                            )
                        )
                        addToFavoriteTitle.text =
                            getString(R.string.overlay_save_itinerary_favorite_title);
                        addToFavoriteSubtitle.visibility = View.VISIBLE;
                        addToFavoriteCard.safeClickListener {
                            analyticsTracker.trackAddingFavorite()
                            // This sheet closes first, and the filter sheet opens on the
                            // activity's fragment manager, not on this fragment's.
                            dismiss()
                            showFavoriteFilter()
                        }
                    }
                    SaveItineraryFromItineraryDetailViewModel.SavableState.AlreadySaved -> {
                        addToFavoriteTitle.text =
                            getString(R.string.overlay_save_itinerary_favorite_already_added_title);
                        addToFavoriteImage.setImageDrawable(alreadyAddedDrawable)
                        addToFavoriteSubtitle.visibility = View.GONE;

                    }
                }
                when (state.scheduledState) {
                    SaveItineraryFromItineraryDetailViewModel.SavableState.Savable -> {
                        addToScheduledImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_add_to_scheduled
                            )
                        )
                        addToScheduledTitle.text =
                            getString(R.string.overlay_save_itinerary_scheduled_title)
                        addToScheduledSubtitle.visibility = View.VISIBLE
                        addToScheduledCard.setOnClickListener(::onScheduledClick)
                    }
                    SaveItineraryFromItineraryDetailViewModel.SavableState.AlreadySaved -> {
                        addToScheduledTitle.text =
                            getString(R.string.overlay_save_itinerary_scheduled_already_added_title)
                        addToScheduledImage.setImageDrawable(alreadyAddedDrawable)
                        addToScheduledSubtitle.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun showFavoriteFilter() {
        activity?.supportFragmentManager?.let { fm ->
            ItineraryFavoriteTransportModeFilterBottomSheetFragment.newInstance(
                itinerary,
                listener as? ItineraryFavoriteTransportModeFilterBottomSheetFragment.ItineraryFavoriteSavedListener?
            )
                .show(fm, "ItineraryFavoriteTransportModeFilterBottomSheetFragment")
        }
    }

    private fun bindViews(view: View) {
        with(view) {
            addToFavoriteCard = findViewById(R.id.add_to_favorite_card)
            addToScheduledCard = findViewById(R.id.add_to_scheduled_card)
            progressBar = findViewById(R.id.progress_bar)
            addToFavoriteImage = findViewById(R.id.add_to_favorite_image)
            addToFavoriteTitle = findViewById(R.id.add_to_favorite_title)
            addToFavoriteSubtitle = findViewById(R.id.add_to_favorite_subtitle)
            addToScheduledImage = findViewById(R.id.add_to_scheduled_image)
            addToScheduledTitle = findViewById(R.id.add_to_scheduled_title)
            addToScheduledSubtitle = findViewById(R.id.add_to_scheduled_subtitle)
        }
    }

    private fun onScheduledClick(view: View) {
        analyticsTracker.trackAddingScheduled()
        // An existing card is replaced only when both a local and a remote id were given;
        // otherwise a new scheduled card is saved.
        if (localCardId != null && remoteCardId != null) {
            // The view model result comes back through viewState and is handled in renderState.
            viewModel.replaceScheduled()
        } else {
            viewModel.saveAsScheduled()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    interface ItineraryScheduledSavedListener {
        fun onItineraryScheduledSavedSuccessfully(cardId: Long);

        fun onItineraryScheduledSavedFailure();
    }

    companion object {
        const val TAG = "SaveItineraryBottomSheetFragment"

        private const val ARG_ITINERARY = "ArgItinerary"
        private const val ARG_LOCAL_CARD_ID = "ArgLocalCardId"
        private const val ARG_REMOTE_CARD_ID = "ArgRemoteCardId"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            itinerary: Itinerary,
            listener: ItineraryScheduledSavedListener,
            modifiedLocalCardId: Long? = null,
            modifiedRemoteCardId: String? = null
        ) =
            SaveItineraryBottomSheetFragment().apply {
                setItinerarySavedListener(listener)

                arguments = Bundle().apply {
                    putParcelable(ARG_ITINERARY, itinerary)
                    if (modifiedLocalCardId != null) {
                        // Stored with putSerializable, but read back with getLong, which returns
                        // the stored Long.
                        putSerializable(ARG_LOCAL_CARD_ID, modifiedLocalCardId);
                    }
                    if (modifiedRemoteCardId != null) {
                        putSerializable(ARG_REMOTE_CARD_ID, modifiedRemoteCardId)
                    }
                }
            }
    }
}
