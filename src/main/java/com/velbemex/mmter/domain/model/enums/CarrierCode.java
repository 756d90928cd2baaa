package com.velbemex.mmter.domain.model.enums;

/**
 * carrier code differentiate ter from car products
 */
public enum CarrierCode {
    TER,
    CAR,
    NGC;

    /**
     * Any other value falls back to TER. A null argument throws NullPointerException from the
     * switch.
     */
    public static CarrierCode fromString(String release) {
        switch(release) {
            case "TER":
            case "CAR":
            case "NGC":
                return CarrierCode.valueOf(release);
        }
        return TER;
    }

}
