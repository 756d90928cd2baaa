package com.velbemex.mmter.ui.common;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.nfc.box.client.nfclib.NfcTicketing;
import com.quavinia.sdknfccommon.core.data.agent.NfcAgentRepositoryImpl;
import com.quavinia.sdknfccommon.core.data.calypso.NfcCalypsoRepositoryImpl;
import com.quavinia.sdknfccommon.core.data.card.NfcCardRepositoryImpl;
import com.quavinia.sdknfccommon.core.data.error.NfcErrorRepositoryImpl;
import com.quavinia.sdknfccommon.core.data.settings.NfcSettingsRepositoryImpl;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcGetCalypsoSerialNumberUseCase;
import com.quavinia.sdknfccommon.core.domain.error.NfcGetErrorTypeUseCase;
import com.quavinia.sdknfccommon.core.domain.error.NfcHasErrorUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;
import com.velbemex.mmter.data.migrator.MigrateTravelerToV2Usecase;
import com.velbemex.mmter.data.nfc.NfcBoxConfigMmtImpl;
import com.velbemex.mmter.domain.ImportAccountUseCase;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.model.CatalogPageId;
import com.velbemex.mmter.domain.model.DeepLink;
import com.velbemex.mmter.domain.model.SearchItinerariesWishes;
import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.domain.model.enums.CatalogDeepLinkParameter;
import com.velbemex.mmter.domain.model.enums.ItineraryDeepLinkParameter;
import com.velbemex.mmter.domain.model.enums.ItineraryDirection;
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.utils.ImplicitIntents;
import com.velbemex.mmter.ui.form.NfcContactForm;
import com.velbemex.mmter.ui.form.NfcContactWebViewActivity;
import com.velbemex.mmter.ui.refund.terclaim.TerClaim;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;

import javax.inject.Inject;

import lombok.Builder;
import lombok.Value;

/**
 * Entry activity of the TER feature. It routes to offers, the catalog or itinerary search, using
 * either a deep link URI or a serialized Input extra.
 */
public class TerActivity extends BaseToolbarActivity {

    private static final int DEFAULT_ITINERARY_ID = 1;

    @Inject
    ImportAccountUseCase mImportAccountUseCase;

    @Inject
    MigrateTravelerToV2Usecase mMigrateTravelerToV2Usecase;

    @Inject
    SessionManager mSessionManager;

    @Inject
    GoogleAnalyticsTracker mGoogleAnalyticsTracker;

    /**
     * Picks the contact screen: the NFC contact web form when an NFC error is recorded, otherwise
     * the claim screen. The method is static and has no injection, so the NFC dependencies are
     * built by hand.
     */
    public static Intent getContactUsIntent(Application application) {
        final NfcErrorRepositoryImpl nfcErrorRepository = new NfcErrorRepositoryImpl(application);

        if (new NfcHasErrorUseCase(nfcErrorRepository).execute()) {
            final NfcSettingsRepository nfcSettingsRepository = new NfcSettingsRepositoryImpl(application, new NfcBoxConfigMmtImpl());
            final NfcTicketing nfcTicketing = new NfcTicketing.Builder(application)
                    .debugMode(!nfcSettingsRepository.getNfcLibBoxService().isProduction())
                    .serviceNfcId(nfcSettingsRepository.getNfcLibBoxService().getId())
                    .boxUrl(nfcSettingsRepository.getNfcLibBoxEnv().getUrl())
                    .username(nfcSettingsRepository.getNfcLibBoxEnv().getUserName())
                    .password(nfcSettingsRepository.getNfcLibBoxEnv().getPassword())
                    .synchronizeDataBase(false)
                    .build();

            final NfcContactForm nfcContactForm = new NfcContactForm(
                    application,
                    new NfcGetCalypsoSerialNumberUseCase(new NfcCalypsoRepositoryImpl(application)),
                    new NfcGetErrorTypeUseCase(nfcErrorRepository),
                    new NfcGetAidUseCase(new NfcBoxConfigMmtImpl()),
                    new NfcCardRepositoryImpl(nfcTicketing),
                    new NfcAgentRepositoryImpl(nfcTicketing));

            final String url = nfcContactForm.formRequestWithEncryptedParameters(null);

            return NfcContactWebViewActivity.Companion.intent(application, url);
        } else {
            return TerClaim.INSTANCE.intent(application);
        }
    }

