package com.quavinia.fusion.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Affluence;
import com.quavinia.fusion.common.bindingadapter.AffluenceViewBindingAdapterKt;
import com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.AbstractDisruptionViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryDisruptionResultViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.PlatformViewModel;
import com.quavinia.fusion.designsystemlib.view.DisruptionsComponentView;
import com.quavinia.fusion.designsystemlib.view.TransportationSegment;
import com.quavinia.fusion.designsystemlib.view.TransportationView;
import com.quavinia.fusion.feature.affluence.AffluenceInfoView;
import com.quavinia.fusion.generated.callback.OnClickListener;

import java.util.List;

/**
 * Binds an ItineraryResultViewModel into the summary card. The three click listeners all route
 * back through _internalCallbackOnClick.
 */
public class ViewItinerarySummaryResultBindingImpl
        extends ViewItinerarySummaryResultBinding
        implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, each mapped to a slot in the bindings array so
     * the base constructor still receives it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener cardClickListener;
    @NonNull
    private final DisruptionsComponentView disruptionsComponentView;
    @Nullable
    private final View.OnClickListener disruptionClickListener;
    @Nullable
    private final View.OnClickListener priceClickListener;
    // bit 1: model changed, bit 2: full rebind requested
    private long dirtyFlags = -1L;

    static {
        // Slots 14 to 17 follow the bound views in slots 0 to 13. The array size given to
        // mapBindings must stay above the highest slot.
        sViewsWithIds.put(R.id.viewSeparatorVertical, 14);
        sViewsWithIds.put(R.id.textViewBestFareLayout, 15);
        sViewsWithIds.put(R.id.od_spacer, 16);
        sViewsWithIds.put(R.id.barrier, 17);
    }

    public ViewItinerarySummaryResultBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 18 is the number of slots, 0 to 17.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ViewItinerarySummaryResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order is set by mapBindings, not by field order. Slot 0 is the root card, slot 1 is
        // the actual departure date, and slot 13 is the disruptions view, which is kept only in
        // this class.
        super(dataBindingComponent, view, 0, (AffluenceInfoView) bindings[12], (Barrier) bindings[17], (CardView) bindings[0], (Space) bindings[16], (TransportationView) bindings[8], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (FrameLayout) bindings[15], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[6], (View) bindings[14]);
        // Clears the tags that were used to locate the views during mapping.
        this.affluenceInfoView.setTag(null);
        this.main.setTag(null);
        this.disruptionsComponentView = (DisruptionsComponentView) bindings[13];
        this.disruptionsComponentView.setTag(null);
        this.stepsSummaryView.setTag(null);
        this.textViewActualArrivalDate.setTag(null);
        this.textViewActualDepartureDate.setTag(null);
        this.textViewArrivalDate.setTag(null);
        this.textViewBestFare.setTag(null);
        this.textViewDepartureDate.setTag(null);
        this.textViewDestination.setTag(null);
        this.textViewDuration.setTag(null);
        this.textViewOrigin.setTag(null);
        this.textViewPlatform.setTag(null);
        this.textViewWalkingTime.setTag(null);
        // Registers this binding on the root so a later bind(view) finds it.
        this.setRootTag(view);
        // The ids 1, 2 and 3 are the sourceId values tested in _internalCallbackOnClick. Changing
        // one here means changing it there too.
        this.priceClickListener = new OnClickListener(this, 2);
        this.disruptionClickListener = new OnClickListener(this, 3);
        this.cardClickListener = new OnClickListener(this, 1);
        // Marks the full-rebind bit, so the first executeBindings also attaches the click
        // listeners and the strike-through.
        this.invalidateAll();
    }

    /**
     * Each branch reads the model at click time and does nothing when no model is set. For id 3 it
     * also does nothing when the model has no disruption view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View clickedView) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ItineraryResultViewModel itineraryModel = this.mItineraryModel;
                    if (itineraryModel != null) {
                        ItineraryDisruptionResultViewModel itineraryDisruptionResultViewModel = itineraryModel.disruptionViewModel;
                        if (itineraryDisruptionResultViewModel != null) {
                            itineraryDisruptionResultViewModel.onDisruptionClicked();
                        }
                    }
                }
            } else {
                ItineraryResultViewModel itineraryModel = this.mItineraryModel;
                if (itineraryModel != null) {
                    itineraryModel.onPriceClicked(this.getRoot().getContext());
                }
            }
        } else {
            ItineraryResultViewModel itineraryModel = this.mItineraryModel;
            if (itineraryModel != null) {
                // Passes the date, place and duration views whose transition names are set in
                // executeBindings.
                itineraryModel.onCardClicked(clickedView, this.textViewDepartureDate, this.textViewArrivalDate, this.textViewOrigin, this.textViewDestination, this.textViewDuration);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock. A model set while this pass runs marks
        // the binding dirty again and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItineraryResultViewModel itineraryModel = this.mItineraryModel;
        // Either bit triggers the data pass, so invalidateAll also refreshes all text and
        // visibility.
        long modelFlags = 3L & flags;
        int actualArrivalColor;
        CharSequence platformInfo;
        CharSequence destination;
        CharSequence price;
        CharSequence contentDescription;
        CharSequence duration;
        String disruptionContentDescription;
        List<TransportationSegment> transportationViewData;
        String actualArrivalDate;
        Affluence affluence;
        String departureDate;
        CharSequence walkingTime;
        int totalDisruptions;
        CharSequence origin;
        int actualDepartureColor;
        String destinationTransitionName;
        String originTransitionName;
        String durationTransitionName;
        boolean hasPrice;
        String headerTransitionName;
        boolean displayOrigin;
        boolean displayDestination;
        boolean hasDepartureDate;
        String actualDepartureDate;
        boolean hasPlatform;
        boolean shouldBeDisplayed;
        String arrivalDateTransitionName;
        String departureDateTransitionName;
        boolean hasArrivalDate;
        String arrivalDate;
        String mostImportantDisruptionText;
        Drawable icon;
        if (modelFlags != 0L) {
            AbstractDisruptionViewModel disruptionViewModel;
            int modelHashCode;
            PlatformViewModel platformViewModel;
            if (itineraryModel != null) {
                actualArrivalColor = itineraryModel.getActualArrivalColor();
                displayOrigin = itineraryModel.displayOrigin;
                duration = itineraryModel.getDuration();
                disruptionViewModel = itineraryModel.disruptionViewModel;
                displayDestination = itineraryModel.displayDestination;
                modelHashCode = itineraryModel.hashCode();
                arrivalDate = itineraryModel.getArrivalDate();
                transportationViewData = itineraryModel.getTransportationViewData();
                actualDepartureDate = itineraryModel.getActualDepartureDate();
                actualArrivalDate = itineraryModel.getActualArrivalDate();
                affluence = itineraryModel.getAffluence();
                departureDate = itineraryModel.getDepartureDate();
                price = itineraryModel.getPrice(this.getRoot().getContext());
                walkingTime = itineraryModel.getWalkingTime();
                contentDescription = itineraryModel.getContentDescription(this.getRoot().getContext());
                destination = itineraryModel.getDestination(this.getRoot().getContext());
                platformViewModel = itineraryModel.platformViewModel;
                actualDepartureColor = itineraryModel.getActualDepartureColor();
                origin = itineraryModel.getOrigin(this.getRoot().getContext());
            } else {
                origin = null;
                platformViewModel = null;
                actualDepartureColor = 0;
                actualArrivalColor = 0;
                displayOrigin = false;
                destination = null;
                price = null;
                contentDescription = null;
                duration = null;
                disruptionViewModel = null;
                displayDestination = false;
                modelHashCode = 0;
                arrivalDate = null;
                transportationViewData = null;
                actualDepartureDate = null;
                actualArrivalDate = null;
                affluence = null;
                departureDate = null;
                walkingTime = null;
            }
            // Without a disruption view model the component is hidden and its badge shows 0.
            if (disruptionViewModel != null) {
                mostImportantDisruptionText = disruptionViewModel.getMostImportantDisruptionText();
                totalDisruptions = disruptionViewModel.getTotalDisruptions();
                shouldBeDisplayed = disruptionViewModel.getShouldBeDisplayed();
                icon = disruptionViewModel.getIcon();
                disruptionContentDescription = disruptionViewModel.getContentDescription();
            } else {
                disruptionContentDescription = null;
                mostImportantDisruptionText = null;
                totalDisruptions = 0;
                shouldBeDisplayed = false;
                icon = null;
            }
            // transition names are unique per model instance
            arrivalDateTransitionName = "arrivaldate_" + modelHashCode;
            // For a model whose hashCode is 12345 this gives "destinationview_12345". A null model
            // gives names ending in "_0".
            destinationTransitionName = "destinationview_" + modelHashCode;
            originTransitionName = "originview_" + modelHashCode;
            durationTransitionName = "duration_" + modelHashCode;
            departureDateTransitionName = "departuredate_" + modelHashCode;
            headerTransitionName = "header_" + modelHashCode;
            // Presence depends only on whether the value is null.
            hasArrivalDate = arrivalDate != null;
            hasDepartureDate = departureDate != null;
            hasPrice = price != null;
            hasPlatform = platformViewModel != null;
            if (platformViewModel != null) {
                platformInfo = platformViewModel.getPlatformInfo();
            } else {
                platformInfo = null;
            }
        } else {
            shouldBeDisplayed = false;
            mostImportantDisruptionText = null;
            icon = null;
            actualDepartureColor = 0;
            arrivalDate = null;
            actualArrivalColor = 0;
            departureDateTransitionName = null;
            actualArrivalDate = null;
            totalDisruptions = 0;
            transportationViewData = null;
            affluence = null;
            headerTransitionName = null;
            arrivalDateTransitionName = null;
            actualDepartureDate = null;
            hasPlatform = false;
            displayOrigin = false;
            displayDestination = false;
            hasDepartureDate = false;
            hasPrice = false;
            hasArrivalDate = false;
            price = null;
            departureDate = null;
            destination = null;
            destinationTransitionName = null;
            duration = null;
            durationTransitionName = null;
            origin = null;
            originTransitionName = null;
            platformInfo = null;
            walkingTime = null;
            contentDescription = null;
            disruptionContentDescription = null;
        }
        if (modelFlags != 0L) {
            // Runs both for a model change and for a full rebind.
            AffluenceViewBindingAdapterKt.setupViewAffluence(this.affluenceInfoView, affluence);
            CommonBindingAdapter.setTransitionName(this.main, headerTransitionName);
            this.disruptionsComponentView.setDisruptionTitle(mostImportantDisruptionText);
            this.disruptionsComponentView.setBadgeTotalDisruptions(totalDisruptions);
            this.disruptionsComponentView.setIcon(icon);
            CommonBindingAdapter.setPresent(this.disruptionsComponentView, shouldBeDisplayed);
            this.stepsSummaryView.setData(transportationViewData);
            TextViewBindingAdapter.setText(this.textViewActualArrivalDate, actualArrivalDate);
            this.textViewActualArrivalDate.setTextColor(actualArrivalColor);
            // The actual and planned arrival dates share one transition name, and so do the two
            // departure dates.
            CommonBindingAdapter.setTransitionName(this.textViewActualArrivalDate, arrivalDateTransitionName);
            TextViewBindingAdapter.setText(this.textViewActualDepartureDate, actualDepartureDate);
            this.textViewActualDepartureDate.setTextColor(actualDepartureColor);
            CommonBindingAdapter.setTransitionName(this.textViewActualDepartureDate, departureDateTransitionName);
            TextViewBindingAdapter.setText(this.textViewArrivalDate, arrivalDate);
            CommonBindingAdapter.setPresent(this.textViewArrivalDate, hasArrivalDate);
            CommonBindingAdapter.setTransitionName(this.textViewArrivalDate, arrivalDateTransitionName);
            TextViewBindingAdapter.setText(this.textViewBestFare, price);
            CommonBindingAdapter.setPresent(this.textViewBestFare, hasPrice);
            TextViewBindingAdapter.setText(this.textViewDepartureDate, departureDate);
            CommonBindingAdapter.setPresent(this.textViewDepartureDate, hasDepartureDate);
            CommonBindingAdapter.setTransitionName(this.textViewDepartureDate, departureDateTransitionName);
            TextViewBindingAdapter.setText(this.textViewDestination, destination);
            CommonBindingAdapter.setPresent(this.textViewDestination, displayDestination);
            CommonBindingAdapter.setTransitionName(this.textViewDestination, destinationTransitionName);
            TextViewBindingAdapter.setText(this.textViewDuration, duration);
            CommonBindingAdapter.setTransitionName(this.textViewDuration, durationTransitionName);
            TextViewBindingAdapter.setText(this.textViewOrigin, origin);
            CommonBindingAdapter.setPresent(this.textViewOrigin, displayOrigin);
            CommonBindingAdapter.setTransitionName(this.textViewOrigin, originTransitionName);
            TextViewBindingAdapter.setText(this.textViewPlatform, platformInfo);
            CommonBindingAdapter.setPresent(this.textViewPlatform, hasPlatform);
            TextViewBindingAdapter.setText(this.textViewWalkingTime, walkingTime);
            // Content descriptions are set only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.main.setContentDescription(contentDescription);
                this.disruptionsComponentView.setContentDescription(disruptionContentDescription);
            }
        }
        // Bit 2 comes from invalidateAll, so listeners and strike-through are applied then and not
        // on each model change. The planned dates are always struck through.
        if ((flags & 2L) != 0L) {
            this.main.setOnClickListener(this.cardClickListener);
            this.disruptionsComponentView.setOnClickListener(this.disruptionClickListener);
            CommonBindingAdapter.setTextStrike(this.textViewArrivalDate, true);
            this.textViewBestFare.setOnClickListener(this.priceClickListener);
            CommonBindingAdapter.setTextStrike(this.textViewDepartureDate, true);
        }
    }

    /**
     * True while any change is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setItineraryModel(@Nullable ItineraryResultViewModel itineraryResultViewModel) {
        // The field is set before the flag, so the pending pass reads the new model.
        this.mItineraryModel = itineraryResultViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 18 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the binding unchanged.
        if (18 == variableId) {
            this.setItineraryModel((ItineraryResultViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * No observable fields are tracked, so only setItineraryModel or invalidateAll cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
