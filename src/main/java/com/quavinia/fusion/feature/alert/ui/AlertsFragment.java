package com.quavinia.fusion.feature.alert.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.android.common.deferred.Deferred;
import com.quavinia.android.common.ui.view.FABOverlayView;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.IncomingMessageType;
import com.quavinia.fusion.common.realtime.RealtimeServiceClient;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.ApplicationUtils;
import com.quavinia.fusion.feature.alert.bo.AlertScreenModel;
import com.quavinia.fusion.feature.alert.itinerary.bo.IdentifiedItineraryAlerts;
import com.quavinia.fusion.feature.alert.loader.AlertsLoader;
import com.quavinia.fusion.feature.alert.ui.adapter.AlertsAdapter;
import com.quavinia.fusion.feature.alert.ui.bo.AlertItem;
import com.quavinia.fusion.feature.alert.ui.itinerary.EditItineraryAlertActivity;
import com.quavinia.fusion.feature.alert.ui.line.EditLineAlertActivity;
import com.quavinia.fusion.feature.alert.ui.line.RoundTripLineAlerts;
import com.quavinia.fusion.feature.push.ui.LitePushCardViewModelType;
import com.quavinia.fusion.feature.termobile.business.TERMobileBusinessService;
import com.quavinia.fusion.feature.termobile.ui.TERMobileImportDialog;
import com.quavinia.fusion.feature.transilien.bo.TransilienImportStatus;
import com.quavinia.fusion.feature.transilien.business.MonTransilienService;
import com.quavinia.fusion.feature.transilien.ui.MonTransilienDoImportDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;

import timber.log.Timber;

/**
 * Shows the user's alerts, the add-alert floating buttons and the import prompts. It reloads
 * through AlertsLoader whenever the data may have changed.
 */
