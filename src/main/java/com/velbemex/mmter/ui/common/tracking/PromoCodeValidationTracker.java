package com.velbemex.mmter.ui.common.tracking;

import android.text.TextUtils;

import com.velbemex.mmter.ui.common.tracking.model.TrackModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PromoCodeValidationTracker {

    public static final String TAG = "PromoCodeValidationTracker";
    final GoogleAnalyticsTracker mGoogleAnalyticsTracker;

    @Inject
    public PromoCodeValidationTracker(GoogleAnalyticsTracker googleAnalyticsTracker) {
        mGoogleAnalyticsTracker = googleAnalyticsTracker;
    }

    public void trackValidation(String promoCode) {
        // TextUtils.isEmpty is true for both null and "", so both are reported with the
        // placeholder label "vide".
        String promoCodeLabel = TextUtils.isEmpty(promoCode) ? "vide" : promoCode;
        GoogleAnalyticsTracker.Action action = GoogleAnalyticsTracker.Action.PROMO_CODE_VALIDATION;
        // The label is set on the shared PROMO_CODE_VALIDATION constant on every call. There is no
        // try/catch, so tracking errors reach the caller.
        action.setLabel(promoCodeLabel);

        TrackModel trackModel = new TrackModel(action, GoogleAnalyticsTracker.Category.PROMO_CODE_VALIDATION, GoogleAnalyticsTracker.Label.PROMO_CODE_VALIDATION);

        mGoogleAnalyticsTracker.trackAction(GoogleAnalyticsTracker.ScreenName.PROMO_CODE_INPUT.getLabel(), trackModel);
    }
}
