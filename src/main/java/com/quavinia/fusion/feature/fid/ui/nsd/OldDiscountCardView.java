package com.quavinia.fusion.feature.fid.ui.nsd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DematCard;
import com.quavinia.fusion.api.model.UserFidInformation;
import com.quavinia.fusion.common.util.AccessibilityUtils;
import com.quavinia.fusion.common.util.OldDematUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.connect.model.ConnectUser;

import org.jetbrains.annotations.NotNull;

/**
 * Older card view, filled through setDetailedDataOld from UserFidInformation and the api
 * DematCard.
 */
@Deprecated
public class OldDiscountCardView extends AbstractNumericCardView {
    protected TextView mUserFirstNameView;
    protected TextView mUserLastNameView;
    private DematCardTitleView titleView;
    private TextView cardNumberView;
    private TextView validityView;
    private View cardRootView;

    public OldDiscountCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OldDiscountCardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OldDiscountCardView(final Context context) {
        this(context, null);
    }

    /**
     * Leaves the views untouched. Only setDetailedDataOld fills this view.
     */
    @Override
    protected void setDetailedData(@NotNull ConnectUser connectUser, @NotNull com.quavinia.fusion.feature.connect.model.DematCard dematCard) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_card_discount;
    }

    /**
     * The string takes six arguments in this order: card name, spelled number, first name, last
     * name, start date and end date.
     */
    @SuppressLint("StringFormatInvalid")
    private CharSequence buildAccessibilityDescription(final UserFidInformation fidInformations, final DematCard dematCard) {
        // Spelled out so a screen reader reads the number digit by digit.
        return getContext().getString(
            R.string.Accessibility_Card_Discount,
            OldDematUtils.getCardName(getContext(), dematCard),
            AccessibilityUtils.spellNumber(dematCard.number),
            fidInformations.firstName,
            fidInformations.lastName,
            TimeUtils.formatDateAsContentDescription(getContext(), dematCard.beginValidityDate),
            TimeUtils.formatDateAsContentDescription(getContext(), dematCard.endValidityDate)
        );
    }

    @Override
    protected void initViewsReference() {
        titleView = (DematCardTitleView) findViewById(R.id.discount_card_title);
        // These fields are inherited from AbstractNumericCardView and must be bound here as well.
        mPhotoView = (ImageView) findViewById(R.id.photo);
        mUserFirstNameView = (TextView) findViewById(R.id.discount_card_firstname);
        mUserLastNameView = (TextView) findViewById(R.id.discount_card_lastname);
        cardNumberView = (TextView) findViewById(R.id.discount_card_number);
        validityView = (TextView) findViewById(R.id.discount_card_validity);
        mInvalidPhotoOverlay = (ImageView) findViewById(R.id.invalid_photo_overlay);
        mInvalidPhotoText = (TextView) findViewById(R.id.invalid_photo_text);
        mExpiredOverlay = findViewById(R.id.expiration_overlay);

        cardRootView = findViewById(R.id.discount_card);
    }

    @Override
    protected void setDetailedDataOld(final UserFidInformation fidInformations, final DematCard dematCard) {
        titleView.setText(OldDematUtils.getCardTitle(getContext(), dematCard).toUpperCase());
        // Splits the number after its eighth character, e.g. "1234567890123456" gives "12345678
        // 90123456". A number shorter than 8 characters throws StringIndexOutOfBoundsException.
        String cardNumber = String.format("%s %s", dematCard.number.substring(0, 8), dematCard.number.substring(8));
        cardNumberView.setText(getResources().getString(R.string.subscription_number, cardNumber));
        mUserFirstNameView.setText(fidInformations.firstName);
        mUserLastNameView.setText(fidInformations.lastName);

        // Only the end date is shown, formatted with the birth_date_format pattern.
        String validity = dematCard.endValidityDate.toString(getContext().getString(R.string.birth_date_format));
        validityView.setText(getResources().getString(R.string.demat_card_validity, validity));

        // CJ, SR and CL each set their own title colour, card background and data-field colour. EF
        // makes the title and card background transparent and colours the title text brick red.
        // Any other type keeps the layout defaults.
        switch (dematCard.type) {
            case CJ:
                titleView.setColorResource(R.color.nsd_young_background);
                cardRootView.setBackgroundResource(R.drawable.discount_card_background_young);

                int cjColor = getResources().getColor(R.color.nsd_young_data_background);
                mUserFirstNameView.setBackgroundColor(cjColor);
                mUserLastNameView.setBackgroundColor(cjColor);
                cardNumberView.setBackgroundColor(cjColor);

                break;
            case SR:
                titleView.setColorResource(R.color.nsd_senior_title_background);
                cardRootView.setBackgroundResource(R.drawable.discount_card_background_senior);

                int srColor = getResources().getColor(R.color.nsd_senior_data_background);
                mUserFirstNameView.setBackgroundColor(srColor);
                mUserLastNameView.setBackgroundColor(srColor);
                cardNumberView.setBackgroundColor(srColor);
                break;
            case CL:
                titleView.setColorResource(R.color.nsd_weekend_title_background);
                cardRootView.setBackgroundResource(R.drawable.discount_card_background_weekend);

                int clColor = getResources().getColor(R.color.nsd_weekend_data_background);
                mUserFirstNameView.setBackgroundColor(clColor);
                mUserLastNameView.setBackgroundColor(clColor);
                cardNumberView.setBackgroundColor(clColor);
                break;
            case EF:
                titleView.setColorResource(android.R.color.transparent);
                titleView.setTextColor(getResources().getColor(R.color.ds_red_brick));

                cardRootView.setBackgroundResource(android.R.color.transparent);
                break;
            default:
                break;
        }

        // Set last so the description uses the same card and user data as the texts above.
        setContentDescription(buildAccessibilityDescription(fidInformations, dematCard));
    }

}
