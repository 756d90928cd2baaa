package com.quavinia.fusion.feature.itinerary.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorAcceptActionFlag;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.firebase.AbTesting;
import com.quavinia.fusion.common.firebase.RemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker;
import com.quavinia.fusion.common.util.BooleanUtils;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.bo.SalesPartner;
import com.quavinia.fusion.feature.itinerary.bo.SaveButtonState;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBarOrderIntercitesViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBarOrderViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBikeOrVehicleViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapBlocViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCO2ViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapConnectionViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapCrossBorderViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapDisruptionViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapFreeSeatsViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapHeaderViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPrePostModifyViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPrePostRoutingViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSaveButtonViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSectionViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSecurityCheckViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapStationViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapStopSellViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapTrainLayoutViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapTransportationViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapWayOutViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapWifiViewModel;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.train.bo.ItineraryPrePostType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import org.joda.time.DateTime;

/**
 * A way to create Itinerary ViewModels
 */
public class ItineraryRoadmapBuilder {

    /**
     * These fields are filled during buildBlocs and never reset here, so a second call on the same
     * instance starts from the previous count and flags.
     */
    private Itinerary itinerary;
    //Used to display the good stop count
    private int transportationStepCount = 0;

    private boolean hasPreRouting = false;
    private boolean hasPreModify = false;
    private boolean preStartUnfolded = false;

    private boolean hasPostRouting = false;
    private boolean hasPostModify = false;
    private boolean postStartUnfolded = false;

    /**
     * The order of the add calls is the display order: station, security check, alternative
     * transport, extra train info, disruption, main transport, then on-board services.
     */
    private void addStepBlocs(final ArrayList<RoadmapBlocViewModel> bloc, final ItineraryStep previousStep,
                              final ItineraryStep step, final ReferentielType referentielType, ItineraryPrePostType itineraryProgression) {
        bloc.add(new RoadmapStationViewModel(previousStep, step, itineraryProgression));

        if (ItineraryUtils.isSncfTgvOrOuiGo(step)) {
            bloc.add(new RoadmapSecurityCheckViewModel(step));
        }

        if (step.alternativeTransportationInfo != null) {
            // The alternative transport bloc comes before the main one and is marked by the true
            // flag.
            bloc.add(new RoadmapTransportationViewModel(step, referentielType, true));
        }

        if (step.transportationInfo != null) {
            if (step.transportationInfo.internationalInfos != null) {
                bloc.add(new RoadmapCrossBorderViewModel(getContext(), step));
            }
            if (step.transportationInfo.trainLayout != null && !CollectionUtils.isEmpty(step.transportationInfo.trainLayout.advisedPositions)) {
                bloc.add(new RoadmapTrainLayoutViewModel(step));
            }
            if (BooleanUtils.isTrue(step.transportationInfo.freeSeatsInfoAvailable)) {
                bloc.add(new RoadmapFreeSeatsViewModel(step));
            }
        }
        // The disruption and main transportation blocs are added for every step passed here.
        bloc.add(new RoadmapDisruptionViewModel(step));

        bloc.add(new RoadmapTransportationViewModel(step, referentielType, false));

        if (ItineraryUtils.isWifiEligible(step)) {
            bloc.add(new RoadmapWifiViewModel(step));
        }

        if (ItineraryUtils.isBarOrderTGVEligible(step)) {
            // Order on board
            bloc.add(new RoadmapBarOrderViewModel(step));
        }

        if (ItineraryUtils.isBarOrderInterciteEligible(step)) {
            bloc.add(new RoadmapBarOrderIntercitesViewModel(step));
        }

    }

