/*
 * Checks under Robolectric how TransporterView shows a transporter built from TransportationInfo
 * by TransporterUtils.buildTransporter. A line that has a badge drawable shows that drawable in
 * the name ImageView and hides the name TextView, and an unknown line shows its line text instead.
 * Each test builds its own view through viewFor.
 */
package com.quavinia.transporters.view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quavinia.transporters.R
import com.quavinia.transporters.util.TransporterUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.openapitools.client.models.TransportationInfo
import org.openapitools.client.models.TransportationType
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TransporterViewTest {

    private fun viewFor(info: TransportationInfo): TransporterView {
        // setup drives the plain Activity through create, start and resume, so the view gets a
        // themed context with resources before it is built.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return TransporterView(activity).apply { setTransporter(TransporterUtils.buildTransporter(info)) }
    }

    @Test
    fun urbanLineGetsItsLineBadgeIcon() {
        val view = viewFor(TransportationInfo.defaultTestsConstructor(line = "A", offerManager = "STIF", type = TransportationType.RER))
        val nameIcon = view.findViewById<ImageView>(R.id.transporter_view_iv_name)
        assertEquals(View.VISIBLE, nameIcon.visibility)
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.transporter_view_tv_name).visibility)
        // createdFromResId is the resource id Robolectric recorded when the drawable was loaded,
        // so this checks which badge was chosen, not only that an image is shown.
        assertEquals(R.drawable.ic_transporter_name_stif_rer_a, shadowOf(nameIcon.drawable).createdFromResId)
        // The content description joins the type and the line with a comma, as RER and A give
        // "RER,A".
        assertEquals("RER,A", nameIcon.contentDescription)
        val typeIcon = view.findViewById<ImageView>(R.id.transporter_view_iv_type)
        assertEquals(R.drawable.ic_transporter_type_stif_rer, shadowOf(typeIcon.drawable).createdFromResId)
    }

    @Test
    fun unknownTramLineGetsATextBadge() {
        val view = viewFor(TransportationInfo.defaultTestsConstructor(line = "T99", offerManager = "STIF", type = TransportationType.TRAM))
        val nameText = view.findViewById<TextView>(R.id.transporter_view_tv_name)
        assertEquals(View.VISIBLE, nameText.visibility)
        assertEquals("T99", nameText.text.toString())
        assertEquals(View.GONE, view.findViewById<ImageView>(R.id.transporter_view_iv_name).visibility)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun textBadgeTextIsAsLargeAsItsDimension() {
        val view = viewFor(TransportationInfo.defaultTestsConstructor(line = "T99", offerManager = "STIF", type = TransportationType.TRAM))
        val nameText = view.findViewById<TextView>(R.id.transporter_view_tv_name)
        // Under xhdpi a dp or sp dimension is twice its value in pixels. If the dimension uses
        // either unit, a size left unscaled or scaled twice would miss the pixel value of
        // getDimension by far more than the 0.5 px tolerance.
        assertEquals(view.resources.getDimension(R.dimen.bus_text_size), nameText.textSize, 0.5f)
    }
}
