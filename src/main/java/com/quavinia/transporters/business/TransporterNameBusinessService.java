package com.quavinia.transporters.business;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.transporters.R;
import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.model.OfferManagerType;
import com.quavinia.transporters.model.UrbanLine;
import com.quavinia.transporters.model.transporter_model.TransporterNameModel;
import com.quavinia.transporters.util.StringUtils;
import com.quavinia.transporters.view.TransporterView;

import java.util.Locale;
import java.util.regex.Pattern;

import org.openapitools.client.models.TrainType;
import org.openapitools.client.models.TransportationType;

/**
 * Builds the TransporterNameModel shown for a transporter: a text badge with colours and sizes, or
 * a logo drawable. The choice depends on operator and transport type, with a generic fallback.
 */
public class TransporterNameBusinessService {

    private TransporterColorBusinessService transporterColorService;

    private boolean isUrbanLine(@NonNull Transporter transporter) {
        // Needs a non-empty line and one of the listed road or urban types. RER, TRANSILIEN and
        // TRAIN are not urban here, so they get an icon in getGenericNameModel instead of a text
        // badge.
        return (!TextUtils.isEmpty(transporter.line) && (transporter.transportationType == TransportationType.BUS
                || transporter.transportationType == TransportationType.COACH
                || transporter.transportationType == TransportationType.METRO
                || transporter.transportationType == TransportationType.TRAMWAY
                || transporter.transportationType == TransportationType.TRAM
                || transporter.transportationType == TransportationType.TROLLEYBUS));
    }

    @NonNull
    private TransporterNameModel createOuibusNameModel() {
        TransporterNameModel nameModel = new TransporterNameModel();

        nameModel.setTransporterNameDrawableRes(R.drawable.ic_transporter_name_ouibus);

        return nameModel;
    }

    @NonNull
    private TransporterNameModel createStarBusNameModel(@NonNull String line) {
        TransporterNameModel nameModel = new TransporterNameModel();

        nameModel.setTransporterName(line);
        // STAR buses use fixed white-on-black colours and skip the colour service.
        nameModel.setTransporterNameBackgroundColorRes(android.R.color.white);
        nameModel.setTransporterNameTextColorRes(android.R.color.black);
        nameModel.setTransporterNameTextSizeRes(R.dimen.bus_text_size);

        return nameModel;
    }

    @NonNull
    private TransporterNameModel createTbmBusNameModel(Context context, @NonNull String line) {
        TransporterNameModel nameModel = new TransporterNameModel();

        int background = getTransporterColorBusinessService().getTransporterColorResBackground(context, TransportationType.BUS, OfferManagerType.TBM, line);
        int foreground = getTransporterColorBusinessService().getTransporterColorResForeground(context, TransportationType.BUS, OfferManagerType.TBM, line);

        nameModel.setTransporterName(line);
        nameModel.setTransporterNameBackgroundColorRes(background);
        nameModel.setTransporterNameTextColorRes(foreground);
        nameModel.setTransporterNameTextSizeRes(R.dimen.bus_text_size);
        nameModel.setTransporterNameHorizontalPadding(context.getResources().getDimensionPixelSize(R.dimen.default_padding));

        return nameModel;
    }

    @Nullable
    private TransporterNameModel createTbmNameModel(Context context, @Nullable TransportationType transportationType, @NonNull String line) {
        // Like the other per-operator dispatchers, a null or unhandled type returns null, and the
        // caller then falls back to the generic model.
        TransporterNameModel nameModel = null;

        if (transportationType != null) {
            switch (transportationType) {
                case BUS:
                    nameModel = createTbmBusNameModel(context, line);
                    break;
                case TRAM:
                case TRAMWAY:
                    nameModel = createTbmTramNameModel(context, line);
                    break;
            }
        }

        return nameModel;
    }

    @NonNull
    private TransporterNameModel createTbmTramNameModel(Context context, @NonNull String line) {
        TransporterNameModel nameModel = new TransporterNameModel();

        int background = getTransporterColorBusinessService().getTransporterColorResBackground(context, TransportationType.TRAM, OfferManagerType.TBM, line);
        int foreground = getTransporterColorBusinessService().getTransporterColorResForeground(context, TransportationType.TRAM, OfferManagerType.TBM, line);

        nameModel.setTransporterName(line);
        nameModel.setTransporterNameBackgroundColorRes(background);
        nameModel.setTransporterNameTextColorRes(foreground);
        nameModel.setTransporterNameTextSizeRes(R.dimen.bus_text_size);

        return nameModel;
    }

