package com.quavinia.fusion.feature.fid.ui.nsd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DematCard;
import com.quavinia.fusion.api.model.DematCardType;
import com.quavinia.fusion.api.model.UserFidInformation;
import com.quavinia.fusion.common.util.AccessibilityUtils;
import com.quavinia.fusion.common.util.OldDematUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.connect.model.ConnectUser;

import org.jetbrains.annotations.NotNull;

/**
 * Deprecated subscription card that binds from UserFidInformation and the api-model DematCard
 * through setDetailedDataOld; the connect-model overload below does nothing.
 */
@Deprecated
public class OldSubscriptionCardView extends AbstractNumericCardView {

    private TextView cardNameView;
    private TextView fidNumberView;
    private TextView validityView;
    private TableLayout viaContainer;

    private View noOdView;
    private TextView fromView;
    private TextView toView;
    private TextView pnrView;
    private TextView travelClassView;

    private TextView ownerFirstNameView;
    private TextView ownerLastNameView;

    public OldSubscriptionCardView(Context context) {
        this(context, null);
    }

    public OldSubscriptionCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Intentionally empty: this card only renders through setDetailedDataOld.
     */
    @Override
    protected void setDetailedData(@NotNull ConnectUser connectUser, @NotNull com.quavinia.fusion.feature.connect.model.DematCard dematCard) {

    }

    private void addViaView(String label) {
        // Inflated with a null parent, so the row's XML root layout params are dropped and the
        // TableLayout's defaults apply.
        View viaView = mLayoutInflater.inflate(R.layout.view_card_subscription_via_include, null);

        TextView labelView = (TextView) viaView.findViewById(R.id.subscription_via);
        labelView.setText(label);

        viaContainer.addView(viaView);
    }

    /**
     * Returns an empty label for the single-class card types and for an unknown class. Otherwise 1
     * gives the first-class word and any other value gives the second-class word.
     */
    private CharSequence getTravelClassLabel(DematCard dematCard) {
        if (dematCard.type == DematCardType.JE || dematCard.type == DematCardType.CW
                || dematCard.type == DematCardType.SE || dematCard.type == DematCardType.FY
                || dematCard.type == DematCardType.LB) {
            // Ces cartes sont de classe unique, et non première ou deuxième classe
            return "";
        } else {
            if (dematCard.travelClass == null) {
                // Pas de classe connue
                return "";
            }
            // travelClass is non-null here, so the comparison with 1 can unbox it.
            if (dematCard.travelClass == 1) {
                return getContext().getString(R.string.Common_Word_First);
            } else {
                return getContext().getString(R.string.Common_Word_Second);
            }
        }
    }

    /**
     * A blank origin means the subscription has no origin-destination pair and covers the whole
     * country. The destination label is used as is.
     */
    private CharSequence getRouteLabel(DematCard dematCard) {
        if (StringUtils.isBlank(dematCard.originLabel)) {
            // Pas d'OD
            return getContext().getString(R.string.subscription_whole_france);
        } else {
            return getContext().getString(R.string.Accessibility_Card_Abo_OD, dematCard.originLabel, dematCard.destinationLabel);
        }
    }

    /**
     * The argument order must match the placeholders of Accessibility_Card_Abo. Reordering it puts
     * names, dates or the route in the wrong slots.
     */
    private CharSequence buildAccessibilityDescription(UserFidInformation fidInformations, DematCard dematCard) {
        return getContext().getString(
                R.string.Accessibility_Card_Abo,
                OldDematUtils.getCardName(getContext(), dematCard),
                AccessibilityUtils.spellNumber(dematCard.number),
                fidInformations.firstName,
                fidInformations.lastName,
                TimeUtils.formatDateAsContentDescription(getContext(), dematCard.beginValidityDate),
                TimeUtils.formatDateAsContentDescription(getContext(), dematCard.endValidityDate),
                getRouteLabel(dematCard),
                getTravelClassLabel(dematCard),
                dematCard.pnr);
    }

