package com.velbemex.mmter.ui.common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quavinia.sdkcommon.mpd.data.settings.MpdSettingsRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv
import com.velbemex.mmter.R
import com.velbemex.mmter.data.local.SharedPreferenceSettingsRepository
import com.velbemex.mmter.ui.catalog.CatalogPageActivity
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchActivity
import com.velbemex.mmter.ui.catalog.CatalogRegionsActivity
import com.velbemex.mmter.ui.catalog.CatalogZonesMapActivity
import com.velbemex.mmter.ui.catalog.component.CatalogThumbnailView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
    private val requests = CopyOnWriteArrayList<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add("${request.method} ${request.path}")
                return when ("${request.method} ${request.requestUrl!!.encodedPath}") {
                    "POST /v2/comptesclients" -> MockResponse().setBody("""{"referenceExterne":"C-1"}""")
                    "GET /drupal/regions/" -> MockResponse().setBody("""[{"code":"ARA","label":"Auvergne-Rhône-Alpes"}]""")
                    "GET /drupal/regions/ARA" -> MockResponse().setBody("""{"root":"home","pageIdMap":{"home":{"title":"Accueil",
                        "components":[{"type":"DESCRIPTION","description":{"description":"Les offres TER de la région"}},
                        {"type":"EXPANDABLE_IMAGE","thumbnail":{"imageUrl":"${url("/img/z.png")}","imageAlt":"Zones"},"image":{"imageUrl":"${url("/img/zones.png")}","imageAlt":"Carte des zones"}},
                        {"type":"BUTTON","button":{"title":"Acheter","products":[{"id":"P1","label":"Illico Liberté","regionCode":"ARA"}]}}]}}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @Before
    fun synchronousIo() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun stop() {
        RxJavaPlugins.setIoSchedulerHandler(null)
        server.shutdown()
    }

    private fun next(from: Activity): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        val started: Intent? = shadowOf(from).nextStartedActivity
        assertNotNull("${from.javaClass.simpleName} started nothing; requests: $requests", started)
        return started!!
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun url(path: String) = server.url(path).toString()

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLocalCatalogueGivesTheRegionsAndTheRegionsPage() {
        System.setProperty("mpd.url", server.url("/v2/").toString())
        System.setProperty("drupal.url", server.url("/drupal/").toString())
        MpdSettingsRepositoryImpl(app).saveMpdEnvironment(MpdEnv.LOCAL)
        SharedPreferenceSettingsRepository(app).saveDrupalEnvironment(DrupalEnv.LOCAL)
        Ter.applyFeatureFlags(app, true, false)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        Ter.showCatalog(host, null)

        val ter = open(shadowOf(host).nextStartedActivity, TerActivity::class.java)
        val regions = open(next(ter), CatalogRegionsActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val list = regions.findViewById<RecyclerView>(R.id.recycler_view_region_list_catalog_regions)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(requests.toString(), texts(list).contains("Auvergne-Rhône-Alpes"))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val page = open(next(regions), CatalogPageActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(requests.toString(), texts(page.findViewById(R.id.catalog_component_layout)).contains("Les offres TER de la région"))
        assertEquals(listOf("GET /drupal/regions/", "GET /drupal/regions/ARA"), requests.filter { it.contains("/drupal/") })

        // The zones map opens from the page's thumbnail, the offer search from its button.
        val layout = page.findViewById<ViewGroup>(R.id.catalog_component_layout)
        all(layout).filterIsInstance<CatalogThumbnailView>().single().performClick()
        open(next(page), CatalogZonesMapActivity::class.java)
        layout.findViewById<View>(R.id.iv_catalog_button).performClick()
        assertEquals(CatalogOffersSearchActivity::class.java.name, next(page).component?.className)
    }
}
