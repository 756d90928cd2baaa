package com.quavinia.fusion.feature.linemap.business;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.receiver.DownloadManagerReceiver;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.linemap.bo.MapLine;
import com.quavinia.fusion.feature.linemap.bo.MapZone;
import com.quavinia.fusion.feature.linemap.sharedpreference.LineMapsPrefs;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class LineMapsBusinessService {

    private LineMapsPrefs prefs;

    /**
     * Turn something like "2.1.3" into int "213"
     *
     * @param versionFile string with a version file
     * @return int with a version
     */
    private int parseVersion(final String versionFile) {
        // Joins the dot-separated parts, so "2.1.3" becomes 213. Null gives -1, and a part that is
        // not digits makes parseInt throw NumberFormatException.
        final StringBuilder builder = new StringBuilder();
        if (versionFile != null) {
            for (final String subVersion : versionFile.split("\\.")) {
                builder.append(subVersion);
            }
            return Integer.parseInt(builder.toString());
        }
        return -1;
    }

    /**
     * Return current instance of prefs class
     */
    private LineMapsPrefs getPrefs(final Context context) {
        if (prefs == null) {
            prefs = new LineMapsPrefs(context);
        }
        return prefs;
    }

    /**
     * String url to the file
     *
     * @param localPath , if true will point to a local path, reserved for downloaded elements.
     * Else, will point to an internal asset.
     * @return a string with a webview compliant path
     */
    @NonNull
    private String getMapPath(final Context context, @NonNull final String lineName, final boolean localPath) {
        // Local paths hold downloaded maps and asset paths hold bundled ones. The directory is
        // created here so the download destination exists before DownloadManager writes to it.
        if (localPath) {
            final File mapsDirectory = new File(context.getExternalFilesDir(null) + "/SNCF");
            if (!mapsDirectory.exists()) {
                if (!mapsDirectory.mkdirs()) {
                    Timber.i("Cannot create directory: %s", mapsDirectory);
                }
            }

            return context.getExternalFilesDir(null) + "/SNCF/plan_" + lineName + ".svg";
        } else {
            return "/android_asset/line_maps/schema_" + lineName + ".svg";
        }
    }

    /**
     * Returns if the current local map is present in external folder
     */
    private boolean hasLocalMap(final Context context, @NonNull final String lineName) {
        final String path = getMapPath(context, lineName, true);
        return new File(path).exists();
    }

    /**
     * Returns whether the current version is outdated
     *
     * @return true if outdated
     */
    private boolean isLocalVersionOutdated(final Context context, @NonNull final MapLine line) {
        // When no version is stored yet, parseVersion gives -1, so any numeric remote version
        // counts as newer. The caller must ensure fileVersionValue is not null.
        return !line.fileVersionValue.equals(getPrefs(context).getLineMapVersionFile(line.fileVersionKey))
                && isVersionFileIncremented(getPrefs(context).getLineMapVersionFile(line.fileVersionKey), line.fileVersionValue);
    }

    /**
     * Reads the current MapZone from SharePreferences
     *
     * @return the specified MapZone or null if none
     */
    @Nullable
    private MapZone readSelectedZone(final Context context) {
        final String zone = getPrefs(context).loadSelectedMapZone();
        if (zone != null) {
            // An unknown stored name is logged and treated as no selection, and getUserMapZone
            // then falls back to IDF.
            try {
                return MapZone.valueOf(zone);
            } catch (Exception e) {
                Timber.w(e, "Unknown Zone %s", zone);
                return null;
            }
        }
        return null;
    }

    /**
     * Deletes an old map
     */
    public void deleteOldMap(final Context context, final MapLine line) {
        // Only downloaded maps live on disk. Bundled asset maps are never deleted.
        if (line.isDownloadable) {
            final String path = getMapPath(context, line.name(), true);
            if (!new File(path).delete()) {
                Timber.i("Cannot delete file: %s", path);
            }
        }
    }

    /**
     * Downloads a map of a line
     */
    public long download(final Context context, final MapLine line,
                         @Nullable final DownloadManagerReceiver.DownloadManagerListener listener) {
        // -1 means nothing to track: either the line is bundled, or no listener was given. In the
        // second case the request is still enqueued.
        if (line.isDownloadable) {
            final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            final Uri uri = Uri.parse(line.downloadUrl);
            final Uri uriToSaveFile = Uri.parse(getUrl(context, line));
            final DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDescription(context.getString(R.string.Common_Map, context.getString(line.textTitleResId)));
            request.setTitle(context.getString(R.string.app_name));
            request.setDestinationUri(uriToSaveFile);
            request.setVisibleInDownloadsUi(false);

            final long downloadId = downloadManager.enqueue(request);
            if (listener != null) {
                // One receiver is registered per download, built with that download's id.
                context.registerReceiver(new DownloadManagerReceiver(downloadId,
                        listener), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            } else {
                Timber.w("Listener was null when finishing download task");
                return -1;
            }
            return downloadId;
        } else {
            return -1;
        }
    }

    /**
     * Returns number of downloaded plans
     *
     * @return number of downloaded plans
     */
    public int getDownloadedPlanCount(final Context context) {
        int count = 0;
        final List<MapLine> lines = MapLine.getByZone(this.getUserMapZone(context));
        if (CollectionUtils.isEmpty(lines)) {
            return 0;
        } else {
            for (final MapLine mapLine : lines) {
                // Bundled lines always count as present, so the count includes them.
                if (isPresentLocally(context, mapLine)) {
                    ++count;
                }
            }
        }
        return count;
    }

    /**
     * Returns url for a download map
     */
    public String getUrl(final Context context, final MapLine line) {
        // The file scheme makes this usable both as the WebView URL and as the DownloadManager
        // destination.
        return "file://" + getMapPath(context, line.name(), line.isDownloadable);
    }

    /**
     * Returns the current user map zone
     */
    @NonNull
    public MapZone getUserMapZone(final Context context) {
        final MapZone mapZone = readSelectedZone(context);
        return mapZone == null ? MapZone.IDF : mapZone;
    }

    /**
     * @return True if a plan has a more recent version than the current in user device
     */
    public boolean isPlanOutdated(final Context context, @NonNull final MapLine line) {
        // The null check must come before isLocalVersionOutdated, which calls equals on
        // fileVersionValue.
        return line.isDownloadable && isPresentLocally(context, line) && line.fileVersionValue != null && isLocalVersionOutdated(context, line);
    }

    /**
     * Returns if a map is present in local storage (internal or external)
     *
     * @return true if store in local storage
     */
    public boolean isPresentLocally(final Context context, @NonNull final MapLine line) {
        // Non-downloadable lines ship as assets, so they are always present.
        return !line.isDownloadable || hasLocalMap(context, line.name());
    }

    /**
     * Returns if the new version is incremented
     *
     * @param localVersion   Old Version
     * @param updatedVersion New version
     * @return true if incremented.
     */
    public boolean isVersionFileIncremented(final String localVersion, final String updatedVersion) {
        if (localVersion == null || updatedVersion == null) {
            return parseVersion(localVersion) < parseVersion(updatedVersion);
        }
        final String[] localParts = localVersion.split("\\.");
        final String[] updatedParts = updatedVersion.split("\\.");
        for (int i = 0; i < Math.max(localParts.length, updatedParts.length); i++) {
            final int localPart = i < localParts.length ? parseVersion(localParts[i]) : 0;
            final int updatedPart = i < updatedParts.length ? parseVersion(updatedParts[i]) : 0;
            if (localPart != updatedPart) {
                return localPart < updatedPart;
            }
        }
        return false;
    }

    /**
     * Saves map version in shared preferences
     */
    public void saveLineVersionFile(final MapLine line) {
        // This reads the prefs field directly, so a Context-taking method must already have run on
        // this instance. In the fragment, isPlanOutdated does this before a redownload is
        // scheduled.
        prefs.saveLineMapVersionFile(line.fileVersionKey, line.fileVersionValue);
    }

    /**
     * Saves the new MapZone in SharedPreferences
     */
    public void saveSelectedMapZone(final Context context, final MapZone mapZone) {
        getPrefs(context).saveSelectedMapZone(mapZone.name());
    }
}
