package com.quavinia.transporters.business;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;

import com.quavinia.transporters.R;
import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.model.OfferManagerType;
import com.quavinia.transporters.model.transporter_model.TransporterTypeModel;
import com.quavinia.transporters.view.TransporterView;

import org.openapitools.client.models.TrainType;
import org.openapitools.client.models.TransportationType;

import java.util.Objects;

/**
 * Picks the drawable for a transporter's mode. A resource id of 0 means "no icon for this case"
 * throughout, and each lookup falls back to the next one when it gets 0.
 */
public class TransporterTypeBusinessService {

    /**
     * Last-resort icon, used when neither the offer-manager lookup nor the generic lookup finds
     * one. The caller always tints it.
     */
    @VisibleForTesting
    @DrawableRes
    public int getDefaultTransporterTypeIcon() {
        return R.drawable.ic_transporter_type_tgv;
    }

    @VisibleForTesting
    @NonNull
    public Drawable getDrawable(final Context context, @DrawableRes final int drawableResId) {
        return context.getResources().getDrawable(drawableResId);
    }

    /**
     * Chooses an icon from the transportation type alone, paired with whether it may be tinted. A
     * null or unmapped type returns (0, false), so the caller falls through to the default icon.
     */
    @VisibleForTesting
    @NonNull
    public Pair<Integer, Boolean> getGenericTransporterTypeIcon(@NonNull final Transporter transporter) {
        final Integer icon;
        final Boolean shouldTintIcon;
        final TransportationType transportationType = transporter.transportationType;
        if (transportationType != null) {
            switch (transportationType) {
                case BUS:
                    icon = R.drawable.ic_transporter_type_bus;
                    shouldTintIcon = false;
                    break;

                case COACH:
                    icon = R.drawable.ic_transporter_type_autocar;
                    shouldTintIcon = true;
                    break;

                case METRO:
                    icon = R.drawable.ic_transporter_type_metro;
                    shouldTintIcon = false;
                    break;

                case TRAM:
                case TRAMWAY:
                    icon = R.drawable.ic_transporter_type_tram;
                    shouldTintIcon = false;
                    break;

                case TRANSILIEN:
                    icon = R.drawable.ic_transporter_type_stif_transilien;
                    shouldTintIcon = false;
                    break;

                case TROLLEYBUS:
                    icon = R.drawable.ic_transporter_type_trolleybus;
                    shouldTintIcon = true;
                    break;

                case BICYCLE:
                    icon = R.drawable.ic_transporter_type_bicycle;
                    shouldTintIcon = false;
                    break;

                case VEHICLE:
                    icon = R.drawable.ic_transporter_type_vehicle;
                    shouldTintIcon = false;
                    break;

                // Train icons depend on the train type. A null or unmapped train type yields icon
                // 0 here even though the tint flag is true, and the caller then uses the default
                // icon instead.
                case TRAIN:
                    icon = getTrainTransporterTypeIcon(transporter.trainType);
                    shouldTintIcon = true;
                    break;

                default:
                    icon = 0;
                    shouldTintIcon = false;
                    break;
            }
        }
        else {
            icon = 0;
            shouldTintIcon = false;
        }

        return new Pair<>(icon, shouldTintIcon);
    }

    /**
     * Only BUS and METRO have dedicated icons; any other type returns 0. The switch needs a
     * non-null type, which getTransporterTypeIcon checks before calling.
     */
    @VisibleForTesting
    @DrawableRes
    public int getStarTransporterTypeIcon(@NonNull final TransportationType transportationType) {
        switch (transportationType) {
            case BUS:
                return R.drawable.ic_transporter_type_star_bus;

            case METRO:
                return R.drawable.ic_transporter_type_star_metro;

            default:
                return 0;
        }
    }

