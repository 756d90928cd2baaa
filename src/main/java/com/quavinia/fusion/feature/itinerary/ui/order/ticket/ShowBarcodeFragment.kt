package com.quavinia.fusion.feature.itinerary.ui.order.ticket

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.solraren.android.api.CsAnalyticsUrlAdapter
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Fares
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.OrderSource
import com.quavinia.fusion.api.model.Passenger
import com.quavinia.fusion.common.extension.observeOnce
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.realtime.RealtimeServiceAnalytics
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity.Companion.EXTRA_INITIAL_POSITION
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity.Companion.EXTRA_IS_ORDER_OUTWARD
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity.Companion.EXTRA_ITINERARY_STEP_SERVER_ID
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity.Companion.EXTRA_ORDER_DB_ID
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity.Companion.EXTRA_ORDER_FARES
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity.Companion.EXTRA_ORDER_SOURCE
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity.Companion.EXTRA_PLACEMENTS_AND_TICKETS
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity.Companion.EXTRA_STEP
import com.quavinia.fusion.feature.itinerary.viewmodel.ItineraryViewModel
import com.quavinia.fusion.feature.order.bo.PassengerData
import com.quavinia.fusion.feature.order.business.TicketVoucherBusiness
import org.joda.time.DateTime

/**
 * Pages through one MTicketView per passenger. Data comes either straight from the arguments or is
 * loaded from the order ids.
 */
class ShowBarcodeFragment : Fragment(), MTicketView.Listener {

    interface Listener {

        fun onSubscribeToFid()

        fun exitWithMessage()
    }

