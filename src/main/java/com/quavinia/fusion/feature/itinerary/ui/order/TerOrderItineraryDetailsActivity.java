package com.quavinia.fusion.feature.itinerary.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.UserDataMessage;
import com.quavinia.fusion.api.model.UserTEROrder;
import com.quavinia.fusion.api.model.UserTEROrdersMessage;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard;
import com.quavinia.fusion.common.extension.ViewExtensionsKt;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.util.TerUtilsKt;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.itinerary.bo.Constants;
import com.quavinia.fusion.feature.itinerary.ui.ItineraryHeaderFragment;
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity;
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.TerTicketsActivity;
import com.quavinia.fusion.feature.order.bo.PassengersData;

import java.util.List;

import javax.annotation.Nonnull;

import timber.log.Timber;

public class TerOrderItineraryDetailsActivity extends AbstractOrderItineraryDetailsActivity<TerOrderItineraryCard>
    implements TerOrderItineraryFragment.Callbacks {

  @Nonnull
  @Override
  protected ScreenName getScreenName() {
    return ScreenName.Planned_Itineraries_Detail;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setSupportActionBar((Toolbar)findViewById(R.id.iti_details_toolbar));
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowTitleEnabled(false);
    actionBar.setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back,
        getString(R.string.Travel_Details_Activity_Title)));

    Bundle extras = getIntent().getExtras();
    // Requires the extra put by navigate(). The extras and the card are used without a null check.
    mCard = extras.getParcelable("EXTRA_ORDER");
    mItinerary = mCard.getItinerary();

    // The notification is marked read only when the screen was opened from a notification that
    // carries its hash.
    if (getIntent().hasExtra(Constants.NOTIFICATION_MESSAGE_HASH)) {
      String messageHash = extras.getString(Constants.NOTIFICATION_MESSAGE_HASH);
      mNotificationsHistoryBusinessService.readNotification(messageHash);
    }

    // Runs only on first creation. On recreation the fragment manager restores both placeholders
    // itself, so the title has to come back through onRestoreInstanceState.
    if (savedInstanceState == null) {
      replaceFragment();
    }
  }

  @Override
  protected void replaceFragment() {
    showCard(mCard);
  }

  /**
   * Also used with the dual card from onJumpToItineraryCard, so mItinerary is reassigned here. The
   * content and header fragments are replaced together in one transaction.
   */
  private void showCard(@NonNull TerOrderItineraryCard card) {
    final TerOrderItineraryFragment terOrderItineraryFragment = TerOrderItineraryFragment
        .newInstance(card.getOrder(), card.getDBId(), card.getServerId());
    mItinerary = card.getItinerary();

    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.iti_details_fragment_placeholder, terOrderItineraryFragment)
        .replace(R.id.iti_details_header_placeholder, ItineraryHeaderFragment.newInstance(mItinerary), "TAG_ITINERARY_HEADER")
        .commit();

    // Set the header date
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(TimeUtils.formatHumanReadableDate(this,
          mItinerary.departureDate.toLocalDate(), getString(R.string.calendar_date_time_format)));
    }

    updateMapItinerary(card.getItinerary(), true);

    managerReportDisruptionButton(mItinerary);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    if (savedInstanceState.containsKey("ARG_TITLE")) {
      getSupportActionBar().setTitle(
          savedInstanceState.getString("ARG_TITLE"));
    }
  }

  /**
   * The title is set only in showCard, which does not run on recreation, so it is saved here for
   * onRestoreInstanceState.
   */
  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    // Save the header date
    outState.putString("ARG_TITLE", getActionBarTitle());
    super.onSaveInstanceState(outState);
  }

  @NonNull
  private String getActionBarTitle() {
    ActionBar actionBar = getSupportActionBar();

    if (actionBar != null) {
      if (actionBar.getTitle() != null) {
        return actionBar.getTitle().toString();
      }
    }

    // Returns an empty string, never null, when there is no action bar or no title.
    return "";
  }

  public static Intent navigate(final Context context, TerOrderItineraryCard order) {
    final Intent intent = new Intent(context, TerOrderItineraryDetailsActivity.class);
    intent.putExtra("EXTRA_ORDER", order);
    return intent;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onShowBarcodes(final PassengersData passengersData, View originator) {
    final Bundle bundle = ViewExtensionsKt.makeScaleUpOptions(originator);
    ContextCompat.startActivity(this,
        ShowBarcodeActivity.navigate(this, passengersData.step, passengersData.passengerDataList, 0, null, null), bundle);
  }

  @Override
  public void onShowTickets(final TEROrder order) {
    startActivity(TerTicketsActivity.navigate(this, order));
  }

  @Override
  public void onPushTer(Itinerary itinerary) {
    TerUtilsKt.showTerOffers(this, itinerary, null);
  }

  @Override
  public void onJumpToItineraryCard(@NonNull ItineraryCard itineraryCard) {
    mCard = (TerOrderItineraryCard)itineraryCard;
    showCard((TerOrderItineraryCard)itineraryCard);
  }

  @Override
  public void afterMessageProcessed(@NonNull IncomingMessage message) {
    super.afterMessageProcessed(message);
    // Both message types carry TER orders. Any other type only gets the base class handling.
    if (message instanceof UserTEROrdersMessage) {
      UserTEROrdersMessage terOrdersMessage = (UserTEROrdersMessage) message;
      refreshOrders(terOrdersMessage.payload.orders);
    } else if (message instanceof UserDataMessage) {
      UserDataMessage userDataMessage = (UserDataMessage) message;
      refreshOrders(userDataMessage.payload.terOrders);
    }
  }

  /**
   * Looks for the order in the pushed list with the same commandId as the current card. The first
   * match replaces the card's order and rebuilds the fragments. If nothing matches, including when
   * the list is empty, a cancelled-order toast is shown instead. A card without a commandId is
   * left unchanged and nothing is shown.
   */
  private void refreshOrders(final List<UserTEROrder> userOrders) {
    final String commandId = mCard.getOrder().commandId;
    if (commandId == null) {
      Timber.w("No order Id for this card ! Ignoring order refresh...");
      return;
    }
    for (UserTEROrder userOrder : userOrders) {
      if (commandId.equals(userOrder.commandId)) { // We've updated the current card !
        mCard.setOrder(userOrder);

        replaceFragment();

        Toast.makeText(this, R.string.Itinerary_Travel_Updated, Toast.LENGTH_LONG).show();
        return;
      }
    }
    // If not found, in UserData, it might have been cancelled ?
    Toast.makeText(this, R.string.Order_Cancelled_Please_Refresh, Toast.LENGTH_LONG).show();
  }
}
