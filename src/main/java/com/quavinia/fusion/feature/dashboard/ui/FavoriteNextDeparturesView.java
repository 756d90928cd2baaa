package com.quavinia.fusion.feature.dashboard.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.MenuRes;
import androidx.appcompat.widget.Toolbar;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentAbstract;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentDisruptionType;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentFavorite;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.feature.oddisruption.business.ODDisruptionBusinessService;
import com.quavinia.fusion.feature.travels.favorite.bo.NextDeparture;
import com.quavinia.fusion.feature.travels.favorite.ui.FavoriteTableView;

import java.util.List;

/**
 * One favorite journey with its next departures. Clicks, swaps and disruption taps are forwarded
 * to the listener.
 */
public class FavoriteNextDeparturesView extends RelativeLayout implements FavoriteTableView.Listener, View.OnClickListener, ODComponentAbstract.Listener {

    public interface Listener {
        void onFavoriteClicked(View favoriteItineraryView, FavoriteCard card);

        void onFavoriteSwapped(FavoriteCard favoriteCard);

        void onDisruptionClicked(TransportationInfo transportationInfo,
                                 String lineName,
                                 List<Disruption> disruptions);
    }

    private ODComponentFavorite odComponent;
    private FavoriteTableView favoriteTable;
    private Toolbar toolbar;

    private FavoriteCard card;
    private Journey journey;
    private Listener listener;
    private ODDisruptionBusinessService disruptionBusinessService = new ODDisruptionBusinessService();
    private boolean displayLoadingTimer = true;

    /**
     * The field is assigned after the constructor chain has inflated the view. It is only read in
     * onDataRefreshed, so the value is in place before use. Other constructors leave it true.
     */
    public FavoriteNextDeparturesView(final Context context, final boolean displayLoadingTimer) {
        this(context, null);
        this.displayLoadingTimer = displayLoadingTimer;
    }

    public FavoriteNextDeparturesView(final Context context) {
        this(context, null);
    }

    public FavoriteNextDeparturesView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FavoriteNextDeparturesView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(final Context context) {
        RelativeLayout.inflate(context, R.layout.view_favorite_next_departure, this);

        setBackgroundResource(R.drawable.flat_button);

        odComponent = findViewById(R.id.odcomponent);
        toolbar = findViewById(R.id.toolbar);
        favoriteTable = findViewById(R.id.favorite_contents_table);

        favoriteTable.setListener(this);

        // A click anywhere on the card reports the whole view together with the current card.
        this.setOnClickListener(this);
    }

    /**
     * Reloads with true each time the card or its direction changes.
     */
    private void refreshCard() {
        favoriteTable.setCard(card);
        reloadContents(true);
    }

    /**
     * Empty while the card has no journey.
     */
    Spannable getDestination() {
        if (journey == null) {
            return new SpannableString("");
        }
        return new SpannableString(LocationUtils.getSmartLabel(getContext(), journey.destination));
    }

    Spannable getOrigin() {
        if (journey == null) {
            return new SpannableString("");
        }
        return new SpannableString(LocationUtils.getSmartLabel(getContext(), journey.origin));
    }

    public void handleToolbarVisibility(boolean visible) {
        if (toolbar != null) {
            toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(final View v) {
        if (listener != null) {
            listener.onFavoriteClicked(v, card);
        }
    }

    @Override
    public void onDataRefreshed(NextDeparture.NextDepartures nextDepartures) {
        // Only the first next departure feeds the OD component. With no disruption, the type
        // passed to the lookup is null.
        NextDeparture nextDeparture = nextDepartures.get(0);
        Disruption disruption = nextDeparture.mostImportantDisruption;
        DisruptionType disruptionType = disruption != null ? disruption.type : null;

        ODComponentDisruptionType disruptionState = disruptionBusinessService.getODComponentDisruptionTypeFromDisruptionType(disruptionType);

        odComponent.setData(displayLoadingTimer, nextDeparture.departureDate, null, null, nextDeparture.arrivalDate, null, null, disruptionState, disruptionState, -1, getOrigin(), getDestination(),
                false, false, false);
    }

    @Override
    public void onFavoriteClicked(final FavoriteCard favoriteCard, final View originator) {
        if (listener != null) {
            listener.onFavoriteClicked(originator, favoriteCard);
        }
    }

    @Override
    public void onShowDisruptionDetails(TransportationInfo transportationInfo,
                                        String lineName,
                                        List<Disruption> disruptions) {
        if (listener != null) {
            listener.onDisruptionClicked(transportationInfo, lineName, disruptions);
        }
    }

    @Override
    public void onSwap(final boolean isSwappedByUser) {
        // Origin and destination are swapped on the Journey object this view holds, then the table
        // is rebuilt.
        if (journey != null) {
            AutocompleteProposal tmpOrigin = journey.origin;
            journey.origin = journey.destination;
            journey.destination = tmpOrigin;
        }
        refreshCard();
        // The listener only hears swaps made by the user. Swaps with isSwappedByUser false just
        // refresh.
        if (listener != null && isSwappedByUser) {
            listener.onFavoriteSwapped(card);
        }
    }

    public void reloadContents(boolean reload) {
        favoriteTable.reloadContents(reload);
    }

    /**
     * The card must not be null.
     */
    public void setCard(final FavoriteCard card, boolean swapped) {
        this.card = card;
        this.journey = card.getJourney();

        if (journey != null) {
            // The accessibility description is set only when the card has a journey. It joins the
            // header text and the more-details text with ". ".
            setContentDescription(getResources().getString(R.string.Accessibility_Next_Departures_Header, journey.origin.label, journey.destination.label) + ". " + getResources().getString(R.string.Accessibility_MoreDetails));
        }
        odComponent.setOD(getOrigin(), getDestination());
        // The swap listener is set before swapOd, so a swap made here can reach onSwap.
        // refreshCard runs here only when the card is not swapped.
        odComponent.setSwapListener(this);
        if (swapped) {
            odComponent.swapOd(false);
        } else {
            refreshCard();
        }
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    /**
     * Makes the toolbar visible regardless of handleToolbarVisibility. Each call inflates the menu
     * again into the existing one.
     */
    public void setToolbar(@MenuRes final int id, final Toolbar.OnMenuItemClickListener listener) {
        toolbar.setVisibility(View.VISIBLE);
        toolbar.inflateMenu(id);
        toolbar.setOnMenuItemClickListener(listener);
    }

}
