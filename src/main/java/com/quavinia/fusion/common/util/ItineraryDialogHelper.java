package com.quavinia.fusion.common.util;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.quavinia.android.common.ui.dialog.AlertDialogFragment;
import com.quavinia.android.common.ui.dialog.DeferredDialogFragment;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.OrderSource;
import com.quavinia.fusion.common.firebase.RemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;

public class ItineraryDialogHelper {

    /**
     * Every dialog here is shown under the same "DIALOG_CONFIRM_DELETE" tag.
     */
    private static void showDeleteErrorDialog(FragmentActivity activity, @StringRes int messageText){

        AlertDialogFragment.newInstance(activity.getString(R.string.Loyalty_Card_Error_Delete_Journey_Title),
                R.drawable.ic_warning_large_dark_transparent,
                activity.getString(messageText),
                0, R.string.Common_OK)
                .show(activity.getSupportFragmentManager(), "DIALOG_CONFIRM_DELETE");
    }

    public static void showItineraryConfirmDeleteDialog(FragmentActivity activity, DeferredDialogFragment.Deferred yesAction) {

        DeferredDialogFragment.newInstance(activity.getString(R.string.Common_Dialog_Delete_Title),
                R.drawable.ic_warning_large_dark_transparent,
                activity.getString(R.string.Dialog_Itinerary_Delete_Message),
                R.string.Common_Yes, R.string.Common_No,
                yesAction, null)
                .show(activity.getSupportFragmentManager(), "DIALOG_CONFIRM_DELETE");
    }

    /**
     * Orders from FID or HAPPYCARD only get an error dialog, and yesAction never runs for them.
     * For HAPPYCARD, the message depends on the TGV_JEUNE remote flag. Any other source, including
     * null, gets the usual delete confirmation.
     */
    public static void showOrderConfirmDeleteDialog(FragmentActivity activity, Order order, DeferredDialogFragment.Deferred yesAction) {

        OrderSource source = order.source;

        if (source != null && source == OrderSource.FID){
            showDeleteErrorDialog(activity, R.string.Itinerary_With_Loyalty_Error_Delete_Message);
        } else if (source != null && source == OrderSource.HAPPYCARD) {

            if(RemoteConfig.getBoolean(RemoteKey.TGV_JEUNE)) {
                showDeleteErrorDialog(activity, R.string.Itinerary_With_max_jeune_Error_Delete_Message);
            } else {
                showDeleteErrorDialog(activity, R.string.Itinerary_With_TGVmax_Error_Delete_Message);
            }
        } else {

            DeferredDialogFragment.newInstance(activity.getString(R.string.Common_Dialog_Delete_Title),
                    R.drawable.ic_warning_large_dark_transparent,
                    activity.getString(R.string.Dialog_Itinerary_Delete_Message),
                    R.string.Common_Yes, R.string.Common_No,
                    yesAction, null)
                    .show(activity.getSupportFragmentManager(), "DIALOG_CONFIRM_DELETE");
        }

    }

}