public class AlertsFragment extends TrackedFragment implements
        View.OnClickListener,
        AlertsAdapter.Listener,
        LoaderManager.LoaderCallbacks<AlertScreenModel>,
        RealtimeServiceClient.WebSocketServiceClientListener,
        MonTransilienDoImportDialog.Callbacks,
        TERMobileImportDialog.Callbacks
{

   /**
    * Request codes for the edit screens. onActivityResult reloads only for these two and only on
    * RESULT_OK.
    */
   public static final int REQUEST_CODE_ITINERARY = 1;
   public static final int REQUEST_CODE_LINE = 2;
   /**
    * Loader id, scoped to this fragment's LoaderManager.
    */
   public static final int ALERTS_LOADER = 1;

   RecyclerView recyclerView;
   View fabAddAlert;
   View fabAddItinerary;
   View fabAddLine;
   View fabOverlay;
   private ContentLoadingProgressBar progressBar;
   private View emptyView;
   private AlertsAdapter adapter;
   private RealtimeServiceClient realtimeClient;
   /**
    * Weak keys let a Deferred be collected once nothing else holds it. onPause executes those
    * still present.
    */
   private final WeakHashMap<Deferred, Boolean> pendingDeferreds = new WeakHashMap<>();
   private MonTransilienService monTransilienService;
   private TERMobileBusinessService terMobileService;


   @Override
   @NonNull
   protected ScreenName getScreenName()
   {
      return ScreenName.Alertes;
   }


   /**
    * restartLoader rather than initLoader, so a finished result is never reused and the list
    * reflects the latest changes.
    */
   private void refresh()
   {
      LoaderManager.getInstance(this).restartLoader(ALERTS_LOADER, null, this);
   }


   private void hideFabOverlay()
   {
      ((FABOverlayView) fabOverlay).hide();
      ((FABOverlayView) fabOverlay).hide();
   }


   private void showFabOverlay()
   {
      ((FABOverlayView) fabOverlay).show();
   }


   private void hideFabAndShowDeployDescription()
   {
      hideFabOverlay();
      fabAddAlert.setContentDescription(getString(R.string.Accessibility_Fab_Alert_Deploy));
   }


   private void showFabAndShowCollapseDescription()
   {
      showFabOverlay();
      fabAddAlert.setContentDescription(getString(R.string.Accessibility_Fab_Alert_Collapse));
   }


   /**
    * The overlay's visibility is the only state. The description names what the next tap does:
    * deploy while hidden, collapse while shown.
    */
   private void toggleFabOverlay()
   {
      final boolean isFabOverlayVisible = fabOverlay.getVisibility() == View.VISIBLE;

      if (isFabOverlayVisible)
      {
         hideFabAndShowDeployDescription();
      }
      else
      {
         showFabAndShowCollapseDescription();
      }
   }


   @Override
   public void afterMessageProcessed(final IncomingMessage message)
   {
      // Only USER_DATA messages trigger a reload. Other realtime messages are ignored here.
      if (message.type == IncomingMessageType.USER_DATA)
      {
         Timber.i("Refresh after " + message.type + " received");
         refresh();
      }
   }


   public void launchAddItineraryAlert(final int requestCode)
   {
      startActivityForResult(EditItineraryAlertActivity.navigateNew(getContext()), requestCode);
   }


   public void launchAddLineAlert(final int requestCode)
   {
      startActivityForResult(EditLineAlertActivity.navigateNew(getContext()), requestCode);
   }


   public void launchItineraryAlertSelected(final int requestCode, final IdentifiedItineraryAlerts alert)
   {
      startActivityForResult(EditItineraryAlertActivity.navigateEdit(getContext(), alert.itineraryAlerts, alert.id), requestCode);
   }


   public void launchLineAlertSelected(final int requestCode, final ArrayList<RoundTripLineAlerts> groupedLineAlerts)
   {
      startActivityForResult(EditLineAlertActivity.navigateEdit(getContext(), groupedLineAlerts), requestCode);
   }


   @Override
   public void onActivityCreated(@Nullable final Bundle savedInstanceState)
   {
      super.onActivityCreated(savedInstanceState);
      // Runs after onViewCreated, which has already looked up every view used here.
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.setHasFixedSize(true);

      adapter = new AlertsAdapter(getActivity(), this);
      adapter.setEmptyView(emptyView);
      recyclerView.setAdapter(adapter);

      fabAddAlert.setOnClickListener(this);
      fabAddItinerary.setOnClickListener(this);
      fabAddLine.setOnClickListener(this);
      // Kept hidden while the first load runs, so the empty state does not show before data
      // arrives.
      emptyView.setVisibility(View.GONE);
      progressBar.show();
      refresh();
   }


   @Override
   public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
   {
      super.onActivityResult(requestCode, resultCode, data);

      // A cancelled or failed edit changed nothing, so nothing is reloaded.
      if (resultCode != Activity.RESULT_OK)
      {
         Timber.d("Result was not OK from parent activity, then ignoring result");
         return;
      }

      if (requestCode == REQUEST_CODE_ITINERARY || requestCode == REQUEST_CODE_LINE)
      {
         refresh();
      }
   }


   @Override
   public void onAlertClicked(final IdentifiedItineraryAlerts clickedAlert)
   {
      AnalyticsTracker.trackAction(Category.Alertes, Action.Afficher, Label.None);

      launchItineraryAlertSelected(REQUEST_CODE_ITINERARY, clickedAlert);
   }


   @Override
   public void onAlertClicked(final ArrayList<RoundTripLineAlerts> clickedAlert)
   {
      AnalyticsTracker.trackAction(Category.Alertes, Action.Afficher, Label.None);

      launchLineAlertSelected(REQUEST_CODE_LINE, clickedAlert);
   }


   @Override
   public void onClick(final View v)
   {
      switch (v.getId())
      {
         case R.id.fab_add_alert:
            toggleFabOverlay();
            break;
         case R.id.fab_add_itinerary:
            launchAddItineraryAlert(REQUEST_CODE_ITINERARY);
            // The overlay is collapsed when the add screen starts, so it is closed when the user
            // comes back.
            hideFabAndShowDeployDescription();
            break;
         case R.id.fab_add_line:
            launchAddLineAlert(REQUEST_CODE_LINE);
            hideFabAndShowDeployDescription();
            break;
         default:
            // Only the three floating buttons register this listener. Any other id means the
            // layout and this switch disagree, and it fails immediately.
            throw new IllegalStateException("Could not handle button action : button is not known :"
                    + v.getId()
                    + " : "
                    + v.getClass().getSimpleName());
      }
   }


   @Override
   public void onCreate(@Nullable final Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      monTransilienService = new MonTransilienService(getContext());
      terMobileService = new TERMobileBusinessService(getContext());
   }


   @NonNull
   @Override
   public Loader<AlertScreenModel> onCreateLoader(final int id, final Bundle args)
   {
      return new AlertsLoader(getActivity());
   }


   @Override
   public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
   {
      return inflater.inflate(R.layout.fragment_alerts, container, false);
   }


   /**
    * Records the refusal through the matching service, then reloads so the prompt card reflects
    * the new state.
    */
   @Override
   public void onDismissImport(LitePushCardViewModelType type)
   {
      if (type == LitePushCardViewModelType.MON_TRANSILIEN_IMPORT)
      {
         AnalyticsTracker.trackAction(Category.Onboarding_Mon_Transilien_Import, Action.Refuser, Label.None);
         monTransilienService.discardTransilienImport();
      }
      else if (type == LitePushCardViewModelType.TER_IMPORT)
      {
         AnalyticsTracker.trackAction(Category.Onboarding_TER_Mobile_Import, Action.Refuser, Label.None);
         terMobileService.discard();
      }
      refresh();
   }


   @Override
   public void onImportTERFailure(String message)
   {
      ApplicationUtils.makeErrorDialog(getContext(), message).show();
   }


   @Override
   public void onImportTERSuccess(Void result)
   {
      // Finalized before the reload so the next load sees the completed import.
      terMobileService.finalizeImport();
      Toast.makeText(getContext(), R.string.TER_Mobile_Import_Success, Toast.LENGTH_SHORT).show();
      refresh();
   }


   @Override
   public void onImportTransilienFailure(String message)
   {
      ApplicationUtils.makeErrorDialog(getContext(), message).show();
   }


   @Override
   public void onImportTransilienSuccess(final TransilienImportStatus result)
   {
      Toast.makeText(getContext(), result.description, Toast.LENGTH_LONG).show();
      refresh();
   }


   @Override
   public void onLoaderReset(@NonNull final Loader<AlertScreenModel> loader)
   {

   }


   @Override
   public void onLoadFinished(@NonNull final Loader<AlertScreenModel> loader, final AlertScreenModel data)
   {
      // AlertsLoader always returns a new model, so data is used without a null check.
      final List<AlertItem> alertsModel = data.alertItems;
      progressBar.hide();
      adapter.setData(alertsModel);
      adapter.setPushMonTransilien(data.shouldShowMonTransilienPush);
      adapter.setPushTERImport(data.shouldShowTERImportPush);
   }


   @Override
   public void onPause()
   {
      super.onPause();

      // Pairs with the connect in onResume. A fresh client is created on every resume.
      realtimeClient.disconnect();

      // Iterates a copy of the keys, because the weak map can lose entries at any time, or change
      // while a Deferred executes.
      for (final Deferred deferred : new HashSet<>(pendingDeferreds.keySet()))
      {
         deferred.execute();
      }
   }


   @Override
   public void onPressImport(LitePushCardViewModelType type)
   {
      if (type == LitePushCardViewModelType.MON_TRANSILIEN_IMPORT)
      {
         AnalyticsTracker.trackAction(Category.Onboarding_Mon_Transilien_Import, Action.Import, Label.None);
         MonTransilienDoImportDialog.newInstance().show(getChildFragmentManager(), "TAG_MON_TRANSILIEN");
      }
      else if (type == LitePushCardViewModelType.TER_IMPORT)
      {
         AnalyticsTracker.trackAction(Category.Onboarding_TER_Mobile_Import, Action.Import, Label.None);
         TERMobileImportDialog.newInstance(terMobileService.getTerId())
                 .show(getChildFragmentManager(), "TAG_TER_IMPORT");
      }
   }


   @Override
   public void onResume()
   {
      super.onResume();
      // Connected only between onResume and onPause, so realtime messages refresh the list only
      // while the screen is in the foreground.
      realtimeClient = RealtimeServiceClient.newInstance(this);
      realtimeClient.connect();
   }


   @Override
   public void onSocketClosed()
   {

   }


   @Override
   public void onSocketConnected()
   {

   }


   @Override
   public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
   {
      super.onViewCreated(view, savedInstanceState);

      recyclerView = view.findViewById(R.id.recycler);

      fabAddAlert = view.findViewById(R.id.fab_add_alert);
      fabOverlay = view.findViewById(R.id.fab_overlay);
      fabAddItinerary = view.findViewById(R.id.fab_add_itinerary);
      fabAddLine = view.findViewById(R.id.fab_add_line);

      emptyView = view.findViewById(android.R.id.empty);
      progressBar = view.findViewById(R.id.progress);
   }
}
