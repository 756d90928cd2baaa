// Synthetic view properties of layout mts__fragment_ticket_profile, in place of the discontinued Kotlin Android
// Extensions compiler plugin: each finds its view in the fragment's view. Kept with the part (not in stubs/)
// because two of its views are the part's own CircleView.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.mts__fragment_ticket_profile

import androidx.fragment.app.Fragment
import fr.torrolix.mticketsdk.R

/**
 * Each property here looks its view up again in requireView() on every read, with no caching.
 * Reading one before the fragment has a view, or after that view is destroyed, throws
 * IllegalStateException. A caller that touches the same view many times can keep the result in a
 * local.
 */
val Fragment.blur_background: android.view.View
    get() = requireView().findViewById(R.id.blur_background)

val Fragment.btn_back: android.widget.ImageButton
    get() = requireView().findViewById(R.id.btn_back)

val Fragment.btn_switch: android.widget.ImageButton
    get() = requireView().findViewById(R.id.btn_switch)

val Fragment.container_anti_fraud: android.widget.FrameLayout
    get() = requireView().findViewById(R.id.container_anti_fraud)

val Fragment.container_control: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.container_control)

val Fragment.container_expired: android.widget.FrameLayout
    get() = requireView().findViewById(R.id.container_expired)

val Fragment.container_ticket_detail: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.container_ticket_detail)

/**
 * The declared type is the type findViewById is asked for, so it must match the class the layout
 * places under this id. Here that class is the part's own CircleView, and a mismatch shows up as
 * ClassCastException on first read rather than at build time.
 */
val Fragment.img_color_1: fr.torrolix.customviews.CircleView
    get() = requireView().findViewById(R.id.img_color_1)

val Fragment.img_color_2: fr.torrolix.customviews.CircleView
    get() = requireView().findViewById(R.id.img_color_2)

val Fragment.img_fullscreen_background: android.widget.ImageView
    get() = requireView().findViewById(R.id.img_fullscreen_background)

val Fragment.img_profile_picture: android.widget.ImageView
    get() = requireView().findViewById(R.id.img_profile_picture)

val Fragment.layout_low_density_space_holder: android.widget.FrameLayout
    get() = requireView().findViewById(R.id.layout_low_density_space_holder)

val Fragment.progress_bar_hourglass: android.widget.ProgressBar
    get() = requireView().findViewById(R.id.progress_bar_hourglass)

/**
 * The lookup searches only the fragment's own view tree, so a view with the same id elsewhere in
 * the activity is never returned.
 */
val Fragment.root_constraint_layout: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById(R.id.root_constraint_layout)

val Fragment.space_status_bar_profile: android.widget.FrameLayout
    get() = requireView().findViewById(R.id.space_status_bar_profile)

/**
 * Start and end moments are split into separate date and time TextViews, so showing one moment
 * means writing both views.
 */
val Fragment.txt_period_end_date: android.widget.TextView
    get() = requireView().findViewById(R.id.txt_period_end_date)

val Fragment.txt_period_end_time: android.widget.TextView
    get() = requireView().findViewById(R.id.txt_period_end_time)

val Fragment.txt_period_label: android.widget.TextView
    get() = requireView().findViewById(R.id.txt_period_label)

val Fragment.txt_period_start_date: android.widget.TextView
    get() = requireView().findViewById(R.id.txt_period_start_date)

val Fragment.txt_period_start_time: android.widget.TextView
    get() = requireView().findViewById(R.id.txt_period_start_time)

val Fragment.txt_product_name: android.widget.TextView
    get() = requireView().findViewById(R.id.txt_product_name)

val Fragment.txt_ticket_code: android.widget.TextView
    get() = requireView().findViewById(R.id.txt_ticket_code)

val Fragment.txt_validation_end_date: android.widget.TextView
    get() = requireView().findViewById(R.id.txt_validation_end_date)

val Fragment.txt_validation_end_time: android.widget.TextView
    get() = requireView().findViewById(R.id.txt_validation_end_time)

/**
 * Each property points at R.id by name, so renaming an id in the layout stops compilation here
 * until this reference is updated as well.
 */
val Fragment.txt_validation_start_time_indicator: android.widget.TextView
    get() = requireView().findViewById(R.id.txt_validation_start_time_indicator)
