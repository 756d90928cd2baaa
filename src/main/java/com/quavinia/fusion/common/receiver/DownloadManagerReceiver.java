package com.quavinia.fusion.common.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

import com.quavinia.fusion.R;

import timber.log.Timber;

/**
 * Tracks one download id. It must be registered for ACTION_DOWNLOAD_COMPLETE, and optionally
 * ACTION_NOTIFICATION_CLICKED, and it unregisters itself once the download is checked.
 */
public class DownloadManagerReceiver extends BroadcastReceiver
{
    long downloadId;

    DownloadManagerListener listener;

    public interface DownloadManagerListener
    {
        void onDownloadFinished(long downloadId);

        void onDownloadFailed(long downloadId, String reason);
    }

    public DownloadManagerReceiver(long downloadId, DownloadManagerListener listener)
    {
        this.downloadId = downloadId;
        this.listener = listener;
    }

    private void reportDownloadFailure(Context context, Cursor downloadCursor)
    {
        // The toast is shown even when there is no listener.
        Toast.makeText(context, R.string.Common_Download_Failed, Toast.LENGTH_SHORT).show();

        int columnIndex = downloadCursor.getColumnIndex(DownloadManager.COLUMN_REASON);
        int reason = downloadCursor.getInt(columnIndex);
        String failedReason = getDownloadManagerFailedReason(context, reason);

        Timber.d("Error while downloading using Download Manager. Reason : %s", failedReason);

        // The listener is optional. With a null listener, only the toast and log remain.
        if (listener != null)
            listener.onDownloadFailed(downloadId, failedReason);
    }

    public String getDownloadManagerFailedReason(Context context, int code)
    {
        String reason;

        switch (code)
        {
            case DownloadManager.ERROR_CANNOT_RESUME:
                reason = context.getString(R.string.Download_Failed_CANNOT_RESUME);
                break;
            case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                reason = context.getString(R.string.Download_Failed_DEVICE_NOT_FOUND);
                break;
            case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                reason = context.getString(R.string.Download_Failed_FILE_ALREADY_EXISTS);
                break;
            case DownloadManager.ERROR_FILE_ERROR:
                reason = context.getString(R.string.Download_Failed_FILE_ERROR);
                break;
            case DownloadManager.ERROR_HTTP_DATA_ERROR:
                reason = context.getString(R.string.Download_Failed_HTTP_DATA_ERROR);
                break;
            case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                reason = context.getString(R.string.Download_Failed_INSUFFICIENT_SPACE);
                break;
            case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                reason = context.getString(R.string.Download_Failed_TOO_MANY_REDIRECT);
                break;
            case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                reason = context.getString(R.string.Download_Failed_UNHANDLED_HTTP_CODE);
                break;
            case DownloadManager.ERROR_UNKNOWN:
                reason = context.getString(R.string.Download_Failed_UNKNOWN);
                break;
            default:
                // Codes outside the named DownloadManager errors are returned as their number. For
                // example, an HTTP status of 404 in COLUMN_REASON becomes "404".
                reason = String.valueOf(code);
        }
        return reason;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();

        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action))
        {
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId)
                return;

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            DownloadManager.Query q = new DownloadManager.Query();
            // Broadcasts carrying another download id are ignored above; the query uses the stored id.
            q.setFilterById(downloadId);
            Cursor c = null;
            try
            {
                c = downloadManager.query(q);

                // When no row matches the id, neither listener callback fires, but the receiver is
                // still unregistered below.
                if (c.moveToFirst())
                {
                    int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    // Any status other than STATUS_SUCCESSFUL is reported as a failure through
                    // COLUMN_REASON.
                    if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex))
                    {
                        if (listener != null)
                            listener.onDownloadFinished(downloadId);
                    }
                    else
                    {
                        reportDownloadFailure(context, c);
                    }
                }
            }
            finally
            {
                // Unregistering happens only when the query returned a cursor. If query throws
                // before that, the receiver stays registered.
                if (c != null)
                {
                    c.close();
                    context.unregisterReceiver(this);
                }
            }
        }
        else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action))
        {
            Intent i = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            // NEW_TASK is required because a receiver's context is not an Activity. This path does
            // not unregister the receiver.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }
}