    private void importAccount(final Action completable) {
        // The migration runs first, and andThen subscribes to the account import only after it
        // completes. A migration error skips the import and goes straight to onError.
        Completable.fromAction(() -> mMigrateTravelerToV2Usecase.execute())
                .andThen(mImportAccountUseCase.execute())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(completable)
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Nothing to do
                    }

                    @Override
                    public void onComplete() {
                        // Nothing to do
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the user only sees a toast, and navigation has already been
                        // triggered by doOnTerminate.
                        Toast.makeText(TerActivity.this, com.velbemex.mmter.R.string.MSG_MMT_042, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The extra key is the Input class name, and from(Intent) reads the same key, so both must
     * change together.
     */
    public static Intent intent(Context context, Input input) {
        final Intent intent = new Intent(context, TerActivity.class);
        intent.putExtra(Input.class.getName(), input);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the feature is disabled, control returns to the host application and this activity
        // closes without routing.
        if (!mSessionManager.isTerFeatureEnabled()) {
            ImplicitIntents.goToHostApplicationHome(this);
            finish();
        } else {
            final Uri uri = getIntent().getData();
            final boolean isDeepLink = uri != null;
            // isDeepLink is true whenever any URI is present, even one that later fails to parse.
            MmtAppDataInitializer.initAppData(mSessionManager, isDeepLink);
            mGoogleAnalyticsTracker.init(uri);
            boolean hasValidDeepLink = false;

            Input input = null;

            // An unparsable deep link shows a toast and falls back to the Input extra.
            if (isDeepLink) {
                input = Input.from(uri);
                if (input != null) {
                    hasValidDeepLink = true;
                } else {
                    Toast.makeText(this, com.velbemex.mmter.R.string.MSG_MMT_042, Toast.LENGTH_SHORT).show();
                }
            }

            // Without a valid deep link, the launching intent must carry an Input extra. Otherwise
            // the activity closes without routing.
            if (null == input) {
                input = Input.from(getIntent());
            }
            if (null == input) {
                finish();
                return;
            }

            // Effectively final copies, captured by the lambdas passed to importAccount.
            final boolean finalIsDeepLink = hasValidDeepLink;
            final Input finalInput = input;
            switch (input.getDialogName()) {
                case OFFERS:
                    // The outward and inward legs go through fixItinerary with id 1 and the
                    // direction names A01 and R01 respectively.
                    final ItineraryEntity outwardItinerary = TerActivityExtKt.fixItinerary(this, input.getOutwardItinerary(), DEFAULT_ITINERARY_ID, ItineraryDirection.A01.name());
                    final ItineraryEntity inwardItinerary = TerActivityExtKt.fixItinerary(this, input.getInwardItinerary(), DEFAULT_ITINERARY_ID, ItineraryDirection.R01.name());
                    mNavigationManager.goToOffers(this, outwardItinerary, inwardItinerary);

                    break;

                case CATALOG:
                    // This is true for any URI on the intent, including one that did not parse
                    // into an Input.
                    final boolean hasDataInIntent = getIntent().getData() != null;
                    importAccount(() -> mNavigationManager.goToCatalog(this, finalInput.getCatalogPageId(), hasDataInIntent));
                    break;

                case ITINERARY_SEARCH:
                    MmtAppDataInitializer.initAppData(mSessionManager, false);
                    // finalIsDeepLink is true only when the URI was parsed into an Input, not
                    // merely present.
                    importAccount(() -> mNavigationManager.goToItinerarySearchWithDeepLink(this, finalInput.getSearchOffersWishes(), finalIsDeepLink));
                    break;
            }
        }
    }

    enum DialogName {
        CATALOG,
        OFFERS,
        ITINERARY_SEARCH
    }

    /**
     * Carried as a Serializable intent extra. Every field type must also be Serializable, or
     * writing the extra fails.
     */
    @Value
    @Builder
    public static class Input implements Serializable {

        @Nullable
        ItineraryEntity outwardItinerary;
        @Nullable
        ItineraryEntity inwardItinerary;
        @Nullable
        SearchOffersWishes searchOffersWishes;
        CatalogPageId catalogPageId;
        DialogName dialogName;

        /**
         * Returns null for deep link types other than itinerary or catalog, and for any exception
         * while parsing. For example, URI.create throws IllegalArgumentException on illegal
         * characters.
         */
        @Nullable
        private static Input from(Uri uri) {
            try {
                // trim drops surrounding whitespace, which URI.create would otherwise reject.
                final DeepLink deepLink = new DeepLink(URI.create(uri.toString().trim()));
                switch (deepLink.getDeepLinkType()) {
                    case ITINERARY:
                        final SearchOffersWishes.OrigDest outwardOrigDest = new SearchOffersWishes.OrigDest(
                                deepLink.getValue(ItineraryDeepLinkParameter.DEPARTURE.getValue()),
                                deepLink.getValue(ItineraryDeepLinkParameter.ARRIVAL.getValue())
                        );
                        // Only the departure, the arrival and the promo code come from the link.
                        // The itinerary search wishes are left empty.
                        final SearchOffersWishes searchOffersWishes = SearchOffersWishes.builder()
                                .souhaitsRechercheItineraire(SearchItinerariesWishes.builder().build())
                                .promoCode(deepLink.getValue(ItineraryDeepLinkParameter.PROMOCODE.getValue()))
                                .outwardOrigDest(outwardOrigDest)
                                .build();
                        return Input.builder().dialogName(DialogName.ITINERARY_SEARCH).searchOffersWishes(searchOffersWishes).build();

                    case CATALOG:
                        return Input.builder().dialogName(DialogName.CATALOG).catalogPageId(
                                CatalogPageId
                                        .builder()
                                        .pageId(deepLink.getValue(CatalogDeepLinkParameter.PAGE.getValue()))
                                        .catalogCode(deepLink.getValue(CatalogDeepLinkParameter.REGION.getValue()))
                                        .build()
                        ).build();

                    default:
                        return null;
                }
            } catch (Exception e) {
                return null;
            }
        }

        public static Input from(Intent intent) {
            // Returns null when the intent has no Input extra under this key.
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }
    }

    /**
     * The outward itinerary is required. The inward one may be null, for a one-way trip.
     */
    public static void start(final Context context, @NonNull final ItineraryEntity outwardItinerary, @Nullable final ItineraryEntity inwardItinerary) {
        final TerActivity.Input input = Input.builder()
                .outwardItinerary(outwardItinerary)
                .inwardItinerary(inwardItinerary)
                .dialogName(TerActivity.DialogName.OFFERS)
                .build();

        context.startActivity(TerActivity.intent(context, input));
    }

    public static void startItinerarySearch(final Context context, final ItineraryEntity itineraryEntity) {
        final TravelWishes travelWishes = new TravelWishes(itineraryEntity,
                null,
                new ArrayList<>());
        final SearchOffersWishes wishes = SearchOffersWishes.builder()
                .souhaitsRechercheItineraire(SearchItinerariesWishes.builder().build())
                .voyage(travelWishes)
                .build();
        final TerActivity.Input input = Input.builder()
                .searchOffersWishes(wishes)
                .dialogName(TerActivity.DialogName.ITINERARY_SEARCH)
                .build();

        context.startActivity(TerActivity.intent(context, input));
    }

    /**
     * Opens the catalog page given by catalogPageId. On arrival the account import runs before
     * navigation.
     */
    public static void start(final Context context, CatalogPageId catalogPageId) {
        final Input input = Input.builder().catalogPageId(catalogPageId).dialogName(DialogName.CATALOG).build();
        context.startActivity(intent(context, input));
    }
}
