package com.quavinia.fusion.feature.autocomplete_refonte.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavinia.fusion.R

/**
 * Options, date and view type default off or to the transport layout; each constant sets only what
 * differs.
 */
enum class TransportMode(@StringRes val textResId: Int,
                         @StringRes val contentDescriptionTextResId: Int,
                         @DrawableRes val iconResId: Int,
                         val showOption : Boolean = false,
                         val showDate: Boolean = false,
                         val viewType: ViewType = ViewType.TRANSPORT_VIEW_TYPE) {

    /**
     * The only mode with showOption; VTC and CAB also show a date.
     */
    TRANSPORTS(  textResId = R.string.Common_Word_Transporters,
        contentDescriptionTextResId = R.string.Accessibility_Common_Word_Transporters,
        iconResId = R.drawable.ic_tab_public_transport,
        showOption = true,
        showDate = true),

    /**
     * From here on the accessibility text reuses the display string.
     */
    VTC(  textResId = R.string.Common_Word_VTC,
        contentDescriptionTextResId = R.string.Common_Word_VTC,
        iconResId = R.drawable.ic_tab_vtc,
        showDate = true),

    CAB(  textResId = R.string.Common_Word_Cab,
        contentDescriptionTextResId = R.string.Common_Word_Cab,
        iconResId = R.drawable.ic_tab_cab,
        showDate = true),

    CAR(  textResId = R.string.Common_Word_Car,
          contentDescriptionTextResId = R.string.Common_Word_Car,
          iconResId = R.drawable.ic_tab_car),

    BIKE(  textResId = R.string.Common_Word_Bike,
        contentDescriptionTextResId = R.string.Common_Word_Bike,
        iconResId = R.drawable.ic_tab_bike),

    DISCOVER(  textResId = R.string.discover_our_offers,
        contentDescriptionTextResId = R.string.discover_our_offers,
        iconResId = R.drawable.ic_tab_plus,
        viewType = ViewType.DISCOVER_VIEW_TYPE);

    /**
     * Built from the constant name, e.g. BIKE gives "TAG_BIKE"; renaming a constant changes its
     * tag.
     */
    val tag: String
        get() = "TAG_${name}"

    enum class ViewType{
        TRANSPORT_VIEW_TYPE,
        DISCOVER_VIEW_TYPE
    }
}
