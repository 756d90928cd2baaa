/*
 * Exercises the SDK's shared widgets when they are set up or bound a second time with other data,
 * which is where state left from the first pass would show. Each test builds its widget on a
 * context themed with TerTheme. It drives the widget twice, either through the widget's own setup
 * method or through an adapter's create and bind calls, then checks views found by id. The helpers
 * build minimal QuotationUI and OfferUi values positionally. The calendar test swaps RxJava's
 * computation scheduler for trampoline and restores it in finally.
 */
package com.velbemex.mmter.ui.common.widget

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.velbemex.mmter.R
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity
import com.velbemex.mmter.domain.v2.offers.models.ServiceClassEnum
import com.velbemex.mmter.ui.itinerary.models.ItinerariesUi
import com.velbemex.mmter.ui.itinerary.models.ItineraryUi
import com.velbemex.mmter.ui.itinerary.models.SegmentUi
import com.velbemex.mmter.ui.quotation.OfferViewConfig
import com.velbemex.mmter.ui.quotation.OffersAdapter
import com.velbemex.mmter.ui.quotation.QuotationUI
import com.velbemex.mmter.ui.quotation.models.OfferUi
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK's shared widgets when their screen sets them up again with other data (a list row reused, a refresh). */
@RunWith(RobolectricTestRunner::class)
class CommonWidgetsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Widgets are inflated on this themed wrapper, so their layouts resolve attributes from
     * TerTheme rather than from the bare application.
     */
    private val context = ContextThemeWrapper(app, R.style.TerTheme)

    /**
     * isGroup goes in as the second argument and also picks one of the two label strings; terms is
     * passed through unchanged, so each test controls the conditions text.
     */
    private fun quotation(isGroup: Boolean, terms: String) =
        QuotationUI(false, isGroup, 12.5, terms, if (isGroup) "Groupe" else "Tarif Illico", null, null, false, null, null, 1)

    /**
     * The third argument is "P" followed by the id, e.g. F1 gives PF1, and the tenth is true only
     * for ServiceClassEnum.second.
     */
    private fun offer(id: String, serviceClass: ServiceClassEnum, vararg quotations: QuotationUI) =
        OfferUi(id, "ARA", "P$id", serviceClass, quotations.toList(), null, 12.5, emptyList(), 1,
            serviceClass == ServiceClassEnum.second, false, null, null, null)

    @Test
    fun aReusedOfferRowDropsTheConditionsOfItsFormerOffer() {
        val adapter = OffersAdapter()
        val terms = "Billet non échangeable et non remboursable, valable le jour choisi sur le trajet choisi, " +
            "dans tous les trains de la région, sous réserve des places disponibles."
        // The first offer carries non-group terms, for which the row shows both the conditions and
        // the view-more link.
        adapter.setData(listOf(offer("F1", ServiceClassEnum.second, quotation(false, terms))), null)
        // One view holder is created and then bound twice, as a RecyclerView does when it reuses a
        // row, so the second bind must undo what the first one set.
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(row, 0)
        // The views are looked up once and kept, so the later assertions check the very objects
        // the second bind has to reset.
        val conditions = row.itemView.findViewById<View>(R.id.tv_offer_fare_conditions)
        val showMore = row.itemView.findViewById<View>(R.id.tv_offer_fare_conditions_view_more)
        assertEquals(View.VISIBLE, conditions.visibility)
        assertEquals(View.VISIBLE, showMore.visibility)

        // The list now holds a group offer, whose conditions are not shown, and binds it into the same row.
        adapter.setData(listOf(offer("F2", ServiceClassEnum.second, quotation(true, "Conditions du groupe"))), null)
        adapter.onBindViewHolder(row, 0)
        // GONE is required, not just empty text: a VISIBLE left over from the first bind would
        // fail here.
        assertEquals(View.GONE, conditions.visibility)
        assertEquals(View.GONE, showMore.visibility)
    }

    @Test
    fun refreshedOffersReportEachClassTapOnce() {
        // Records which class switch callback fires; onOfferSelected does nothing, since only the
        // tab taps are under test.
        val calls = mutableListOf<String>()
        val layout = OffersByServiceClassLayout(context)
        layout.setListener(object : OffersByServiceClassLayout.Listener {
            override fun onOfferSelected(offer: OfferUi, forScroll: Boolean) {}
            override fun onFirstClassSwitchButtonClick() { calls.add("first") }
            override fun onSecondClassSwitchButtonClick() { calls.add("second") }
        })
        val offers = listOf(offer("F1", ServiceClassEnum.second, quotation(false, "2de")),
            offer("F2", ServiceClassEnum.first, quotation(false, "1re")))
        // Each setupViews call configures the switch again; if each call added another listener,
        // one tap would be reported twice.
        layout.setupViews(offers)
        // The offers come again (e.g. a refresh of the screen): the switch is set up once more.
        layout.setupViews(offers)
        // Drops anything recorded while the views were set up, so only the tap below is counted.
        calls.clear()

        val tabs = layout.findViewById<TabLayout>(R.id.tl_sliding_tabs)
        // Tab index 1 must map to first class, and the list must hold exactly one entry despite
        // the two setups.
        tabs.getTabAt(1)!!.view.performClick()
        assertEquals(listOf("first"), calls)
    }

    @Test
    fun aBasketThatNoLongerNeedsPrintingShowsTheDetailsLinkAndTheLayoutsTerms() {
        val card = TicketInformationSummaryCardView(context)
        val condition2 = card.findViewById<TextView>(R.id.tv_ticket_information_summary_condition2)
        // The text the layout itself sets is captured before any setup and serves as the baseline
        // the plain order must return to.
        val layoutTerms = condition2.text.toString()
        // With true as the second argument, the card replaces that text.
        card.setupViews(1, true)
        assertNotEquals(layoutTerms, condition2.text.toString())

        // The NFC travel is taken out of the basket: the card is set up for a plain order.
        card.setupViews(1, false)
        // Setting up again with false must restore the layout's own text and show the details
        // link, instead of keeping what the true pass left.
        assertEquals(layoutTerms, condition2.text.toString())
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.tv_ticket_information_summary_see_details).visibility)
    }

    @Test
    fun theInwardPageOfBothLegsIsTitledAsTheReturn() {
        val lyon = LocalityEntity("87723197", "Lyon Part-Dieu")
        val grenoble = LocalityEntity("87747006", "Grenoble")
        // Two days ahead at 8:00 keeps both legs after now, and the inward leg is one day later.
        val day = DateTime.now().plusDays(2).withTime(8, 0, 0, 0)
        // Builds an itinerary with one TER segment lasting an hour from at; direction is the id
        // that the offers below point to.
        fun leg(from: LocalityEntity, to: LocalityEntity, at: DateTime, direction: String) = ItineraryUi(ServiceClassEnum.second,
            at.plusHours(1), at, 3600, from, to, listOf(SegmentUi(1, "TER", 17600, "TER", from, to, at, at.plusHours(1), "TER")), 1, direction)
        // This overload builds an offer tied to an outward direction id, an inward one or both;
        // here each offer names only one leg.
        fun leg(outward: String?, inward: String?) = OfferEntity(id = "F1", offerId = "PR1", serviceClass = ServiceClassEnum.second,
            quotations = emptyList(), outwardItineraryDirectionId = outward, inwardItineraryDirectionId = inward, price = 12.5,
            region = "ARA", order = 1, type = "X")
        // The offer screen of a round trip priced leg by leg: one page a leg.
        val config = TravelDetailViewAdapter.Config.builder()
            .itineraries(ItinerariesUi(leg(lyon, grenoble, day, "A1"), leg(grenoble, lyon, day.plusDays(1), "R1")))
            .travelers(emptyList())
            .offers(mapOf(TravelDetailViewAdapter.SENS.OUTWARD to leg("A1", null), TravelDetailViewAdapter.SENS.INWARD to leg(null, "R1")))
            .offerViewConfig(OfferViewConfig.builder().titleResId(R.string.fares_itinerary_details_header_title)
                .showOutwardOffer(true).showInwardOffer(true).build())
            .sens(TravelDetailViewAdapter.SENS.OUTWARD_INWARD).isRoundTrip(true).build()
        // instantiateItem builds each page directly on the pager, so a page's title can be read
        // without laying the pager out.
        val adapter = TravelDetailViewAdapter(context, config)
        val pager = WrapContentViewPager(context)
        val title = { page: Int -> (adapter.instantiateItem(pager, page) as View)
            .findViewById<TextView>(R.id.tv_offer_detail_total_price_title).text.toString() }

        // Page 0 holds the outward offer and takes the one-way total title. Page 1 holds the
        // inward offer and must take the return title, even though it prices a single leg.
        assertEquals(app.getString(R.string.fares_detail_oneway_total_price), title(0))
        assertEquals(app.getString(R.string.fares_detail_return_total_price), title(1))
    }

    @Test
    fun aCalendarThatCannotBeBuiltClosesItsDialog() {
        // Trampoline runs computation work on the calling thread, so idling the main looper is
        // enough for the picker to finish setting itself up.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // The selected date is today, while the only available dates are three and four days
            // later.
            val today = LocalDate.now()
            // The field's date lies before the days the product offers: the calendar refuses it.
            val picker = CalendarPickerFragment.newInstance(CalendarPickerFragment.Input.builder().title("Aller")
                .availableDates(listOf(today.plusDays(3), today.plusDays(4))).selectedDate(today).build())
            picker.show(host.supportFragmentManager, "picker")
            // Idling lets the picker run its setup, fail on that date and dismiss itself.
            shadowOf(Looper.getMainLooper()).idle()
            // isAdded is false once the dialog has removed itself, rather than staying open with
            // nothing to show.
            assertFalse(picker.isAdded)
        } finally {
            // Null restores the default scheduler for any test that runs next in the same process.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }
}
