package com.quavinia.fusion.common.util;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.util.Pair;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AlternativeTransportationMessage;
import com.quavinia.fusion.api.model.AlternativeTransportationPayload;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.LineDisruptionMessage;
import com.quavinia.fusion.api.model.LineDisruptionPayload;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TrainDisruptionMessage;
import com.quavinia.fusion.api.model.TrainDisruptionPayload;
import com.quavinia.fusion.api.model.TrainSubstitutionMessage;
import com.quavinia.fusion.api.model.TrainSubstitutionPayload;
import com.quavinia.fusion.api.model.WifiEligibilityMessage;
import com.quavinia.fusion.common.card.bo.CardDisplayMode;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard;
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard;
import com.quavinia.fusion.common.firebase.RemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.ui.activity.WebViewActivity;
import com.quavinia.fusion.feature.alert.ui.summary.AlertsDisruptionModalActivity;
import com.quavinia.fusion.feature.aroundme.AroundMeActivity;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity;
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.ItineraryDetailsActivity;
import com.quavinia.fusion.feature.itinerary.ui.order.OrderItineraryDetailsActivity;
import com.quavinia.fusion.feature.itinerary.ui.order.TerOrderItineraryDetailsActivity;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.linemap.bo.MapLine;
import com.quavinia.fusion.feature.linemap.ui.LineMapActivity;
import com.quavinia.fusion.feature.linemap.ui.LineMapsActivity;
import com.quavinia.fusion.feature.ponctualityguarantee.ui.PonctualityGuaranteeInformationActivity;
import com.quavinia.fusion.feature.setup.dashboard.DashboardSetupActivity;
import com.quavinia.fusion.feature.trafficinfo.ui.TrafficInfoActivity;
import com.quavinia.fusion.feature.trafficinfo.ui.calendar.TrafficInfoCalendarActivity;
import com.quavinia.fusion.feature.train.business.TrainBusinessService;
import com.quavinia.fusion.feature.train.ui.position.SubstituteBusActivity;
import com.quavinia.fusion.feature.travels.tickets.business.TicketsBusinessService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Static factory for the app's intents; the class is never instantiated.
 */
@SuppressWarnings("MagicNumber")
public class Intents {
    //region Constants

    public static final int EXTRA_MODIFIED_CARD_DB_ID_NONE = 0;
    /**
     * Extra keys are a contract between sender and receiver; both sides must use the same string.
     */
    public static final String EXTRA_ITINERARY = "EXTRA_ITINERARY";
    public static final String EXTRA_ITINERARY_FARE = "EXTRA_ITINERARY_FARE";
    public static final String EXTRA_OUTWARD_ITINERARY = "EXTRA_OUTWARD_ITINERARY";
    public static final String EXTRA_ITINERARY_SERVER_UID = "EXTRA_ITINERARY_SERVER_UID";
    public static final String EXTRA_USER_ITINERARY = "EXTRA_USER_ITINERARY";
    public static final String EXTRA_TRAIN_DEPARTURE_DATE = "EXTRA_TRAIN_DEPARTURE_DATE";
    public static final String EXTRA_LINE = "EXTRA_LINE";
    public static final String EXTRA_UP_INTENT = "EXTRA_UP_INTENT";
    public static final String EXTRA_ORIGIN = "EXTRA_ORIGIN";
    public static final String EXTRA_DESTINATION = "EXTRA_DESTINATION";
    public static final String EXTRA_OUTWARD_DATE = "EXTRA_OUTWARD_DATE";
    public static final String EXTRA_OUTWARD_SEARCH_TYPE = "EXTRA_OUTWARD_SEARCHTYPE";
    public static final String EXTRA_MODE = "EXTRA_MODE";
    public static final String EXTRA_URBAN_STATION_EXCLUSIONS = "EXTRA_URBAN_STATION_EXCLUSIONS";
    public static final String EXTRA_APPLIED_URBAN_STATION_EXCLUSIONS = "EXTRA_APPLIED_URBAN_STATION_EXCLUSIONS";
    public static final String EXTRA_TRAIN_STATION_EXCLUSIONS = "EXTRA_TRAIN_STATION_EXCLUSIONS";
    public static final String EXTRA_APPLIED_TRAIN_STATION_EXCLUSION = "EXTRA_APPLIED_TRAIN_STATION_EXCLUSION";
    public static final String EXTRA_SOURCE_NOTIFICATION_ID = "EXTRA_SOURCE_NOTIFICATION_ID";
    public static final String EXTRA_CARD = "EXTRA_CARD";
    public static final String EXTRA_MODIFIED_CARD_DB_ID = "EXTRA_MODIFIED_CARD_DB_ID";
    public static final String EXTRA_BACK_TO_ITINERARIES_WHEN_DELETE = "EXTRA_BACK_TO_ITINERARIES_WHEN_DELETE";
    public static final String EXTRA_TRAIN_DESTINATION_STATION_UIC = "EXTRA_TRAIN_DESTINATION_STATION_UIC";
    public static final String EXTRA_TRAIN_ORIGIN_STATION_UIC = "EXTRA_TRAIN_ORIGIN_STATION_UIC";
    public static final String EXTRA_TRAIN_NUMBER = "EXTRA_TRAIN_NUMBER";
    public static final String EXTRA_TRAIN_TRANSPORTATION_TYPE = "EXTRA_TRAIN_TRANSPORTATION_TYPE";
    public static final String EXTRA_REDIRECTION_URL = "EXTRA_REDIRECTION_URL";
    public static final String EXTRA_NFC_IDFM_PRODUCT_DETAIL = "EXTRA_NFC_IDFM_PRODUCT_DETAIL";