    /**
     * Also fills the photo and overlay fields declared in AbstractNumericCardView, which the base
     * class relies on after inflating getLayoutId().
     */
    @Override
    protected void initViewsReference() {
        cardNameView = (TextView) findViewById(R.id.subscription_card_name);
        fidNumberView = (TextView) findViewById(R.id.subscription_card_fid_number);
        validityView = (TextView) findViewById(R.id.subscription_card_validity);
        viaContainer = (TableLayout) findViewById(R.id.subscription_card_od_container);
        noOdView = findViewById(R.id.subscription_no_od);
        fromView = (TextView) findViewById(R.id.subscription_from);
        toView = (TextView) findViewById(R.id.subscription_to);
        pnrView = (TextView) findViewById(R.id.subscription_card_pnr);
        travelClassView = (TextView) findViewById(R.id.subscription_card_class);
        mPhotoView = (ImageView) findViewById(R.id.subscription_photo);
        ownerFirstNameView = (TextView) findViewById(R.id.subscription_card_owner_firstname);
        ownerLastNameView = (TextView) findViewById(R.id.subscription_card_owner_lastname);
        mInvalidPhotoOverlay = (ImageView) findViewById(R.id.invalid_photo_overlay);
        mInvalidPhotoText = (TextView) findViewById(R.id.invalid_photo_text);
        mExpiredOverlay = findViewById(R.id.expiration_overlay);
    }

    /**
     * Expects both validity dates to be non-null, because they are formatted without a check.
     */
    @Override
    protected void setDetailedDataOld(UserFidInformation fidInformations, DematCard dematCard) {
        ownerFirstNameView.setText(fidInformations.firstName);
        ownerLastNameView.setText(fidInformations.lastName);
        // The card number is inserted into the subscription_number format, not shown raw.
        fidNumberView.setText(getContext().getString(R.string.subscription_number, dematCard.number));


        // On affiche la validité
        validityView.setText(
                SpannableUtils.makeBoldSpannable(
                        getContext(),
                        R.string.demat_validity,
                        dematCard.beginValidityDate.toString(getResources().getString(R.string.birth_date_format)),
                        dematCard.endValidityDate.toString(getResources().getString(R.string.birth_date_format))
                )
        );

        // Gestion de l'OD
        if (StringUtils.isBlank(dematCard.originLabel)) {
            // On n'affiche pas l'OD en blanc, et on affiche un "n'importe où"
            // à la place
            noOdView.setVisibility(View.VISIBLE);
            viaContainer.setVisibility(View.GONE);
        } else {
            // On affiche l'OD et ses éventuels via
            noOdView.setVisibility(View.GONE);
            viaContainer.setVisibility(View.VISIBLE);
            for (int i = viaContainer.getChildCount() - 1; i >= 0; i--) {
                if (viaContainer.getChildAt(i).findViewById(R.id.subscription_via) != null) {
                    viaContainer.removeViewAt(i);
                }
            }
            fromView.setText(dematCard.originLabel);
            toView.setText(dematCard.destinationLabel);

            // Only non-blank via labels get a row, always in the order via1 then via2, so there
            // are zero to two rows.
            if (!StringUtils.isBlank(dematCard.via1Label)) {
                addViaView(dematCard.via1Label);
            }

            if (!StringUtils.isBlank(dematCard.via2Label)) {
                addViaView(dematCard.via2Label);
            }
        }

        // The PNR is shown in bold through the subscription_pnr format even when it is empty.
        pnrView.setText(
                SpannableUtils.makeBoldSpannable(
                        getContext(),
                        R.string.subscription_pnr,
                        dematCard.pnr
                )
        );

        // On affiche la classe
        if (dematCard.travelClass == null) {
            travelClassView.setVisibility(View.GONE);
        } else {
            String travelClassLabel;
            // Same rule as getTravelClassLabel: any non-null value other than 1 counts as second
            // class. This visible label is a literal string, while the spoken label comes from
            // resources.
            if (dematCard.travelClass == 1) {
                travelClassLabel = "1ère";
            } else {
                // Par défaut, on met la deuxième classe
                travelClassLabel = "2nde";
            }

            travelClassView.setText(
                    SpannableUtils.makeBoldSpannable(
                            getContext(),
                            R.string.subscription_class,
                            travelClassLabel
                    )
            );
            // Made visible again because an earlier binding may have hidden it.
            travelClassView.setVisibility(View.VISIBLE);
        }

        // On affiche le type de carte
        cardNameView.setText(OldDematUtils.getCardTitle(getContext(), dematCard).toUpperCase());

        // Set last so that one description, built from the same card data, covers the whole card
        // for screen readers.
        setContentDescription(buildAccessibilityDescription(fidInformations, dematCard));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_card_subscription;
    }
}
