package com.quavinia.fusion.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.api.model.ItineraryRepetition;
import com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter;
import com.quavinia.fusion.common.bindingadapter.ComponentBindingAdapter;
import com.quavinia.fusion.common.bindingadapter.ToolbarBindingAdapter;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentAbstract;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentDisruptionType;
import com.quavinia.fusion.common.ui.component.ticket.TicketTerZoneView;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.AbstractDisruptionViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel;
import com.quavinia.fusion.common.util.DayOfWeekUtils;
import com.quavinia.fusion.feature.itinerary.ui.assistant.AssistantQuestionComponentView;

import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;

public class ViewItineraryContentsBindingImpl extends ViewItineraryContentsBinding implements com.quavinia.fusion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // odBarrier is the only view here that is found by id rather than by layout tag. It takes
        // slot 11, the last of the 12 slots passed to mapBindings.
        sViewsWithIds.put(com.quavinia.fusion.R.id.odBarrier, 11);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ViewItineraryContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewItineraryContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Slot 0 is the root card, slots 1 to 10 are
        // the tagged views, and slot 11 is the barrier.
        super(bindingComponent, root, 0
            , (com.quavinia.fusion.feature.itinerary.ui.assistant.AssistantQuestionComponentView) bindings[4]
            , (com.quavinia.fusion.designsystemlib.view.DisruptionsComponentView) bindings[9]
            , (com.quavinia.fusion.common.ui.component.AccessibleConstraintLayout) bindings[0]
            , (com.quavinia.fusion.feature.itinerary.ui.component.ItineraryDataComponentView) bindings[8]
            , (com.quavinia.fusion.feature.itinerary.ui.assistant.AssistantQuestionComponentView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.quavinia.fusion.common.ui.component.origindestination.ODComponentItinerary) bindings[1]
            , (com.quavinia.fusion.common.ui.component.ticket.TicketTerZoneView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (com.quavinia.fusion.feature.itinerary.ui.component.ticket.TicketListComponentView) bindings[10]
            );
        // The layout tags were only needed for mapBindings to locate the views, so they are
        // cleared. setRootTag then stores this binding on the root.
        this.alternativeSuggestionComponent.setTag(null);
        this.disruptionComponent.setTag(null);
        this.itineraryCardInformation.setTag(null);
        this.itineraryContentItineraryData.setTag(null);
        this.nextDepartureSuggestionComponent.setTag(null);
        this.odcomponent.setTag(null);
        this.odcomponentZone.setTag(null);
        this.overflowToolbar.setTag(null);
        this.repeatDays.setTag(null);
        this.repeatDaysImagebutton.setTag(null);
        this.ticketActionsComponent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.quavinia.fusion.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x2, so the first pass binds everything and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them in. 0x2 alone still passes the 0x3
                // mask, so every model-derived value is recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the same id that setModel passes to notifyPropertyChanged. Any other id returns
        // false, so callers can tell the variable is not part of this layout.
        if (23 == variableId) {
            setModel((com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel Model) {
        // A null model is accepted. The next pass then binds default values: hidden components,
        // zero badge, and null listeners and model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always returns false. Later changes inside the
        // model are only shown after setModel or invalidateAll.
        switch (localFieldId) {
        default:
        }
        return false;
    }

    /**
     * Menu ids from the previous pass. They are handed to setMenus together with the new ids and
     * only replaced at the end of executeBindings.
     */
    private java.util.Collection<java.lang.Integer> oldMenuResIdsValue = null;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setModel that arrives while binding sets the flag
        // again and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItineraryContentsViewModel model = mModel;
        String modelTerTicketTitle = null;
        DateTime modelArrivalDatePTA = null;
        boolean modelIsTerValidityOutDated = false;
        Spannable modelDestinationLabel = null;
        int modelOdComponentVisibility = 0;
        boolean modelIsTerOrderWithoutItinerary = false;
        boolean modelAlternativeSuggestionIsVisible = false;
        Spannable modelOriginLabel = null;
        DateTime modelDepartureDate = null;
        String modelTerZones = null;
        AssistantQuestionComponentView.Listener modelNextDepartureSuggestionListener = null;
        boolean modelNextDepartureSuggestionIsVisible = false;
        AbstractDisruptionViewModel modelDisruption = null;
        boolean modelForceShowOnlyDate = false;
        ODComponentDisruptionType modelDisruptionTypeDeparture = null;
        DateTime modelDepartureDatePTA = null;
        CharSequence modelContentDescription = null;
        DateTime modelDepartureDateDisrupted = null;
        DateTime modelArrivalDate = null;
        ItineraryRepetition modelRepetition = null;
        DateTime modelArrivalDateDisrupted = null;
        boolean modelShowLoading = false;
        ODComponentDisruptionType modelDisruptionTypeArrival = null;
        Collection<Integer> modelMenuResIds = null;
        boolean modelHasTickets = false;
        int modelIcon = 0;
        AssistantQuestionComponentView.Listener modelAlternativeSuggestionListener = null;
        int modelZoneVisibility = 0;
        boolean modelHasRepetition = false;
        String modelDisruptionContentDescription = null;
        Drawable modelDisruptionIcon = null;
        int modelDisruptionTotalDisruptions = 0;
        boolean modelDisruptionShouldBeDisplayed = false;
        String modelDisruptionMostImportantDisruptionText = null;
        List<DayOfWeek> modelRepetitionFavoriteDays = null;
        Boolean modelRepetitionRepetitionActive = null;
        boolean modelHasMenus = false;
        CharSequence repeatDaysLabel = null;
        Drawable repeatDaysImagebuttonDrawable = null;
        int repeatDaysTextColor = 0;

        // Bits 0x1 (model set) and 0x2 (full invalidation) are the only ones stored in
        // mDirtyFlags. The higher bits exist only in the local copy during this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelTerTicketTitle = model.getTerTicketTitle();
                modelArrivalDatePTA = model.getArrivalDatePTA();
                modelIsTerValidityOutDated = model.isTerValidityOutDated();
                modelDestinationLabel = model.getDestinationLabel(getRoot().getContext());
                modelOdComponentVisibility = model.getODComponentVisibility();
                modelIsTerOrderWithoutItinerary = model.isTerOrderWithoutItinerary();
                modelAlternativeSuggestionIsVisible = model.alternativeSuggestionIsVisible();
                modelOriginLabel = model.getOriginLabel(getRoot().getContext());
                modelDepartureDate = model.getDepartureDate();
                modelTerZones = model.getTerZones();
                modelNextDepartureSuggestionListener = model.getNextDepartureSuggestionListener();
                modelNextDepartureSuggestionIsVisible = model.nextDepartureSuggestionIsVisible();
                modelDisruption = model.getDisruption();
                modelForceShowOnlyDate = model.getForceShowOnlyDate();
                modelDisruptionTypeDeparture = model.getDisruptionTypeDeparture();
                modelDepartureDatePTA = model.getDepartureDatePTA();
                modelContentDescription = model.getContentDescription(getRoot().getContext());
                modelDepartureDateDisrupted = model.getDepartureDateDisrupted();
                modelArrivalDate = model.getArrivalDate();
                modelRepetition = model.getRepetition();
                modelArrivalDateDisrupted = model.getArrivalDateDisrupted();
                modelShowLoading = model.showLoading();
                modelDisruptionTypeArrival = model.getDisruptionTypeArrival();
                modelMenuResIds = model.getMenuResIds();
                modelHasTickets = model.hasTickets();
                modelIcon = model.getIcon();
                modelAlternativeSuggestionListener = model.getAlternativeSuggestionListener();
                modelZoneVisibility = model.getZoneVisibility();
            }
            // model.hasVoucher is only read when there are no tickets
            if ((dirtyFlags & 0x3L) != 0) {
                // hasVoucher is only needed when there are no tickets. Bit 0x10 asks for it, and
                // 0x20 records that tickets already decide the result.
                if (modelHasTickets) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read model.repetition != null
            modelHasRepetition = modelRepetition != null;
            if (modelDisruption != null) {
                modelDisruptionContentDescription = modelDisruption.getContentDescription();
                modelDisruptionIcon = modelDisruption.getIcon();
                modelDisruptionTotalDisruptions = modelDisruption.getTotalDisruptions();
                modelDisruptionShouldBeDisplayed = modelDisruption.getShouldBeDisplayed();
                modelDisruptionMostImportantDisruptionText = modelDisruption.getMostImportantDisruptionText();
            }
            if (modelRepetition != null) {
                modelRepetitionRepetitionActive = modelRepetition.repetitionActive;
                modelRepetitionFavoriteDays = modelRepetition.favoriteDays;
            }
            boolean modelMenuResIdsEmpty = false;
            if (modelMenuResIds != null) {
                modelMenuResIdsEmpty = modelMenuResIds.isEmpty();
            }
            // A null repetitionActive, a null repetition or a null model all unbox to false. The
            // button is then drawn grey and the text silver grey.
            boolean repeatImageButtonEnabled = ViewDataBinding.safeUnbox(modelRepetitionRepetitionActive);
            repeatDaysLabel = DayOfWeekUtils.buildLabel(getRoot().getContext(), modelRepetitionFavoriteDays, true);
            // read !model.menuResIds.isEmpty()
            modelHasMenus = !modelMenuResIdsEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if (repeatImageButtonEnabled) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            // model.isTerOrder is only read when there are menus
            if ((dirtyFlags & 0x3L) != 0) {
                // isTerOrder is only needed when menus exist. Bit 0x80 requests it and 0x40 skips
                // it.
                if (modelHasMenus) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Resolved against each view's own context: the blue icon and ds_blue text when
            // repetition is active, grey otherwise.
            repeatDaysImagebuttonDrawable = AppCompatResources.getDrawable(repeatDaysImagebutton.getContext(), repeatImageButtonEnabled ? R.drawable.ic_action_repeat_blue_round : R.drawable.ic_action_repeat_grey_round);
            repeatDaysTextColor = ViewDataBinding.getColorFromResource(repeatDays, repeatImageButtonEnabled ? R.color.ds_blue : R.color.ds_silver_grey);
        }

        // read !model.isTerOrder
        boolean showOverflowToolbar = false;
        if ((dirtyFlags & 0x80L) != 0) {
            // With menus present, the toolbar shows only for a non-TER order. With no model this
            // reads as not a TER order.
            showOverflowToolbar = !(model != null ? model.isTerOrder() : false);
        }
        boolean modelHasTicketsOrVoucher = false;
        // Called only when there are no tickets and a model exists. Otherwise the flag stays false
        // here.
        if ((dirtyFlags & 0x10L) != 0 && model != null) {
            modelHasTicketsOrVoucher = model.hasVoucher();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read model.hasTickets || model.hasVoucher
            if (modelHasTickets) {
                modelHasTicketsOrVoucher = true;
            }
            // read !model.menuResIds.isEmpty() && !model.isTerOrder
            if (!modelHasMenus) {
                // Empty menus hide the toolbar without calling isTerOrder. Example: menus present
                // and isTerOrder false gives shown; isTerOrder true gives hidden.
                showOverflowToolbar = false;
            }
            // model.hasPlatform is only read when there are neither tickets nor vouchers
            if (modelHasTicketsOrVoucher) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            showOverflowToolbar = false;
            modelHasTicketsOrVoucher = false;
        }
        boolean modelHasPlatform = false;
        // hasPlatform is consulted only when there are neither tickets nor a voucher.
        if ((dirtyFlags & 0x100L) != 0 && model != null) {
            modelHasPlatform = model.hasPlatform();
        }
        boolean showItineraryData = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // read model.hasTickets || model.hasVoucher || model.hasPlatform
            showItineraryData = modelHasTicketsOrVoucher || modelHasPlatform;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.setPresent(this.alternativeSuggestionComponent, modelAlternativeSuggestionIsVisible);
            this.alternativeSuggestionComponent.setListener(modelAlternativeSuggestionListener);
            this.disruptionComponent.setDisruptionTitle(modelDisruptionMostImportantDisruptionText);
            this.disruptionComponent.setBadgeTotalDisruptions(modelDisruptionTotalDisruptions);
            this.disruptionComponent.setIcon(modelDisruptionIcon);
            CommonBindingAdapter.setPresent(this.disruptionComponent, modelDisruptionShouldBeDisplayed);
            CommonBindingAdapter.setPresent(this.itineraryContentItineraryData, showItineraryData);
            ComponentBindingAdapter.setItineraryViewModel(this.itineraryContentItineraryData, model);
            CommonBindingAdapter.setPresent(this.nextDepartureSuggestionComponent, modelNextDepartureSuggestionIsVisible);
            this.nextDepartureSuggestionComponent.setListener(modelNextDepartureSuggestionListener);
            this.odcomponent.setVisibility(modelOdComponentVisibility);
            ODComponentAbstract.setData(this.odcomponent, modelShowLoading, modelDepartureDate, modelDepartureDatePTA, modelDepartureDateDisrupted, modelArrivalDate, modelArrivalDatePTA, modelArrivalDateDisrupted, modelDisruptionTypeDeparture, modelDisruptionTypeArrival, modelIcon, modelOriginLabel, modelDestinationLabel, false, modelForceShowOnlyDate, modelIsTerOrderWithoutItinerary);
            this.odcomponentZone.setVisibility(modelZoneVisibility);
            TicketTerZoneView.setupView(this.odcomponentZone, modelTerTicketTitle, modelTerZones, modelIsTerValidityOutDated);
            CommonBindingAdapter.setPresent(this.overflowToolbar, showOverflowToolbar);
            // Receives the previous and the new menu ids. oldMenuResIdsValue is updated only after
            // this call, at the end of the pass.
            ToolbarBindingAdapter.setMenus(this.overflowToolbar, oldMenuResIdsValue, modelMenuResIds);
            // The model itself serves as the menu item listener. A null model passes null.
            this.overflowToolbar.setOnMenuItemClickListener(model);
            TextViewBindingAdapter.setText(this.repeatDays, repeatDaysLabel);
            this.repeatDays.setTextColor(repeatDaysTextColor);
            CommonBindingAdapter.setPresent(this.repeatDays, modelHasRepetition);
            ImageViewBindingAdapter.setImageDrawable(this.repeatDaysImagebutton, repeatDaysImagebuttonDrawable);
            CommonBindingAdapter.setPresent(this.repeatDaysImagebutton, modelHasRepetition);
            ComponentBindingAdapter.setItineraryViewModel(this.ticketActionsComponent, model);
            // setContentDescription exists on View from API level 4.
            if (getBuildSdkInt() >= 4) {

                this.disruptionComponent.setContentDescription(modelDisruptionContentDescription);
                this.itineraryCardInformation.setContentDescription(modelContentDescription);
            }
        }
        // The listeners read mModel when clicked, so they are attached once, on full invalidation,
        // and do not need rebinding when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.disruptionComponent.setOnClickListener(mCallback6);
            this.itineraryCardInformation.setOnClickListener(mCallback3);
            this.repeatDays.setOnClickListener(mCallback5);
            this.repeatDaysImagebutton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            oldMenuResIdsValue = modelMenuResIds;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mModel into a local before checking it, so a concurrent setModel cannot
        // null it between the check and the call. A click with no model is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSelectTravel(callbackArg_0);
                }
                break;
            }
            // The image button and the repeat text both open the repetition change.
            case 2: {
                // localize variables for thread safety
                // model
                com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onChangeRepetitions();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onChangeRepetitions();
                }
                break;
            }
            // Also ignored when the model has no disruption at click time.
            case 4: {
                // localize variables for thread safety
                // model.disruption
                com.quavinia.fusion.common.ui.viewmodel.itinerary.AbstractDisruptionViewModel modelDisruption = null;
                // model
                com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel model = mModel;
                // model.disruption != null
                boolean modelDisruptionJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {





                    if(model != null) {
                        // read model.disruption
                        modelDisruption = model.getDisruption();
                    }

                    modelDisruptionJavaLangObjectNull = (modelDisruption) != (null);
                    if (modelDisruptionJavaLangObjectNull) {




                        modelDisruption.onTicketDisruptionClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
