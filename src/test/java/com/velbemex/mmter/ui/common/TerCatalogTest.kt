/*
 * Drives the catalogue flow end to end under Robolectric against one MockWebServer bound to
 * 127.0.0.1. Its dispatcher answers both the MPD paths under /v2/ and the catalogue paths under
 * /drupal/, and logs every request as "METHOD path body" so assertions and failure messages can
 * read them. The test walks from the host through the regions list, a region page, the search
 * form, the offers and the passenger picker to the basket. Each screen change is taken with next,
 * which idles the main looper and returns the started Intent, and opened with open, which checks
 * the target class and builds that activity from the same Intent; picker results are handed back
 * with receiveResult. Io work is synchronous while each test runs, because the Before hook swaps
 * the io scheduler for trampoline.
 */
package com.velbemex.mmter.ui.common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import com.quavinia.sdkcommon.mpd.data.settings.MpdSettingsRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv
import com.velbemex.mmter.R
import com.velbemex.mmter.data.local.SharedPreferenceSettingsRepository
import com.velbemex.mmter.ui.catalog.CatalogPageActivity
import com.velbemex.mmter.ui.basket.BasketActivity
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchActivity
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchFragment
import com.velbemex.mmter.ui.catalog.CatalogRegionsActivity
import com.velbemex.mmter.ui.catalog.CatalogZonesMapActivity
import com.velbemex.mmter.ui.catalog.component.CatalogThumbnailView
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteActivity
import com.velbemex.mmter.ui.common.widget.NotEditableTextLayout
import com.velbemex.mmter.ui.common.widget.OfferView
import com.velbemex.mmter.ui.passenger.CatalogPassengersActivity
import com.velbemex.mmter.ui.quotation.CatalogOffersActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 5: the host's Ter.showCatalog, with the catalogue environment chosen in the SDK's settings (LOCAL),
 * lists the regions and renders a region's page from the catalogue server; its thumbnail opens the zones map and its
 * button the offer search. The SDK's io work runs on the test thread.
 */