    /**
     * Consecutive connection steps (walk, waiting, boarding, landing, transit) are merged into one
     * connection bloc, preceded by a single station bloc. Step types not listed add no bloc but
     * still become previousStep.
     */
    private List<RoadmapBlocViewModel> createStepBlocs(List<ItineraryStep> steps, boolean lastStepAsStation, ItineraryPrePostType itineraryProgression) {
        RoadmapConnectionViewModel currentRoadmapConnectionViewModel = null;
        ItineraryStep previousStep = null;

        ArrayList<RoadmapBlocViewModel> blocs = new ArrayList<>();

        for (ItineraryStep step : steps) {
            boolean isConnectionStep = false;
            switch (step.type) {
                case VEHICLE:
                    blocs.add(new RoadmapStationViewModel(previousStep, step, itineraryProgression));
                    blocs.add(new RoadmapBikeOrVehicleViewModel(step));
                    break;
                case BICYCLE:
                case TRANSPORTATION:
                    addStepBlocs(blocs, previousStep, step, itinerary.referentielType, itineraryProgression);
                    // Bicycle and transportation steps are counted across all sections. The header
                    // later receives this count minus one.
                    transportationStepCount++;
                    break;

                case WALK:
                case WAITING:
                case BOARDING:
                case LANDING:
                case TRANSIT:
                    isConnectionStep = true;
                    if (currentRoadmapConnectionViewModel == null) {
                        blocs.add(new RoadmapStationViewModel(previousStep, step, itineraryProgression));
                        // hasPreModify is already final here, because buildBlocs runs
                        // updateDoorToDoorFlags over every step before any section is built.
                        currentRoadmapConnectionViewModel = new RoadmapConnectionViewModel(previousStep, hasPreModify);
                        blocs.add(currentRoadmapConnectionViewModel);
                    }

                    currentRoadmapConnectionViewModel.appendStep(step);

                    Location exitLocation = step.wayOut;
                    if (exitLocation != null) {
                        currentRoadmapConnectionViewModel.wayOutModel = new RoadmapWayOutViewModel(exitLocation);
                    }

                    break;
            }

            // The first non-connection step closes the open connection group and becomes its next
            // transportation step.
            if (!isConnectionStep && currentRoadmapConnectionViewModel != null) {
                currentRoadmapConnectionViewModel.setNextTransportationStep(step);
                currentRoadmapConnectionViewModel = null;
            }

            previousStep = step;
        }

        // Adds a closing arrival station with no following step. The pre section omits it, so the
        // main section's first station follows directly.
        if (lastStepAsStation) {
            blocs.add(new RoadmapStationViewModel(previousStep, null, itineraryProgression));
        }

        return blocs;
    }

