package com.quavinia.fusion.feature.itinerary.ui.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter;
import com.quavinia.fusion.common.card.bo.CardAnimationType;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard;
import com.quavinia.fusion.common.firebase.AbTesting;
import com.quavinia.fusion.common.firebase.RemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.helpers.CrossAnalyticsTracker;
import com.quavinia.fusion.common.ui.component.card.RoadmapPushSaleView;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.ApplicationUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.AbstractCommonItineraryDetailsActivity;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFragment;
import com.quavinia.fusion.feature.itinerary.ui.details.SearchAlternateODDialog;
import com.quavinia.fusion.feature.itinerary.ui.freeseat.FreeSeatActivity;
import com.quavinia.fusion.feature.itinerary.ui.repeat.NoItineraryFragment;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapPushSaleArchViewModel;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import timber.log.Timber;

/**
 * Base for itinerary detail screens. The details fragment sits in
 * iti_details_fragment_placeholder, and subclasses decide what setCardFragment shows.
 */
public abstract class AbstractItineraryDetailsActivity<T extends ItineraryCard> extends AbstractCommonItineraryDetailsActivity<T>
		implements SearchAlternateODDialog.Callbacks, NoItineraryFragment.Callbacks, FragmentManager.OnBackStackChangedListener {

	/**
	 * Stays null until initPushSaleViewModel succeeds. It also stays null when there is no sales
	 * info or when STOP_REDIRECT_SNCFCONNECT is on.
	 */
	@Nullable
	RoadmapPushSaleArchViewModel pushSaleViewModel = null;
	protected static final String TAG_ITINERARY = "TAG_ITINERARY";
	protected abstract void setCardFragment(final Itinerary itinerary, final ItineraryCard card, final SalesInfo salesInfo);
	protected ViewGroup mFramePushSale;

	/**
	 * Runs on every state emission. The frame is cleared first so that only one push-sale layout
	 * is inflated at a time.
	 */
	private void renderPushSale(RoadmapPushSaleArchViewModel.State state) {
		mFramePushSale.setVisibility(View.VISIBLE);
		mFramePushSale.removeAllViews();
		View.inflate(this, state.getLayoutRes(), mFramePushSale);
		final View tosView = mFramePushSale.findViewById(R.id.Itinerary_ToTer);
		final RoadmapPushSaleView roadmapPushSaleView = mFramePushSale.findViewById(R.id.priced_sale_button);
		if (tosView != null && roadmapPushSaleView != null) {
			// Top and bottom padding are removed. The push-sale view copies the side padding of
			// the terms view.
			tosView.setPadding(tosView.getPaddingLeft(), 0, tosView.getPaddingRight(), 0);
			roadmapPushSaleView.setPadding(tosView.getPaddingLeft(), 0, tosView.getPaddingRight(), 0);
			final String buttonText = getString(state.getButtonWording());
			// A missing intro becomes an empty string, while a missing catch phrase stays null.
			final String introText = state.getIntroWording() == null ? "" : getString(state.getIntroWording());
			final String catchPhrase = state.getCatchPhrase() == null ? null : getString(state.getCatchPhrase());
			RoadmapPushSaleView.setupView(roadmapPushSaleView,
					buttonText, introText, catchPhrase,
                    state.getFare(),
					state.isInfoVisible(), state.isConditionsVisible(),
					AbstractItineraryDetailsActivity.this::onBuyClicked,
					state.isEligibleToShowFull());
			CommonBindingAdapter.setPresent(roadmapPushSaleView, pushSaleViewModel.isVisible());
		}
	}

	private void onBuyClicked(View view) {
		pushSaleViewModel.onBuyButtonClick();
	}

	/**
	 * Only OnPushTer is handled, and only when the placeholder holds an ItineraryFragment.
	 */
	private void dispatchViewAction(RoadmapPushSaleArchViewModel.ViewAction pos) {
		if (pos instanceof RoadmapPushSaleArchViewModel.ViewAction.OnPushTer) {
			final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.iti_details_fragment_placeholder);
			if (fragment instanceof ItineraryFragment) {
				((ItineraryFragment) fragment).onPushTer();
			}
		}
	}

	/**
	 * A null card leaves mItinerary, the fragment and the map unchanged.
	 */
	private void onItineraryUpdated(Itinerary itinerary, SimpleItineraryCard newCard) {
		if (newCard != null) {
			mItinerary = itinerary;
			Toast.makeText(this, R.string.Itinerary_Travel_Updated, Toast.LENGTH_LONG).show();
			setCardFragment(itinerary, newCard, newCard.getItinerarySalesInfo());
			updateMapItinerary(itinerary, false);
		}
	}

	/**
	 * Shaped as a Kotlin (String) -> Unit callback. A null variation id is not tracked.
	 */
	private static Unit trackAbVariation(String variationId) {
		if (variationId != null) {
			CrossAnalyticsTracker.trackABConfig(variationId);
		}
		return null;
	}

	/**
	 * Runs on the disk IO thread. mCard must be a SimpleItineraryCard or the cast throws.
	 */
	private void persistUpdatedCard(Itinerary itinerary, MutableLiveData<SimpleItineraryCard> liveData) {


		ItineraryBusinessService itineraryService = new ItineraryBusinessService();
		SimpleItineraryCard card = itineraryService.updateCard((SimpleItineraryCard) mCard, itinerary);
		liveData.postValue(card);
	}

	protected void backToItineraries() {
		startActivity(Intents.itineraries(this));
	}

	/**
	 * Creates the view model at most once, so later calls do nothing. ViewModelProvider returns
	 * the same instance to this activity across configuration changes.
	 */
	protected void initPushSaleViewModel(Itinerary itinerary, @Nullable SalesInfo salesInfo, OrderItineraryCard.ItineraryStatus status) {
		if (pushSaleViewModel == null
				&& salesInfo != null
				&& !RemoteConfig.getBoolean(RemoteKey.STOP_REDIRECT_SNCFCONNECT)) {
			pushSaleViewModel = new ViewModelProvider(this, new RoadmapPushSaleArchViewModel.RoadmapPushSaleArchViewModelProvider(itinerary,
					salesInfo, status)).get(RoadmapPushSaleArchViewModel.class);
			pushSaleViewModel.getState().observe(this, this::renderPushSale);
			pushSaleViewModel.getViewAction().observe(this, this::dispatchViewAction);
			AbTesting.variationId(salesInfo.getPartner(), AbstractItineraryDetailsActivity::trackAbVariation);
		}
	}

	protected void refresh() {
		refreshFragment();
		manageReportAndSaveItineraryBtn();
	}

	private void refreshFragment() {
		final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.iti_details_fragment_placeholder);
		if (fragment instanceof ItineraryFragment) {
			((ItineraryFragment) fragment).refresh();
		}
	}

	protected void setUpTransitions() {
		// The enter slide starts 150 ms late, while the return slide has no delay.
		getWindow().setEnterTransition(new Slide(Gravity.BOTTOM).setStartDelay(150));
		getWindow().setReturnTransition(new Slide(Gravity.BOTTOM));
	}

	/**
	 * Called on resume, on back-stack changes and on refresh. The Waze button is hidden whenever
	 * the placeholder holds no ItineraryFragment.
	 */
	@SuppressLint("RestrictedApi")
	protected void manageReportAndSaveItineraryBtn() {
		final Fragment fragment = getSupportFragmentManager()
				.findFragmentById(R.id.iti_details_fragment_placeholder);
		if (fragment instanceof ItineraryFragment) {
			managerReportDisruptionButton(((ItineraryFragment) fragment).getItinerary());
		} else {
			mFabWaze.setVisibility(View.GONE);
		}

	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode != Activity.RESULT_OK) {
			Timber.i("Activity result NOT success, for request code %s", requestCode);
			return;
		}

		// Request code 5 is the only one handled, and it expects the new itinerary in
		// EXTRA_ITINERARY.
		if (requestCode == 5) {
			// A null card returns silently. Any other non-SimpleItineraryCard type goes through
			// exceptIfDebug before returning.
			if (!(mCard instanceof SimpleItineraryCard)) {
				if (mCard != null) {
					ApplicationUtils.exceptIfDebug("mCard should be instance of SimpleItineraryCard but got " + mCard.getClass());
				}
				return;
			}
			final Itinerary newItinerary = data.getParcelableExtra("EXTRA_ITINERARY");
			updateWithNewItinerary(newItinerary);
		} else {
			Timber.wtf("Did not expect this request code : %s", requestCode);
		}
	}

	@Override
	protected void updateWithNewItinerary(final Itinerary newItinerary) {
		// The observer is tied to this activity's lifecycle, so the updated card reaches
		// onItineraryUpdated on the main thread.
		MutableLiveData<SimpleItineraryCard> event = new MutableLiveData<>();
		event.observe(this, card -> onItineraryUpdated(newItinerary, card));
		AppExecutors.runOnDiskIO(() -> persistUpdatedCard(newItinerary, event));
	}

	@Override
	public void onDuplicateItinerary(ItineraryCard card, final AutocompleteProposal originProposal) {
		AnalyticsTracker.trackAction(Category.Itineraire, Action.Dupliquer, Label.None);
		startActivity(ItinerarySearchActivity.navigateDuplicate(this, card, originProposal));
	}

	@Override
	public void onClickReport(View v) {
		final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.iti_details_fragment_placeholder);
		if (fragment instanceof ItineraryFragment) {
			((ItineraryFragment) fragment).report();
		}
	}

	@Override
	public void onModifyItinerary(ItineraryCard card, final AutocompleteProposal originProposal) {

		AnalyticsTracker.trackAction(Category.Itineraire, Action.Alternatives, Label.None);
		startActivity(ItinerarySearchActivity.navigateModify(this, card, originProposal));

	}

	@Override
	public void onShowStation(@NonNull Station station, boolean unfoldTrFirst, String line, String stationUICDestination, String stationLabelDestination) {
		startActivity(StationBoardsActivity.navigate(this, station, CardAnimationType.LEFT, unfoldTrFirst, line, stationUICDestination, stationLabelDestination));
	}

	@Override
	public void onSearchAlternateItinerary(final Location origin, final Location destination, final LocalDateTime depDate) {
		startActivity(
				ItinerarySearchActivity.navigate(this, LocationUtils.toProposal(origin), LocationUtils.toProposal(destination), depDate,
						SearchType.DEPARTURE, null, false));
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// renderPushSale relies on this frame being non-null.
		mFramePushSale = findViewById(R.id.iti_details_frame_push_sale);
	}

	@Override
	public void onResume() {
		super.onResume();
		manageReportAndSaveItineraryBtn();
	}


	@Override
	public void onBackStackChanged() {
		manageReportAndSaveItineraryBtn();
	}

	@Override
	public void onBackPressed() {
		if (canBackPress()) {
			// With one entry or fewer, the activity finishes instead of popping to an empty
			// container. When canBackPress is false, the press is consumed and nothing happens.
			if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
				getSupportFragmentManager().popBackStack();
			} else {
				finish();
			}
		}
	}

	@Override
	public void onShowSeatsInfo(String originUic, String destinationUic, String trainNumber, DateTime departureDate, TrainType trainType,
			Boolean isRyo) {
		// isRyo is unboxed here, so it must not be null.
		if (isRyo) {
			startActivity(Intents.goToRyoUrl(this, trainNumber, originUic, destinationUic, departureDate));
		} else {
			startActivity(FreeSeatActivity.navigate(this, originUic, destinationUic, trainNumber, departureDate, trainType));
		}
	}

	@Override
	public void onPushVsc(Itinerary itinerary) {
		// The remote flag is read on every call, so a config change takes effect without
		// restarting the activity.
		if (RemoteConfig.getBoolean(RemoteKey.REDIRECT_SNCFCONNECT)) {
			startActivity(Intents.toSncfConnect(this, itinerary));
		} else {
			startActivity(Intents.toVsc(this, itinerary));
		}
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
		// The toolbar up arrow behaves exactly like the back button.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onItineraryContextReceived(ItineraryCardContext context) {
		super.onItineraryContextReceived(context);

		// Train contexts are forwarded only when the push-sale view model exists.
		if (pushSaleViewModel != null) {
			pushSaleViewModel.addTrainContexts(context);
		}
	}
}
