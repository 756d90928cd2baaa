// Synthetic view properties of layout ouibot_alert_view, in place of the discontinued Kotlin Android Extensions
// compiler plugin: each finds its view under the view it is read on. Kept with the part (not in stubs/)
// because some of its views are the part's own classes.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.ouibot_alert_view.view

import android.view.View
import sncf.oui.bot.R

val View.header_layout: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById(R.id.header_layout)

val View.departure_date: android.widget.TextView
    get() = findViewById(R.id.departure_date)

val View.alert_timeframe: android.widget.TextView
    get() = findViewById(R.id.alert_timeframe)

val View.departure_origin: android.widget.TextView
    get() = findViewById(R.id.departure_origin)

val View.travel_outline: sncf.oui.bot.ui.view.TravelOutlineView
    get() = findViewById(R.id.travel_outline)

val View.arrival_destination: android.widget.TextView
    get() = findViewById(R.id.arrival_destination)

val View.alert_type: android.widget.TextView
    get() = findViewById(R.id.alert_type)

val View.canal_type: android.widget.TextView
    get() = findViewById(R.id.canal_type)

val View.actions_wrapper: android.widget.LinearLayout
    get() = findViewById(R.id.actions_wrapper)
