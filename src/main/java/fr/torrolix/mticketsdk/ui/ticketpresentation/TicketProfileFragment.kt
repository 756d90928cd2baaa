package fr.torrolix.mticketsdk.ui.ticketpresentation

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import fr.torrolix.customviews.ProgressBarAnimation
import fr.torrolix.mticketsdk.R
import fr.torrolix.mticketsdk.ui.redux.BaseReducerVM
import fr.torrolix.mticketsdk.ui.redux.BaseUiFragment
import fr.torrolix.mticketsdk.utils.appliesGone
import fr.torrolix.mticketsdk.utils.appliesVisible
import fr.torrolix.mticketsdk.utils.getStatusBarHeight
import fr.torrolix.ticket.signedticket.entities.EValidation
import fr.torrolix.ticket.signedticket.entities.Image
import fr.torrolix.ticket.signedticket.entities.announceDateWithTalkBackFormat
import fr.torrolix.ticket.signedticket.entities.getDateFormat
import fr.torrolix.ticket.signedticket.entities.getTimeFormat
import fr.torrolix.ticket.signedticket.entities.isExpired
import fr.torrolix.ticket.signedticket.entities.readEndPeriodTimestamp
import fr.torrolix.ticket.signedticket.entities.readEndValidationTimestamp
import fr.torrolix.ticket.signedticket.entities.readStartPeriodTimestamp
import fr.torrolix.ticket.signedticket.entities.readStartValidationTimestamp
import fr.torrolix.ticket.utils.safeFormat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.mts__fragment_ticket_profile.*
import timber.log.Timber

class TicketProfileFragment : BaseUiFragment<TicketPresentationAction, TicketPresentationState, TicketPresentationReducerVM>() {

    private val indicatorDisposables = CompositeDisposable()
    private val progressDisposables = CompositeDisposable()
    private var currentRotationAnimator: ObjectAnimator? = null

    companion object {

        // 3 * 60 * 1000 + 1000 = 181000 ms. The indicator stays while delta < 181000, so its last
        // tick (delta 180000 to 180999) still shows "3:00" before it is hidden.
        const val VALIDATION_INDICATOR_THRESHOLD = 3 * 60 * 1000 + 1000 // 3 minutes + 1 second

        fun getInstance(): TicketProfileFragment {
            return TicketProfileFragment()
        }

        const val TAG = "TicketProfileFragment"
    }

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val heightSpace = layout_low_density_space_holder.height
            val widthSpace = layout_low_density_space_holder.width

            val heightImg = img_profile_picture.height
            val widthImg = img_profile_picture.width