    /**
     * Returns true only when the remote flag is on and no main step is a transportation step with
     * info that is outside IDF, TER and tram-train. A null or empty list gives true.
     */
    private boolean shouldShowStopSell(List<ItineraryStep> itinerarySteps) {
        //If stop sell is disabled do not display the detail screen
        if (!RemoteConfig.getBoolean(RemoteKey.STOP_SELL_DETAIL_ENABLED))
            return false;

        if (itinerarySteps != null) {
            for (ItineraryStep step : itinerarySteps) {
                if (step.type == ItineraryStepType.TRANSPORTATION
                    && step.transportationInfo != null
                    && !TransportUtils.isIDFTransporter(step)
                    && !ItineraryUtils.isTER(step)
                    && !ItineraryUtils.isTramTrain(step)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Flags only ever turn true here. ADD_POST stays open until one hour after arrival, while
     * ADD_PRE stays open only before departure. UPDATE sets routing, modify and unfolding: for a
     * PRE step before its arrival, for a POST step until one hour after arrival.
     */
    private void updateDoorToDoorFlags(ItineraryStep step) {
        if (step.doorToDoorAcceptActionFlags != null)
            for (DoorToDoorAcceptActionFlag doorToDoorAcceptActionFlag : step.doorToDoorAcceptActionFlags) {
                if (doorToDoorAcceptActionFlag == null)
                    continue;

                DateTime arrivalDate;
                DateTime departureDate;

                switch (doorToDoorAcceptActionFlag) {
                    case ADD_POST:
                        arrivalDate = step.arrivalDate;
                        if (arrivalDate != null && arrivalDate.plusHours(1).isAfterNow()) {
                            hasPostRouting = true;
                        }
                        break;
                    case ADD_PRE:
                        departureDate = step.departureDate;
                        if (departureDate != null && departureDate.isAfterNow()) {
                            hasPreRouting = true;
                        }
                        break;
                    case UPDATE:
                        DoorToDoorCategory doorToDoorCategory = step.doorToDoorCategory;
                        arrivalDate = step.arrivalDate;

                        if (doorToDoorCategory == DoorToDoorCategory.PRE && arrivalDate != null) {
                            if (arrivalDate.isAfterNow()) {
                                hasPreRouting = true;
                                hasPreModify = true;
                                preStartUnfolded = true;
                            }
                        } else if (doorToDoorCategory == DoorToDoorCategory.POST && arrivalDate != null) {
                            // Post routing stays available up to one hour after arrival
                            if (arrivalDate.plusHours(1).isAfterNow()) {
                                hasPostRouting = true;
                                hasPostModify = true;
                                postStartUnfolded = true;
                            }
                        }
                        break;
                }
            }
    }

    @VisibleForTesting
    void logMessage(final String message) {
        Logger.log(message);
    }

    @NonNull
    public List<RoadmapSectionViewModel> buildBlocs(final Itinerary itinerary,
                                                    @Nullable final SalesInfo salesInfo,
                                                    final boolean readOnly,
                                                    final boolean isMonoBloc,
                                                    final boolean isSavable,
                                                    final OrderItineraryCard.ItineraryStatus status,
                                                    final boolean isTerEnabled) {
        List<RoadmapSectionViewModel> blocs = new ArrayList<>();

        this.itinerary = itinerary;

        // Steps are grouped per category. A null category falls back to MAIN, also because TreeMap
        // with natural ordering rejects null keys.
        TreeMap<DoorToDoorCategory, List<ItineraryStep>> steps = new TreeMap<>();
        for (ItineraryStep step : itinerary.itinerarySteps) {
            if (step == null) {
                logMessage("Step in ItineraryRoadmapBuilder is null");
                continue;
            }

            // In mono-bloc mode every step goes to MAIN, so no pre or post section is built.
            DoorToDoorCategory doorToDoorCategory = isMonoBloc ? DoorToDoorCategory.MAIN : step.doorToDoorCategory;
            if (doorToDoorCategory == null)
                doorToDoorCategory = DoorToDoorCategory.MAIN;

            List<ItineraryStep> stepBloc = steps.get(doorToDoorCategory);
            if (stepBloc == null) {
                stepBloc = new ArrayList<>();
                steps.put(doorToDoorCategory, stepBloc);
            }
            stepBloc.add(step);

            // In read-only mode all routing flags stay false. No routing or modify bloc appears,
            // and sections unfold through readOnly alone.
            if (!readOnly) {
                //update door-to-door route flags
                updateDoorToDoorFlags(step);
            }
        }

        List<ItineraryStep> preSteps = steps.get(DoorToDoorCategory.PRE);
        List<ItineraryStep> mainSteps = steps.get(DoorToDoorCategory.MAIN);
        List<ItineraryStep> postSteps = steps.get(DoorToDoorCategory.POST);

        // The progression depends only on which sections have at least one step.
        ItineraryPrePostType itineraryProgression;
        if (preSteps != null && postSteps != null) {
            itineraryProgression = ItineraryPrePostType.PRE_POST;
        } else if (preSteps != null) {
            itineraryProgression = ItineraryPrePostType.PRE;
        } else if (postSteps != null) {
            itineraryProgression = ItineraryPrePostType.POST;
        } else {
            itineraryProgression = ItineraryPrePostType.NO_PRE_POST;
        }

        if (preSteps != null) {
            final List<RoadmapBlocViewModel> preCards = createStepBlocs(preSteps, false, itineraryProgression);

            // The modify bloc sits in the pre section only after an UPDATE set both flags. A
            // routing offer without modify goes to the main section instead.
            if (hasPreRouting && hasPreModify) {
                preCards.add(new RoadmapPrePostModifyViewModel(DoorToDoorCategory.PRE));
            }

            final RoadmapSectionViewModel pre = new RoadmapSectionViewModel(RoadmapSectionViewModel.SectionCategory.PRE);
            pre.addRoadmapBlocs(preCards);
            pre.setStartUnfolded(readOnly || preStartUnfolded);
            pre.setWithLightSeparator(false);
            blocs.add(pre);
        }

        if (mainSteps != null) {
            final List<RoadmapBlocViewModel> mainCards = createStepBlocs(mainSteps, true, itineraryProgression);

            if (hasPreRouting && !hasPreModify) {
                // Index 0 places the pre-routing offer above the first station of the main
                // section.
                mainCards.add(0, new RoadmapPrePostRoutingViewModel(DoorToDoorCategory.PRE));
            }
            if (hasPostRouting && !hasPostModify) {
                mainCards.add(new RoadmapPrePostRoutingViewModel(DoorToDoorCategory.POST));
            }

            RoadmapSectionViewModel main = new RoadmapSectionViewModel(RoadmapSectionViewModel.SectionCategory.MAIN);
            main.addRoadmapBlocs(mainCards);
            blocs.add(main);
        }

        if (postSteps != null) {
            final List<RoadmapBlocViewModel> postCards = createStepBlocs(postSteps, true, itineraryProgression);
            // Drops the leading station bloc, because the previous section already ends with an
            // arrival station at the same place. With lastStepAsStation true, the list is never
            // empty.
            postCards.remove(0);
            if (hasPostRouting && hasPostModify) {
                postCards.add(new RoadmapPrePostModifyViewModel(DoorToDoorCategory.POST));
            }

            final RoadmapSectionViewModel post = new RoadmapSectionViewModel(RoadmapSectionViewModel.SectionCategory.POST);
            post.addRoadmapBlocs(postCards);
            post.setStartUnfolded(readOnly || postStartUnfolded);
            post.setWithLightSeparator(false);
            // The section just before post also loses its light separator, so the two join
            // visually.
            blocs.get(blocs.size() - 1).setWithLightSeparator(false);
            blocs.add(post);
        }

        final RoadmapSectionViewModel header = new RoadmapSectionViewModel(RoadmapSectionViewModel.SectionCategory.HEADER);
        // The header is built last because transportationStepCount is only complete once every
        // section is built. For example, 3 counted steps give 2; none gives -1.
        header.addRoadmapBlocs(Collections.singletonList(new RoadmapHeaderViewModel(itinerary.duration, transportationStepCount - 1)));
        if (steps.containsKey(DoorToDoorCategory.PRE)) {
            header.setWithLightSeparator(false);
        }
        blocs.add(0, header);

        SaveButtonState buttonState = SaveButtonState.ENABLED;
        List<RoadmapBlocViewModel> footerBlocs = new ArrayList<>();

        footerBlocs.add(new RoadmapCO2ViewModel(itinerary.co2));

        // Stop-sell takes precedence over the push sale. The push-sale branch needs salesInfo, TER
        // enabled or a partner other than MMT, and no remote redirect stop.
        if (shouldShowStopSell(mainSteps)) {
            footerBlocs.add(new RoadmapStopSellViewModel());
        } else if (salesInfo != null && (isTerEnabled || salesInfo.getPartner() != SalesPartner.MMT) && !RemoteConfig.getBoolean(RemoteKey.STOP_REDIRECT_SNCFCONNECT)) {
            // When the button is sticky, no bloc is added here, but the save button still becomes
            // SECONDARY.
            if (!isPushSaleSticky(salesInfo)) {
                final RoadmapPushSaleViewModel pushSale = new RoadmapPushSaleViewModel(itinerary, salesInfo, status);
                footerBlocs.add(pushSale);

                // The redirect button is tracked only when the push sale is not shown in full.
                if (!pushSale.isEligibleToShowFull()) {
                    trackRedirectButtonDisplayed(salesInfo);
                }
            }
            buttonState = SaveButtonState.SECONDARY;
        }
        int saveButtonTitle = status == OrderItineraryCard.ItineraryStatus.ROUNDTRIP_OUTWARD
            ? R.string.Common_Choose_Outward_Button : R.string.Common_Register_itinerary_Button;

        // A non-savable itinerary disables the button whatever state was chosen above.
        if (!isSavable) {
            buttonState = SaveButtonState.DISABLED;
        }
        footerBlocs.add(new RoadmapSaveButtonViewModel(saveButtonTitle, buttonState));

        // The CO2 and save-button blocs are always added, so the footer section is always present.
        if (!footerBlocs.isEmpty()) {
            final RoadmapSectionViewModel footer = new RoadmapSectionViewModel(RoadmapSectionViewModel.SectionCategory.FOOTER);
            footer.addRoadmapBlocs(footerBlocs);
            blocs.add(footer);
        }

        return blocs;
    }

    Context getContext() {
        return MainApplication.getAppContext();
    }

    /**
     * Returns true if the RoadMap push sale button should be sticky for the given sales partner.
     */
    boolean isPushSaleSticky(@NonNull SalesInfo salesInfo) {
        return AbTesting.shouldRoadMapPushSaleButtonBeSticky(salesInfo.getPartner());
    }

    @VisibleForTesting
    void trackRedirectButtonDisplayed(SalesInfo salesInfo) {
        ItineraryAnalyticsTracker.trackDetailItineraryRedirectButtonDisplayed(salesInfo.getPartner());
    }
}