    @NonNull
    private TransporterNameModel createTclBusNameModel(Context context, @NonNull String line) {
        TransporterNameModel nameModel = new TransporterNameModel();

        nameModel.setTransporterName(line);
        nameModel.setTransporterNameBackgroundColorRes(R.color.bus_tcl_bg);
        nameModel.setTransporterNameTextColorRes(R.color.bus_tcl_fg);
        nameModel.setTransporterNameTextSizeRes(R.dimen.bus_text_size);
        nameModel.setTransporterNameHorizontalPadding(context.getResources().getDimensionPixelSize(R.dimen.default_padding));

        return nameModel;
    }

    @NonNull
    private TransporterNameModel createTclTramNameModel(Context context, @NonNull String line) {
        TransporterNameModel nameModel = new TransporterNameModel();

        // The stripped value feeds both the colour lookups and the displayed text. Colour keys for
        // TCL trams must therefore be in the stripped form.
        String removeLeadingLetters = StringUtils.removeLeadingLetters(line);
        int background = getTransporterColorBusinessService().getTransporterColorResBackground(context, TransportationType.TRAM, OfferManagerType.TCL, removeLeadingLetters);
        int foreground = getTransporterColorBusinessService().getTransporterColorResForeground(context, TransportationType.TRAM, OfferManagerType.TCL, removeLeadingLetters);

        nameModel.setTransporterName(removeLeadingLetters);
        nameModel.setTransporterNameBackgroundColorRes(background);
        nameModel.setTransporterNameTextColorRes(foreground);

        // Width and height come from the same dimension, which gives a square badge. The metro
        // builders below size their badges the same way.
        int transporterNameWidth = context.getResources().getDimensionPixelSize(R.dimen.default_transporter_name_icon_size);
        nameModel.setTransporterNameWidth(transporterNameWidth);
        nameModel.setTransporterNameHeight(transporterNameWidth);
        nameModel.setTransporterNameTextSizeRes(R.dimen.bus_text_size);

        return nameModel;
    }

    @NonNull
    private TransporterNameModel createTisseoMetroNameModel(Context context, @NonNull String line) {
        TransporterNameModel nameModel = new TransporterNameModel();

        int background = getTransporterColorBusinessService().getTransporterColorResBackground(context, TransportationType.METRO, OfferManagerType.TISSEO, line);
        int foreground = getTransporterColorBusinessService().getTransporterColorResForeground(context, TransportationType.METRO, OfferManagerType.TISSEO, line);

        nameModel.setTransporterName(line);
        nameModel.setTransporterNameBackgroundColorRes(background);
        nameModel.setTransporterNameTextColorRes(foreground);
        nameModel.setTransporterNameTextSizeRes(R.dimen.metro_text_size);

        return nameModel;
    }

    @NonNull
    private TransporterNameModel createTisseoTramNameModel(Context context, @NonNull String line) {
        TransporterNameModel nameModel = new TransporterNameModel();

        int background = getTransporterColorBusinessService().getTransporterColorResBackground(context, TransportationType.TRAM, OfferManagerType.TISSEO, line);
        int foreground = getTransporterColorBusinessService().getTransporterColorResForeground(context, TransportationType.TRAM, OfferManagerType.TISSEO, line);

        nameModel.setTransporterName(line);
        nameModel.setTransporterNameBackgroundColorRes(background);
        nameModel.setTransporterNameTextColorRes(foreground);
        nameModel.setTransporterNameTextSizeRes(R.dimen.bus_text_size);

        return nameModel;
    }

    private String getTransportTypeLabel(Context context, TransportationType transportationType) {
        String label = null;

        // A switch on a null enum throws NullPointerException, so transportationType must not be
        // null. Unlisted types leave the label null, and callers treat that as no label through
        // TextUtils.isEmpty.
        switch (transportationType) {
            case BUS: {
                label = context.getResources().getString(R.string.transporter_bus);
            }
            break;
            case TRAMWAY:
            case TRAM: {
                label = context.getResources().getString(R.string.transporter_tram);
            }
            break;
            case METRO: {
                label = context.getResources().getString(R.string.transporter_metro);
            }
            break;
            case RER: {
                label = context.getResources().getString(R.string.transporter_rer);
            }
            break;
            case TRANSILIEN: {
                label = context.getResources().getString(R.string.transporter_transilien);
            }
            break;
            case TRAIN: {
                label = context.getResources().getString(R.string.transporter_train);
            }
            break;
        }

        return label;
    }