    @VisibleForTesting
    @DrawableRes
    public int getStifTransporterTypeIcon(@NonNull final TransportationType transportationType, @Nullable final String lineName, @NonNull final TransporterView.DisplaySize displaySize) {
        // Lower-casing makes the airport-shuttle check case-insensitive, so "OrlyVal" and "CDG
        // VAL" both match. A null line becomes "" and matches neither.
        final String formattedLineName = Objects.toString(lineName, "").toLowerCase();
        boolean useTransilienLogo = false;

        if (!formattedLineName.isEmpty()) {
            if (formattedLineName.equals("orlyval") || formattedLineName.equals("cdg val")) {
                useTransilienLogo = true;
            }
        }

        // These two line names take the Transilien icon whatever transportation type they carry.
        // This matches the ORLYVAL and CDGVAL entries of UrbanLine, which are METRO lines using
        // that icon.
        if (useTransilienLogo) {
            return R.drawable.ic_transporter_type_stif_transilien;
        }

        switch (transportationType) {
            case BUS:
                return R.drawable.ic_transporter_type_stif_bus;

            case RER:
                return R.drawable.ic_transporter_type_stif_rer;

            case METRO:
                return R.drawable.ic_transporter_type_stif_metro;

            case TRAM:
            case TRAMWAY:
                return R.drawable.ic_transporter_type_stif_tram;

            case TRANSILIEN:
                return R.drawable.ic_transporter_type_stif_transilien;

            default:
                return 0;
        }
    }

    @VisibleForTesting
    @DrawableRes
    public int getTclTransporterTypeIcon(@NonNull final TransportationType transportationType, @Nullable final String lineName) {
        switch (transportationType) {
            case BUS:
                // Only the first letter decides: "C3" gives the C-bus icon, while "3" or a null or
                // empty line gives the plain bus icon.
                if (!TextUtils.isEmpty(lineName) && lineName.toUpperCase().startsWith("C")) {
                    return R.drawable.ic_transporter_type_tcl_bus_c;
                }
                return R.drawable.ic_transporter_type_tcl_bus;

            case METRO:
                // A metro line whose name starts with "F", in any case, shares the funicular icon
                // with TRAIN.
                if (!TextUtils.isEmpty(lineName) && lineName.toUpperCase().startsWith("F")) {
                    return R.drawable.ic_transporter_type_tcl_funiculaire;
                }
                return R.drawable.ic_transporter_type_tcl_metro;

            case TRAM:
            case TRAMWAY:
                return R.drawable.ic_transporter_type_tcl_tram;

            case TRAIN:
                return R.drawable.ic_transporter_type_tcl_funiculaire;

            default:
                return 0;
        }
    }

    @VisibleForTesting
    @DrawableRes
    public int getTisseoTransporterTypeIcon(@NonNull final TransportationType transportationType, @Nullable final String lineName) {
        switch (transportationType) {
            case BUS:
                // Bus lines whose names start with "L", in any case, get the Lineo icon; all other
                // bus lines get the plain bus icon.
                if (!TextUtils.isEmpty(lineName) && lineName.toUpperCase().startsWith("L")) {
                    return R.drawable.ic_transporter_type_tisseo_lineo;
                }
                return R.drawable.ic_transporter_type_tisseo_bus;

            case METRO:
                return R.drawable.ic_transporter_type_tisseo_metro;

            case TRAM:
            case TRAMWAY:
                return R.drawable.ic_transporter_type_tisseo_tram;

            default:
                return 0;
        }
    }

    /**
     * Maps each listed train type to either the TGV icon or the TER icon. A null or unlisted type
     * gives 0.
     */
    @VisibleForTesting
    @DrawableRes
    public int getTrainTransporterTypeIcon(@Nullable final TrainType trainType) {
        if (trainType != null) {
            switch (trainType) {
                case AUTO_TRAIN:
                    return R.drawable.ic_transporter_type_autotrain;

                case AVE:
                case EUROSTAR:
                case ICE:
                case IDTGV:
                case INOUI:
                case LYRIA:
                case NAVETTE:
                case OUIGO:
                case RENFE_SNCF:
                case TGV:
                case THALYS:
                case TRAIN:
                case TRAM_TRAIN:
                    return R.drawable.ic_transporter_type_tgv;

                case INTERCITES:
                case INTERCITES_NUIT:
                case TER:
                    return R.drawable.ic_transporter_type_ter;

                default:
                    break;
            }
        }

        return 0;
    }