    companion object {

        @Deprecated(message = "Cause of TransactionTooLargeException")
        fun newInstance(
                itineraryStep: ItineraryStep,
                passengerDataList: List<PassengerData>,
                initialPosition: Int,
                orderSource: String?,
                fares: Fares?,
        ): ShowBarcodeFragment {
            return ShowBarcodeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_STEP, itineraryStep)
                    // Copied into an ArrayList because putParcelableArrayList only takes that
                    // type.
                    putParcelableArrayList(EXTRA_PLACEMENTS_AND_TICKETS, ArrayList(passengerDataList))
                    putInt(EXTRA_INITIAL_POSITION, initialPosition)
                    putString(EXTRA_ORDER_SOURCE, orderSource)
                    putParcelable(EXTRA_ORDER_FARES, fares)
                }
            }
        }

        fun newInstance(
                orderDbId: Long,
                isOrderOutward: Boolean,
                itineraryStepServerId: String,
                initialPosition: Int,
                orderSource: String?,
        ): ShowBarcodeFragment {
            return ShowBarcodeFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_ORDER_DB_ID, orderDbId)
                    putBoolean(EXTRA_IS_ORDER_OUTWARD, isOrderOutward)
                    putString(EXTRA_ITINERARY_STEP_SERVER_ID, itineraryStepServerId)
                    putInt(EXTRA_INITIAL_POSITION, initialPosition)
                    putString(EXTRA_ORDER_SOURCE, orderSource)
                }
            }
        }
    }

    private var listener: Listener? = null
    private lateinit var pager: ViewPager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement Listener. Every callback goes through ?. and then
        // does nothing.
        listener = context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_show_barcode, container, false)
    }

    override fun onDetach() {
        // Cleared so callbacks never reach a detached activity.
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pager = view.findViewById(R.id.MTicket_Pager)
    }

    /**
     * Runs after onViewCreated, so pager is already set when setupPager uses it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (hasStepArgument()) loadFromStepArguments(savedInstanceState) else loadFromOrderArguments(savedInstanceState)
    }

    private fun hasStepArgument(): Boolean {
        return arguments?.containsKey(EXTRA_STEP) == true
    }

    private fun loadFromStepArguments(savedInstanceState: Bundle?) {
        val step = arguments?.getParcelable<ItineraryStep>(EXTRA_STEP)
        if (step == null) {
            listener?.exitWithMessage()
            return
        }
        val placementAndTickets = arguments?.getParcelableArrayList<PassengerData>(EXTRA_PLACEMENTS_AND_TICKETS)
        if (placementAndTickets == null) {
            listener?.exitWithMessage()
            return
        }

        val fares = arguments?.getParcelable<Fares>(EXTRA_ORDER_FARES)
        setupPager(savedInstanceState, step, placementAndTickets, fares)
    }

    private fun loadFromOrderArguments(savedInstanceState: Bundle?) {
        val viewModel = ViewModelFactory.obtainViewModel(ItineraryViewModel::class.java, this)
        // The -1 fallback only applies when arguments is null. A missing key makes getLong return
        // 0.
        val orderDbId = arguments?.getLong(EXTRA_ORDER_DB_ID) ?: -1L
        val isOutward = arguments?.getBoolean(EXTRA_IS_ORDER_OUTWARD) ?: false
        val itineraryStepServerId = arguments?.getString(EXTRA_ITINERARY_STEP_SERVER_ID)
        viewModel.loadItineraryWithPassengersForOrder(orderDbId, isOutward, itineraryStepServerId).observeOnce(this) { triple ->
            // Exits when the itinerary is missing or the fragment is no longer attached
            triple?.let {
                setupPager(savedInstanceState, triple.first, triple.second, triple.third)
            } ?: run { listener?.exitWithMessage() }
        }
    }

    /**
     * Does nothing when the fragment has no context, because resources and MTicketView both need
     * one.
     */
    private fun setupPager(
            savedInstanceState: Bundle?,
            step: ItineraryStep,
            placementAndTickets: List<PassengerData>,
            fares: Fares?,
    ) = context?.let { _ ->
        val orderSource = arguments?.getString(EXTRA_ORDER_SOURCE)?.let {
            // Throws IllegalArgumentException for a name that is not an OrderSource constant. The
            // activity always writes enum names.
            OrderSource.valueOf(it)
        }
        // An empty string is sent when there is no order source.
        RealtimeServiceAnalytics.sendItineraryVoucherViewEvent(step, orderSource?.name ?: "")
        pager.adapter = TicketPagerAdapter(step, placementAndTickets, orderSource, fares)
        pager.pageMargin = resources.getDimensionPixelSize(R.dimen.spacing_default)

        // Only on the first creation, so recreation does not jump back from the page the user was
        // on.
        if (savedInstanceState == null && arguments?.containsKey(EXTRA_INITIAL_POSITION) == true) {
            // ViewPager clamps this to the adapter range. For example, 7 with 3 passengers shows
            // the last page.
            pager.currentItem = arguments?.getInt(EXTRA_INITIAL_POSITION) ?: 0
        }
    }

    private inner class TicketPagerAdapter(
            private val step: ItineraryStep,
            private val placementAndTickets: List<PassengerData>,
            private val itineraryStepOrderSource: OrderSource?,
            private val fares: Fares?,
    ) : PagerAdapter(), CsAnalyticsUrlAdapter {

        override fun getCount(): Int = placementAndTickets.size

        override fun getPageTitle(position: Int): CharSequence {
            val passenger = placementAndTickets[position].passenger
            // A null passenger shows as "null null" through the string template.
            return "${passenger?.firstname} ${passenger?.lastname}"
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val data = placementAndTickets[position]
            val ticketView = MTicketView(context, step, data.ticket, data.placement, data.passenger, data.dematCardType, itineraryStepOrderSource, fares, this@ShowBarcodeFragment)
            val childCount = container.childCount
            // The index is clamped to the current child count. For example, with 2 children,
            // position 5 is added at index 2.
            container.addView(ticketView, if (position > childCount) childCount else position)
            return ticketView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * The page key returned by instantiateItem is the view itself, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        /**
         * "un barcode" only for exactly one ticket; zero or several give "plusieurs barcodes".
         */
        override fun getCsTitle(): String = getString(R.string.My_Tickets_Title) + " avec " + if (placementAndTickets.size == 1) "un barcode" else "plusieurs barcodes"
    }

    override fun onDownloadPdf(passenger: Passenger, dateTime: DateTime) {
        TicketVoucherBusiness.downloadPdf(activity, passenger, dateTime)
    }
}