    @NonNull
    @VisibleForTesting
    public TransporterNameModel getGenericNameModel(Context context, @NonNull Transporter transporter) {
        TransporterNameModel nameModel = new TransporterNameModel();
        String line = transporter.line;
        // isUrbanLine guarantees a non-empty line, so the regex and substring below never see a
        // null or empty value.
        if (isUrbanLine(transporter)) {
            // Metro lines such as "M1" are shown without their leading letter
            if (transporter.transportationType == TransportationType.METRO && Pattern.compile("^[mM][0-9]+").matcher(line).find()) {
                // find() with "^" only tests the start of the line. So "M1bis" also matches and is
                // shown as "1bis", and "m14" becomes "14".
                nameModel.setTransporterName(line.substring(1));
            } else {
                // Any other urban line is shown upper-cased in full. This includes a metro line
                // such as "MA", which has no digit after the M.
                nameModel.setTransporterName(line.toUpperCase());
            }
            if (transporter.transportationType == TransportationType.METRO) {
                int transporterNameWidth = context.getResources().getDimensionPixelSize(R.dimen.default_transporter_name_icon_size);
                nameModel.setTransporterNameWidth(transporterNameWidth);
                nameModel.setTransporterNameHeight(transporterNameWidth);
                nameModel.setTransporterNameTextSizeRes(R.dimen.metro_text_size);
            } else {
                nameModel.setTransporterNameTextSizeRes(R.dimen.bus_text_size);
                nameModel.setTransporterNameHorizontalPadding(context.getResources().getDimensionPixelSize(R.dimen.default_padding));
            }
        } else {
            // The icon may be 0 when getGenericTransporterNameIcon finds no match. The description
            // is the train type's enum constant name, so TGV gives "TGV".
            nameModel.setTransporterNameDrawableRes(getGenericTransporterNameIcon(transporter));
            if (transporter.trainType != null) {
                nameModel.setTransporterNameDescription(transporter.trainType.name());
            }
        }

        return nameModel;
    }

    /**
     * Returns 0, meaning no drawable, for a null transporter, for VEHICLE or BICYCLE, and when
     * neither the transportation type nor the train type matches a case.
     */
    @DrawableRes
    public int getGenericTransporterNameIcon(@Nullable Transporter transporter) {
        if (transporter == null) {
            return 0;
        }

        // The transportation type is checked first. VEHICLE and BICYCLE return 0 at once, without
        // consulting trainType. Types missing from this switch, such as RER, TRANSILIEN or TRAIN,
        // fall through to the train type lookup.
        if (transporter.transportationType != null) {
            switch (transporter.transportationType) {
                case VEHICLE:
                    return 0;
                case BUS:
                    return R.drawable.ic_transporter_name_bus;
                case TROLLEYBUS:
                    return R.drawable.ic_transporter_name_trolleybus;
                case COACH:
                    return R.drawable.ic_transporter_name_autocar;
                case TRAMWAY:
                case TRAM:
                    return R.drawable.ic_transporter_name_tram;
                case BICYCLE:
                    return 0;
                case METRO:
                    return R.drawable.ic_transporter_name_metro_generique;
            }
        }

        if (transporter.trainType != null) {
            switch (transporter.trainType) {
                case AVE:
                case ICE:
                case IDTGV:
                case TRAIN:
                    return R.drawable.ic_transporter_name_train;
                case AUTO_TRAIN:
                    return R.drawable.ic_transporter_name_autotrain;
                case EUROSTAR:
                    return R.drawable.ic_transporter_name_eurostar;
                case OUIGO:
                    return R.drawable.ic_transporter_name_ouigo;
                case INTERCITES:
                    return R.drawable.ic_transporter_name_intercites;
                case INTERCITES_NUIT:
                    return R.drawable.ic_transporter_name_intercites_nuit;
                case LYRIA:
                    return R.drawable.ic_transporter_name_lyria;
                case TER:
                    return R.drawable.ic_transporter_name_ter;
                case RENFE_SNCF:
                    return R.drawable.ic_transporter_name_renfe;
                case TGV:
                    return R.drawable.ic_transporter_name_tgv;
                case INOUI:
                    return R.drawable.ic_transporter_name_inoui;
                case THALYS:
                    return R.drawable.ic_transporter_name_thalys;
                case TRAM_TRAIN:
                    return R.drawable.ic_transporter_name_tram_train;
            }
        }

        return 0;
    }

