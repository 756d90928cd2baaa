package com.quavinia.fusion.feature.itinerary.ui.fdr;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.OnBoardService;

/**
 * Maps OnBoardService values to an icon view and to a spoken description. Several values share one
 * icon and one text.
 */
public class OnBoardServiceFactory {

    /**
     * Always returns a new ImageView and never null. For null, or a value with no case below, the
     * view has no image.
     */
    public static View getServiceView(Context context, @Nullable OnBoardService service) {
        ImageView serviceView = new ImageView(context);
        if (service == null) {
            return serviceView;
        }
        // There is no default branch, so unlisted values leave the view empty.
        switch (service) {
            case RESTAURANT_CAR:
                serviceView.setImageResource(R.drawable.ic_services_restaurant);
                break;
            case BAR:
                serviceView.setImageResource(R.drawable.ic_services_bar);
                break;
            case FAMILY_COMPARTMENT:
            case FAMILY_SPACE:
            case TGV_FAMILY:
                serviceView.setImageResource(R.drawable.ic_services_family);
                break;
            case NURSERY:
                serviceView.setImageResource(R.drawable.ic_services_nursery);
                break;
            case DEDICATED_BUSINESS_SPACE:
            case BUSINESS_SPACE:
                serviceView.setImageResource(R.drawable.ic_services_business);
                break;
            case PMR_DISABLED_PERSON_SEAT:
            case DISABLED_PERSON_SPACE:
            case DISABLED_PERSON_SEAT:
                serviceView.setImageResource(R.drawable.ic_services_impaired);
                break;
            case LUGGAGE:
                serviceView.setImageResource(R.drawable.ic_services_bags);
                break;
            case POWER_OUTLET:
                serviceView.setImageResource(R.drawable.ic_services_outlet);
                break;
            case BIKE:
                serviceView.setImageResource(R.drawable.ic_services_bike);
                break;
            case ONBOARD_BREAKFAST:
                serviceView.setImageResource(R.drawable.ic_services_breakfast);
                break;
            case BLIND_WITH_GUIDE_DOG:
                serviceView.setImageResource(R.drawable.ic_services_blind);
                break;
            case ANIMALS:
                serviceView.setImageResource(R.drawable.ic_services_animals);
                break;
            case PAID_BIKE:
                serviceView.setImageResource(R.drawable.ic_services_bike_paid);
                break;
            case CHILD_SPACE:
            case CHILDREN_SPACE:
                serviceView.setImageResource(R.drawable.ic_services_children);
                break;
            case GAMES:
                serviceView.setImageResource(R.drawable.ic_services_games);
                break;
            case AUTO_TRAINS:
                serviceView.setImageResource(R.drawable.ic_services_autotrain);
                break;
        }
        return serviceView;
    }

    /**
     * Returns an empty string, never null, for null or unmapped values. Keep these cases aligned
     * with getServiceView so every icon gets a description.
     */
    public static CharSequence getContentDescription(Context context, @Nullable OnBoardService service) {
        if (service == null) {
            return "";
        }
        @StringRes int id;
        switch (service) {
            case RESTAURANT_CAR:
                id = R.string.Accessibility_Itinerary_Onboard_Services_restaurant;
                break;
            case BAR:
                id = R.string.Accessibility_Itinerary_Onboard_Services_bar;
                break;
            case FAMILY_COMPARTMENT:
            case FAMILY_SPACE:
            case TGV_FAMILY:
                id = R.string.Accessibility_Itinerary_Onboard_Services_family;
                break;
            case NURSERY:
                id = R.string.Accessibility_Itinerary_Onboard_Services_nursery;
                break;
            case DEDICATED_BUSINESS_SPACE:
            case BUSINESS_SPACE:
                id = R.string.Accessibility_Itinerary_Onboard_Services_business;
                break;
            case PMR_DISABLED_PERSON_SEAT:
            case DISABLED_PERSON_SPACE:
            case DISABLED_PERSON_SEAT:
                id = R.string.Accessibility_Itinerary_Onboard_Services_impaired;
                break;
            case LUGGAGE:
                id = R.string.Accessibility_Itinerary_Onboard_Services_bags;
                break;
            case POWER_OUTLET:
                id = R.string.Accessibility_Itinerary_Onboard_Services_outlet;
                break;
            // BIKE and PAID_BIKE have different icons but share one spoken label. The paid
            // distinction is therefore visual only.
            case BIKE:
            case PAID_BIKE:
                id = R.string.Accessibility_Itinerary_Onboard_Services_bike;
                break;
            case ONBOARD_BREAKFAST:
                id = R.string.Accessibility_Itinerary_Onboard_Services_breakfast;
                break;
            case BLIND_WITH_GUIDE_DOG:
                id = R.string.Accessibility_Itinerary_Onboard_Services_blind;
                break;
            case ANIMALS:
                id = R.string.Accessibility_Itinerary_Onboard_Services_animals;
                break;
            case CHILD_SPACE:
            case CHILDREN_SPACE:
                id = R.string.Accessibility_Itinerary_Onboard_Services_children;
                break;
            case GAMES:
                id = R.string.Accessibility_Itinerary_Onboard_Services_games;
                break;
            case AUTO_TRAINS:
                id = R.string.Accessibility_Itinerary_Onboard_Services_autotrain;
                break;
            default:
                return "";
        }
        // getText keeps any styling in the string resource, which is why this returns a
        // CharSequence.
        return context.getText(id);
    }
}