@RunWith(RobolectricTestRunner::class)
class TerCatalogTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The dispatcher runs on the server's own threads while the test reads this list; a
     * copy-on-write list lets the test iterate it while entries are appended, without a
     * ConcurrentModificationException.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // readUtf8 consumes the body buffer, so the body is read once here and reused both
                // for the log line and by the JSON-building branches.
                val body = request.body.readUtf8()
                // trim drops the trailing space left by an empty body, so a GET is logged exactly
                // as "GET /path?query", the form the test compares against.
                requests.add("${request.method} ${request.path} $body".trim())
                val query = request.requestUrl!!
                // Matching uses the encoded path without its query, so requests with parameters
                // still reach their branch, and the branches read the parameters themselves. Some
                // branches echo the request back: informations-initiales copies the region
                // parameter into the origin's codeRegion, the return dates are the aller date plus
                // two days, and the order id is "O-" plus the first item's idProposition. With PR1
                // that id is O-PR1, the only path the holder branch answers. Anything unmatched
                // gets a 404.
                return when ("${request.method} ${query.encodedPath}") {
                    "POST /v2/comptesclients" -> MockResponse().setBody("""{"referenceExterne":"C-1"}""")
                    // The product's form: one origin in the asked region, two outward days; its destinations depend on the origin.
                    "GET /v2/offres/produits/P1/informations-initiales" -> MockResponse().setBody("""{"sens":["AS","AR"],
                        "validiteGeographique":{"origines":[{"uic":"87723197","libelle":"Lyon Part-Dieu","codeRegion":"${query.queryParameter("region")}"}]},
                        "validiteTemporelle":{"datesAller":["${day(3)}","${day(4)}"]},"codesPromoGeneriques":[],"prestationsFacultativesEnGare":false,
                        "typologiesVoyageurs":{"min":1,"max":3,"types":[{"min":1,"max":2,"typologie":"Adulte"},{"min":0,"max":2,"typologie":"Enfant"}]}}""")
                    "GET /v2/offres/produits/P1/destinations/localites" -> MockResponse().setBody(if (query.queryParameter("origine") != "87723197") "[]"
                        else """[{"uic":"87747006","libelle":"Grenoble"},{"uic":"87761007","libelle":"Chambéry"}]""")
                    "GET /v2/offres/produits/P1/retour/dates" ->
                        MockResponse().setBody("""["${DateTime.parse(query.queryParameter("aller")).plusDays(2)}"]""")
                    "POST /v2/offres/produit" -> MockResponse().setBody(offers(JSONObject(body)))
                    "POST /v2/commandes" -> MockResponse().setBody("""{"idCommande":"O-${JSONObject(body).getJSONArray("items").getJSONObject(0).getString("idProposition")}"}""")
                    "POST /v2/commandes/O-PR1/devis-ter/titulaires" -> MockResponse().setBody(JSONArray(body).getJSONObject(0).toString())
                    "GET /drupal/regions/" -> MockResponse().setBody("""[{"code":"ARA","label":"Auvergne-Rhône-Alpes"}]""")
                    "GET /drupal/regions/ARA" -> MockResponse().setBody("""{"root":"home","pageIdMap":{"home":{"title":"Accueil",
                        "components":[{"type":"DESCRIPTION","description":{"description":"Les offres TER de la région"}},
                        {"type":"EXPANDABLE_IMAGE","thumbnail":{"imageUrl":"${url("/img/z.png")}","imageAlt":"Zones"},"image":{"imageUrl":"${url("/img/zones.png")}","imageAlt":"Carte des zones"}},
                        {"type":"BUTTON","button":{"title":"Acheter","products":[{"id":"P1","label":"Illico Liberté","regionCode":"ARA"}]}}]}}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Port 0 lets the system pick a free port; url() then builds addresses on that port,
        // including the thumbnail image URLs written into the region page when it is served.
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    /**
     * Gives the local date plus the given days at T09:00:00.000+01:00; day(3) is the first outward
     * day, and the return-dates request is later matched on that date followed by T.
     */
    private fun day(plus: Int) = "${LocalDate.now().plusDays(plus)}T09:00:00.000+01:00"

    /** One second-class offer for the asked product, region, day and travellers (one per beneficiary). */
    private fun offers(wish: JSONObject): String {
        val travellers = JSONArray()
        val beneficiaries = wish.getJSONArray("beneficiaires")
        // Each beneficiary entry adds "nombre" travellers numbered on from the last, so
        // [{"nombre":2,"typologie":"Adulte"},{"nombre":1,"typologie":"Enfant"}] gives travellers
        // 1, 2 and 3.
        for (i in 0 until beneficiaries.length()) repeat(beneficiaries.getJSONObject(i).getInt("nombre")) {
            travellers.put(JSONObject().put("num", travellers.length() + 1).put("typologie", beneficiaries.getJSONObject(i).getString("typologie")))
        }
        // The ids run from 1 to the traveller count, matching the num values just given, so the
        // quotation covers every traveller.
        val ids = JSONArray((1..travellers.length()).toList())
        // The outward date and the direction are copied from the wish, so the offer matches what
        // was asked; the price is 12.5 per traveller, for example 25.0 for two.
        val quotation = JSONObject().put("id", "Q1").put("restriction", "sans").put("idVoyageurs", ids).put("porteurDevis", 1)
            .put("dateAller", wish.getJSONObject("validiteTemporelle").getString("dateAller")).put("sens", wish.getString("sens"))
            .put("prix", 12.5 * travellers.length()).put("typageProduitCompletAvecSSO", false).put("utilisableRetour", false).put("restrictionHoraire", false)
        // idProposition PR1 is what the order request later carries, which makes the order id
        // O-PR1.
        val offer = JSONObject().put("id", "F1").put("idProposition", "PR1").put("classe", "DEUXIEME").put("prix", 12.5 * travellers.length())
            .put("region", wish.getString("region")).put("ordre", 1).put("type", wish.getString("idProduit")).put("devis", JSONArray().put(quotation))
        val travel = JSONObject().put("listeDiffusion", "").put("offres", JSONArray().put(offer)).put("voyageurs", travellers)
        // idDemande is echoed from the wish, so the reply answers that request.
        return JSONObject().put("idDemande", wish.getString("idDemande")).put("voyages", JSONArray().put(travel)).toString()
    }

    @Before
    fun synchronousIo() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun stop() {
        // A null handler restores the default io scheduler for the tests that run after this one.
        RxJavaPlugins.setIoSchedulerHandler(null)
        server.shutdown()
    }

    private fun next(from: Activity): Intent {
        // Idling runs the tasks posted to the main looper, such as a startActivity made after a
        // reply or a click, before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the Intent it returns, so successive calls on one activity
        // give its successive starts.
        val started: Intent? = shadowOf(from).nextStartedActivity
        assertNotNull("${from.javaClass.simpleName} started nothing; requests: $requests", started)
        return started!!
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        // The started Intent must target the expected screen before that screen is built; setup
        // then takes it through create, start and resume.
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lays the screen out and clicks the first clickable view holding [text]. */
    private fun tap(activity: Activity, text: String) {
        val views = all(laidOut(activity))
        // The match is on the whole text, and all lists views parents-first, so the first match in
        // tree order is the one tapped.
        var view: View = views.firstOrNull { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no $text in ${texts(activity.window.decorView)}, lists ${views.filterIsInstance<RecyclerView>().map { "${it.adapter?.itemCount} ${it.childCount} ${it.height} ${it.layoutManager} ${it.isAttachedToWindow}" }}")
        // Climbs from the text to the nearest ancestor with a click listener, since list rows
        // often carry the listener on the row rather than on its TextView; if none has one, the
        // climb passes the decor view and the cast fails.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * Exactly one view of type T must be in the laid-out screen; the failure message lists the
     * screen's texts and the requests made so far.
     */
    private inline fun <reified T : View> one(activity: Activity): T = all(laidOut(activity)).filterIsInstance<T>()
        .also { assertEquals("${T::class.java.simpleName} on ${texts(activity.window.decorView)}; requests: $requests", 1, it.size) }[0]

    /** Lays the screen out, its lists on a full screen each (they measure empty inside it here). */
    private fun laidOut(activity: Activity): View = activity.window.decorView.apply {
        // The screen is 1080 by 1920 px; each RecyclerView is then re-measured and laid out at
        // 1920 by 1920 exactly, so it has room to bind its rows.
        val full = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), full)
        layout(0, 0, 1080, 1920)
        for (list in all(this).filterIsInstance<RecyclerView>()) list.measure(full, full).also { list.layout(0, 0, 1920, 1920) }
        // Idling afterwards runs what layout posted, such as adapter updates, before the caller
        // searches the tree.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun url(path: String) = server.url(path).toString()

    /**
     * A pre-order walk: the view itself, then each child's subtree in child order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * Only TextView texts are collected, buttons included as TextViews; a TextView's own content
     * is taken as is and not searched further.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLocalCatalogueGivesTheRegionsAndTheRegionsPage() {
        // The server's base URLs go into the mpd.url and drupal.url properties, and both settings
        // repositories are set to LOCAL before the flow starts.
        System.setProperty("mpd.url", server.url("/v2/").toString())
        System.setProperty("drupal.url", server.url("/drupal/").toString())
        MpdSettingsRepositoryImpl(app).saveMpdEnvironment(MpdEnv.LOCAL)
        SharedPreferenceSettingsRepository(app).saveDrupalEnvironment(DrupalEnv.LOCAL)
        Ter.applyFeatureFlags(app, true, false)
        // A traveller saved under the key the traveler repository reads, so the passengers screen
        // has someone to pick and the holder request can carry that name and birth date.
        app.getSharedPreferences("mmter_shared_preferences_traveler", 0).edit().putString("mmter_shared_preferences_traveler_key_saved_travelers_v2",
            """[{"id":"T1","number":1,"firstName":"Marie","lastName":"Martin","birthDate":"1990-05-17","type":"MAIN"}]""").commit()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        Ter.showCatalog(host, null)

        // The host first starts TerActivity, which in turn starts the regions screen.
        val ter = open(shadowOf(host).nextStartedActivity, TerActivity::class.java)
        val regions = open(next(ter), CatalogRegionsActivity::class.java)
        // Idling delivers the regions reply to the list before it is measured.
        shadowOf(Looper.getMainLooper()).idle()
        val list = regions.findViewById<RecyclerView>(R.id.recycler_view_region_list_catalog_regions)
        // The list is measured by hand at the screen size, so its adapter binds rows that can be
        // read and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(requests.toString(), texts(list).contains("Auvergne-Rhône-Alpes"))
        // The first row must be between 1 and 480 px high (1920 / 4), so a row that collapses or
        // fills the screen fails.
        assertTrue("region row of ${list.getChildAt(0).height} px", list.getChildAt(0).height in 1..1920 / 4)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val page = open(next(regions), CatalogPageActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(requests.toString(), texts(page.findViewById(R.id.catalog_component_layout)).contains("Les offres TER de la région"))
        // filter keeps arrival order, so the region list must be fetched before the region's page,
        // and a repeated fetch would add an entry and fail.
        assertEquals(listOf("GET /drupal/regions/", "GET /drupal/regions/ARA"), requests.filter { it.contains("/drupal/") })

        // The zones map opens from the page's thumbnail, the offer search from its button.
        val layout = page.findViewById<ViewGroup>(R.id.catalog_component_layout)
        // single fails if the page shows no thumbnail or more than one.
        all(layout).filterIsInstance<CatalogThumbnailView>().single().performClick()
        // The zones map is only checked and built; the flow stays on the page, whose next start is
        // taken again for the search screen.
        open(next(page), CatalogZonesMapActivity::class.java)
        layout.findViewById<View>(R.id.iv_catalog_button).performClick()
        val search = open(next(page), CatalogOffersSearchActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        // The form: the product's single origin is taken and its destinations asked; the destination is picked from them.
        val form = search.supportFragmentManager.fragments.filterIsInstance<CatalogOffersSearchFragment>().single().requireView()
        laidOut(search)
        // The destinations request carries the product's only origin together with region ARA,
        // which the initial-information reply echoed from the region asked.
        assertTrue(requests.toString(), requests.contains("GET /v2/offres/produits/P1/destinations/localites?origine=87723197&region=ARA"))
        // Index 1 is the second NotEditableTextLayout in tree order within the origin and
        // destination block, the one that opens the place picker.
        all(form.findViewById(R.id.catalog_form_od)).filterIsInstance<NotEditableTextLayout>()[1].performClick()
        val picker = next(search)
        val places = open(picker, ItemsAutoCompleteActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // The picker gets both destinations the server listed for that origin.
        assertEquals(2, ItemsAutoCompleteActivity.Input.from(picker).items.size)
        tap(places, "Chambéry")
        // Robolectric does not pass results between built activities, so the picker's result code
        // and Intent are handed to the search screen the way onActivityResult would receive them.
        shadowOf(search).receiveResult(picker, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        // The first outward day is chosen; the return switch asks the return days for it.
        form.findViewById<View>(R.id.switch_catalog_offer_enable_inward).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The aller value starts with the date three days ahead, day(3), the first entry of
        // datesAller.
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /v2/offres/produits/P1/retour/dates?aller=${LocalDate.now().plusDays(3)}T") })
        form.findViewById<View>(R.id.catalog_form_prices_button).performClick()

        // The offers of the wish; the chosen offer asks for its traveller, who is saved already.
        val offers = open(next(search), CatalogOffersActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless exactly one offer request was made.
        val wish = requests.single { it.startsWith("POST /v2/offres/produit ") }
        // The request must name product P1, region ARA and direction AR after the return switch,
        // carry the code the server gave for Chambéry and one adult, and include a return date.
        assertTrue(wish, wish.contains(""""idProduit":"P1","region":"ARA","sens":"AR"""") && wish.contains("87761007") &&
            wish.contains("""{"nombre":1,"typologie":"Adulte"}""") && wish.contains("dateRetour"))
        // The pager makes its pages when laid out in a window; here its first page is made directly.
        val pager = offers.findViewById<ViewPager>(R.id.vp_offers)
        assertNotNull("no offers on ${offers.supportFragmentManager.fragments.map { it.javaClass.simpleName }} ${ShadowDialog.getLatestDialog()}", pager.adapter)
        // Page 0 is built by hand only when layout produced no OfferView.
        if (all(laidOut(offers)).none { it is OfferView }) pager.adapter!!.instantiateItem(pager, 0)
        // Exactly one OfferView must be shown, matching the single offer that offers builds.
        one<OfferView>(offers).performClick()
        offers.findViewById<View>(R.id.btn_catalog_offers_pay).performClick()
        val who = next(offers)
        val passengers = open(who, CatalogPassengersActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one CompoundButton must be on the passengers screen, the one for the saved
        // traveller.
        one<CompoundButton>(passengers).performClick()
        passengers.findViewById<View>(R.id.fab_select_passenger_validate).performClick()
        // The passengers result goes back to the offers screen, which creates the order and starts
        // the basket.
        shadowOf(offers).receiveResult(who, shadowOf(passengers).resultCode, shadowOf(passengers).resultIntent)

        // The offer goes into a new order with its holder, and the basket opens.
        assertEquals(BasketActivity::class.java.name, next(offers).component?.className)
        // The order request carries PR1 with quantity 1, and the dispatcher answers with O-PR1.
        assertTrue(requests.toString(), requests.contains("""POST /v2/commandes {"items":[{"idProposition":"PR1","quantite":1}]}"""))
        // The holders are posted under O-PR1 for quotation Q1, with the saved traveller's last
        // name, first name and birth date.
        assertTrue(requests.toString(), requests.contains("""POST /v2/commandes/O-PR1/devis-ter/titulaires [{"idDevis":"Q1","titulaire":{"nom":"Martin","prenom":"Marie","dateNaissance":"1990-05-17"}}]"""))
        // The form's adult count opens its list of counts.
        val adults = form.findViewById<Spinner>(R.id.catalog_form_adult_count_spinner)
        adults.performClick()
        // getDropDownView with no recycled view builds the first row of the adult-count drop-down,
        // whose text must be 1.
        assertEquals("1", (adults.adapter.getDropDownView(0, null, adults) as TextView).text.toString())
    }
}