    @NonNull
    @VisibleForTesting
    public TransporterNameModel getStarMetroTransporterNameModel(Context context, @NonNull String line) {
        TransporterNameModel nameModel = new TransporterNameModel();

        // This is an exact, case-sensitive match. Through getTransporterNameModel the line is
        // already upper-cased, so "a" is caught too. Only "A" gets the dedicated drawable and no
        // text name.
        if (line.equals("A")) {
            nameModel.setTransporterNameDrawableRes(R.drawable.ic_transporter_name_metro_star_a);
            nameModel.setTransporterNameDescription(line);
        } else {
            nameModel.setTransporterName(line);
            int transporterNameWidth = context.getResources().getDimensionPixelSize(R.dimen.default_transporter_name_icon_size);
            nameModel.setTransporterNameWidth(transporterNameWidth);
            nameModel.setTransporterNameHeight(transporterNameWidth);
            nameModel.setTransporterNameTextSizeRes(R.dimen.metro_text_size);
        }

        return nameModel;
    }

    @Nullable
    @VisibleForTesting
    public TransporterNameModel getStarNameModel(Context context, @Nullable TransportationType transportationType, @NonNull String line) {
        TransporterNameModel nameModel = null;

        if (transportationType != null) {
            switch (transportationType) {
                case BUS:
                    nameModel = createStarBusNameModel(line);
                    break;
                case METRO:
                    nameModel = getStarMetroTransporterNameModel(context, line);
                    break;
            }
        }

        return nameModel;
    }

    @NonNull
    @VisibleForTesting
    public TransporterNameModel getStifBusTransporterNameModel(Context context, @NonNull String line, @Nullable TransporterView.DisplaySize displaySize) {
        TransporterNameModel nameModel = new TransporterNameModel();
        String lineLowerCase = line.toLowerCase(Locale.ROOT);

        // The comparison uses the lower-cased copy. So "ORLYBUS", as passed by
        // getTransporterNameModel, matches, while the description keeps the line as given.
        if (lineLowerCase.equals("orlybus")) {
            nameModel.setTransporterNameDrawableRes(R.drawable.atomes_icones_transports_description_orlybus);
            nameModel.setTransporterNameDescription(line);
        } else if (lineLowerCase.equals("roissybus")) {
            nameModel.setTransporterNameDrawableRes(R.drawable.atomes_icones_transports_description_roissybus);
            nameModel.setTransporterNameDescription(line);
        } else {
            int background = getTransporterColorBusinessService().getTransporterColorResBackground(context, TransportationType.BUS, OfferManagerType.STIF, line);
            int foreground = getTransporterColorBusinessService().getTransporterColorResForeground(context, TransportationType.BUS, OfferManagerType.STIF, line);

            nameModel.setTransporterName(line);
            nameModel.setTransporterNameBackgroundColorRes(background);
            nameModel.setTransporterNameTextColorRes(foreground);
            nameModel.setTransporterNameTextSizeRes(R.dimen.bus_text_size);
            nameModel.setTransporterNameHorizontalPadding(context.getResources().getDimensionPixelSize(R.dimen.default_padding));

            // For line "42" this gives "<bus label> , 42", with a space on each side of the comma.
            nameModel.setTransporterNameDescription(context.getResources().getString(R.string.transporter_bus) + " , " + line);
        }

        return nameModel;
    }

    @Nullable
    @VisibleForTesting
    public TransporterNameModel getStifNameModel(Context context, @NonNull TransportationType transportationType, @NonNull String line, @Nullable TransporterView.DisplaySize displaySize) {
        TransporterNameModel nameModel = null;

        // Switching on the parameter requires it to be non-null, and getTransporterNameModel
        // checks that before calling. Types not listed return null.
        switch (transportationType) {
            case BUS:
                nameModel = getStifBusTransporterNameModel(context, line, displaySize);
                break;
            case TRAMWAY:
            case TRAM:
                nameModel = getStifTramTransporterNameModel(context, line);
                break;
            case METRO:
            case RER:
            case TRANSILIEN:
                nameModel = getStifUrbanLineTransporterNameModel(context, line);
                break;
            default:
                break;
        }

        return nameModel;
    }

