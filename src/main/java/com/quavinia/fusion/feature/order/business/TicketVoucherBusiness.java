package com.quavinia.fusion.feature.order.business;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Passenger;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.util.PermissionUtils;

import org.joda.time.DateTime;

public class TicketVoucherBusiness {

	/**
	 * Static helpers only; not instantiated.
	 */
	private TicketVoucherBusiness() {

	}

	/**
	 * From Android Q on, no storage permission is required, so the check always passes there.
	 */
	private static boolean hasStoragePermission(Activity activity) {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	public static void downloadPdf(Activity activity, Passenger passenger, DateTime departureDate) {
		if (hasStoragePermission(activity)) {
			// The voucherUrl Boolean selects the analytics category. Tracking is skipped when it
			// is null, but the download still runs.
			if (passenger.voucherUrl != null) {
				Category category = passenger.voucherUrl ? Category.ETicket_Voucher :
						Category.ETicket;
				AnalyticsTracker.trackAction(category, Action.Import, Label.None);
			}

			Toast.makeText(activity, R.string.Common_Downloading, Toast.LENGTH_SHORT).show();
			new OrderBusinessService().downloadPassengerETicket(activity, passenger, departureDate);
		} else {
			// Only asks for the permission; this call does not start the download.
			PermissionUtils.checkWritePermission(activity);
		}
	}

	public static void downloadPdf(Activity activity, String url, String firstname, String lastname, String
            commandId) {
		if (hasStoragePermission(activity)) {
			// A null or empty url shows an error toast and nothing is downloaded.
			if (TextUtils.isEmpty(url)) {
				Toast.makeText(activity, R.string.finalization_title_error, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(activity, R.string.Common_Downloading, Toast.LENGTH_SHORT).show();
				new OrderBusinessService().downloadETicketPDF(activity, url, firstname, lastname,
                        commandId);
			}
		} else
			PermissionUtils.checkWritePermission(activity);
	}
}
