package com.quavinia.fusion.feature.fid.ui.nsd;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DematCard;
import com.quavinia.fusion.api.model.UserFidInformation;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedDialogFragment;
import com.quavinia.fusion.common.util.FidUtils;
import com.quavinia.fusion.common.util.OldDematUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;

/**
 * DialogFragment displaying user's demat card information.
 */
public class DematCardDetailsDialogFragment extends TrackedDialogFragment implements View.OnClickListener
{
    private TextView cardTypeView;
    private TextView cardNumberView;
    private ViewStub dematStub;
    private ViewStub subscriptionStub;
    private View closeView;
    private TextView userNameView;

    /**
     * Without a demat card, the dialog shows only the user's name, the split FID number and the
     * card name.
     */
    public static DematCardDetailsDialogFragment newInstance(UserFidInformation userFidInformation)
    {
        DematCardDetailsDialogFragment fragment = new DematCardDetailsDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("USER_FID_INFORMATION", userFidInformation);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * With a demat card, the detail stub is inflated and the card's own number, title and validity
     * are shown.
     */
    public static DematCardDetailsDialogFragment newInstance(UserFidInformation userFidInformation, final DematCard dematCard)
    {
        DematCardDetailsDialogFragment fragment = new DematCardDetailsDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("USER_FID_INFORMATION", userFidInformation);
        arguments.putParcelable("DEMAT_CARD", dematCard);
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    protected ScreenName getScreenName()
    {
        return ScreenName.Programme_Fid_Demat_Details;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Keys must match those used in newInstance. DEMAT_CARD is null when the first factory was
        // used.
        final UserFidInformation userFidInformation = getArguments().getParcelable("USER_FID_INFORMATION");
        final DematCard dematCard = getArguments().getParcelable("DEMAT_CARD");

        // The view fields were bound in onViewCreated, which runs before this method.
        closeView.setOnClickListener(this);

        if (userFidInformation != null)
        {
            userNameView.setText(userFidInformation.firstName + " " + userFidInformation.lastName);
            if (dematCard == null)
            {
                // Inserts a space after the 8th character, e.g. "AAAAAAAABBBB" becomes "AAAAAAAA
                // BBBB". Needs a non-null fidNumber of at least 8 characters, otherwise this
                // throws.
                cardNumberView.setText(String.format("%s %s", userFidInformation.fidNumber.substring(0, 8), userFidInformation.fidNumber.substring(8)));
                cardTypeView.setText(FidUtils.getFidCardName(getActivity(), userFidInformation));
            }
            else
            {
                //lazy init
                dematStub.inflate();
                // card_pnr exists only after the stub is inflated. A ViewStub can be inflated only
                // once, so this block must not run twice on the same view.
                TextView tv = (TextView) getView().findViewById(R.id.card_pnr);
                tv.setText(dematCard.pnr);

                cardNumberView.setText(FidUtils.prettyFidNumber(dematCard.number));

                cardTypeView.setText(OldDematUtils.getCardTitle(getContext(), dematCard).toUpperCase());

                tv = (TextView) getView().findViewById(R.id.card_validity);
                // Both validity dates must be non-null. They are formatted with the same pattern
                // as the birth date.
                tv.setText(SpannableUtils.makeBoldSpannable(getContext(), R.string.demat_detail_validity,
                        dematCard.beginValidityDate.toString(getString(R.string.birth_date_format)),
                        dematCard.endValidityDate.toString(getString(R.string.birth_date_format))));

                if(OldDematUtils.isSubscriptionCard(dematCard)) {
                    subscriptionStub.inflate();
                    tv = (TextView) getView().findViewById(R.id.card_od);

                    // A blank origin means a subscription valid everywhere, and that whole text is
                    // shown in bold.
                    if(StringUtils.isBlank(dematCard.originLabel)) {
                        SpannableString span = new SpannableString(getString(R.string.subscription_whole_france));
                        span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv.setText(span);
                    } else {

                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        // The whole origin/destination text is bold. Via labels are appended as "
                        // <via> A" and then ", B", with only the labels bold.
                        ssb.append(getString(R.string.demat_detail_od, dematCard.originLabel, dematCard.destinationLabel));
                        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        if (!StringUtils.isBlank(dematCard.via1Label)) {
                            ssb.append(" ").append(getString(R.string.Common_Word_Via)).append(" ");
                            int start = ssb.length();
                            ssb.append(dematCard.via1Label);
                            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // The second via is shown only when the first one is present.
                            if (!StringUtils.isBlank(dematCard.via2Label)) {
                                ssb.append(", ");
                                start = ssb.length();
                                ssb.append(dematCard.via2Label);
                                ssb.setSpan(new StyleSpan(Typeface.BOLD), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        tv.setText(ssb);
                    }

                    tv = (TextView) getView().findViewById(R.id.card_travelclass);
                    if(dematCard.travelClass != null) {
                        // A value of 1 shows first class and any other value shows second class.
                        // When null, the layout's text is left as is.
                        tv.setText(dematCard.travelClass == 1 ? "1ère" : "2nde");
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // Allowing state loss keeps the close click from throwing if the host state has already
        // been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Dialog);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_details_demat_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        cardTypeView = (TextView) view.findViewById(R.id.card_type);
        cardNumberView = (TextView) view.findViewById(R.id.card_number);
        dematStub = (ViewStub) view.findViewById(R.id.demat_stub);
        subscriptionStub = (ViewStub) view.findViewById(R.id.demat_subscription_stub);
        closeView = view.findViewById(R.id.close);
        userNameView = (TextView) view.findViewById(R.id.card_user_name);
    }
}
