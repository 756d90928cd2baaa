package fr.torrolix.mticketsdk.ui.ticketpresentation

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import fr.torrolix.mticketsdk.R
import fr.torrolix.mticketsdk.ui.redux.BaseReducerVM
import fr.torrolix.mticketsdk.ui.redux.BaseUiFragment
import fr.torrolix.mticketsdk.utils.encodeAsBitmap
import fr.torrolix.mticketsdk.utils.getStatusBarHeight
import fr.torrolix.ticket.signedticket.entities.EValidation
import fr.torrolix.ticket.signedticket.entities.announceDateWithTalkBackFormat
import fr.torrolix.ticket.signedticket.entities.getDateFormat
import fr.torrolix.ticket.signedticket.entities.getTimeFormat
import fr.torrolix.ticket.signedticket.entities.readEndPeriodTimestamp
import fr.torrolix.ticket.signedticket.entities.readEndValidationTimestamp
import fr.torrolix.ticket.signedticket.entities.readStartPeriodTimestamp
import fr.torrolix.ticket.signedticket.helper.JWTValidator
import fr.torrolix.ticket.utils.safeFormat

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

internal class TicketQRFragment : BaseUiFragment<TicketPresentationAction, TicketPresentationState, TicketPresentationReducerVM>() {

    companion object {
        const val TAG = "TicketQRFragment"
        /**
         * Period, in seconds, between QR code regenerations.
         */
        const val QR_INTERVAL = 15L

        fun getInstance() = TicketQRFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.mts__fragment_ticket_qr, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarInset()
        setupBackButton()
        // Without an initialized view model there is no ticket to show, so a token error is
        // emitted instead.
        if (reducerViewModel().isInitialized()) {
            addAction(TicketPresentationAction.ShowTicketQR())
        } else {
            addAction(TicketPresentationAction.EmitTokenError(Throwable("token is null")))
        }
    }

