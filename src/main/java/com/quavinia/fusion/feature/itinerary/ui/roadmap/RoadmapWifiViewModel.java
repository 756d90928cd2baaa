package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.version.compat.AsyncTaskCompat;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.tgvconnect.async.TGVConnectAsyncTask;
import com.quavinia.fusion.feature.tgvconnect.bo.WifiStatus;
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;
import com.quavinia.fusion.feature.wifi.bo.WifiItem;
import com.quavinia.fusion.feature.wifi.business.WifiUtils;

import java.util.Collection;
import java.util.Collections;

/**
 * Wifi bloc for a step; the status stays null until a check against an eligible wifi item has run.
 */
public class RoadmapWifiViewModel extends ContextAwareObservableViewModel implements RoadmapBlocViewModel {
    private final ItineraryStep step;
    private TrainContext trainContext;
    private WifiStatus wifiStatus;
    private ItineraryRoadmapView.Callbacks listener;

    public RoadmapWifiViewModel(final ItineraryStep step) {
        this.step = step;
    }

    private void checkWifiConnection(final Context context) {
        // With no train context, or an ineligible or missing wifi item, the status is left
        // untouched.
        if (trainContext == null) {
            return;
        }
        final WifiItem wifiItem = trainContext.getWifiItem();
        if (wifiItem == null || !wifiItem.eligible) {
            return;
        }
        // Only a non-null context that is on one of the item's SSIDs triggers the authentication
        // task; otherwise the status becomes NOT_CONNECTED.
        if (context != null && new WifiUtils().isConnectedToOneOfSSIDs(context, wifiItem.newSsid)) {
            AsyncTaskCompat.executeParallel(new TGVConnectAsyncTask(wifiItem) {

                @Override
                protected void onPostExecute(Boolean connected) {
                    super.onPostExecute(connected);
                    // Runs on the main thread once the task ends, so the status can change well
                    // after addTrainContext returns.
                    setWifiStatus(connected ? WifiStatus.AUTHENTICATED : WifiStatus.UNAUTHENTICATED);
                }

            }, new Void[0]);
        }
        else {
            setWifiStatus(WifiStatus.NOT_CONNECTED);
        }
    }

    private void setWifiStatus(WifiStatus tgvConnectStatus) {
        wifiStatus = tgvConnectStatus;
        notifyChange();
    }

    @Override
    public void addTrainContext(final Context context, final TrainContext trainContext) {
        this.trainContext = trainContext;
        // The check must run after the train context is set, because it reads the wifi item from
        // it.
        checkWifiConnection(context);
        notifyChange();
    }

    public boolean getButtonIsVisible() {
        // The button only shows after the task has reported the train is reachable but not
        // authenticated.
        return wifiStatus != null && wifiStatus == WifiStatus.UNAUTHENTICATED;
    }

    public CharSequence getInformation(Context context) {
        if (trainContext == null) {
            return "";
        }
        final WifiItem wifiItem = trainContext.getWifiItem();
        // The text is built while the status is still null or NOT_CONNECTED; SSIDs are joined with
        // " ou ", e.g. two SSIDs A and B give "A ou B".
        return (wifiStatus == null || wifiStatus == WifiStatus.NOT_CONNECTED) && wifiItem != null ?
                context.getString(R.string.Wifi_Information, StringUtils.collectionToString(wifiItem.newSsid, " ou ")) :
                "";
    }

    public boolean getInformationIsVisible() {
        // Visibility needs NOT_CONNECTED exactly, so while the status is null the text is hidden.
        return wifiStatus == WifiStatus.NOT_CONNECTED;
    }

    @NonNull
    @Override
    public Collection<ItineraryStep> getSteps() {
        return Collections.singleton(step);
    }

    @Override
    public boolean isMainCategory() {
        return step.doorToDoorCategory == DoorToDoorCategory.MAIN;
    }

    public boolean isPresent() {
        if (trainContext == null) {
            return false;
        }
        final WifiItem wifiItem = trainContext.getWifiItem();
        return wifiItem != null && wifiItem.eligible;
    }

    public LineWayViewModel lineWayViewModel(Context context) {
        return IVFirstBusinessService.getSimpleLineWayViewModel(context, step);
    }

    public void onWifiPressed() {
        if (trainContext == null) {
            return;
        }
        final WifiItem wifiItem = trainContext.getWifiItem();
        // Same condition as the button plus eligibility; the listener must be attached before a
        // press.
        if (wifiItem != null && wifiItem.eligible && wifiStatus != null && wifiStatus == WifiStatus.UNAUTHENTICATED) {
            listener.onWifiPressed(wifiItem);
        }
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    @Override
    public void attachListener(ItineraryRoadmapView.Callbacks listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.roadmap_wifi;
    }

}
