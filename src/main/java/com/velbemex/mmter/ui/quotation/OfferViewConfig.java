package com.velbemex.mmter.ui.quotation;

import androidx.annotation.StringRes;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@ToString
@EqualsAndHashCode
public final class OfferViewConfig implements Serializable {

    @StringRes
    private final int titleResId;
    private final boolean showOutwardOffer;
    private final boolean showInwardOffer;
}