    /**
     * The status bar height is applied three times: as the spacer height, the toolbar top margin
     * and the body top padding.
     */
    private fun applyStatusBarInset() {
        val statusBarHeight = requireContext().getStatusBarHeight()
        requireView().findViewById<FrameLayout>(R.id.space_status_bar_qr).layoutParams.height = statusBarHeight
        requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.toolbar_qr)
            .layoutParams.let {
                // The margin is set only when the toolbar's parent gives it margin-capable layout
                // params.
                if (it is android.view.ViewGroup.MarginLayoutParams) {
                    it.topMargin = statusBarHeight
                }
            }
        requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.scrollView_body)
            .let { body ->
                val left = body.paddingLeft
                val right = body.paddingRight
                body.setPadding(left, statusBarHeight, right, body.paddingBottom)
            }
    }

    private fun setupBackButton() {
        requireView().findViewById<ImageButton>(R.id.btn_back).setOnClickListener {
            addAction(TicketPresentationAction.PressProfileBackButton())
        }
    }

    /**
     * Scoped to the activity, so this fragment shares its state with other fragments of the same
     * activity.
     */
    override fun reducerViewModel(): TicketPresentationReducerVM = ViewModelProvider(requireActivity(), BaseReducerVM.Factory)
        .get(TicketPresentationReducerVM::class.java)

    override fun render(state: TicketPresentationState) {
        // Only OnTicketQR updates this screen. Other states are ignored.
        when (state) {
            is TicketPresentationState.OnTicketQR -> {
                showTicket(state.eValidation)
            }
            else -> {}
        }
    }

    private fun showTicket(ticket: EValidation) {
        requireView().findViewById<TextView>(R.id.txt_ticket_code).let { txt_ticket_code ->
            txt_ticket_code.text = ticket.ticketCode

            val dateFormat = ticket.getDateFormat()
            val timeFormat = ticket.getTimeFormat()

            val startPeriodTimestamp = ticket.readStartPeriodTimestamp()
            val endPeriodTimestamp = ticket.readEndPeriodTimestamp()
            requireView().findViewById<TextView>(R.id.txt_period_start_date).let {
                it.text = dateFormat.safeFormat(startPeriodTimestamp)
            }
            requireView().findViewById<TextView>(R.id.txt_period_start_time).let {
                it.text = timeFormat.safeFormat(startPeriodTimestamp)
            }
            requireView().findViewById<TextView>(R.id.txt_period_end_date).let {
                it.text = dateFormat.safeFormat(endPeriodTimestamp)
            }
            requireView().findViewById<TextView>(R.id.txt_period_end_time).let {
                it.text = timeFormat.safeFormat(endPeriodTimestamp)
            }

            val endValidationTimestamp = ticket.readEndValidationTimestamp()
            val txtValidationEndDate = requireView().findViewById<TextView>(R.id.txt_validation_end_date)
            txtValidationEndDate.text = dateFormat.safeFormat(endValidationTimestamp)
            val txtValidationEndTime = requireView().findViewById<TextView>(R.id.txt_validation_end_time)
            txtValidationEndTime.text = timeFormat.safeFormat(endValidationTimestamp)
            // The vehicle row is made visible only when a trip id exists. Otherwise the layout's
            // own visibility is kept.
            ticket.tripId?.let {
                requireView().findViewById<TextView>(R.id.txt_vehicle_id).let { vehicle_id ->
                    vehicle_id.text = it
                    requireView().findViewById<TextView>(R.id.txt_vehicle_label).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.container_vehicle).visibility = View.VISIBLE
                }
            }
            startQrRefresh(ticket.validationTagData ?: "")

            // Hyphens become spaces so TalkBack reads the code in groups, e.g. "AB-12" is read as
            // "AB 12".
            txt_ticket_code.contentDescription = txt_ticket_code.text.toString().replace("-", " ").trim()

            txtValidationEndDate.contentDescription = ticket.announceDateWithTalkBackFormat(endValidationTimestamp)

            val txtPeriodStartDate = requireView().findViewById<TextView>(R.id.txt_period_start_date)
            txtPeriodStartDate.contentDescription = ticket.announceDateWithTalkBackFormat(startPeriodTimestamp)
            val txtPeriodEndDate = requireView().findViewById<TextView>(R.id.txt_period_end_date)
            txtPeriodEndDate.contentDescription = ticket.announceDateWithTalkBackFormat(endPeriodTimestamp)

            val txtPeriodStartTime = requireView().findViewById<TextView>(R.id.txt_period_start_time)
            val txtPeriodEndTime = requireView().findViewById<TextView>(R.id.txt_period_end_time)
            // One description for the whole block, joining code, validation end, and period start
            // and end. Each date's spoken form is followed by its displayed time.
            requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.accessibility_qr_block).contentDescription = resources.getString(
                R.string.mts__voiceover_ticket_back,
                txt_ticket_code.contentDescription.toString(),
                txtValidationEndDate.contentDescription.toString() + ", " + txtValidationEndTime.text.toString(),
                txtPeriodStartDate.contentDescription.toString() + ", " + txtPeriodStartTime.text.toString(),
                txtPeriodEndDate.contentDescription.toString() + ", " + txtPeriodEndTime.text.toString()
            )
        }
    }

    private fun startQrRefresh(validationTagData: String) {
        // If the tag data fails HMAC verification, no QR code is ever shown and nothing is
        // refreshed. A null tag arrives here as an empty string.
        val hmacResult = JWTValidator(requireContext()).verifyHmacSha256(validationTagData)
        if (hmacResult.payload == null) {
            Timber.e("invalid validationTagData")
            return
        }
        // Regenerates the signed QR code every QR_INTERVAL seconds
        Observable.interval(0, QR_INTERVAL, TimeUnit.SECONDS)
            .flatMap { nb ->
                Observable.create(ObservableOnSubscribe<Bitmap> {
                    // Each tick re-signs the same verified payload, so the QR content changes
                    // every QR_INTERVAL seconds while the payload stays fixed. The payload was
                    // checked non-null before the stream started.
                    val signature = JWTValidator(requireContext()).generateHmacSha256Signature(
                        hmacResult.payload!!
                    )
                    val bit: Bitmap? = signature.encodeAsBitmap()
                    try {
                        if (bit != null) {
                            it.onNext(bit)
                            it.onComplete()
                        } else {
                            // An error from any inner observable ends the whole interval stream,
                            // so refreshing stops after the first failed encode. The error is only
                            // logged.
                            it.onError(RuntimeException("Qr code decodeUrlSafe error"))
                        }
                    } catch (e: Exception) {
                        it.onError(e)
                    }
                })
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bitmap ->
                if (requireView().findViewById<ImageView>(R.id.qr_code).drawable == null) {
                    requireView().findViewById<ImageView>(R.id.qr_code).setImageBitmap(bitmap)
                } else {
                    val rotate = AnimationUtils.loadAnimation(context, R.anim.mts__fade_in_out)
                    rotate.setAnimationListener(QRAnimationListener(bitmap))
                    requireView().findViewById<ImageView>(R.id.qr_code).animation = rotate
                    requireView().findViewById<ImageView>(R.id.qr_code).startAnimation(rotate)
                }
            }, {
                Timber.e(it)
            })
            .addTo(disposables)
    }

    inner class QRAnimationListener(
        private val bitmap: Bitmap
    ) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
            // The new bitmap is applied only here, so the fade animation must repeat at least
            // once; the swap then happens between the two passes rather than at start or end.
            view?.findViewById<ImageView>(R.id.qr_code)?.setImageBitmap(bitmap)
        }

        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationStart(animation: Animation?) {
        }
    }
}
