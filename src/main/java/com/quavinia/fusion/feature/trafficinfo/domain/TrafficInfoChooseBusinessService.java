package com.quavinia.fusion.feature.trafficinfo.domain;

import android.annotation.SuppressLint;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.common.version.compat.AsyncTaskCompat;
import com.quavinia.fusion.feature.dashboard.ui.TrafficInfoViewModel;
import com.quavinia.fusion.feature.trafficinfo.async.AggregatedAsync;
import com.quavinia.transporters.model.UrbanLine;

import java.util.HashSet;

import org.openapitools.client.models.AggregatedTrafficInfoRequest;
import org.openapitools.client.models.AggregatedTrafficInfoResponse;
import org.openapitools.client.models.GLZoneInfoZone;
import org.openapitools.client.models.Region;

/**
 * Keeps pending choices in the DAO's in-memory state until saveChoices writes them to the
 * database. Created lazily as a single shared instance.
 */
public class TrafficInfoChooseBusinessService {

    private TrafficInfoChooseDao dao;
    private final TrafficInfoBusinessService businessService = new TrafficInfoBusinessService();

    private static TrafficInfoChooseBusinessService instance;

    public interface Listener {
        void onAggregatedResponse(AggregatedTrafficInfoResponse response);
    }

    private TrafficInfoChooseDao getDao() {
        if (dao == null) {
            dao = new TrafficInfoChooseDao(MainApplication.getInstance());
        }
        return dao;
    }

    public static TrafficInfoChooseBusinessService getInstance() {
        if (instance == null) {
            instance = new TrafficInfoChooseBusinessService();
        }
        return instance;
    }

    public void activateNationalInfo(boolean activate) {
        getDao().setNationalActivated(activate);
    }

    public void activateRegionTer(boolean activate) {
        getDao().setRegionTerActivated(activate);
    }

    public void addLine(UrbanLine line) {
        getDao().addLocalUrbanLine(line);
    }

    public boolean contains(UrbanLine line) {
        // Compares by the value UrbanLine.fromValue returns for the line's name, against the
        // pending set.
        return getDao().getLocalUrbanLines().contains(UrbanLine.fromValue(line.lineName));
    }

    /**
     * Reflects the saved national selection, not a pending one set by activateNationalInfo.
     */
    public GLZoneInfoZone getGlZoneInfo() {
        if (getDao().isNationalSelected()) {
            return businessService.getGLZoneInfoZoneSelected();
        }
        return null;
    }

    public Region getRegionSelected() {
        if (getDao().isRegionSelected()) {
            return businessService.getRegionSelected();
        }
        return null;
    }

    /**
     * Reads saved urban lines from the database, so pending local edits do not count.
     */
    public boolean isEmpty() {
        HashSet<UrbanLine> urbanLines = getDao().getUrbanLines();
        Region region = getRegionSelected();
        GLZoneInfoZone glZoneInfoZone = getGlZoneInfo();
        return urbanLines.isEmpty() && region == null && glZoneInfoZone == null;
    }

    @SuppressLint("StaticFieldLeak")
   public void launchAsyncAggregated(TrafficInfoViewModel viewModel, final Listener listener) {
        // onPostExecute runs on the main thread and hands the response to the listener. The
        // response may be null when there was nothing to query or a collaborator was collected.
        AggregatedAsync asyncTask = new AggregatedAsync(this, businessService, viewModel, getDao()) {
            @Override
            protected void onPostExecute(final AggregatedTrafficInfoResponse response) {
                listener.onAggregatedResponse(response);
            }
        };
        // Empty request array: the task builds its own request.
        AsyncTaskCompat.executeParallel(asyncTask, new AggregatedTrafficInfoRequest[0]);
    }

    public boolean localNationalIsSelected() {
        return getDao().isNationalSelected();
    }

    public void removeLine(UrbanLine line) {
        getDao().removeLocalUrbanLine(line);
    }

    public void restoreValues() {
        getDao().restoreLocalValues();
    }

    public void saveChoices() {
        // saveUrbanLines must run first, because clearing deletes every row of the table, TER and
        // NATIONAL_ZONE rows included. The two later calls then restore those rows.
        getDao().saveUrbanLines();
        getDao().saveRegionSelected();
        getDao().saveNationalZoneSelected();
    }

}
