package com.quavinia.fusion.feature.itinerary.ui.result;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.snackbar.Snackbar;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.JourneyLogType;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.common.card.bo.CardDisplayMode;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.NoItineraryCard;
import com.quavinia.fusion.common.extension.SnackbarExtensionsKt;
import com.quavinia.fusion.common.firebase.AbTesting;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.TerUtilsKt;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.batch.BatchUtils;
import com.quavinia.fusion.feature.edenred.EdenredPopupDialog;
import com.quavinia.fusion.feature.edenred.EdenredPopupIsShownUsecase;
import com.quavinia.fusion.feature.edenred.ShouldShowEdenredPopupUsecase;
import com.quavinia.fusion.feature.itinerary.bo.Constants;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.bo.SalesPartner;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.ItineraryHeaderFragment;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFragment;
import com.quavinia.fusion.feature.itinerary.ui.repeat.NoItineraryFragment;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.travels.favorite.business.ItineraryDataHabitsBusinessService;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

import org.joda.time.LocalDateTime;

@AndroidEntryPoint
public class ItinerarySearchDetailsActivity extends ItineraryDetailsInjectableActivity
{
	@Inject ShouldShowEdenredPopupUsecase shouldShowEdenredPopupUsecase;
	@Inject EdenredPopupIsShownUsecase edenredPopupIsShownUsecase;
	
	@Nullable
	private SalesInfo salesInfo;
	@Nullable
	private Itinerary outwardItinerary;
	/**
	 * A value of 0 means no card is being modified. navigate only adds the id extra when it is
	 * non-zero.
	 */
	private long modifiedCardDbId = 0;
	private String modifiedCardServerUid = null;
	private boolean isModifiedCard = false;
	
	@Override
	public void onDataChanged(final ItineraryCard newCard, final boolean needToRecreateFragment)
	{
		// do nothing
	}
	