    @NonNull
    @VisibleForTesting
    public TransporterNameModel getStifTramTransporterNameModel(Context context, @NonNull String line) {
        TransporterNameModel nameModel = new TransporterNameModel();

        // When the line matches no UrbanLine, trams fall back to a text badge built from the line
        // itself.
        UrbanLine stifTransportLineEnum = UrbanLine.fromValue(line);
        if (stifTransportLineEnum != null) {
            nameModel.setTransporterNameDrawableRes(stifTransportLineEnum.transporterNameResId);
            String transporterType = getTransportTypeLabel(context, stifTransportLineEnum.transportationType);
            if (!TextUtils.isEmpty(transporterType)) {
                // The description is "<type label>,<line name>" with no space after the comma.
                // This differs from the "<bus label> , <line>" format used for STIF buses.
                nameModel.setTransporterNameDescription(transporterType + "," + stifTransportLineEnum.lineName);
            } else {
                nameModel.setTransporterNameDescription(stifTransportLineEnum.lineName);
            }
        } else {
            int foreground = getTransporterColorBusinessService().getTransporterColorResBackground(context, TransportationType.TRAM, OfferManagerType.STIF, line);
            nameModel.setTransporterName(line);
            nameModel.setTransporterNameTextColorRes(foreground);
            nameModel.setTransporterNameTextSizeRes(R.dimen.bus_text_size);
            nameModel.setTransporterNameHorizontalPadding(context.getResources().getDimensionPixelSize(R.dimen.default_padding));
        }

        return nameModel;
    }

    @Nullable
    @VisibleForTesting
    public TransporterNameModel getStifUrbanLineTransporterNameModel(@NonNull Context context, @NonNull String line) {
        TransporterNameModel nameModel = null;

        // An unmatched line returns null here, so getTransporterNameModel falls back to the
        // generic model.
        UrbanLine stifTransportLineEnum = UrbanLine.fromValue(line);
        if (stifTransportLineEnum != null) {
            nameModel = new TransporterNameModel();
            nameModel.setTransporterNameDrawableRes(stifTransportLineEnum.transporterNameResId);
            String transporterType = getTransportTypeLabel(context, stifTransportLineEnum.transportationType);
            if (!TextUtils.isEmpty(transporterType)) {
                nameModel.setTransporterNameDescription(transporterType + "," + stifTransportLineEnum.lineName);
            } else {
                nameModel.setTransporterNameDescription(stifTransportLineEnum.lineName);
            }
        }

        return nameModel;
    }

    @NonNull
    @VisibleForTesting
    public TransporterNameModel getTclMetroOrFuniculaireTransporterNameModel(Context context, @NonNull String line) {
        TransporterNameModel nameModel = new TransporterNameModel();

        int background = getTransporterColorBusinessService().getTransporterColorResBackground(context, TransportationType.METRO, OfferManagerType.TCL, line);
        int foreground = getTransporterColorBusinessService().getTransporterColorResForeground(context, TransportationType.METRO, OfferManagerType.TCL, line);

        // Funicular lines carry an "F" prefix that is not displayed
        if (line.startsWith("F")) {
            // replace removes every "F", not only the leading one. "F1" becomes "1", and "F1F"
            // would also become "1". The colours above are looked up with the unmodified line.
            String removeF = line.replace("F", "");
            nameModel.setTransporterName(removeF);
        } else {
            nameModel.setTransporterName(line);
        }

        nameModel.setTransporterNameBackgroundColorRes(background);
        nameModel.setTransporterNameTextColorRes(foreground);

        int transporterNameWidth = context.getResources().getDimensionPixelSize(R.dimen.default_transporter_name_icon_size);
        nameModel.setTransporterNameWidth(transporterNameWidth);
        nameModel.setTransporterNameHeight(transporterNameWidth);
        nameModel.setTransporterNameTextSizeRes(R.dimen.metro_text_size);

        return nameModel;
    }

    @Nullable
    @VisibleForTesting
    public TransporterNameModel getTclNameModel(Context context, @Nullable TransportationType transportationType, @NonNull String line) {
        TransporterNameModel nameModel = null;

        if (transportationType != null) {
            switch (transportationType) {
                case BUS:
                    nameModel = createTclBusNameModel(context, line);
                    break;
                case TRAM:
                case TRAMWAY:
                    nameModel = createTclTramNameModel(context, line);
                    break;
                case METRO:
                // Under TCL, TRAIN lines use the same builder as metro lines, including the "F"
                // prefix handling.
                case TRAIN:
                    nameModel = getTclMetroOrFuniculaireTransporterNameModel(context, line);
                    break;
            }
        }

        return nameModel;
    }