            // Runs only on low-density screens. If the picture overflows its holder, picture and
            // anti-fraud container are shrunk to a square of the holder's smaller side.
            if (heightImg > heightSpace || widthImg > widthSpace) {
                val availableSpace = Math.min(heightSpace, widthSpace)
                img_profile_picture.layoutParams.height = availableSpace
                img_profile_picture.layoutParams.width = availableSpace

                container_anti_fraud.layoutParams.height = availableSpace
                container_anti_fraud.layoutParams.width = availableSpace

                // E.g. side 240 px gives padding 30 px and circles 60 px wide, twice the padding.
                val padding = availableSpace / 8

                val availableRatio = getAntiFraudCircleSize()

                /* Padding and anti fraud circles are only resized when the padding is below the circle size */
                if (padding < availableRatio) {
                    img_profile_picture.setPadding(padding, padding, padding, padding)

                    img_color_1.layoutParams.height = (padding * 2)
                    img_color_1.layoutParams.width = (padding * 2)
                    img_color_2.layoutParams.height = (padding * 2)
                    img_color_2.layoutParams.width = (padding * 2)
                }
            }
        }
    }


    /**
     * Low density means 1 or less, i.e. mdpi or below.
     */
    private fun isLowDensity() = resources.displayMetrics.density <= 1


    private fun loadAvatar(image: Image) {

        // A local cache file is preferred over the remote url.
        val pathToLoad = if (image.cacheFilePath != null) image.cacheFilePath else image.url


        Glide.with(this@TicketProfileFragment)
                .load(pathToLoad)
                .transition(DrawableTransitionOptions.with(DrawableAlwaysCrossFadeFactory()))
                .apply(RequestOptions.circleCropTransform())
                .into(img_profile_picture)
    }


    private fun bindTicketDetails(ticket: EValidation) {
        txt_product_name.text = ticket.productItemName
        txt_ticket_code.text = ticket.ticketCode

        val dateFormat = ticket.getDateFormat()
        val timeFormat = ticket.getTimeFormat()


        /* Dates */
        ticket.readStartPeriodTimestamp().let { startPeriodDate ->
            txt_period_start_date.text = dateFormat.safeFormat(startPeriodDate)
            txt_period_start_time.text = timeFormat.safeFormat(startPeriodDate)
        }

        ticket.readEndPeriodTimestamp().let { endPeriodDate ->
            txt_period_end_date.text = dateFormat.safeFormat(endPeriodDate)
            txt_period_end_time.text = timeFormat.safeFormat(endPeriodDate)
        }

        ticket.readEndValidationTimestamp().let {  endValidationDate ->
            txt_validation_end_date.text = dateFormat.safeFormat(endValidationDate)
            txt_validation_end_time.text = timeFormat.safeFormat(endValidationDate)
        }


        addAction(TicketPresentationAction.LoadAvatar())
        // The background variant depends on whether the ticket is already expired.
        addAction(TicketPresentationAction.LoadBackground(ticket.isExpired()))


        /* Accessibility dates */
        txt_period_start_date.contentDescription = ticket.announceDateWithTalkBackFormat(ticket.readStartPeriodTimestamp())
        txt_period_end_date.contentDescription = ticket.announceDateWithTalkBackFormat(ticket.readEndPeriodTimestamp())

        container_ticket_detail.contentDescription =
                getString(R.string.mts__voiceover_ticket_validity, txt_product_name.text.toString(),
                        "${txt_period_start_date.contentDescription}, ${txt_period_start_time.text}",
                        "${txt_period_end_date.contentDescription}, ${txt_period_end_time.text}")

        // The spoken form uses spaces instead of dashes, e.g. "AB-12-CD" is announced as "AB 12
        // CD".
        txt_ticket_code.contentDescription = txt_ticket_code.text.toString().replace("-", " ").trim()

        txt_validation_end_date.contentDescription = ticket.announceDateWithTalkBackFormat(ticket.readEndValidationTimestamp())

        container_control.contentDescription =
                getString(R.string.mts__voiceover_ticket_validation, "${txt_validation_end_date.contentDescription}, ${txt_validation_end_time.text}",
                        txt_ticket_code.contentDescription.toString())


    }



    private fun showExpiredTicket(ticket: EValidation) {
        bindTicketDetails(ticket)

        container_expired.visibility = View.VISIBLE
        // Raises the expired overlay above its siblings so it covers the ticket details.
        container_expired.bringToFront()

        container_anti_fraud.visibility = View.GONE

        container_ticket_detail.setBackgroundResource(R.drawable.mts__shape_rectangle_black)

        context?.let {
            val color = it.getColorCompat(R.color.mts__colorExpiredTicket)

            txt_product_name.setTextColor(color)
            txt_period_label.setTextColor(color)

            txt_period_start_date.setTextColor(color)
            txt_period_start_time.setTextColor(color)

            txt_period_end_date.setTextColor(color)
            txt_period_end_time.setTextColor(color)
        }

        progress_bar_hourglass.progress = 100 // progress bar uses int values..
        progress_bar_hourglass.progressTintList = context?.let { ColorStateList.valueOf(it.getColorCompat(R.color.mts__colorExpiredProgressBar)) }


        // An expired ticket offers no switch to the QR view.
        btn_switch.appliesGone()
    }


    private fun showValidTicket(ticket: EValidation) {

        bindTicketDetails(ticket)

        applyColors(ticket.dailyColors)

        // A null tint restores the default color, undoing the tint set for an expired ticket.
        progress_bar_hourglass.progressTintList = null

        // Without a validation start neither the indicator nor the progress updates run.
        ticket.readStartValidationTimestamp()?.let { date ->
            startValidationTimer(date)
            startProgressUpdates()
        }


    }

    private fun startValidationTimer(startValidationDateTime: Date) {
        val dateMs = startValidationDateTime.time

        val disp = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val now = System.currentTimeMillis()

                    // A start in the future, e.g. a device clock behind the ticket, only logs. The
                    // timer keeps running and the indicator stays as it was.
                    if (dateMs > now) { //reverse case
                        Timber.w("Validation start time > current time!!")
                    } else if (dateMs + VALIDATION_INDICATOR_THRESHOLD > now) {
                        txt_validation_start_time_indicator.appliesVisible()
                        val delta = now - dateMs
                        // E.g. delta 75000 ms is shown as "1:15".
                        txt_validation_start_time_indicator.text = formatDuration(delta)
                    } else { // indicator period is over
                        txt_validation_start_time_indicator.appliesGone()
                        // Clearing disposes this same interval, so the indicator stops ticking
                        // once the window has passed.
                        indicatorDisposables.clear()
                    }
                }, {
                    Timber.e(it)
                })

        disp.addTo(indicatorDisposables)
    }


    private fun applyColors(colors: List<String>?) {
        // Drops any offset left from a drag, so the circles start back in place when colors are
        // re-applied on resume.
        container_anti_fraud.translationX = 0f
        container_anti_fraud.translationY = 0f

        /* Colors may come without a leading '#' */
        val color1 = try {
            val value = colors?.get(0)
            Color.parseColor((if (value != null && !value.startsWith('#')) "#$value" else value).toString())
        } catch (e: Exception) { Color.RED }
        val color2 = try {
            val value = colors?.get(1)
            Color.parseColor((if (value != null && !value.startsWith('#')) "#$value" else value).toString())
        } catch (e: Exception) { Color.RED }

        img_color_1.setCircleColor(color1)
        img_color_2.setCircleColor(color2)

        // Starting at the current angle means a new animator continues from where the view is
        // rather than snapping to 0. One full turn takes 5000 ms.
        currentRotationAnimator?.cancel()
        val rotationAnimator = ObjectAnimator.ofFloat(container_anti_fraud, View.ROTATION, container_anti_fraud.rotation, container_anti_fraud.rotation + 360f).apply {
            duration = 5000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
        currentRotationAnimator = rotationAnimator

        // The listener receives this animator so it can change the rotation speed while the finger
        // is down.
        root_constraint_layout.setOnTouchListener(AntiFraudTouchListener(rotationAnimator))
    }

    /**
     * Minutes are not padded; seconds are always two digits. E.g. 65000 ms gives "1:05" and 600000
     * ms gives "10:00".
     */
    private fun formatDuration(durationMs: Long): String{
        val minutes = (durationMs / 1000) / 60
        val seconds = (durationMs / 1000) % 60
        return "$minutes:${String.format("%02d", seconds)}"
    }



    private fun updateProgress(startDateTime: Date, endDateTime: Date) {

        val currentTime = System.currentTimeMillis()

        /* ticket came to expiry */
        if (reducerViewModel().eValidation.isExpired()) {
            showExpiredTicket(reducerViewModel().eValidation)

            progressDisposables.clear()

        } else {

            /* Calculate progress to show in progressbar */
            val progressTo = if (startDateTime.time < currentTime) {
                // Multiplying by 100 before dividing keeps integer precision in Long. E.g. start
                // 10:00, end 11:00 (3600000 ms), now 10:15 gives 900000 * 100 / 3600000 = 25.
                val progressValue = ((currentTime - startDateTime.time) * 100 / (endDateTime.time - startDateTime.time)).toInt()

                when {
                    progressValue > 95 -> 95 // never shows 100% while the ticket is still valid
                    progressValue < 5 -> 5 // at least 5% once the period has started
                    else -> progressValue
                }
            } else {
                // Before the validation start the bar stays empty.
                0
            }


            if (abs(progressTo - progress_bar_hourglass.progress) > -1) {
                // Animates from the value currently shown to the new target, so each tick moves
                // the bar over 500 ms instead of jumping.
                val progressAnimation = ProgressBarAnimation(progress_bar_hourglass, progress_bar_hourglass.progress, progressTo)
                progressAnimation.duration = 500
                progress_bar_hourglass.startAnimation(progressAnimation)
            } else {
                progress_bar_hourglass.progress = progressTo
            }
        }
    }

    private fun startProgressUpdates() {
        val startDateTime = reducerViewModel().eValidation.readStartValidationTimestamp()
        val endDateTime = reducerViewModel().eValidation.readEndValidationTimestamp()

        // Missing timestamps or an end before the start leave the bar without updates.
        if (startDateTime == null || endDateTime == null || endDateTime.before(startDateTime)) {
            Timber.e("cannot setup progressbar:/n[startDateTime = $startDateTime]" +
                    "/n[endDateTime = $endDateTime]")
            return
        }

        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateProgress(startDateTime, endDateTime)
                }, {
                    Timber.e(it)
                })
                .addTo(progressDisposables)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mts__fragment_ticket_profile, container, false)
    }


    override fun onDestroyView() {
        // Both timers and the rotation stop before the views they update are destroyed.
        indicatorDisposables.clear()
        progressDisposables.clear()
        currentRotationAnimator?.cancel()
        // Uses the same density check as registration, so only a listener that was added gets
        // removed.
        if (isLowDensity())
            root_constraint_layout.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        // Colors and rotation are re-applied each time the fragment comes back to the foreground.
        applyColors(reducerViewModel().eValidation.dailyColors)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStatusBarSpacing()
        bindClickListeners()


        if (isLowDensity()) {
            registerLayoutListener()
        }

        // Without an initialized view model no ticket is shown and a token error is emitted
        // instead.
        if (reducerViewModel().isInitialized())
            addAction(TicketPresentationAction.ShowTicketProfile())
        else {
            addAction(TicketPresentationAction.EmitTokenError(Throwable("token is null")))
        }
    }

    private fun registerLayoutListener() {
        root_constraint_layout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun applyStatusBarSpacing() {
        space_status_bar_profile.layoutParams.height = requireContext().getStatusBarHeight()
    }

    private fun Context.getColorCompat(colorRes: Int): Int {
        return ContextCompat.getColor(this, colorRes)
    }


    //TODO: might also be needed in other places
    private fun Int.dpToPx(): Int {
        val scale = resources.displayMetrics.density
        return (this * scale).roundToInt()
    }


    /**
     * Integer division of the circle dimension in px by 2 dp in px. E.g. 40 px at density 1 gives
     * 40 / 2 = 20.
     */
    private fun getAntiFraudCircleSize(): Int  = resources.getDimension(R.dimen.mts__dimens_anti_fraud_circle).roundToInt() / 2.dpToPx()


    private fun bindClickListeners() {
        btn_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addAction(TicketPresentationAction.PressProfileBackButton())
            }
        })

        btn_switch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addAction(TicketPresentationAction.PressQRButton())
            }
        })
    }


    override fun reducerViewModel(): TicketPresentationReducerVM {
        // Scoped to the activity, so every fragment of that activity gets the same view model
        // instance.
        return ViewModelProvider(requireActivity(), BaseReducerVM.Factory)
                .get(TicketPresentationReducerVM::class.java)
    }


    override fun render(state: TicketPresentationState) {
        when(state) {
            is TicketPresentationState.OnTicketValid -> showValidTicket(state.eValidation)

            is TicketPresentationState.OnTicketExpired -> showExpiredTicket(state.eValidation)

            is TicketPresentationState.OnAvatar -> loadAvatar(state.image)

            is TicketPresentationState.OnBackground -> {
                Glide.with(this@TicketProfileFragment)
                        .load(state.image.cacheFilePath)
                        .transition(DrawableTransitionOptions.with(DrawableAlwaysCrossFadeFactory()))
                        .into(img_fullscreen_background)
            }

            is TicketPresentationState.OnBackgroundExpired -> {
                blur_background.visibility = View.VISIBLE

                Glide.with(this@TicketProfileFragment)
                        .load(state.image.cacheFilePath)
                        .transition(DrawableTransitionOptions.with(DrawableAlwaysCrossFadeFactory()))
                        .into(img_fullscreen_background)
            }

            is TicketPresentationState.OnNullJsonError -> Timber.e(state.throwable)
            else -> {}
        }


    }



    inner class AntiFraudTouchListener(private val rotationAnimator: ObjectAnimator) : View.OnTouchListener {

        private var lastRawX = 0f
        private var lastRawY = 0f
        private var activePointerId = MotionEvent.INVALID_POINTER_ID


        override fun onTouch(v: View?, event: MotionEvent): Boolean {

            when (event.action) {

                MotionEvent.ACTION_DOWN -> {

                    // Places the centre of the anti-fraud container under the touch point.
                    val x = event.rawX - container_anti_fraud.x - container_anti_fraud.width / 2
                    val y = event.rawY - container_anti_fraud.y - container_anti_fraud.height / 2

                    with(container_anti_fraud) {
                        translationX = x
                        translationY = y
                    }

                    lastRawX = event.rawX
                    lastRawY = event.rawY

                    // Speeds the rotation up to 1 s per turn while touched. The duration is
                    // changed between pause and resume.
                    with(rotationAnimator) {
                        pause()
                        duration = 1000
                        resume()
                    }


                    activePointerId = event.getPointerId(0)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Only the pointer recorded on ACTION_DOWN drags the circles.
                    if (event.getPointerId(0) == activePointerId) {
                        container_anti_fraud.translationX -= lastRawX - event.rawX
                        container_anti_fraud.translationY -= lastRawY - event.rawY
                        lastRawX = event.rawX
                        lastRawY = event.rawY
                    }
                }

                MotionEvent.ACTION_UP -> {
                    with(rotationAnimator) {
                        resume()
                    }


                    // On release the circles snap back to their place and rotation returns to 5 s
                    // per turn.
                    container_anti_fraud.translationY = 0f
                    container_anti_fraud.translationX = 0f

                    with(rotationAnimator) {
                        pause()
                        duration = 5000
                        rotationAnimator.resume()
                    }


                }
            }



            // Consuming every event keeps the whole gesture, including MOVE and UP, on this
            // listener.
            return true
        }
    }



    /**
     * Always returns the same cross-fade, whatever the data source. Glide's default factory skips
     * the animation for memory-cache hits, so with this one a cached image still fades in over 300
     * ms.
     */
    class DrawableAlwaysCrossFadeFactory : TransitionFactory<Drawable> {
        private val crossFade = DrawableCrossFadeTransition(300, true)


        override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable>  = crossFade
    }


}
