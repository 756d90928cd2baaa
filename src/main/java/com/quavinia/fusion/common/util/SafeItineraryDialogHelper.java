package com.quavinia.fusion.common.util;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.quavinia.android.common.ui.dialog.AlertDialogFragment;
import com.quavinia.android.common.ui.dialog.SafeDeferredDialogFragment;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.OrderSource;
import com.quavinia.fusion.common.firebase.RemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.feature.itinerary.ui.order.OrderItineraryFragment;

public class SafeItineraryDialogHelper {

    /**
     * Orders from the FID and HAPPYCARD sources cannot be deleted, so they get an information
     * dialog instead of the yes/no confirmation.
     */
    public static void showOrderConfirmDeleteDialog(OrderItineraryFragment fragment, Order order) {

        //Can't delete Orders bought with a Loyalty Card
        if (order.source == OrderSource.FID) {
            showJourneyDeleteErrorDialog(fragment, R.string.Itinerary_With_Loyalty_Error_Delete_Message);
        }
        //Cannot delete Orders paid with a HappyCard
        else if (order.source == OrderSource.HAPPYCARD) {
            // The remote flag only changes the message wording. In both cases deletion is refused.
            if (RemoteConfig.getBoolean(RemoteKey.TGV_JEUNE)) {
                showJourneyDeleteErrorDialog(fragment, R.string.Itinerary_With_max_jeune_Error_Delete_Message);
            } else {
                showJourneyDeleteErrorDialog(fragment, R.string.Itinerary_With_TGVmax_Error_Delete_Message);
            }
        }
        //Order can be deleted
        else {
            SafeDeferredDialogFragment safeDeferredDialogFragment = SafeDeferredDialogFragment.newInstance(
                    fragment.getString(R.string.Common_Dialog_Delete_Title),
                    R.drawable.ic_warning_large_dark_transparent,
                    fragment.getString(R.string.Dialog_Itinerary_Delete_Message),
                    R.string.Common_Yes,
                    R.string.Common_No);
            // Attached to the fragment's child manager so the dialog follows that fragment's
            // lifecycle. The error dialogs reuse the same tag.
            safeDeferredDialogFragment.show(fragment.getChildFragmentManager(), "DIALOG_CONFIRM_DELETE");
        }
    }

    /**
     * Shared by every refusal case: same title and icon, with only the message differing.
     */
    private static void showJourneyDeleteErrorDialog(Fragment fragment, @StringRes int stringRes) {
        AlertDialogFragment.newInstance(
                fragment.getString(R.string.Loyalty_Card_Error_Delete_Journey_Title),
                R.drawable.ic_warning_large_dark_transparent,
                fragment.getString(stringRes),
                0,
                R.string.Common_OK)
                .show(fragment.getChildFragmentManager(), "DIALOG_CONFIRM_DELETE");
    }
}