    @NonNull
    @VisibleForTesting
    public TransporterNameModel getTisseoBusTransporterNameModel(Context context, @NonNull String line) {
        TransporterNameModel nameModel = new TransporterNameModel();

        // As with TCL trams, the colour lookups and the displayed name both use the value with
        // leading zeros removed. Colour keys must match that form.
        String lineWithoutZeros = StringUtils.removeLeadingZeros(line);

        int background = getTransporterColorBusinessService().getTransporterColorResBackground(context, TransportationType.BUS, OfferManagerType.TISSEO, lineWithoutZeros);
        int foreground = getTransporterColorBusinessService().getTransporterColorResForeground(context, TransportationType.BUS, OfferManagerType.TISSEO, lineWithoutZeros);

        nameModel.setTransporterName(lineWithoutZeros);
        nameModel.setTransporterNameBackgroundColorRes(background);
        nameModel.setTransporterNameTextColorRes(foreground);
        nameModel.setTransporterNameTextSizeRes(R.dimen.bus_text_size);
        nameModel.setTransporterNameHorizontalPadding(context.getResources().getDimensionPixelSize(R.dimen.default_padding));

        return nameModel;
    }

    @Nullable
    @VisibleForTesting
    public TransporterNameModel getTisseoNameModel(Context context, @Nullable TransportationType transportationType, @NonNull String line) {
        TransporterNameModel nameModel = null;

        if (transportationType != null) {
            switch (transportationType) {
                case BUS:
                    nameModel = getTisseoBusTransporterNameModel(context, line);
                    break;
                case TRAM:
                case TRAMWAY:
                    nameModel = createTisseoTramNameModel(context, line);
                    break;
                case METRO:
                    nameModel = createTisseoMetroNameModel(context, line);
                    break;
            }
        }

        return nameModel;
    }

    @VisibleForTesting
    public TransporterColorBusinessService getTransporterColorBusinessService() {

        // Created on the first call, then shared by every builder in this instance.
        if (transporterColorService == null) {
            transporterColorService = new TransporterColorBusinessService();
        }

        return transporterColorService;
    }

    @NonNull
    public TransporterNameModel getTransporterNameModel(Context context, @NonNull Transporter transporter, @Nullable TransporterView.DisplaySize displaySize) {
        // Never returns null, because every branch ends with a builder that always creates a new
        // model.
        TransporterNameModel nameModel = null;

        String line = transporter.line;
        OfferManagerType offerManagerType = OfferManagerType.fromValue(transporter.offerManager);
        TransportationType transportationType = transporter.transportationType;

        // Operator-specific styling needs a known operator, a transportation type and a non-empty
        // line. The line is upper-cased here, so every builder below compares against upper-case
        // text. For example "a" reaches the STAR check as "A", and "f1" reaches the TCL check as
        // "F1".
        if ((offerManagerType != null) && (transportationType != null) && !TextUtils.isEmpty(line)) {
            line = line.toUpperCase();

            switch (offerManagerType) {
                case STIF:
                    nameModel = getStifNameModel(context, transportationType, line, displaySize);
                    break;
                case TCL:
                    nameModel = getTclNameModel(context, transportationType, line);
                    break;
                case TISSEO:
                    nameModel = getTisseoNameModel(context, transportationType, line);
                    break;
                case STAR:
                    nameModel = getStarNameModel(context, transportationType, line);
                    break;
                case TBM:
                    nameModel = createTbmNameModel(context, transportationType, line);
                    break;
            }

            // Builders return null for types they do not handle, and some return a model that
            // carries only a drawable. Whenever hasTransporterName() is false, the result is
            // replaced by the generic model. That model reads transporter.line in its original
            // case, not the upper-cased copy.
            if ((nameModel == null) || !nameModel.hasTransporterName()) {
                nameModel = getGenericNameModel(context, transporter);
            }
        } else if (OfferManagerType.OUIBUS.equals(offerManagerType)) {
            nameModel = createOuibusNameModel();
        } else {
            nameModel = getGenericNameModel(context, transporter);
        }

        return nameModel;
    }
}
