package com.quavinia.fusion.feature.order.dao;

import android.os.Environment;

import com.quavinia.fusion.MainApplication;

import java.io.File;

/**
 * Local data access for stored m-ticket images.
 */
@Deprecated
public class MTicketDao {

    public String getFilePath(String pnrReference, String tcnNumber) {
        final File folder = MainApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so the data
        // directory is used instead.
        final String parentFolderPath = folder != null ?
                folder.getAbsolutePath() : // General case
                Environment.getDataDirectory().getAbsolutePath(); // Safe case
        // For example, "ABC123" and "42" give ".../SNCF_ABC123_42.png".
        return parentFolderPath + "/SNCF_" + pnrReference + "_" + tcnNumber + ".png";
    }

    public boolean hasTicket(String pnrReference, String tcnNumber) {
        File file = new File(getFilePath(pnrReference, tcnNumber));
        // A zero-length file counts as no ticket.
        return file.exists() && file.length() > 0;
    }
}