    public static final String EXTRA_STATION_BUS_SUBSTITUTION = "EXTRA_STATION_BUS_SUBSTITUTION";
    public static final String EXTRA_CODE_BUS_SUBSTITUTION = "EXTRA_CODE_BUS_SUBSTITUTION";
    public static final String EXTRA_LINE_EXCLUSION = "EXTRA_LINE_EXCLUSION";
    public static final String EXTRA_LINE_EXCLUSIONS = "EXTRA_LINE_EXCLUSIONS";
    public static final String EXTRA_APPLIED_LINE_EXCLUSIONS = "EXTRA_APPLIED_LINE_EXCLUSIONS";
    public static final String EXTRA_ORDER = "EXTRA_ORDER";
    public static final String EXTRA_STATION = "EXTRA_STATION";
    public static final String EXTRA_TAB = "EXTRA_TAB";
    public static final String EXTRA_DB_ID = "EXTRA_DB_ID";
    public static final String EXTRA_ANIMATE_EXIT = "EXTRA_ANIMATE_EXIT";
    public static final String EXTRA_SELECTED_TRANSPORT_MODE = "EXTRA_SELECTED_TRANSPORT_MODE";
    public static final String EXTRA_TRANSPORT_MODE_FILTER = "EXTRA_TRANSPORT_MODE_FILTER";
    /**
     * Unlike most keys this one does not follow the EXTRA_ pattern. The string itself is what
     * readers match, so it must stay as it is.
     */
    public static final String EXTRA_BOARD_CATEGORIES = "boards";
    public static final String EXTRA_AUTOCOMPLETE_BUNDLE = "EXTRA_AUTOCOMPLETE_BUNDLE";

    public static final String EXTRA_AUTOCOMPLETE_LOCATION = "EXTRA_AUTOCOMPLETE_LOCATION";

    public static final String EXTRA_AUTOCOMPLETE_LINE_STOP = "EXTRA_AUTOCOMPLETE_LINE_STOP";

    public static final String EXTRA_AUTOCOMPLETE_FAVORITE_PLACE = "EXTRA_AUTOCOMPLETE_FAVORITE_PLACE";

    public static final String EXTRA_AUTOCOMPLETE_PROPOSAL = "EXTRA_AUTOCOMPLETE_PROPOSAL";

    public static final String EXTRA_AUTOCOMPLETE_TYPE = "EXTRA_AUTOCOMPLETE_TYPE";

    public static final String EXTRA_IS_STATION = "EXTRA_IS_STATION";
    public static final String EXTRA_GL_ONLY = "EXTRA_GL_ONLY";
    public static final String EXTRA_RELOAD_STATIONS = "EXTRA_RELOAD_STATIONS";

    /**
     * Readers match this exact string; changing it would break intents built elsewhere with the
     * same key.
     */
    public static final String EXTRA_UIC = "stationUic";
    public static final String EXTRA_DESTINATION_STATION_UIC = "destinationStationUic";

    public static final String MAAS_3DS_REDIRECT_URL = "http://maas.3ds";

    public static final String MAAS_REDIRECT_URL_SUCCESS = "OK";

    public static final String MAAS_REGISTER_CB_REDIRECT_URL = "http://maas.card";

    private Intents() {
        // DO NOT INSTANTIATE !
    }
    public static final String EXTRA_PONCTUALITY_GUARANTEE_ELIGIBILITY = "pg-eligibility";
    public static final String PONCTUALITY_GUARANTEE_PDF_FORM_URL = "http://media.example/garantie-voyage/Formulaire_Garantie_Ponctualite.pdf";
    public static final String CGV_URL = "https://app.example/nfc/cgv.html";
    public static final String FID_SUBSCRIPTION_LINK_URL = "https://loyalty.example/elixir/inscription-mobile";
    public static final String AGENCY_GLOBAL_NUMBER = "0000";

    //endregion

    public static final String TGVMAX_CONTACT_EMAIL = "contact@service.example";
    public static final String TGVMAX_INTERCEPT_PREFIX = "appun://tgvmax";
    public static final String BLABLALINES_PACKAGE_NAME = "com.blablalines";
    public static final String GEO_VELO_PACKAGE_NAME = "fr.geovelo";
    public static final String KAROS_PACKAGE_NAME = "fr.karos.karos.app";
    public static final String VSC_PACKAGENAME = "com.velbemex.vsc.mobile.horaireetresa.android";

    public static final String PREFIX_APP_GALLERY_URI = "https://appgallery.huawei.com/#/app/";

    public static final String PREFIX_STORE_URI = "https://play.google.com/store/apps/details?id=";

    //region public methods

