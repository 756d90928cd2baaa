package com.quavinia.fusion.feature.itinerary.ui.order;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.common.card.bo.CardAnimationType;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.itinerary.ui.AbstractCommonItineraryDetailsActivity;
import com.quavinia.fusion.feature.itinerary.ui.AbstractItineraryFragment;
import com.quavinia.fusion.feature.itinerary.ui.details.SearchAlternateODDialog;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Generic order itinerary details activity.
 */
public abstract class AbstractOrderItineraryDetailsActivity<T extends ItineraryCard>
        extends AbstractCommonItineraryDetailsActivity<T> implements SearchAlternateODDialog.Callbacks {
    ///////////////////////////////////////////////////////////////////////////
    // Overrides / Callbacks
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void finish() {
        // The transition must be overridden after finish() so this exit animation replaces the
        // default one.
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.simple_slide_out_up);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are dropped before data is read. In that case data may be
        // null.
        if (resultCode != RESULT_OK) {
            Timber.i("Activity result NOT success, for request code %s", requestCode);
            return;
        }

        switch (requestCode) {
            // Only this request code is handled, and its result must carry EXTRA_ITINERARY.
            case 5:
                Itinerary newItinerary = data.getParcelableExtra("EXTRA_ITINERARY");
                updateWithNewItinerary(newItinerary);
                break;
            default:
                Timber.wtf("Unknown request code : %s", requestCode);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never calls super. When allowed it opens the tickets tab, and otherwise it does
        // nothing.
        if (canBackPress()) backToTickets();
    }

    @Override
    public void onClickReport(final View v) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.iti_details_fragment_placeholder);

        // Only these two fragment types can report. Any other fragment in the placeholder ignores
        // the click.
        if (fragment instanceof OrderItineraryFragment || fragment instanceof TerOrderItineraryFragment) {
            ((AbstractItineraryFragment) fragment).report();
        }
    }

    @Override
    public void onDataChanged(final ItineraryCard newCard, final boolean needsFullReload) {
        // Nothing to do
    }

    @Override
    public void onDuplicateItinerary(final ItineraryCard card, final AutocompleteProposal proposal) {
        startActivity(ItinerarySearchActivity.navigateDuplicate(this, card, proposal));
    }

    @Override
    public void onModifyItinerary(final ItineraryCard card, final AutocompleteProposal proposal) {
        // A call to this method should never happen for an order itinerary.
        Timber.wtf("This call should never happen for an order itinerary !!!");
    }

    @Override
    public void onAddItinerarySaved(final Itinerary itinerary, final long originalId, final boolean isReturn) {
        // Nothing to do
    }

    @Override
    public void onPushTer(final Itinerary suggestedItinerary) {
        // Nothing to do
    }

    @Override
    public void onPushVsc(final Itinerary suggestedItinerary) {
        // Nothing to do
    }

    @Override
    public void onShowSeatsInfo(final String originCodeUIC, final String destinationCodeUIC, final String trainNumber, final DateTime trainDate, final TrainType trainType, final Boolean isReservable) {
        // Nothing to do
    }

    @Override
    public void onItineraryDeleted() {
        backToTickets();
    }

    @Override
    public void onShowStation(@NonNull final Station station, boolean startWithIsp, @Nullable String physicalMode, @Nullable String nextStationUIC, @Nullable String nextStationName) {
        startActivity(StationBoardsActivity.navigate(this, station, CardAnimationType.ABOVE, startWithIsp, physicalMode, nextStationUIC, nextStationName));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up arrow goes through onBackPressed, so it follows the same canBackPress
                // check and tickets navigation.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Callbacks
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Launches the {@link Intents#tickets} intent.
     */
    protected void backToTickets() {
        // Launch tickets tab
        Intent intent = Intents.tickets(this);
        // Starts the tickets screen without finishing this activity. It uses the same animation as
        // finish().
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.simple_slide_out_up);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Fragment handling
    ///////////////////////////////////////////////////////////////////////////

    protected abstract void replaceFragment();

    ///////////////////////////////////////////////////////////////////////////
    // Rendering
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void updateWithNewItinerary(final Itinerary newItinerary) {
        // The field is updated first, then the stored order, then the toast, then the fragment
        // reload and map update. All of these follow the new itinerary.
        mItinerary = newItinerary;
        new OrderBusinessService().updateOrder(mCard, newItinerary);

        // Show a confirmation Toast
        Toast.makeText(this, R.string.Itinerary_Travel_Updated, Toast.LENGTH_LONG).show();

        // Need to reload the itinerary fragment:
        replaceFragment();

        // Also need to update the mini-map:
        updateMapItinerary(newItinerary, false);
    }
}
