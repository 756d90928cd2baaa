package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.InternationalInformationProvider;
import com.quavinia.fusion.api.model.InternationalTransporterInfos;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.TransporterInfosLocalizedURL;
import com.quavinia.fusion.common.language.LanguageBusinessService;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;

import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

/**
 * ViewModel for the roadmap bloc related to cross border services
 *
 */
public class RoadmapCrossBorderViewModel extends ContextAwareObservableViewModel implements RoadmapBlocViewModel {

    /**
     * Locale.US.getLanguage() is "en". It is used to pick the fallback URL.
     */
    private static final String ENGLISH_LANGUAGE = Locale.US.getLanguage();

    private final Context context;
    private final InternationalTransporterInfos internationalInfos;
    private final DoorToDoorCategory doorToDoorCategory;

    /**
     * Filled on the first click that finds a URL. While no URL matches it stays null, so the
     * lookup runs again on every click.
     */
    private String cachedUrl;

    private final ItineraryStep step;

    private ItineraryRoadmapView.Callbacks callbacks;

    public RoadmapCrossBorderViewModel(final Context context, final ItineraryStep step) {
        this.context = context;
        this.internationalInfos = step.transportationInfo.internationalInfos;
        this.doorToDoorCategory = step.doorToDoorCategory;
        this.step = step;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.roadmap_cross_border;
    }

    @Override
    @NonNull
    public Collection<ItineraryStep> getSteps() {
        return Collections.emptySet();
    }

    @Override
    public void addTrainContext(final Context ctx, final TrainContext trainContext) {

    }

    @Override
    public int getVariableId() {
        return 23;
    }

    public LineWayViewModel lineWayViewModel(Context context) {
        return IVFirstBusinessService.getSimpleLineWayViewModel(context, step);
    }

    @Override
    public boolean isMainCategory() {
        return doorToDoorCategory == DoorToDoorCategory.MAIN;
    }

    public String getCrossBorderMessage() {

        InternationalInformationProvider source = internationalInfos.informationProvider;

        // A missing provider is treated as SNCF, which falls through to the default message.
        if (source == null) {
            source = InternationalInformationProvider.SNCF;
        }

        switch (source) {
            case CFF:
                return context.getString(R.string.CrossBorder_Realtime_Info_CFF);
            case DB:
                return context.getString(R.string.CrossBorder_Realtime_Info_Deutsch_Bahn);
            case RENFE:
                return context.getString(R.string.CrossBorder_Realtime_Info_Renfe);
            default:
                return context.getString(R.string.CrossBorder_Realtime_Info_Default);
        }
    }

    @Override
    public void attachListener(final ItineraryRoadmapView.Callbacks listener) {
        this.callbacks = listener;
    }

    public void onCrossBorderMessageClicked() {
        if (cachedUrl == null) {
            cachedUrl = findLocalizedUrl();
        }

        if (callbacks != null && cachedUrl != null) {
            callbacks.onGotoTransfrontalierTransporter(cachedUrl);
        }
    }

    /**
     * Returns the URL whose locale matches the app language, ignoring case. Otherwise it returns
     * the last URL whose locale equals "en" exactly, or null if there is none.
     */
    private String findLocalizedUrl() {
        final String requestedLocale = new LanguageBusinessService(context).getLanguage();
        String englishUrl = null;
        // One pass serves both lookups: the English URL is remembered while scanning for the
        // requested language, and a match returns at once.
        for (TransporterInfosLocalizedURL url : internationalInfos.urls) {
            if (ENGLISH_LANGUAGE.equals(url.locale)) {
                englishUrl = url.url;
            }
            if (requestedLocale != null && requestedLocale.equalsIgnoreCase(url.locale)) {
                return url.url;
            }
        }
        return englishUrl;
    }
}
