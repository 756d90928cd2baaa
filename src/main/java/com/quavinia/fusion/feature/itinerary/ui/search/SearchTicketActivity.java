package com.quavinia.fusion.feature.itinerary.ui.search;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.quavinia.android.common.ui.dialog.DeferredDialogFragment;
import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.util.ApplicationUtils;
import com.quavinia.fusion.feature.connect.model.ConnectUser;
import com.quavinia.fusion.feature.connect.repository.local.LocalConnectRepository;
import com.quavinia.fusion.feature.connect.repository.remote.WsConnectRepository;
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase;
import com.quavinia.fusion.feature.fid.service.FidService;
import com.quavinia.fusion.feature.fid.ui.FidActivity;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.order.OrderItineraryDetailsActivity;
import com.quavinia.fusion.feature.itinerary.ui.order.TerOrderItineraryDetailsActivity;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.shortcut.ui.AppMenuShortcuts;
import com.quavinia.fusion.feature.travels.tickets.mytickets.ScanTicketActivity;
import com.quavinia.fusion.feature.travels.tickets.mytickets.ScanTicketActivity.Companion.ModeArgs;

import java.util.EnumSet;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;

public class SearchTicketActivity extends AbstractBaseActivity
      implements SearchTicketFragment.Callbacks, AddTicketDialog.Callbacks {

   public static final String TAG_SEARCH_FRAGMENT = "TAG_SEARCH_FRAGMENT";
   public static final String TAG_IMPORT = "IMPORT_ACTION";
   public static final String TAG_WARNING = "WARNING";
   public static final String EXTRA_PNR_REFERENCE = "EXTRA_PNR_REFERENCE";
   public static final String EXTRA_PNR_NAME = "EXTRA_PNR_NAME";
   public static final String EXTRA_TRAVEL_DATE = "EXTRA_TRAVEL_DATE";
   public static final String EXTRA_TRAVEL_TRAIN_NUMBER = "EXTRA_TRAVEL_TRAIN_NUMBER";
   private FidService fidService;

   private void trackShortcutAction() {
      Intent intent = getIntent();
      // Only launches from the app shortcut action are tracked; other launches record nothing
      // here.
      if ("com.quavinia.fusion.ACTION_ADD_TRAVEL_FROM_SHORTCUT".equals(intent.getAction())) {
         AppMenuShortcuts.trackTicketShortcutAction();
      }
   }

   private void showErrorDialog(final String errorMessage) {
      ApplicationUtils.makeErrorDialog(this, errorMessage).show();
   }

   private void showSnackbar(final int message) {
      // Snackbar needs a view to attach to; if the content view is missing, no message is shown.
      View view = findViewById(android.R.id.content);
      if (view != null) {
         Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
      }
   }

   public static Intent navigate(final Context context) {
      return new Intent(context, SearchTicketActivity.class);
   }

   @Override
   public void finish() {
      super.finish();
      // This runs after super.finish() so the closing animation replaces the default exit
      // transition.
      overridePendingTransition(R.anim.fade_in, R.anim.slide_out_down);
   }

   @Nonnull
   @Override
   protected ScreenName getScreenName() {
      return ScreenName.IMPORT_TICKETS;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      fidService = FidService.getInstance();

      trackShortcutAction();

      // Configuration ActionBar
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayUseLogoEnabled(false);

      setContentView(R.layout.activity_search_ticket);
      setTitle(R.string.Import_Ticket_Title);

      // Build the search fragment only on first creation. After recreation the fragment manager
      // restores the one tagged TAG_SEARCH_FRAGMENT, so replacing it again would reset what the
      // user entered.
      if (savedInstanceState == null) {
         Intent intent = getIntent();
         Uri data = intent.getData();
         Fragment fragment;
         String pnr, name, travelDate = null, trainNumber = null;
         // There are two entry paths. Without a URI the values come from the EXTRA_* keys. With a
         // URI only the "pnr" and "name" query parameters are read, and travelDate and trainNumber
         // stay null.
         if (data == null) {
            pnr = intent.getStringExtra(EXTRA_PNR_REFERENCE);
            name = intent.getStringExtra(EXTRA_PNR_NAME);
            travelDate = intent.getStringExtra(EXTRA_TRAVEL_DATE);
            trainNumber = intent.getStringExtra(EXTRA_TRAVEL_TRAIN_NUMBER);
         } else {
            pnr = data.getQueryParameter("pnr");
            name = data.getQueryParameter("name");
         }
         fragment = SearchTicketFragment.newInstance(pnr, name, travelDate, trainNumber);

         getSupportFragmentManager().beginTransaction()
               .replace(R.id.fragment_placeholder, fragment, TAG_SEARCH_FRAGMENT).commit();
      }
   }

   @Override
   public void onGoToAddFid() {
      startActivity(FidActivity.navigate(this));
   }

   @Override
   public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
      final int id = item.getItemId();
      if (id == android.R.id.home) {
         finish();
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   protected void onPause() {
      // The keyboard is hidden before super.onPause() so it does not stay open over the next
      // screen.
      DeviceUtils.hideSoftKeyboard(getWindow().getDecorView());
      super.onPause();
   }

   @Override
   public void onScanTicket() {
      AnalyticsTracker.trackAction(Category.Tickets, Action.Scanner, Label.None);
      startActivity(ScanTicketActivity.Companion.navigate(this, ModeArgs.GENERIC));
   }

   @Override
   public void onSearchTicket(final String pnr, final String lastName) {
      AnalyticsTracker.trackAction(Category.Tickets, Action.Ajouter, Label.None);
      AddTicketDialog dialog = AddTicketDialog.newInstance(pnr, lastName);
      dialog.show(getSupportFragmentManager(), TAG_IMPORT);
   }

   @Override
   public void onSearchTicketErrorImport() {
      showErrorDialog(getString(R.string.Ticket_Import_Travel_Wrong_Data));
   }

   @Override
   public void onTicketImportFailure(String message) {
      showErrorDialog(message);
   }

   private void handleTerOrderCard(TerOrderItineraryCard card, FragmentActivity context) {
      showTerOrderDetails(card);
   }

   private void showTerOrderDetails(TerOrderItineraryCard card) {
      if (card.isPast()) {
         // For past tickets the conditions dialog comes first. Details open only from its
         // callback, through the activity passed in, which may be null.
         DeferredDialogFragment.newInstance(getString(R.string.Past_Ticket), R.drawable.icon_information_displayed_grey_selector,
               getString(R.string.Past_Ticket_Conditions), R.string.Common_Understand_Button, 0, activity -> {
                  if (activity != null) {
                     activity.startActivity(TerOrderItineraryDetailsActivity.navigate(activity, card));
                  }
               }, null).showAllowingStateLoss(getSupportFragmentManager(), "ADDED_TICKET");
      } else {
         // The snackbar appears only for newly added cards and is shown before details open.
         if (card.isNew()) {
            showSnackbar(R.string.Timeline_Ticket_Travel_Popin);
         }

         // A missing itinerary or a duration of -1 means no details screen can be shown, so the
         // activity closes instead.
         if (card.getOrder().itinerary != null
               && card.getOrder().itinerary.duration != -1) {
            startActivity(TerOrderItineraryDetailsActivity.navigate(this, card));
         } else {
            finish();
         }
      }
   }


   @Override
   public void onTicketsImported(ItineraryCard card) {
      if (card instanceof OrderItineraryCard) {
         final OrderItineraryCard orderCard = (OrderItineraryCard) card;
         if (orderCard.isNew()) {
            showOrderDetails(orderCard);
         } else {
            // The card is already registered. Details open only if the user picks the display
            // action in this dialog.
            DeferredDialogFragment.newInstance(getString(R.string.Journey_Already_Registered),
                  R.drawable.ic_information_displayed_large, getString(R.string.Timeline_Ticket_Travel_Already_Added_Popin),
                  R.string.Common_Display, R.string.Common_Word_Cancel, new DeferredDialogFragment.Deferred() {
                     @Override
                     public void execute(@Nullable FragmentActivity activity) {
                        showOrderDetails(orderCard);
                     }
                  }, null).showAllowingStateLoss(getSupportFragmentManager(), TAG_WARNING);
         }
      } else {
         // Any card that is not an OrderItineraryCard must be a TerOrderItineraryCard, or this
         // cast throws ClassCastException.
         final TerOrderItineraryCard terOrderCard = (TerOrderItineraryCard) card;
         if (terOrderCard.isNew()) {
            showTerOrderDetails(terOrderCard);
         } else {
            DeferredDialogFragment.newInstance(getString(R.string.Journey_Already_Registered),
                  R.drawable.ic_information_displayed_large, getString(R.string.Timeline_Ticket_Travel_Already_Added_Popin),
                  R.string.Common_Display, R.string.Common_Word_Cancel, FragmentActivity -> {
                     handleTerOrderCard(terOrderCard, FragmentActivity);
                  }, null).showAllowingStateLoss(getSupportFragmentManager(), TAG_WARNING);
         }
      }
   }

   private void showOrderDetails(OrderItineraryCard card) {
      final Order order = card.getOrder();
      ItineraryBusinessService itineraryBusinessService = new ItineraryBusinessService();
      // Outward takes precedence over inward. If neither applies, the card keeps its current leg.
      if (itineraryBusinessService.shouldKeepOutward(order)) {
         card.setOutward();
      } else if (itineraryBusinessService.shouldKeepInward(order)) {
         card.setInward();
      }

      ConnectUser connectUser = new ConnectUseCase(new WsConnectRepository(), new LocalConnectRepository())
            .getUserCompatBlocking(this);
      // Without a connected user or loyalty data, an empty card number is passed.
      EnumSet<OrderBusinessService.DeliveryKind> deliveryKinds = OrderBusinessService.getDeliveryKind(order,
            (connectUser != null && connectUser.getConnectUserFidData() != null) ? connectUser.getConnectUserFidData().getCardNumber() : "");


      // The checks run in order and only one branch runs: past ticket, then paper disclaimer, then
      // e-ticket disclaimer. An order with both PAPER and ETICKET gets only the paper disclaimer.
      if (card.isPast()) {
         DeferredDialogFragment.newInstance(getString(R.string.Past_Ticket), R.drawable.icon_information_displayed_grey_selector,
               getString(R.string.Past_Ticket_Conditions), R.string.Common_Understand_Button, 0, FragmentActivity -> {
                  if (FragmentActivity != null) {
                     FragmentActivity.startActivity(OrderItineraryDetailsActivity.navigate(FragmentActivity, card));
                  }
               }, null).showAllowingStateLoss(getSupportFragmentManager(), "ADDED_TICKET");
      } else if (deliveryKinds.contains(OrderBusinessService.DeliveryKind.PAPER) && fidService.shouldShowPaperTicketDisclaimer()) {
         // showAllowingStateLoss lets the dialog appear even if the import result arrives after
         // the activity state was saved.
         DeferredDialogFragment.newInstance(getString(R.string.Physical_Ticket_Checking_Condition_Title), R.drawable.icon_information_displayed_grey_selector,
               getString(R.string.Physical_Ticket_Checking_Condition_Message_Popin), R.string.Common_Understand_Button, 0, new AddedTicketDeferred(card, false), null)
               .showAllowingStateLoss(getSupportFragmentManager(), "ADDED_TICKET");
      } else if (deliveryKinds.contains(OrderBusinessService.DeliveryKind.ETICKET) && fidService.shouldShowETicketDisclaimer()) {
         // Orders that also include FID_CARD get the combined loyalty-card and e-ticket message.
         int message = (deliveryKinds.contains(OrderBusinessService.DeliveryKind.FID_CARD))
               ? R.string.Multi_Ticket_Checking_Fid_Eticket_Message
               : R.string.Eticket_Checking_Condition_Message;
         DeferredDialogFragment.newInstance(getString(R.string.Ticket_Successfully_Implemented_Title), R.drawable.icon_information_displayed_grey_selector,
               getString(message), R.string.Common_Understand_Button, 0, new AddedTicketDeferred(card, true), null)
               .showAllowingStateLoss(getSupportFragmentManager(), "ADDED_TICKET");
      } else {
         if (card.isNew()) {
            showSnackbar(R.string.Timeline_Ticket_Travel_Popin);
         }

         startActivity(OrderItineraryDetailsActivity.navigate(this, card));
      }
   }

   /**
    * This is a static class, so the deferred action holds only the card and flag. It reaches the
    * current activity through execute() rather than keeping a reference to this one.
    */
   public static class AddedTicketDeferred implements DeferredDialogFragment.Deferred {
      private final OrderItineraryCard orderCard;
      private final boolean eTicket;

      AddedTicketDeferred(@NonNull OrderItineraryCard orderCard, boolean eTicket) {
         this.eTicket = eTicket;
         this.orderCard = orderCard;
      }

      @Override
      public void execute(@Nullable FragmentActivity activity) {
         // The details screen opens and the disclaimer is marked seen only when an activity is
         // available. With null, neither happens and the disclaimer can show again.
         if (activity != null) {
            activity.startActivity(OrderItineraryDetailsActivity.navigate(activity, orderCard));
            FidService fidService = FidService.getInstance();
            // The flag picks which disclaimer is recorded. True is for the e-ticket branch and
            // false for the paper branch of showOrderDetails.
            if (eTicket) {
               fidService.eTicketDisclaimerWasSeen();
            } else {
               fidService.paperDisclaimerWasSeen();
            }
         }
      }
   }

   @Override
   public void onSearchTicket(String pnr, String lastName, DateTime departureDate) {
      AnalyticsTracker.trackAction(Category.Tickets, Action.Ajouter, Label.None);
      AddTicketDialog dialog = AddTicketDialog.newInstance(pnr, lastName, departureDate);
      dialog.show(getSupportFragmentManager(), TAG_IMPORT);
   }

}
