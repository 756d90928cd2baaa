package com.quavinia.transporters.business;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quavinia.transporters.model.OfferManagerType;

import org.openapitools.client.models.TransportationType;

/**
 * Colors are looked up by resource name at runtime, so renaming an enum constant or a color
 * resource silently breaks the match.
 */
public class TransporterColorBusinessService {

    /**
     * Provide the {@link ColorRes} ID from this connector name, or 0 if no such color exists.
     */
    @ColorRes
    @VisibleForTesting
    public int getColorResFromResourceName(Context ctx, @NonNull String colorConnectorName) {

        // The name is lowercased before lookup because enum names are upper case. getIdentifier
        // returns 0 when nothing matches, and that 0 is passed back to the caller as is.
        int colorId = ctx.getResources().getIdentifier(colorConnectorName.toLowerCase(Locale.ROOT), "color", ctx.getPackageName());

        if (colorId == 0) {
            Log.w(TransporterColorBusinessService.class.getSimpleName(), "Unknown color resource for name : " + colorConnectorName);
        }

        return colorId;
    }

    /**
     * Provide the {@link ColorRes} ID for the transporter background color.
     * The modifier parameter allow to specialize the connector name.
     */
    @ColorRes
    public int getTransporterColorResBackground(Context ctx, @NonNull TransportationType transporterType, @NonNull OfferManagerType offerManagerType, @NonNull String modifier) {
        // For example, COACH, OUIBUS and modifier "main" give "COACH_OUIBUS_main_bg", looked up as
        // "coach_ouibus_main_bg".
        String colorConnectorName = transporterType.name() + "_" + offerManagerType.name() + "_" + modifier + "_bg";
        return getColorResFromResourceName(ctx, colorConnectorName);
    }

    /**
     * Provide the {@link ColorRes} ID for the transporter foreground color.
     * The modifier parameter allow to specialize the connector name.
     */
    @ColorRes
    public int getTransporterColorResForeground(Context ctx, @NonNull TransportationType transporterType, @NonNull OfferManagerType offerManagerType, @NonNull String modifier) {
        String colorConnectorName = transporterType.name() + "_" + offerManagerType.name() + "_" + modifier + "_fg";
        return getColorResFromResourceName(ctx, colorConnectorName);
    }
}