    /**
     * Resolution order is the offer-manager icon, then the generic icon for the transportation
     * type, then the default TGV icon. The manager step is skipped when either the offer manager
     * or the transportation type is missing, because the manager lookups switch on the type.
     */
    @NonNull
    public Drawable getTransporterTypeIcon(final Context context, @NonNull final Transporter transporter, @NonNull final TransporterView.DisplaySize displaySize, boolean enabled) {
        final Integer icon;
        final Boolean shouldTintIcon;
        final OfferManagerType offerManagerType = OfferManagerType.fromValue(transporter.offerManager);
        final TransportationType transportationType = transporter.transportationType;

        if ((offerManagerType != null) && (transportationType != null)) {
            switch (offerManagerType) {
                // OUIGO always shows the TGV icon, whatever the transportation type.
                case OUIGO:
                    icon = R.drawable.ic_transporter_type_tgv;
                    shouldTintIcon = true;
                    break;

                case STAR:
                    icon = getStarTransporterTypeIcon(transportationType);
                    shouldTintIcon = true;
                    break;

                case STIF:
                    icon = getStifTransporterTypeIcon(transportationType, transporter.line, displaySize);
                    shouldTintIcon = false;
                    break;

                case TCL:
                    icon = getTclTransporterTypeIcon(transportationType, transporter.line);
                    shouldTintIcon = false;
                    break;

                case TISSEO:
                    icon = getTisseoTransporterTypeIcon(transportationType, transporter.line);
                    shouldTintIcon = true;
                    break;

                default:
                    icon = 0;
                    shouldTintIcon = false;
                    break;
            }
        }
        else {
            icon = 0;
            shouldTintIcon = false;
        }

        final Integer resId;
        final Boolean tintIcon;
        // The tint flag comes from whichever lookup supplied the icon. A manager icon keeps the
        // manager's flag even where the generic table would say otherwise.
        if (icon != 0) {
            resId = icon;
            tintIcon = shouldTintIcon;
        }
        else {
            final Pair<Integer, Boolean> genericTransporterTypeIcon = getGenericTransporterTypeIcon(transporter);
            if (genericTransporterTypeIcon.first != 0) {
                resId = genericTransporterTypeIcon.first;
                tintIcon = genericTransporterTypeIcon.second;
            }
            else {
                resId = getDefaultTransporterTypeIcon();
                tintIcon = true;
            }
        }


        Drawable d = getDrawable(context, resId);

        // mutate() gives this drawable its own state, so the colour filter does not leak into
        // other drawables loaded from the same resource. Disabled views keep the icon's own
        // colours.
        if (enabled && tintIcon) {
            d.mutate().setColorFilter(context.getResources().getColor(R.color.app_blue), PorterDuff.Mode.SRC_IN);
        }

        return d;

    }

    /**
     * Bundles the icon with a description equal to the transportation type's enum constant name,
     * e.g. "METRO". The description stays unset when the type is null.
     */
    @NonNull
    public TransporterTypeModel getTransporterTypeModel(final Context context, @NonNull final Transporter transporter, @NonNull final TransporterView.DisplaySize displaySize, boolean enabled) {
        final TransporterTypeModel transporterTypeModel = new TransporterTypeModel();

        transporterTypeModel.setTransporterTypeIcon(getTransporterTypeIcon(context, transporter, displaySize, enabled));

        final TransportationType transportationType = transporter.transportationType;
        if (transportationType != null) {
            transporterTypeModel.setTransporterTypeDescription(transportationType.name());
        }

        return transporterTypeModel;
    }
}