	private void notifyCardUpdated()
	{
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.iti_details_fragment_placeholder);
		if (fragment instanceof ItineraryFragment)
		{
			((ItineraryFragment) fragment).refreshRoadMap(CardDisplayMode.CARD);
		}
		// Tells the caller that a card was added.
		setResult(RESULT_OK);
	}
	
	@Override
	protected ScreenName getScreenName()
	{
		return ScreenName.ITINERARY_SEARCH_DETAILS;
	}
	
	@Override
	public void onJumpToItineraryCard(@NonNull ItineraryCard itineraryCard)
	{
		// do nothing
	}
	
	@Override
	public void onAddItinerarySaved(final Itinerary itinerary, long cardId, boolean wasAddedToHomePage)
	{
		View contentView = findViewById(android.R.id.content);
		if (contentView != null)
		{
			// An indefinite snackbar stays on screen until it is dismissed.
			Snackbar snackbar = Snackbar.make(contentView, isModifiedCard ? R.string.overlay_save_itinerary_modified_successfully_message : R.string.overlay_save_itinerary_added_successfully_message, Snackbar.LENGTH_INDEFINITE);
			SnackbarExtensionsKt.fusionSnackbar(snackbar, R.string.Common_OK, (v) -> dismissSnackbar(v));
		}
		
		trackSaveAction(wasAddedToHomePage);
		
		// The card id and the Batch tracking only apply when the itinerary went to the home page.
		// Modified cards skip the tracking and the result.
		if (wasAddedToHomePage)
		{
			onCardIdChanged(cardId);
			
			if (!isModifiedCard)
			{
				BatchUtils.trackAddedTripForJavaAsync(itinerary);
				notifyCardUpdated();
			}
		}
	}
	
	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		mItinerary = intent.getParcelableExtra("EXTRA_ITINERARY");
		salesInfo = (SalesInfo) intent.getSerializableExtra("EXTRA_ITINERARY_FARE");
		AutocompleteProposal origin = intent.getParcelableExtra("EXTRA_ORIGIN");
		AutocompleteProposal destination = intent.getParcelableExtra("EXTRA_DESTINATION");
		outwardItinerary = intent.getParcelableExtra("EXTRA_OUTWARD_ITINERARY");
		// The presence of the extra, not its value, switches the screen into modification mode.
		if (intent.hasExtra("EXTRA_MODIFIED_CARD_DB_ID"))
		{
			modifiedCardDbId = intent.getLongExtra("EXTRA_MODIFIED_CARD_DB_ID", -1);
			modifiedCardServerUid = intent.getStringExtra("EXTRA_ITINERARY_SERVER_UID");
			isModifiedCard = true;
		}
		
		initPushSaleViewModel(mItinerary, salesInfo, ItineraryUtils.getStatusFromItinerary(outwardItinerary));
		
		mCard = getIntent().getParcelableExtra("EXTRA_CARD");
		BatchUtils.trackCheckedItineraryForJavaAsync(mItinerary);
		
		Toolbar toolbarView = findViewById(R.id.iti_details_toolbar);
		setSupportActionBar(toolbarView);
		if (getSupportActionBar() != null)
		{
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			getSupportActionBar().setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back, getString(R.string.Travel_Details_Activity_Title)));
		}
		
		final Bundle bundle = getIntent().getExtras();
		// When the screen is opened from a notification, that notification is marked as read.
		if (bundle != null && (getIntent().hasExtra(Constants.NOTIFICATION_MESSAGE_HASH)))
		{
			final String hash = bundle.getString(Constants.NOTIFICATION_MESSAGE_HASH);
			mNotificationsHistoryBusinessService.readNotification(hash);
		}
		
		// On recreation the FragmentManager restores the fragments. Neither the fragments nor the
		// map-on-startup choice is applied again.
		if (savedInstanceState == null)
		{
			setCardFragment(mItinerary, mCard, salesInfo);
			if (salesInfo!=null) {
				AbTesting.shouldShowMapOnStartup(salesInfo.getPartner(), this::onMapStartupChoice);
			}
		}
		
		setUpTransitions();
		
		// set activity title with date of departure
		getSupportActionBar().setTitle(TimeUtils.formatHumanReadableDate(this, mItinerary.departureDate.toLocalDate(), getString(R.string.calendar_date_time_format)));
		
		// save user journey habits (only if origin & destination are not null)
		if (origin != null && destination != null)
		{
			// AsyncTask.execute runs the save off the main thread on AsyncTask's default serial
			// executor.
			saveHabitsAsync(origin, destination);
		}
	}
	
	private static void dismissSnackbar(View v)
	{
		// do nothing for now
	}
	
	/**
	 * The Unit return type lets this method reference serve as a Kotlin function callback.
	 */
	private Unit onMapStartupChoice(Boolean showMap) {
		if (!showMap) {
			hideMap();
		}
		return null;
	}
	
	/**
	 * Only builds the intent; the caller starts it. Pass 0 as modifiedCardDBId for a new
	 * itinerary. The server uid is always added, even when null.
	 */
	public static Intent navigate(final Context context, final Itinerary itinerary, @Nullable final SalesInfo salesInfo, final AutocompleteProposal origin, final AutocompleteProposal destination, final LocalDateTime outwardDate, final Itinerary outwardItinerary, @Nullable final ArrayList<TransportType> transportModeFilters, final long modifiedCardDBId, final String modifiedCardServerUid)
	{
		final Intent intent = new Intent(context, ItinerarySearchDetailsActivity.class);
		intent.putExtra("EXTRA_ITINERARY", itinerary);
		intent.putExtra("EXTRA_ITINERARY_FARE", salesInfo);
		intent.putExtra("EXTRA_ORIGIN", origin);
		intent.putExtra("EXTRA_DESTINATION", destination);
		intent.putExtra("EXTRA_OUTWARD_DATE", outwardDate);
		intent.putExtra("EXTRA_OUTWARD_ITINERARY", outwardItinerary);
		intent.putExtra("EXTRA_TRANSPORT_MODE_FILTER", transportModeFilters);
		if (modifiedCardDBId != 0)
		{
			intent.putExtra("EXTRA_MODIFIED_CARD_DB_ID", modifiedCardDBId);
		}
		intent.putExtra("EXTRA_ITINERARY_SERVER_UID", modifiedCardServerUid);
		return intent;
	}
	
	@Override
	public void onItineraryDeleted()
	{
		refresh();
	}
	
	@Override
	public void onPushTer(Itinerary itinerary)
	{
		// MMT sales get a TER-specific button label. All other cases get the generic buy label.
		int buttonText = (salesInfo != null && salesInfo.getPartner() == SalesPartner.MMT) ? R.string.buy_the_ter_ticket : R.string.Common_Word_Buy;
		shouldShowEdenredPopupUsecase.execute((shouldShow) -> handleEdenredPopupResult(buttonText, itinerary, shouldShow));
	}
	
	private Unit handleEdenredPopupResult(int buttonText, Itinerary itinerary, Boolean shouldShow) {
		if (shouldShow) {
			// The dialog either starts an intent it builds or falls back to showing the TER
			// offers.
			new EdenredPopupDialog(this, buttonText, edenredPopupIsShownUsecase, this::startIntent, () -> showTerOffersFor(itinerary)).show();
		} else {
			TerUtilsKt.showTerOffers(this, itinerary, null);
		}
		return null;
	}
	
	private Unit startIntent(Intent it) {
		startActivity(it);
		return null;
	}
	
	private Unit showTerOffersFor(Itinerary itinerary) {
		TerUtilsKt.showTerOffers(this, itinerary, null);
		return null;
	}
	
	// region Internal
	
	/*
	 * File Async Tasks
	 */
	private void loadCard(Long cardId)
	{
		// A null id clears mCard, which happens when no saved card matches.
		if (cardId != null)
		{
			// Reads storage, so it is only called from the disk IO executor.
			mCard = new ItineraryBusinessService().getDisplayableItineraryCard(cardId, null);
		}
		else
		{
			mCard = null;
		}
	}
	
	/*
	 * Save journey parameters into Database
	 */
	private static void saveJourneyHabits(AutocompleteProposal origin, AutocompleteProposal destination)
	{
		// create userItineraryDB & add to database
		ItineraryDataHabitsBusinessService habitsBusinessService = new ItineraryDataHabitsBusinessService();
		// Logged as SAW_JOURNEY_DETAILS, the kind of habit recorded for opening this screen.
		habitsBusinessService.addUserItineraryToDB(origin, destination, JourneyLogType.SAW_JOURNEY_DETAILS);
	}
	
	private void postCardId(MutableLiveData<Long> itineraryCardIdLiveData)
	{
		// postValue is used because this runs on the disk IO thread. The observer receives the
		// value on the main thread.
		itineraryCardIdLiveData.postValue(new ItineraryBusinessService().getItineraryCardId(mItinerary));
	}
	
	private void onCardIdChanged(@Nullable Long cardId)
	{
		// mCard is assigned on the disk IO thread. The fragment refresh below runs right away and
		// is not ordered after this load.
		AppExecutors.runOnDiskIO(() -> loadCard(cardId));
		
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.iti_details_fragment_placeholder);
		if (fragment instanceof ItineraryFragment)
		{
			((ItineraryFragment) fragment).refresh(cardId);
		}
		
		manageReportAndSaveItineraryBtn();
	}
	
	private void saveHabitsAsync(@NonNull AutocompleteProposal origin, @NonNull AutocompleteProposal destination)
	{
		AsyncTask.execute(new Runnable()
		{
			@Override
			public void run()
			{
				saveJourneyHabits(origin, destination);
			}
		});
	}
	
	@Override
	protected void setCardFragment(final Itinerary itinerary, final ItineraryCard card, final SalesInfo salesInfo)
	{
		// A NoItineraryCard gets a single fragment, with no header and no card id lookup.
		if (card instanceof NoItineraryCard)
		{
			getSupportFragmentManager().beginTransaction()
				.replace(R.id.iti_details_fragment_placeholder, NoItineraryFragment.newInstance((NoItineraryCard) card))
				.commit();
		}
		else
		{
			getSupportFragmentManager().beginTransaction()
				.replace(R.id.iti_details_fragment_placeholder, ItineraryFragment.newInstance(itinerary, this.salesInfo, false, mCard != null ? CardDisplayMode.CARD : CardDisplayMode.CONSULT, isModifiedCard, ItineraryUtils.getStatusFromItinerary(outwardItinerary), null ,null, null, modifiedCardDbId, modifiedCardServerUid), "TAG_ITINERARY")
				.replace(R.id.iti_details_header_placeholder, ItineraryHeaderFragment.newInstance(itinerary), "TAG_ITINERARY_HEADER")
				.commit();
			
			// A new LiveData is made on each call. It is bound to this activity's lifecycle, so
			// the observer is removed when the activity is destroyed.
			MutableLiveData<Long> itineraryCardIdLiveData = new MutableLiveData<>();
			itineraryCardIdLiveData.observe(this, this::onCardIdChanged);
			AppExecutors.runOnDiskIO(() -> postCardId(itineraryCardIdLiveData));
		}
	}
	
	private void trackSaveAction(boolean wasAddedToHomePage)
	{
		// Modification is tracked first, whatever wasAddedToHomePage says.
		if (isModifiedCard)
		{
			AnalyticsTracker.trackAction(Category.Itineraire, Action.Modifier, Label.None);
		}
		else if (wasAddedToHomePage)
		{
			AnalyticsTracker.trackAction(Category.Itinerary_Detail_Overlay_Scheduled_Successfully_Added, Action.EVENT_ACTION_ITINERARY_DETAIL_JOURNEY, Label.Click_Itinerary_Scheduled_Added);
		}
		else
		{
			AnalyticsTracker.trackAction(Category.Itinerary_Detail_Overlay_Favorite_Successfully_Added, Action.EVENT_ACTION_ITINERARY_DETAIL_JOURNEY, Label.Click_Itinerary_Favorite_Added);
		}
	}
	
	// endregion
}
