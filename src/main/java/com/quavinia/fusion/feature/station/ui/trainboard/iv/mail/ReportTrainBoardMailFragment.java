package com.quavinia.fusion.feature.station.ui.trainboard.iv.mail;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.dialog.AbstractBottomSheetFragment;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.station.business.ReportTrainBoardBusinessService;

import javax.annotation.Nonnull;

/**
 * Bottom sheet that asks for an optional mail address for the train in the arguments. The host
 * activity must implement Listener.
 */
public class ReportTrainBoardMailFragment extends AbstractBottomSheetFragment implements View.OnClickListener {

    private ReportTrainBoardBusinessService businessService = new ReportTrainBoardBusinessService();

    private Listener listener;

    public static ReportTrainBoardMailFragment newInstance(TransportationInfo transportationInfo) {
        ReportTrainBoardMailFragment fragment = new ReportTrainBoardMailFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_TRANSPORTATION_INFO", transportationInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement Listener.
        listener = (Listener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so a late click in submitMail returns without calling back or
        // dismissing.
        listener = null;
    }

    @Override
    public void afterViews(View contentView) {
        // The key must match the one written in newInstance.
        TransportationInfo transportationInfo = getArguments().getParcelable("ARG_TRANSPORTATION_INFO");

        TextView title = contentView.findViewById(R.id.problem_iv_title);
        EditText mail = contentView.findViewById(R.id.problem_iv_mail);
        TextInputLayout mailTil = contentView.findViewById(R.id.problem_iv_mail_til);

        Button validateButton = contentView.findViewById(R.id.send_answer);
        ImageView closeButton = contentView.findViewById(R.id.problem_iv_close);

        title.setText(businessService.getDisplayLineFromTransportationInfo(getContext(), transportationInfo));
        title.setCompoundDrawablesWithIntrinsicBounds(
                businessService.getIconFromTransportationInfo(transportationInfo), 0, 0, 0
        );

        validateButton.setOnClickListener(v -> submitMail(mail, mailTil, v));
        closeButton.setOnClickListener(this);
    }

    // An empty mail is accepted as is; a non-empty one must be a valid address.
    private void submitMail(EditText mail, TextInputLayout mailTil, View v) {
        if (listener == null) {
            return;
        } else {
            String input = mail.getText().toString();

            if (StringUtils.isBlank(input)) {
                listener.onValidateMail(input);
                this.dismiss();
            } else if (Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
                listener.onValidateMail(input);
                this.dismiss();
            } else {
                // On an invalid address the sheet stays open with the error on the field, and
                // nothing is sent to the listener.
                mailTil.setError(getText(R.string.Feedback_User_Email_Adress_Error_Message));
                mail.requestFocus();
            }
        }
    }

    @Override
    public View getContentView() {
        return View.inflate(getContext(), R.layout.fragment_problem_iv_mail, null);
    }

    @Override
    protected boolean isScrollable() {
        return true;
    }

    @Nonnull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Mail_IV;
    }

    @Override
    public void onClick(View v) {
        // Tolerates being closed after the host has saved its state, where dismiss() would throw.
        dismissAllowingStateLoss();
    }

    public interface Listener {
        void onValidateMail(String mail);
    }
}
