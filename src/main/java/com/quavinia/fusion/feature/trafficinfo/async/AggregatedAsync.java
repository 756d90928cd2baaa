package com.quavinia.fusion.feature.trafficinfo.async;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.dashboard.ui.TrafficInfoViewModel;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoChooseBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoChooseDao;
import com.quavinia.transporters.model.UrbanLine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.openapitools.client.apis.LineApi;
import org.openapitools.client.models.AggregatedTrafficInfoRequest;
import org.openapitools.client.models.AggregatedTrafficInfoResponse;
import org.openapitools.client.models.GLZoneInfoZone;
import org.openapitools.client.models.Region;

import timber.log.Timber;

/**
 * Loads traffic info for the saved transilien lines, TER region and GL zone, and pushes the result
 * into the view model. The collaborators are held weakly, and the task gives up if any of them has
 * been collected.
 */
public class AggregatedAsync extends AsyncTask<AggregatedTrafficInfoRequest, Void, AggregatedTrafficInfoResponse> {

    private WeakReference<TrafficInfoChooseBusinessService> chooseService;
    private WeakReference<TrafficInfoBusinessService> businessService;
    private WeakReference<TrafficInfoViewModel> viewModel;
    private WeakReference<TrafficInfoChooseDao> chooseDao;

    protected AggregatedAsync(@NonNull TrafficInfoChooseBusinessService trafficInfoChooseBusinessService,
                              @NonNull TrafficInfoBusinessService trafficInfoBusinessService,
                              @NonNull TrafficInfoViewModel trafficInfoViewModel,
                              @NonNull TrafficInfoChooseDao trafficInfoChooseDao) {
        chooseService = new WeakReference<>(trafficInfoChooseBusinessService);
        businessService = new WeakReference<>(trafficInfoBusinessService);
        viewModel = new WeakReference<>(trafficInfoViewModel);
        chooseDao = new WeakReference<>(trafficInfoChooseDao);
    }

    @NonNull
    private AggregatedTrafficInfoRequest buildRequest(@Nullable HashSet<UrbanLine> urbanLines,
                                                      @Nullable Region region,
                                                      @Nullable GLZoneInfoZone glZoneInfoZone) {
        final List<String> transilienLinesString;
        List<Region> terRegions = null;
        List<GLZoneInfoZone> tgvZones = null;

        // Set transilien lines
        if(!CollectionUtils.isEmpty(urbanLines)) {
            transilienLinesString = new ArrayList<>();
            for (UrbanLine urbanLine : urbanLines) {
                transilienLinesString.add(urbanLine.lineName);
            }
        } else {
            transilienLinesString = null;
        }
        // Set regions line
        if (region != null) {
            terRegions = new ArrayList<>();
            terRegions.add(region);
        }
        // Set GL line
        if (glZoneInfoZone != null) {
            tgvZones = new ArrayList<>();
            tgvZones.add(glZoneInfoZone);
        }
        return new AggregatedTrafficInfoRequest(transilienLinesString, terRegions, tgvZones);
    }

    @Override
    @Nullable
    protected AggregatedTrafficInfoResponse doInBackground(AggregatedTrafficInfoRequest... voids) {
        try {
            if (chooseService.get() == null || businessService.get() == null || viewModel.get() == null || chooseDao.get() == null) {
                return null;
            }
            AggregatedTrafficInfoRequest request = buildRequest(chooseDao.get().getUrbanLines(),
                    chooseService.get().getRegionSelected(),
                    chooseService.get().getGlZoneInfo());
            AggregatedTrafficInfoResponse response = null;
            // With neither transilien lines, a TER region nor a GL zone, no call is made.
            // The view model is then cleared and null is returned.
            if(CollectionUtils.isEmpty(request.getTransilienLines()) && CollectionUtils.isEmpty(request.getTerRegions())
                    && chooseService.get().getGlZoneInfo() == null) {
                response = null;
            } else {
                LineApi lineApi = new LineApi(MainApplication.getInstance().getRealtimeApiConfig().getBaseUrl());
                response = lineApi.infosaggregated(request);
            }
            // change the viewmodel information with the loaded info
            if (response != null) {
                viewModel.get().setTrafficInfoViewModel(response.getTerRegionsInfos(),
                        response.getTransilienLinesInfos(),
                        response.getGlInfos());
            } else {
                viewModel.get().setTrafficInfoViewModel(null, null, null);
            }
            // load it in the userView
            viewModel.get().loadTrafficInfoViewModel();
            return response;
        } catch (Exception e) {
            Timber.e(e, "Error while calling line/infos/aggregated");
            // On failure this returns an empty response instead of null. The listener can then
            // tell a failed call from a skipped one, and the view model is left as it was.
            return new AggregatedTrafficInfoResponse(null, null, null);
        }
    }
}