    public static int clearTop() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target and drops the
        // activities above it, instead of stacking a new copy.
        return Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
    }

    /**
     * Wraps a plain-text ACTION_SEND in a chooser titled with the given title.
     */
    public static Intent actionSend(final String title, final String subject, final String text) {
        Intent emailIntent = new Intent();
        emailIntent.setType("text/plain");
        emailIntent.setAction(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(emailIntent, title);
    }

    public static Intent alerts(final Context context) {
        return home(context).putExtra("EXTRA_INITIAL_POSITION", R.id.alerts);
    }

    public static Intent alertsAsModal(final Context context) {
        return new Intent(context, AlertsDisruptionModalActivity.class);
    }

    public static Intent androidApplicationParameters(final Context context) {
        // Opens this app's details page in system settings through a "package:" URI.
        return new Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", context.getPackageName(), null));
    }

    public static Intent appGallerySNCF(final Context context, final boolean appGalleryInstalled) {
        // With the store installed the appmarket scheme opens it directly; otherwise the
        // AppGallery web page is used.
        return new Intent(Intent.ACTION_VIEW, appGalleryInstalled ? Uri.parse("appmarket://details?id=" + context.getString(R.string.host_app_package_name)) : Uri
                .parse(PREFIX_APP_GALLERY_URI + "APP_GALLERY_ID"));
    }

    @NonNull
    public static Intent broadcastItineraryReceived() {
        return new Intent("ACTION_FALLBACK_EVENT");
    }

    public static Intent busSubstition(final Context context, final String existingBusCode, final Location stationTo) {
        return new Intent(context, SubstituteBusActivity.class).putExtra(EXTRA_STATION_BUS_SUBSTITUTION, stationTo).putExtra(EXTRA_CODE_BUS_SUBSTITUTION, existingBusCode);
    }

    public static Intent claimForm(Context context, @NonNull String url) {
        return Intents.web(context, url);
    }

    @NonNull
    public static Intent closeOrDistantLocationActivity(final Context context, final Location location) {
        return AroundMeActivity.navigateFixedLocation(context, ToOpenApiExtentionsKt.toOpenApi(location));
    }

    public static Intent contactTerRegionSupport(final Context context) {
        final String regionSupportUrl = "https://help.example/hc/fr/articles/360012460299-TER-Contacter-le-service-client-de-ma-region";
        return webCustomTabs(context, regionSupportUrl);
    }

    public static Intent dashboardSetup(final Context context) {
        return new Intent(context, DashboardSetupActivity.class);
    }

    public static Intent dialer(final String phoneNumber) {
        return new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phoneNumber));
    }

    /**
     * Returns null unless the message is an AlternativeTransportationMessage with a payload, an
     * itinerary id and a stored card. Callers must handle null.
     */
    static Intent alternativeTransportationIntent(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof AlternativeTransportationMessage) {
            AlternativeTransportationPayload alternativeTransportationPayload = ((AlternativeTransportationMessage) incomingMessage).payload;
            if (alternativeTransportationPayload != null) {
                Pair<Long, ?> itineraryIdAndTrainContext = new ItineraryBusinessService().prepareTrainContext(
                        alternativeTransportationPayload.trainIdentifier,
                        alternativeTransportationPayload.transportationType,
                        alternativeTransportationPayload.trainType.toString(),
                        alternativeTransportationPayload.originId,
                        null,
                        alternativeTransportationPayload.departureDate,
                        null);
                // first is a boxed Long; it is checked before unboxing into long, which would
                // throw on null.
                if (itineraryIdAndTrainContext != null && itineraryIdAndTrainContext.first != null) {
                    long itineraryId = itineraryIdAndTrainContext.first;
                    try {
                        SimpleItineraryCard itineraryCard = new SimpleItineraryCardBusinessService().getCard(itineraryId, null);

                        if (itineraryCard != null) {
                            // No Context is passed in, so the application instance builds the
                            // intent; backToItineraries is always true here.
                            return showItineraryCard(MainApplication.getInstance(), itineraryCard, true);
                        }

                    } catch (SimpleItineraryCardBusinessService.ItineraryCardNotFoundException e) {
                        Timber.e(e);
                    }
                }
            }
        }

        return null;
    }

    public static Intent edenredKnowMoreWebView(final Context context) {
        final String edenredKnowMoreUrl = "https://help.example/hc/fr/articles/4404674962577";
        return WebViewActivity.navigate(context, edenredKnowMoreUrl);
    }

    /**
     * Same resolution as alternativeTransportationIntent, keyed on the train number. Returns null
     * when no card can be found.
     */
    static Intent trainSubstitutionIntent(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof TrainSubstitutionMessage) {
            TrainSubstitutionPayload trainSubstitutionPayload = ((TrainSubstitutionMessage) incomingMessage).payload;
            if (trainSubstitutionPayload != null) {
                Pair<Long, ?> itineraryIdAndTrainContext = new ItineraryBusinessService().prepareTrainContext(
                        trainSubstitutionPayload.trainNumber,
                        trainSubstitutionPayload.transportationType,
                        trainSubstitutionPayload.trainType.toString(),
                        trainSubstitutionPayload.originId,
                        null,
                        trainSubstitutionPayload.departureDate,
                        null);
                // first is checked for null before being unboxed into long.
                if (itineraryIdAndTrainContext != null && itineraryIdAndTrainContext.first != null) {
                    long itineraryId = itineraryIdAndTrainContext.first;
                    try {
                        SimpleItineraryCard itineraryCard = new SimpleItineraryCardBusinessService().getCard(itineraryId, null);

                        if (itineraryCard != null) {
                            return showItineraryCard(MainApplication.getInstance(), itineraryCard, true);
                        }

                    } catch (SimpleItineraryCardBusinessService.ItineraryCardNotFoundException e) {
                        Timber.e(e);
                    }
                }
            }
        }

        return null;
    }

    /**
     * The URL comes from remote config; when it is missing, a toast is shown instead of opening
     * anything.
     */
    public static void faq(Context context) {
        RemoteConfig.getSafely(
                RemoteKey.CONTACT_US_FAQ_URL,
                (String faqUrl) -> openFaqUrl(context, faqUrl),
                () -> faqNotFoundToast(context)
        );
    }

    public static Intent favorites(Context context) {
        return home(context).putExtra("EXTRA_BACK_TO_ITINERARY_SCREEN", 1);
    }

    public static Intent g30PonctualityGuaranteeFormWebView(Context context, String eligibilityUrl) {

        // web() may return either an external ACTION_VIEW or the in-app WebViewActivity intent.
        // The Custom Tabs extras added below only have an effect in the external case.
        Intent intent = Intents.web(context, eligibilityUrl);

        //Tool bar infos
        Bundle infosBundle = new Bundle();
        // A single toolbar item with id 1. The pending intent below uses request code 10, so any
        // other PendingIntent built with code 10 and the same target would be updated by
        // FLAG_UPDATE_CURRENT.
        infosBundle.putInt(CustomTabsIntent.KEY_ID, 1);
        infosBundle.putParcelable(CustomTabsIntent.KEY_ICON, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_action_info_ponctuality));
        infosBundle.putString(CustomTabsIntent.KEY_DESCRIPTION, context.getString(R.string.Ponctuality_Guarantee_Info_Text));

        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there. Older versions get FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            infosBundle.putParcelable(CustomTabsIntent.KEY_PENDING_INTENT,
                    PendingIntent.getActivity(context, 10, PonctualityGuaranteeInformationActivity.navigate(context),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } else {
            infosBundle.putParcelable(CustomTabsIntent.KEY_PENDING_INTENT,
                    PendingIntent.getActivity(context, 10, PonctualityGuaranteeInformationActivity.navigate(context),
                            PendingIntent.FLAG_UPDATE_CURRENT));
        }

        ArrayList<Bundle> bundleList = new ArrayList<>();
        bundleList.add(infosBundle);
        intent.putParcelableArrayListExtra(CustomTabsIntent.EXTRA_TOOLBAR_ITEMS, bundleList);

        // Overriding session bundle
        Bundle bundle = new Bundle();
        // Putting the EXTRA_SESSION key, even with a null binder, marks this ACTION_VIEW as a
        // Custom Tabs request. Without it a supporting browser ignores the toolbar item, colour
        // and title extras below.
        bundle.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
        intent.putExtras(bundle);

        intent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, context.getResources().getColor(R.color.ds_blue));
        intent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.SHOW_PAGE_TITLE);
        return intent;
    }

    public static Intent galaxyStoreSNCF(final boolean galaxyStoreInstalled) {
        String packageName = AppStoreInfos.SNCF_FUSION.playStoreId;
        return new Intent(Intent.ACTION_VIEW,
                galaxyStoreInstalled ? Uri.parse("samsungapps://ProductDetail/" + packageName) : Uri.parse("https://galaxystore.samsung.com/detail/" + packageName));
    }

    public static Intent geolocParameters() {
        return new Intent().setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    @Nullable
    public static Intent geoveloIntent(@NonNull Context context) {
        // Null when the package is not installed or has no launcher entry.
        return context.getPackageManager().getLaunchIntentForPackage(Intents.GEO_VELO_PACKAGE_NAME);
    }

    public static Intent geoveloPlayStoreAppIntent() {
        String playStoreID = AppStoreInfos.GEO_VELO.playStoreId;
        return AppStoreInfos.redirectToStore(playStoreID);
    }

    @Nullable
    public static Intent geoveloSearchItineraryWithLocationIntent(@NonNull Context context, @NonNull Location origin, @NonNull Location destination) {
        // Double concatenation always uses '.', e.g.
        // "geovelo.itineraries:location[]=48.85,2.35&location[]=45.76,4.83".
        String uriString = "geovelo.itineraries:location[]=" + origin.latitude + "," + origin.longitude + "&location[]=" +
                destination.latitude + "," + destination.longitude;
        Intent geoveloIntent = geoveloIntent(context);
        Uri uri = Uri.parse(uriString);
        // Returns null when Geovelo has no launch intent; the URI is only attached when an intent
        // exists.
        if (geoveloIntent != null) {
            geoveloIntent.setData(uri);
        }
        return geoveloIntent;
    }

    public static Intent gmaps(final double latitude, final double longitude, final String originAdress) {
        // Locale.ENGLISH keeps '.' as the decimal separator; a ',' would break the coordinate
        // pair. %f prints six decimals, e.g. "geo:48.856600,2.352200?q=...".
        String uriInString = String.format(Locale.ENGLISH, "geo:%1$f,%2$f?q=%3$s", latitude, longitude, originAdress);
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uriInString));
    }

    /**
     * The date is formatted with the "yyyy-MM-dd" pattern. Any failure, such as a null departure
     * date, leaves an empty date in the configured URL.
     */
    public static Intent goToRyoUrl(Context context, String trainNumber, String fromUic, String toUic, DateTime departureDate) {
        String departureDateFormat = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(departureDateFormat);
        String departureDateString = "";
        try {
            departureDateString = simpleDateFormat.format(departureDate.toDate());
        } catch (Exception e) {
            //Date is Empty
        }
        return WebViewActivity.navigate(context, context.getString(R.string.__config_url_ryo, trainNumber, fromUic, toUic, departureDateString),
                context.getString(R.string.Free_Seat_Title));
    }

    /**
     * Invalid input is passed through URLUtil.guessUrl, which adds a scheme, e.g. "example.com"
     * becomes an http URL.
     */
    public static Intent gotoUrl(final String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (!URLUtil.isValidUrl(url)) {
            // User may enter anything he wants in an EditText, even non valid URL. So we should try to correct the URL if possible.
            String correctedUrl = URLUtil.guessUrl(url);
            intent.setData(Uri.parse(correctedUrl));
        } else {
            intent.setData(Uri.parse(url));
        }
        return intent;
    }

    /**
     * Returns null and shows a toast when no browser is available; callers must handle null.
     */
    public static Intent gotoUrlSafely(final Context context, final String url) {
        if (DeviceUtils.supportsWebBrowser(context)) {
            return gotoUrl(url);
        } else {
            Toast.makeText(context, R.string.connect_brower_error_message, Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Every home-tab intent (alerts, tickets, stations, itineraries) is built on this, so they all
     * carry clearTop.
     */
    public static Intent home(final Context context) {
        return new Intent(context, DashBoardActivity.class).addFlags(clearTop());
    }

    public static Intent itineraries(Context context) {
        // 0 selects the itineraries screen; favorites() sends 1 in the same extra.
        return home(context).putExtra("EXTRA_BACK_TO_ITINERARY_SCREEN", 0);
    }

    public static Intent itinerariesWithCardId(Context context, long cardId) {
        return itineraries(context).putExtra("EXTRA_ITINERARY_CARD_ID", cardId);
    }

    /**
     * Opens details in CONSULT mode with no stored card; the fare may be null.
     */
    public static Intent itineraryActivity(final Context context, final Itinerary itinerary, @Nullable final SalesInfo fare, final boolean backToItinerariesWhenDelete) {
        return (new Intent(context, ItineraryDetailsActivity.class))
                .putExtra(EXTRA_ITINERARY, itinerary)
                .putExtra(EXTRA_ITINERARY_FARE, fare)
                .putExtra(EXTRA_MODE, CardDisplayMode.CONSULT)
                .putExtra(EXTRA_BACK_TO_ITINERARIES_WHEN_DELETE, backToItinerariesWhenDelete);
    }

    public static void legalMentions(Context context) {
        RemoteConfig.getSafely(
                RemoteKey.LEGAL_MENTIONS_URL,
                (String legalMentionsUrl) -> openLegalMentionsUrl(context, legalMentionsUrl),
                () -> legalMentionsNotFoundToast(context)
        );
    }

    public static Intent lineMap(Context context, MapLine line) {
        Intent intent = new Intent(context, LineMapActivity.class);
        intent.putExtra(EXTRA_LINE, line);
        return intent;
    }

    public static Intent lineMaps(final Context context) {
        return new Intent(context, LineMapsActivity.class).addFlags(Intents.clearTop());
    }

    public static Intent lostAndFoundWebView(final Context context) {
        final String lostAndFoundUrl = "https://help.example/hc/fr/sections/360004382940-Objets-trouv%C3%A9s-perdus";
        return WebViewActivity.navigate(context, lostAndFoundUrl);
    }

    @NonNull
    static String vscUrl(Context context, Itinerary itinerary) {
        // Origin comes from the first partner step and destination from the last. A missing step
        // gives an empty string in its slot.
        ItineraryStep firstPartnerStep = ItineraryUtils.getFirstOuiSncfStep(itinerary);
        ItineraryStep lastPartnerStep = ItineraryUtils.getLastOuiSncfStep(itinerary);
        return context.getString(R.string.url_buy_oui_sncf,
                (firstPartnerStep == null) ? "" : firstPartnerStep.origin.resarail,
                (lastPartnerStep != null) ? lastPartnerStep.destination.resarail : "",
                TimeUtils.toCompactDateTimeString(itinerary.departureDate)
        );
    }

    public static Intent myTickets(Context context) {
        // Records the selected wallet tab as a side effect, even if the returned intent is never
        // started.
        TicketsBusinessService.getInstance().setLastTicketsTabSelected("MY_TICKET_WALLET");
        return home(context).putExtra("EXTRA_INITIAL_POSITION", R.id.tickets);
    }

    /**
     * Resolution order: an alert disruption opens traffic info first. Otherwise the train context
     * leads to an order card, then a simple card. As a last resort the itineraries list is
     * returned instead of null.
     */
    static Intent trainDisruptionIntent(Context context, String messageTitle, IncomingMessage incomingMessage) {
        if (incomingMessage instanceof TrainDisruptionMessage) {
            TrainDisruptionPayload trainDisruptionPayload = ((TrainDisruptionMessage) incomingMessage).payload;
            // isAlert is a Boolean that may be null; Boolean.TRUE.equals treats null as "not an
            // alert".
            if (trainDisruptionPayload != null && Boolean.TRUE.equals(trainDisruptionPayload.isAlert)) {
                Disruption disruption = NotificationUtils.getDisruptionFromIncomingMessage(messageTitle, incomingMessage);
                if (disruption != null) {
                    DisruptionType type = disruption.type;
                    if (type == DisruptionType.WORK_LINE) {
                        return trafficInfoCalendarIntent(context, trainDisruptionPayload.line);
                    } else {
                        return trafficInfoIntent(context, trainDisruptionPayload.line, type);
                    }
                }
            }
        }

        // Non-alert, non-disruption or unresolved messages all reach this train-context fallback.
        Pair<Long, TrainContext> itineraryIdAndTrainContext = new TrainBusinessService().getTrainContext(incomingMessage);

        if (itineraryIdAndTrainContext != null && itineraryIdAndTrainContext.first != null && itineraryIdAndTrainContext.second != null) {
            long itineraryId = itineraryIdAndTrainContext.first;
            TrainContext trainContext = itineraryIdAndTrainContext.second;
            String uicTo = trainContext.getTrainIdentifier();
            DateTime theoricalDepartureDate = trainContext.getTheoricalDepartureDate();
            DateTime theoricalArrivalDate = trainContext.getTheoricalArrivalDate();

            // A missing departure date means the step is looked up by arrival: the arrival date
            // becomes the reference and isOutward stays false.
            boolean isOutward = theoricalDepartureDate != null;
            if (!isOutward && theoricalArrivalDate != null) {
                theoricalDepartureDate = theoricalArrivalDate;
            }

            // Intercept for order itinerary
            DateTime referenceDate = theoricalDepartureDate;

            // Order lookup needs both the identifier and a reference date; if either is missing,
            // only the simple card path is tried.
            if (uicTo != null && referenceDate != null) {
                ItineraryBusinessService itineraryBusinessService = new ItineraryBusinessService();
                boolean isOrderItinerary = itineraryBusinessService.stepIsFromOrder(uicTo, referenceDate, isOutward);
                if (isOrderItinerary) {
                    boolean isInward = itineraryBusinessService.isOrderOutward(uicTo, referenceDate, isOutward);
                    OrderItineraryCard orderItineraryCard = itineraryBusinessService.getOrderCard(itineraryId, isInward);
                    if (orderItineraryCard != null) {
                        return OrderItineraryDetailsActivity.navigate(context, orderItineraryCard);
                    }
                }
            }
            // A missing card is logged and not rethrown, so the method still ends on the
            // itineraries list.
            SimpleItineraryCard itineraryCard = null;
            try {
                itineraryCard = new SimpleItineraryCardBusinessService().getCard(itineraryId, null);
            } catch (SimpleItineraryCardBusinessService.ItineraryCardNotFoundException e) {
                Timber.e(e);
            }

            if (itineraryCard != null) {
                return showItineraryCard(MainApplication.getInstance(), itineraryCard, true);
            }
        }
        return itineraries(context);
    }

    public static Intent nfcSettings(final Context context) {
        return new Intent(Settings.ACTION_NFC_SETTINGS);
    }

    private static Intent terOrderItineraryIntent(final Context context, TerOrderItineraryCard itineraryCard) {
        Intent intent = new Intent(context, TerOrderItineraryDetailsActivity.class);
        intent.putExtra(EXTRA_ORDER, itineraryCard);
        return intent;
     }

    /**
     * A null remote value does nothing. URLs starting with "http" (including "https") open in the
     * in-app web view, and any other scheme goes to ACTION_VIEW. Every exception, such as no
     * matching activity, is logged and swallowed.
     */
    public static void open(final Context context, final RemoteKey resId) {
        try {
            String url = RemoteConfig.get(resId);
            if (url == null) {
                return;
            }
            if (url.startsWith("http")) {
                context.startActivity(WebViewActivity.navigate(context, url));
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static Intent openCgvWebView(final Context context) {
        return WebViewActivity.navigateWithInterceptAndRedirect(
                context, CGV_URL, context.getString(R.string.Cgv_Title), null, null, null);
    }

    @Nullable
    public static Intent openMailChooser(final Context context) {
        // Lists the apps that handle "mailto:". The first one becomes the chooser target and the
        // rest are offered as initial intents. Returns null when none are found or when the first
        // one has no launch intent.
        Intent intentTest = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"));

        final PackageManager pm = context.getPackageManager();
        final List<ResolveInfo> activities = pm.queryIntentActivities(intentTest, 0);
        final int queriedAppsCount = activities.size();
        Intent chooser = null;
        if (queriedAppsCount > 0) {
            ResolveInfo info0 = activities.get(0);
            final Intent intent0 = pm.getLaunchIntentForPackage(info0.activityInfo.packageName);
            if (intent0 == null) {
                return null;
            }
            chooser = Intent.createChooser(intent0, context.getString(R.string.common_choose_application));
            List<LabeledIntent> intentList = new ArrayList<>();

            // Starts at 1 because index 0 is already the chooser's own target.
            for (int i = 1; i < queriedAppsCount; i++) {
                ResolveInfo info = activities.get(i);
                final String appName = info.activityInfo.packageName;
                Intent addIntent = pm.getLaunchIntentForPackage(appName);
                // apps without a launcher entry cannot be offered
                if (addIntent != null) {
                    intentList.add(new LabeledIntent(addIntent, appName, info.loadLabel(pm), info.icon));
                }
            }
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new LabeledIntent[0]));
        }

        return chooser;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only when the app is installed. The store redirect intent
     * carries no extra flags.
     */
    public static Intent openOrInstall(Context context, String packageName, String url) {
        if (DeviceUtils.isApplicationInstalled(context, packageName)) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        } else {
            return AppStoreInfos.redirectToStore(packageName);
        }
    }

    public static Intent playStoreSNCF() {
        String packageName = AppStoreInfos.SNCF_FUSION.playStoreId;
        return AppStoreInfos.redirectToStore(packageName);
    }

    /**
     * Targets the VSC package but builds the URL with sncfConnectUrl, not vscUrl.
     */
    public static Intent toSncfConnect(final Context context, final Itinerary itinerary) {
        Intent sncfConnectIntent;
        String sncfConnectApkPackage = VSC_PACKAGENAME;

        sncfConnectIntent = Intents.openOrInstall(context, sncfConnectApkPackage, sncfConnectUrl(context, itinerary));

        return sncfConnectIntent;
    }

    public static Intent launchApp(final Context context, final String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /**
     * Always false, so redirectToStore always builds a Play Store URI.
     */
    public static boolean isHuawei() {
        return false;
    }

    public static Intent toVsc(final Context context, final Itinerary itinerary) {
        return openOrInstall(context, VSC_PACKAGENAME, vscUrl(context, itinerary));
    }

    /**
     * Maps each Play Store package name to its AppGallery id, used when building store redirects.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public enum AppStoreInfos{
        OUI_SNCF(VSC_PACKAGENAME, "PARTNER_APP_GALLERY_ID"),
        SNCF_FUSION("com.quavinia.fusion", "APP_GALLERY_ID"),
        GEO_VELO(GEO_VELO_PACKAGE_NAME, "");

        private final String playStoreId;
        private final String appGalleryId;

        AppStoreInfos(String playStoreId, String appGalleryId){
            this.playStoreId = playStoreId;
            this.appGalleryId = appGalleryId;
        }

        /**
         * Linear match on the Play Store package name; returns null for an unknown package.
         */
        private static AppStoreInfos getAppInfo(String packageName){
            AppStoreInfos result = null;
            for(AppStoreInfos appStoreInfo : AppStoreInfos.values()){
                if(appStoreInfo.playStoreId.equals(packageName)){
                    result = appStoreInfo;
                    break;
                }
            }
            return result;
        }

        @VisibleForTesting
        public static Intent redirectToStore(final String packageName) {
            final Uri uri = Uri.parse(PREFIX_STORE_URI + packageName);

            Uri target = uri;
            // Only reached when isHuawei is true. Packages unknown to AppStoreInfos keep the Play
            // Store URI.
            if (Intents.isHuawei()) {
                AppStoreInfos appStoreInfo = getAppInfo(packageName);
                if(appStoreInfo != null) {
                    target = Uri.parse(PREFIX_APP_GALLERY_URI + appStoreInfo.appGalleryId);
                }
            }

            return new Intent(Intent.ACTION_VIEW, target);
        }
    }

    public static Intent speechToText(final Context context) {
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
                .putExtra(RecognizerIntent.EXTRA_PROMPT, context.getString(R.string.Speech_To_Text_Invite));
    }

    public static Intent stationServicesWebView(final Context context) {
        final String stationServicesUrl = "https://help.example/hc/fr/sections/360004382960-Les-services-en-gare";
        return WebViewActivity.navigate(context, stationServicesUrl);
    }

    public static Intent stations(Context context) {
        // Forces the stations tab to reload when it opens.
        return home(context).putExtra("EXTRA_INITIAL_POSITION", R.id.stations).
                putExtra(EXTRA_RELOAD_STATIONS, true);
    }

    public static Intent tickets(Context context) {
        return home(context).putExtra("EXTRA_INITIAL_POSITION", R.id.tickets);
    }

    /**
     * Stores the catalog tab first. The assistant-light flag is read twice and decides both the
     * initial tab and the extra clearTop flags.
     */
    public static Intent ticketsCatalog(Context context) {
        TicketsBusinessService.getInstance().setLastTicketsTabSelected("MY_TICKETS_CATALOG");
        Intent intent = home(context)
                .putExtra("EXTRA_INITIAL_POSITION", AssistantLightFeatureFlags.isAssistantLightEnabled() ? R.id.home : R.id.tickets);
        if (AssistantLightFeatureFlags.isAssistantLightEnabled()) {
            intent.addFlags(Intents.clearTop());
        }

        return intent;
    }

    public static Intent transilienDelayReport(final Context context) {
        String bulletinsRetardUrl = "http://delay-report.example/";
        return webCustomTabs(context, bulletinsRetardUrl);
    }

    /**
     * Prefers an external handler for the URL and falls back to the in-app web view when no
     * activity resolves it.
     */
    public static Intent web(final Context context, @NonNull final String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (DeviceUtils.supportsIntent(context, browserIntent)) {
            return browserIntent;
        } else {
            return WebViewActivity.navigate(context, url);
        }
    }

    /**
     * Returns null and shows a snackbar when no browser is available.
     */
    public static Intent webCustomTabSafely(Context context, String url, View snackBarAttachedView) {
        if (DeviceUtils.supportsWebBrowser(context)) {
            return webCustomTabs(context, url);
        } else {
            ConnectivityUtils.showWebBrowserMandatorySnackBar(context, snackBarAttachedView);
            return null;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static Intent webCustomTabs(final Context context, final String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Bundle bundle = new Bundle();
        // The null session binder must be present for the intent to be treated as a Custom Tab.
        // Browsers without Custom Tabs support still open the URL as a plain view.
        bundle.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
        intent.putExtras(bundle);
        intent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, context.getResources().getColor(R.color.ds_blue));
        intent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.SHOW_PAGE_TITLE);
        Timber.i("Navigate to url : %s", url);
        return intent;
    }

    /**
     * WORK_LINE disruptions open the traffic calendar and every other type opens traffic info.
     * Anything that is not a resolvable line disruption gives null.
     */
    static Intent lineDisruptionIntent(Context context, String messageTitle, IncomingMessage incomingMessage) {
        if (incomingMessage instanceof LineDisruptionMessage) {
            LineDisruptionPayload lineDisruptionPayload = ((LineDisruptionMessage) incomingMessage).payload;
            if (lineDisruptionPayload != null) {
                Disruption disruption = NotificationUtils.getDisruptionFromIncomingMessage(messageTitle, incomingMessage);
                if (disruption != null) {
                    DisruptionType type = disruption.type;
                    if (type == DisruptionType.WORK_LINE) {
                        return trafficInfoCalendarIntent(context, lineDisruptionPayload.line);
                    } else {
                        return trafficInfoIntent(context, lineDisruptionPayload.line, type);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null unless a Wi-Fi eligibility message maps to a stored simple card or order card.
     * Order itineraries open the order screen, all others the simple card.
     */
    static Intent wifiEligibilityIntent(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof WifiEligibilityMessage && ((WifiEligibilityMessage) incomingMessage).payload != null) {
            Pair<Long, TrainContext> itineraryIdAndTrainContext = new TrainBusinessService().getTrainContext(incomingMessage);

            if (itineraryIdAndTrainContext != null && itineraryIdAndTrainContext.first != null && itineraryIdAndTrainContext.second != null) {
                long itineraryId = itineraryIdAndTrainContext.first;
                TrainContext trainContext = itineraryIdAndTrainContext.second;
                String uicTo = trainContext.getTrainIdentifier();
                DateTime theoricalDepartureDate = trainContext.getTheoricalDepartureDate();
                DateTime theoricalArrivalDate = trainContext.getTheoricalArrivalDate();

                // The reference date here comes from getMostImportantDate, while isOutward depends
                // only on whether a departure date exists.
                DateTime referenceDate = TimeUtils.getMostImportantDate(theoricalDepartureDate, theoricalArrivalDate);
                boolean isOutward = theoricalDepartureDate != null;

                // Intercept for order itinerary
                ItineraryBusinessService itineraryBusinessService = new ItineraryBusinessService();
                boolean isOrderItinerary = itineraryBusinessService.stepIsFromOrder(uicTo, referenceDate, isOutward);
                if (!isOrderItinerary) {

                    SimpleItineraryCard itineraryCard;
                    try {
                        itineraryCard = new SimpleItineraryCardBusinessService().getCard(itineraryId, null);
                        // A null card and a not-found exception both end in null, not in a
                        // fallback screen.
                        if (itineraryCard == null) {
                            return null;
                        }
                    } catch (SimpleItineraryCardBusinessService.ItineraryCardNotFoundException e) {
                        Timber.e(e);
                        return null;
                    }

                    return showItineraryCard(MainApplication.getInstance(), itineraryCard, true);
                } else {

                    boolean isInward = itineraryBusinessService.isOrderOutward(uicTo, referenceDate, isOutward);
                    OrderItineraryCard orderItineraryCard = itineraryBusinessService.getOrderCard(itineraryId, isInward);
                    if (orderItineraryCard != null) {
                        return OrderItineraryDetailsActivity.navigate(MainApplication.getInstance(), orderItineraryCard);
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    public static Intent searchItinerary(final Context context, @NonNull final Location origin, @NonNull final Location destination, MapsApiDirectionsRequest.TravelMode travelMode) {
        String dirflg;

        switch (travelMode) {
            case BICYCLING:
                dirflg = "&dirflg=" + "b";
                break;
            case DRIVING:
                dirflg = "&dirflg=" + "d";
                break;
            case TRANSIT:
                dirflg = "&dirflg=" + "r";
                break;
            // Any mode other than bicycling, driving or transit falls back to walking ("w").
            default:
                dirflg = "&dirflg=" + "w";
                break;
        }

        String uriInString = "http://maps.google.com/maps?" +
                "saddr=" + origin.latitude + "," + origin.longitude +
                "&daddr=" + destination.latitude + "," + destination.longitude +
                dirflg;

        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriInString));
        intent.setPackage("com.google.android.apps.maps");

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            return intent;
        } else {
            Toast.makeText(context, R.string.Error_Google_Maps_Not_Available, Toast.LENGTH_LONG).show();
            return null;
        }
    }

    /**
     * Begin and end times are passed as epoch milliseconds; the event is marked busy.
     */
    public static Intent sendIntentToCalendar(@NonNull String title, @NonNull String place, @NonNull DateTime beginTime, DateTime endTime, String description) {
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getMillis())
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, place);
        return intent;
    }

    public static Intent sendMailChooser(final Context context, final String subject, final String htmlMessage) {
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/html");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, htmlMessage);
        return Intent.createChooser(emailIntent, context.getString(R.string.Common_Word_Share));
    }

    public static Intent sendMailToRecipient(final String recipient) {
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/html");
        // EXTRA_EMAIL expects a String array, even for a single recipient.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        return emailIntent;
    }

    public static Intent share(final Context context, final String contentTitle, final String message) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, contentTitle);
        sharingIntent.setType("text/plain");
        // The flags sit on the inner send intent, which the chooser wraps.
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return Intent.createChooser(sharingIntent, context.getString(R.string.Share_Nav_Bar));
    }

    /**
     * The TER order check must stay before the generic order check. A card that is an instance of
     * both would otherwise open the generic order screen. All other cards open the itinerary
     * details in CARD mode.
     */
    public static Intent showItineraryCard(final Context context, final ItineraryCard itineraryCard, final boolean backToItineraries) {

        if (itineraryCard instanceof TerOrderItineraryCard) {
            return Intents.terOrderItineraryIntent(context, (TerOrderItineraryCard) itineraryCard);

        } else if (itineraryCard instanceof OrderItineraryCard) {
            return OrderItineraryDetailsActivity.navigate(context, (OrderItineraryCard)itineraryCard);

        } else {
            // CARD mode, with the card itself also passed as an extra.
            return new Intent(context, ItineraryDetailsActivity.class)
            .putExtra(EXTRA_ITINERARY, itineraryCard.getItinerary())
            .putExtra(EXTRA_ITINERARY_FARE, itineraryCard.getItinerarySalesInfo())
            .putExtra(EXTRA_CARD, itineraryCard)
            .putExtra(EXTRA_MODE, CardDisplayMode.CARD)
            .putExtra(EXTRA_BACK_TO_ITINERARIES_WHEN_DELETE, backToItineraries);
        }
    }

    public static Intent sms(final String phoneNumber) {
        return new Intent(Intent.ACTION_SENDTO).setData(Uri.parse("smsto:" + phoneNumber));
    }

    //endregion

    //region private methods

    private static Unit faqNotFoundToast(Context context) {
        Toast.makeText(context, R.string.faq_url_not_found, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    private static Unit openFaqUrl(Context context, String faqUrl) {
        context.startActivity(WebViewActivity.navigate(context, faqUrl));
        return Unit.INSTANCE;
    }

    private static Unit openLegalMentionsUrl(Context context, String legalMentionsUrl) {
        context.startActivity(WebViewActivity.navigate(context, legalMentionsUrl));
        return Unit.INSTANCE;
    }

    private static Unit legalMentionsNotFoundToast(Context context) {
        Toast.makeText(context, R.string.legal_mentions_not_found, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    @NonNull
    static String sncfConnectUrl(Context context, Itinerary itinerary) {
        ItineraryStep firstPartnerStep = ItineraryUtils.getFirstOuiSncfStep(itinerary);
        ItineraryStep lastPartnerStep = ItineraryUtils.getLastOuiSncfStep(itinerary);
        return context.getString(R.string.url_buy_scnf_connect,
                (firstPartnerStep != null && firstPartnerStep.origin != null) ? firstPartnerStep.origin.resarail : "",
                (lastPartnerStep != null && lastPartnerStep.destination != null) ? lastPartnerStep.destination.resarail : "",
                TimeUtils.toUriDateTimeString(itinerary.departureDate));
    }

    private static Intent trafficInfoCalendarIntent(Context context, String lineName) {
        return TrafficInfoCalendarActivity.navigate(context, lineName);
    }

    private static Intent trafficInfoIntent(Context context, String lineName, DisruptionType disruptionType) {
        return TrafficInfoActivity.navigate(context, lineName, disruptionType);
    }

    //endregion

}
