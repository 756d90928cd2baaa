package com.quavinia.nfc.procedures.services.utils.builders;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;

public final class EnvironmentBuilders {

    // Util class
    private EnvironmentBuilders() {
    }

    /**
     * La date de fin de validité de l'environnement (applicationEndDate)
     * est égale à aujourd'hui + ApplicationValidityEndDelay
     * + validationDsamEndDateDelay.
     *
     * @return la date de fin de validité de l'environnement
     */
    public static Date buildEnvApplicationEndDate(Short envApplicationValidityEndDelay, Short validationDsamEndDateDelay) {
        // Both delays are unboxed, so a null delay throws NullPointerException. The current time
        // of day and the default zone are kept.
        return new DateTime().plusDays(envApplicationValidityEndDelay).plusDays(validationDsamEndDateDelay).toDate();
    }

    /**
     * cf {@link #buildEnvApplicationEndDate}
     */
    public static String buildEnvApplicationEndDateInString(Short envApplicationValidityEndDelay, Short validationDsamEndDateDelay) {
        // The date is formatted in the default time zone with a fresh formatter on each call.
        return new SimpleDateFormat("dd/MM/yyyy").format(buildEnvApplicationEndDate(envApplicationValidityEndDelay, validationDsamEndDateDelay));
    }

}
