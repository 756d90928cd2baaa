package com.quavinia.nfc.procedures.services.utils.builders;

import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.transverse.enums.place.CodingPlaceEnum;

import org.apache.commons.lang3.StringUtils;

public final class EventBuilders {

    // Util class
    private EventBuilders() {
    }

    /**
     * @param placeCodeId codage des codes du referentiel des points de ventes (point geographique )
     * @param location lieu
     *
     * @return localisation standardisé en fonction du code du referentiel de point geographique.
     */
    public static String buildEventLocationId(Short placeCodeId, String location) {

        // An empty or null location returns null before placeCodeId is checked.
        if (location == null || location.isEmpty()) {
            return null;
        }

        Assert.getInstance().notNull(placeCodeId);
        // Coding ids other than IATA and ISE/NSE return the location unchanged.
        if (placeCodeId.equals(CodingPlaceEnum.IATA.getCodingId())) {
            // if Iata
            location = buildIataPlace(location);
        } else if (placeCodeId.equals(CodingPlaceEnum.ISE_NSE.getCodingId())) {
            // if IseNse
            location = buildIseNsePlace(location);
        }

        return location;
    }

    private static String buildIataPlace(String iata) {

        if (iata == null || iata.isEmpty()) {
            return null;
        }

        char zeroCharValue = 'A';
        // The first two characters are dropped and the rest is read as base 26 with 'A' = 0. For
        // example, "ABCD" becomes "CD" = 2 * 26 + 3 = 55, giving "37". A one-character code throws
        // StringIndexOutOfBoundsException.
        String baseString = iata.substring(2);
        // INITIALISE EL NUMERO
        double number = 0;
        // BUCLE FOR
        for (int i = baseString.length() - 1; i >= 0; i--) {
            // Characters other than uppercase letters produce digits outside 0 to 25 and still add
            // to the number.
            number = number + (Character.valueOf(baseString.charAt(baseString.length() - 1 - i)) - zeroCharValue) * Math.pow(26, i);
        }

        return Integer.toHexString((int) number).toUpperCase();
    }

    private static String buildIseNsePlace(String location) {

        if ((location == null) || (location.isEmpty())) {
            return null;
        }

        if (location.contains("-")) {
            // Only the first two dash-separated parts are used. A location without a dash returns
            // null.
            String[] locationSplit = location.split("-");

            // code node
            String nodePosL = locationSplit[0].substring(0, 2);
            String nodePosM = locationSplit[0].substring(2, 4);

            // code controller
            String controllerPos = locationSplit[1];

            // The first part needs at least four digits. Fields are OR'd without masking, so a
            // middle value above 31 or a controller above 15 overlaps the neighbouring field. For
            // example, "0102-3" gives 512 | 32 | 3 = 547, which is "0223".
            int nodeValue = Integer.parseInt(nodePosL) << 9; // from bit 9
            nodeValue = nodeValue | (Integer.parseInt(nodePosM) << 4); // from bit 4
            nodeValue = Integer.parseInt(controllerPos) | nodeValue; // from bit 0

            // The result is left-padded to at least four uppercase hex digits.
            return StringUtils.leftPad(Integer.toHexString(nodeValue).toUpperCase(), 4, '0');
        }

        return null;
    }

}
