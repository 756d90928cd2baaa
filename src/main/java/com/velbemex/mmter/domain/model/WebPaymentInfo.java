package com.velbemex.mmter.domain.model;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

/**
 * Immutable value; the builder requires no fields, so any of them may be null.
 */
@Builder
@Value
public class WebPaymentInfo implements Serializable {
    String jetonTransaction;
    Integer dureeValiditeJeton;
    String urlIhmPaiement;
}
