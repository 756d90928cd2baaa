package com.quavinia.fusion.feature.tgvmax.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.HappyCardInformation;
import com.quavinia.fusion.api.model.HappyCardStatus;
import com.quavinia.fusion.common.util.AccessibilityUtils;
import com.quavinia.fusion.common.util.SpannableUtils;

import timber.log.Timber;

/**
 * Backs the Max Jeune card layout through data binding. All text comes from cardInfo, which is
 * fixed at construction. Only the photo can change afterwards.
 */
public class MaxJeuneCardViewModel extends BaseObservable {

    public interface Listener {
        void onDisconnect();

        void onContactUs();
    }

    private final Context context;

    private final Listener listener;

    private final HappyCardInformation cardInfo;

    private Bitmap photo;

    public MaxJeuneCardViewModel(@NonNull final Context context, @Nullable final Listener listener, @NonNull final HappyCardInformation cardInfo) {
        super();
        this.context = context;
        this.listener = listener;
        this.cardInfo = cardInfo;
    }

    /**
     * Spoken status that ends the card's content description. SUSPENDED and CANCELED read the
     * same. Any other status is logged and gives an empty string, so the description is still
     * built.
     */
    private String buildAccessibilityStatus() {
        switch (cardInfo.status) {
            case OK:
                // Uses the accessibility date pattern, not the birth date pattern used for the
                // on-screen validity text.
                String startingDate = cardInfo.validityBeginningDate.toString(context.getString(R.string.accessibility_date_format));
                return context.getString(R.string.Accessibility_Card_max_jeune_Active_Status, startingDate);
            case SUSPENDED:
            case CANCELED:
                return context.getString(R.string.Accessibility_Card_max_jeune_Suspended_Status);
            case PAST:
                return context.getString(R.string.Accessibility_Card_max_jeune_Past_Status);
            default:
                Timber.wtf("Should not have more status for accessibility");
                return "";
        }
    }

    /**
     * Screen-reader text for the whole card: the account number (through spellNumber), first name,
     * last name, then the status sentence.
     */
    public String getCardContentDescription() {
        return context.getString(R.string.Accessibility_Card_max_jeune,
                AccessibilityUtils.spellNumber(cardInfo.accountNumber),
                cardInfo.firstName,
                cardInfo.lastName,
                buildAccessibilityStatus());
    }

    /**
     * Unlike the validity and accessibility texts, an unexpected status falls back to an "unknown"
     * label rather than an empty string.
     */
    public CharSequence getCardStatus() {
        switch (cardInfo.status) {
            case OK:
                return context.getString(R.string.MAX_Jeune_Card_Status_Active);
            case SUSPENDED:
            case CANCELED:
                return context.getString(R.string.MAX_Jeune_Card_Status_Suspended);
            case PAST:
                return context.getString(R.string.MAX_Jeune_Card_Status_Past);
            default:
                Timber.wtf("Should not have more status for card");
                return context.getString(R.string.MAX_Jeune_Card_Status_Unknown);
        }
    }

    public CharSequence getName() {
        // Java string concatenation prints a null name part as "null".
        return cardInfo.firstName + "\n" + cardInfo.lastName;
    }

    @Bindable
    @Nullable
    public Bitmap getPhoto() {
        return photo;
    }

    public CharSequence getStatusAndValidity() {
        switch (cardInfo.status) {
            case OK:
                String startingDate = cardInfo.validityBeginningDate.toString(context.getString(R.string.birth_date_format));
                return SpannableUtils.makeBoldSpannable(context, R.string.MAX_Jeune_Account_Validity_Start, startingDate);
            case SUSPENDED:
            case CANCELED:
                return context.getString(R.string.MAX_Jeune_Account_Suspended);
            case PAST:
                return context.getString(R.string.MAX_Jeune_Account_Past);
            default:
                Timber.wtf("Should not have more status for validity");
                return "";
        }
    }

    public CharSequence getSubscriberNumber() {
        return SpannableUtils.makeBoldSpannable(context, R.string.MAX_Jeune_Subscriber_Number, cardInfo.accountNumber);
    }

    public CharSequence getTravelCount() {
        // The same count string goes into the sentence and is passed again as the second text, so
        // both must come from this one value.
        String numberOfTravel = Integer.toString(cardInfo.futurTravelCount);
        String front = context.getString(R.string.MAX_Jeune_Travel_Count_Value, numberOfTravel);
        return SpannableUtils.makeTwoTextAppearanceSpannable(context,
                R.style.TextAppearance_White_TGVmaxCount,
                R.style.TextAppearance_White_TGVmaxCount_Bold,
                false,
                front,
                numberOfTravel
        );
    }

    /**
     * Shown for every status except PAST, including unexpected ones. The label inside it appears
     * only for SUSPENDED and CANCELED.
     */
    public boolean isContactFieldVisible() {
        return cardInfo.status != HappyCardStatus.PAST;
    }

    public boolean isContactLabelVisible() {
        return cardInfo.status == HappyCardStatus.SUSPENDED || cardInfo.status == HappyCardStatus.CANCELED;
    }

    public boolean isTravelCountVisible() {
        // A travel count is shown only for an active card.
        return cardInfo.status == HappyCardStatus.OK;
    }

    /**
     * The listener is optional. Clicks do nothing when none was given.
     */
    public void onContactUsClicked() {
        if (listener != null) {
            listener.onContactUs();
        }
    }

    public void onDisconnectClicked() {
        if (listener != null) {
            listener.onDisconnect();
        }
    }

    public void setPhoto(@Nullable final Bitmap photo) {
        // Null clears the photo. Observers are notified on every call, even when the same bitmap
        // is set again.
        this.photo = photo;
        // data-binding id of the photo property
        notifyPropertyChanged(26);
    }
}
