// The view properties that the kotlinx.android.synthetic plugin would generate for
// layout/refund_header_view.xml (RefundHeaderView imports them).
package kotlinx.android.synthetic.main.refund_header_view.view

import android.view.View
import android.widget.TextView
import com.velbemex.mmter.R
import com.velbemex.mmter.ui.common.widget.DateCircleView
import com.velbemex.mmter.ui.common.widget.IconCircleView

/**
 * Each property looks up its view in the receiver's tree again on every read and keeps no result.
 */
val View.date_circle_view: DateCircleView get() = findViewById(R.id.date_circle_view)
/**
 * A missing id gives null, which fails this non-null getter type as soon as it is read.
 */
val View.icon_circle_view: IconCircleView get() = findViewById(R.id.icon_circle_view)
val View.tv_departure_date: TextView get() = findViewById(R.id.tv_departure_date)
val View.tv_arrival_date: TextView get() = findViewById(R.id.tv_arrival_date)
val View.tv_departure_title: TextView get() = findViewById(R.id.tv_departure_title)
val View.tv_arrival_title: TextView get() = findViewById(R.id.tv_arrival_title)
/**
 * The receiver must be the inflated refund header, or a view that contains it.
 */
val View.tv_via: TextView get() = findViewById(R.id.tv_via)
