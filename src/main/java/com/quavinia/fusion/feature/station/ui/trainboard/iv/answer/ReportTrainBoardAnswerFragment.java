package com.quavinia.fusion.feature.station.ui.trainboard.iv.answer;

import android.content.Context;
import android.os.Bundle;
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
import com.quavinia.fusion.feature.station.bo.ReportTrainBoardQuestionHintDisplay;
import com.quavinia.fusion.feature.station.business.ReportTrainBoardBusinessService;

import javax.annotation.Nonnull;

/**
 * Bottom sheet that shows one question about a line and hands the typed answer to the host
 * activity through Listener.
 */
public class ReportTrainBoardAnswerFragment extends AbstractBottomSheetFragment implements View.OnClickListener {

    private static final String ARG_QUESTION = "ARG_QUESTION";
    private static final String ARG_TRANSPORTATION_INFO = "ARG_TRANSPORTATION_INFO";

    private ReportTrainBoardBusinessService businessService = new ReportTrainBoardBusinessService();

    public interface Listener {
        void onValidateAnswer(String answer);
    }

    // Properties
    private Listener listener;

    /**
     * Both values travel in the arguments Bundle so they are still there when the fragment is
     * recreated. afterViews reads them back with the same keys.
     */
    public static ReportTrainBoardAnswerFragment newInstance(ReportTrainBoardQuestionHintDisplay question, TransportationInfo line) {
        ReportTrainBoardAnswerFragment fragment = new ReportTrainBoardAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_QUESTION, question);
        bundle.putParcelable(ARG_TRANSPORTATION_INFO, line);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void afterViews(View view) {
        ReportTrainBoardQuestionHintDisplay question = getArguments().getParcelable(ARG_QUESTION);
        TransportationInfo line = getArguments().getParcelable(ARG_TRANSPORTATION_INFO);

        TextView questionTextView = view.findViewById(R.id.problem_iv_question);
        TextView titleTextView = view.findViewById(R.id.problem_iv_title);
        EditText answerEditText = view.findViewById(R.id.problem_iv_answer);
        Button sendButton = view.findViewById(R.id.send_answer);
        ImageView closeImageView = view.findViewById(R.id.problem_iv_close);
        TextInputLayout answerInputLayout = view.findViewById(R.id.problem_iv_answer_til);

        titleTextView.setText(businessService.getDisplayLineFromTransportationInfo(getContext(), line));
        titleTextView.setCompoundDrawablesWithIntrinsicBounds(businessService.getIconFromTransportationInfo(line), 0, 0, 0);

        // A lambda is used because submitting needs the input field and its layout. The close icon
        // goes through onClick instead.
        sendButton.setOnClickListener(sendView -> submitAnswer(answerEditText, answerInputLayout, sendView));
        closeImageView.setOnClickListener(this);

        answerEditText.setHint(question.hint);
        questionTextView.setText(question.display);
    }

    /**
     * Does nothing while detached, because listener is null then: the sheet neither closes nor
     * shows an error. A blank answer keeps the sheet open, sets the error and refocuses the field.
     * Any other answer is passed on exactly as typed.
     */
    private void submitAnswer(final EditText answerEditText, TextInputLayout textInputLayout, View view) {
        if (listener != null) {
            String answer = answerEditText.getText().toString();

            if (!StringUtils.isBlank(answer)) {
                this.listener.onValidateAnswer(answer);
                // The host receives the answer before the sheet is dismissed.
                dismiss();
            } else {
                textInputLayout.setError(getString(R.string.trainboard_iv_error_answer));
                answerEditText.requestFocus();
            }
        }
    }

    @Override
    protected boolean isScrollable() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Allows state loss so a close tap that lands after the state is saved still dismisses
        // instead of throwing.
        dismissAllowingStateLoss();
    }

    @Override
    public View getContentView() {
        return View.inflate(getContext(), R.layout.fragment_problem_iv_answer, null);
    }

    @Nonnull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Answer_IV;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement Listener, otherwise attaching throws
        // ClassCastException.
        this.listener = (Listener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no answer is forwarded after detach.
        this.listener = null;
    }
}
