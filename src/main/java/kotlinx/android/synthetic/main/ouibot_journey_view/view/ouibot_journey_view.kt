// Synthetic view properties of layout ouibot_journey_view, in place of the discontinued Kotlin Android Extensions
// compiler plugin: each finds its view under the view it is read on. Kept with the part (not in stubs/)
// because some of its views are the part's own classes.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.ouibot_journey_view.view

import android.view.View
import sncf.oui.bot.R

val View.header_layout: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById(R.id.header_layout)

val View.departure_date: android.widget.TextView
    get() = findViewById(R.id.departure_date)

val View.option_expiration_date: android.widget.TextView
    get() = findViewById(R.id.option_expiration_date)

val View.departure_time: android.widget.TextView
    get() = findViewById(R.id.departure_time)

val View.departure_station: android.widget.TextView
    get() = findViewById(R.id.departure_station)

val View.travel_outline: sncf.oui.bot.ui.view.TravelOutlineView
    get() = findViewById(R.id.travel_outline)

val View.arrival_time: android.widget.TextView
    get() = findViewById(R.id.arrival_time)

val View.arrival_station: android.widget.TextView
    get() = findViewById(R.id.arrival_station)

val View.coach_number: android.widget.TextView
    get() = findViewById(R.id.coach_number)

val View.seat_number: android.widget.TextView
    get() = findViewById(R.id.seat_number)

val View.order_ref: android.widget.TextView
    get() = findViewById(R.id.order_ref)

val View.order_name: android.widget.TextView
    get() = findViewById(R.id.order_name)

val View.go_to_travel: android.widget.Button
    get() = findViewById(R.id.go_to_travel)

val View.actions: android.widget.LinearLayout
    get() = findViewById(R.id.actions)

val View.separator1: View
    get() = findViewById(R.id.separator1)
