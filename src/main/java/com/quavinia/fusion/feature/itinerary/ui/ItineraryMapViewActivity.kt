package com.quavinia.fusion.feature.itinerary.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.model.LatLng
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import kotlinx.parcelize.Parcelize

class ItineraryMapViewActivity : AbstractBaseActivity(), AlternateItineraryMapView.Callbacks {


    lateinit var locations: List<SimpleCoordinate>
    private lateinit var mapView: AlternateItineraryMapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra ends the launch with IllegalArgumentException. Start the screen through
        // navigate(), which always puts the list.
        locations = intent.getParcelableArrayListExtra(EXTRA_LOCATIONS) ?:
                throw IllegalArgumentException("Required value was null.")

        setContentView(R.layout.activity_itinerary_map_view)

        mapView = findViewById(R.id.mapView)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // The map view gets the saved state before callbacks, lifecycle and data are attached, so
        // it is created before it is used.
        mapView.onCreate(savedInstanceState)
        mapView.setCallbacks(this)
        mapView.attachToLifeCycle(lifecycle)
        mapView.onReceiveResult(locations.toLatLngList())
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Low-memory calls are forwarded by hand, alongside the lifecycle attachment.
        mapView.onLowMemory()
    }

    override fun onMapClick()  = Unit

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    @Parcelize
    data class SimpleCoordinate(val latitude: Double, val longitude: Double) : Parcelable

    private fun SimpleCoordinate.toLatLng() = LatLng(latitude, longitude)


    private fun List<SimpleCoordinate>.toLatLngList() = map { it.toLatLng() }



    companion object {

        @JvmStatic
        fun navigate(context: Context, locations: List<SimpleCoordinate>): Intent =
            Intent(context, ItineraryMapViewActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_LOCATIONS, ArrayList(locations))

        private const val EXTRA_LOCATIONS = "EXTRA_LOCATIONS"

    }

}
