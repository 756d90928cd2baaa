package com.quavinia.fusion.feature.itinerary.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.material.snackbar.Snackbar;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.card.bo.CardDisplayMode;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.NoItineraryCard;
import com.quavinia.fusion.common.extension.SnackbarExtensionsKt;
import com.quavinia.fusion.common.firebase.AbTesting;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.util.TerUtilsKt;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.itinerary.bo.Constants;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.loader.BestFaresLoader;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFragment;
import com.quavinia.fusion.feature.itinerary.ui.repeat.NoItineraryFragment;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class ItineraryDetailsActivity extends ItineraryDetailsActivityBase {

	/**
	 * Loader id, unique only within this activity's LoaderManager.
	 */
	protected final static int LOADER_BEST_FARES = 1;
	private boolean backToItinerariesWhenDelete;
	private CardDisplayMode displayMode;
	@Nullable
	private SalesInfo salesInfo;

	@Override
	protected ScreenName getScreenName() {
		return ScreenName.Planned_Itineraries_Detail;
	}

	@Override
	public void onAddItinerarySaved(Itinerary itinerary, long cardId, boolean isScheduled) {
		final View contentView = findViewById(android.R.id.content);
		if (null != contentView) {

			// Refresh the itinerary fragment if needed
			if (isScheduled) {
				refreshItineraryFragment(cardId);
			}

			// Display a message
			SnackbarExtensionsKt.fusionSnackbar(
					Snackbar.make(contentView, R.string.overlay_save_itinerary_added_successfully_message, Snackbar.LENGTH_INDEFINITE),
					R.string.Common_OK,
					ItineraryDetailsActivity::onSnackbarActionClick
			);
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// These extra keys must match the ones the launching code uses; mItinerary is dereferenced
		// below for the title.
		mItinerary = getIntent().getParcelableExtra("EXTRA_ITINERARY");
		displayMode = (CardDisplayMode) getIntent().getSerializableExtra("EXTRA_MODE");
		salesInfo = (SalesInfo) getIntent().getSerializableExtra("EXTRA_ITINERARY_FARE");
		mCard = getIntent().getParcelableExtra("EXTRA_CARD");
		backToItinerariesWhenDelete = getIntent().getBooleanExtra("EXTRA_BACK_TO_ITINERARIES_WHEN_DELETE", false);

		setSupportActionBar((Toolbar) findViewById(R.id.iti_details_toolbar));

		// A fare is fetched only when there is no sales info or it has no price.
		if (salesInfo == null || salesInfo.getPrice() == null) {
			// initLoader reuses an existing loader with this id after a configuration change
			// instead of starting a new load.
			LoaderManager.getInstance(this).initLoader(LOADER_BEST_FARES, null, new LoaderManager.LoaderCallbacks<SalesInfo>() {

				@NotNull
				@Override
				public Loader<SalesInfo> onCreateLoader(final int id, final Bundle args) {
					return new BestFaresLoader(ItineraryDetailsActivity.this, mItinerary, salesInfo);
				}

				@Override
				public void onLoadFinished(@NonNull final Loader<SalesInfo> loader, @Nullable final SalesInfo salesInfo) {
					// The parameter shadows the field; a null loader result falls back to the
					// sales info from the intent.
					initPushSaleViewModel(mItinerary,
							salesInfo == null ? ItineraryDetailsActivity.this.salesInfo : salesInfo,
							ItineraryUtils.getStatusFromItinerary(mItinerary)
					);
				}

				@Override
				public void onLoaderReset(@NonNull final Loader<SalesInfo> loader) {
					// not implemented
				}

			});
		} else {
			initPushSaleViewModel(mItinerary, salesInfo, ItineraryUtils.getStatusFromItinerary(mItinerary));
		}

		if (getSupportActionBar() != null) {

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			getSupportActionBar().setHomeActionContentDescription(
					getString(R.string.Accessibility_Common_Back, getString(R.string.Travel_Details_Activity_Title))
			);

		}

		if (getIntent().hasExtra(Constants.NOTIFICATION_MESSAGE_HASH)) {
			final String uacId = getIntent().getStringExtra(Constants.NOTIFICATION_MESSAGE_HASH);
			mNotificationsHistoryBusinessService.readNotification(uacId);
		}

		// Only on first creation: afterwards the FragmentManager restores the fragments, and the
		// A/B map check is not repeated.
		if (savedInstanceState == null) {
			setCardFragment(mItinerary, mCard, salesInfo);

			if (salesInfo != null) {
				AbTesting.shouldShowMapOnStartup(salesInfo.getPartner(), this::handleMapVisibility);
			}
		}

		setUpTransitions();
		// getSupportActionBar() is assumed non-null here because the toolbar was set above.
		getSupportActionBar().setTitle(
				TimeUtils.formatHumanReadableDate(this, mItinerary.departureDate.toLocalDate(),
						getString(R.string.calendar_date_time_format))
		);
	}

	@Override
	public void onDataChanged(final ItineraryCard newCard, final boolean needsFullReload) {
		// A full reload rebuilds both fragments and the push-sale model; otherwise only the
		// options menu is refreshed.
		if (needsFullReload) {
			setCardFragment(newCard.getItinerary(), newCard, newCard.getItinerarySalesInfo());
			initPushSaleViewModel(newCard.getItinerary(), newCard.getItinerarySalesInfo(), ItineraryUtils.getStatusFromItinerary(newCard.getItinerary()));
		} else {
			supportInvalidateOptionsMenu();
		}
	}

	@Override
	public void onItineraryDeleted() {
		if (backToItinerariesWhenDelete) {
			backToItineraries();
		} else {
			refresh();
		}
	}

	@Override
	public void onJumpToItineraryCard(@NonNull final ItineraryCard card) {

		final boolean outward = card.isOutward();

		// setCustomAnimations applies only to operations added after it, so the first header
		// replace is not animated.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.iti_details_header_placeholder, ItineraryHeaderFragment.newInstance(card.getItinerary()))
				.setCustomAnimations(R.anim.fragment_enter_slide_up, R.anim.fragment_exit_zoom_out)
				.replace(R.id.iti_details_fragment_placeholder, ItineraryFragment.newInstance(
						card.getItinerary(),
						card.getItinerarySalesInfo(),
						false,
						(CardDisplayMode) getIntent().getSerializableExtra("EXTRA_MODE"),
						outward,
						false,
						card.getDBId(),
						card.getServerId(),
						card.getDualCard(),
						null,
						null
				), "TAG_ITINERARY")
				.replace(R.id.iti_details_header_placeholder, ItineraryHeaderFragment.newInstance(card.getItinerary()), "TAG_ITINERARY_HEADER")
				.commit();

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(
					TimeUtils.formatHumanReadableDate(this,
							card.getItinerary().departureDate.toLocalDate(),
							getString(R.string.calendar_date_time_format)
					)
			);
		}
		// Moves the map to the itinerary that was jumped to.
		updateMapItinerary(card.getItinerary(), true);
	}

	@Override
	public void onPushTer(Itinerary itinerary) {
		TerUtilsKt.showTerOffers(this, itinerary, null);

	}

	@Override
	protected void setCardFragment(final Itinerary itinerary, final ItineraryCard card, @Nullable final SalesInfo salesInfo) {
		// A NoItineraryCard gets its own fragment, and the header placeholder is left as it is.
		if (card instanceof NoItineraryCard) {
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.iti_details_fragment_placeholder, NoItineraryFragment.newInstance((NoItineraryCard) card))
					.commit();
		} else {
			Long dbId = null;
			String serverId = null;
			ItineraryCard dualCard = null;
			boolean isOutward = false;
			// With a null card, the fragment gets no ids, no dual card and isOutward false.
			if (card != null) {
				dbId = card.getDBId();
				serverId = card.getServerId();
				dualCard = card.getDualCard();
				isOutward = card.isOutward();
			}

			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.iti_details_fragment_placeholder, ItineraryFragment.newInstance(
							itinerary,
							salesInfo,
							false,
							displayMode,
							isOutward,
							false,
							dbId,
							serverId,
							dualCard,
							null,
							null
					), "TAG_ITINERARY")
					.replace(R.id.iti_details_header_placeholder, ItineraryHeaderFragment.newInstance(itinerary), "TAG_ITINERARY_HEADER")
					.commit();
		}
	}

	/**
	 * No-op: clicking a Snackbar action dismisses it already.
	 */
	private static void onSnackbarActionClick(final View view) {
		// just hide snack bar
	}

	private void refreshItineraryFragment(Long cardDBID) {

		final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.iti_details_fragment_placeholder);

		if (fragment instanceof ItineraryFragment) {
			((ItineraryFragment) fragment).refresh(cardDBID);
		}

		manageReportAndSaveItineraryBtn();
	}

	/**
	 * Returns Unit for the Kotlin callback, so null is returned. The map is hidden only when the
	 * flag is false.
	 */
	private Unit handleMapVisibility(Boolean isEnableMapOnStartup) {
		if (!isEnableMapOnStartup) {
			hideMap();
		}

		return null;
	}

}
