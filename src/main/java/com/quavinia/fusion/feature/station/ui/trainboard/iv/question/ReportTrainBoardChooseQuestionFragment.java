package com.quavinia.fusion.feature.station.ui.trainboard.iv.question;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.dialog.AbstractBottomSheetFragment;
import com.quavinia.fusion.feature.station.bo.ReportTrainBoardQuestionHintDisplay;
import com.quavinia.fusion.feature.station.business.ReportTrainBoardBusinessService;

import javax.annotation.Nonnull;

/**
 * Bottom sheet listing the questions that can be reported for the train in the arguments. A
 * selection is passed to the host, which must implement Listener.
 */
public class ReportTrainBoardChooseQuestionFragment extends AbstractBottomSheetFragment implements ReportTrainBoardChooseQuestionAdapter.Listener, View.OnClickListener
{
    private Listener listener;

    private ReportTrainBoardBusinessService businessService = new ReportTrainBoardBusinessService();

    public static ReportTrainBoardChooseQuestionFragment newInstance(@NonNull TransportationInfo transportationInfo)
    {
        ReportTrainBoardChooseQuestionFragment fragment = new ReportTrainBoardChooseQuestionFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_TRANSPORTATION_INFO", transportationInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isScrollable()
    {
        return false;
    }

    @Override
    public void afterViews(View contentView)
    {
        // The key must match the one written in newInstance.
        TransportationInfo transportationInfo = getArguments().getParcelable("ARG_TRANSPORTATION_INFO");
        ReportTrainBoardChooseQuestionAdapter adapter = new ReportTrainBoardChooseQuestionAdapter(getContext(), this);
        TextView title = contentView.findViewById(R.id.problem_iv_title);
        RecyclerView questions = contentView.findViewById(R.id.problem_iv_questions);
        View close = contentView.findViewById(R.id.problem_iv_close);
        title.setText(businessService.getDisplayLineFromTransportationInfo(getContext(), transportationInfo));
        title.setCompoundDrawablesWithIntrinsicBounds(businessService.getIconFromTransportationInfo(transportationInfo), 0, 0, 0);
        questions.setAdapter(adapter);
        // The adapter is already attached, so setData's notify redraws the list. The list depends
        // on both the context and the train.
        adapter.setData(businessService.getQuestionsList(getContext(), transportationInfo));
        close.setOnClickListener(this);
    }

    @Override
    public View getContentView()
    {
        return View.inflate(getContext(), R.layout.fragment_problem_iv_question, null);
    }

    @Nonnull
    @Override
    protected ScreenName getScreenName()
    {
        return ScreenName.Choose_Question_IV;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement Listener.
        listener = (Listener) context;
    }

    @Override
    public void onClick(View v)
    {
        // The close button uses plain dismiss(), unlike a selection, which uses
        // dismissAllowingStateLoss().
        this.dismiss();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onQuestionSelected(ReportTrainBoardQuestionHintDisplay question)
    {
        // After detach a selection is ignored and the sheet stays open.
        if (null != listener)
        {
            listener.onQuestionSelected(question);
            // The listener runs first, then the sheet closes even if the host has already saved
            // its state.
            dismissAllowingStateLoss();
        }
    }

    public interface Listener
    {
        void onQuestionSelected(ReportTrainBoardQuestionHintDisplay question);
    }
}
