package com.quavinia.fusion.feature.station.ui.trainboard.iv.question;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.feature.station.bo.ReportTrainBoardQuestionHintDisplay;

public class ReportTrainBoardChooseQuestionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Listener listener;

    private TextView questionView;
    private ReportTrainBoardQuestionHintDisplay question;

    ReportTrainBoardChooseQuestionHolder(View itemView, Listener listener) {
        super(itemView);
        // Casts the whole item view. The row layout root must be a TextView.
        questionView = (TextView) itemView;
        questionView.setOnClickListener(this);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Sends the question last bound by setData. It is null if the row is clicked before
            // any binding.
            listener.onQuestionSelected(this.question);
        }
    }

    /**
     * Called again each time a recycled holder is bound, which replaces the question that a click
     * will report.
     */
    public void setData(ReportTrainBoardQuestionHintDisplay question) {
        this.question = question;
        questionView.setText(question.question);
    }

    public interface Listener {
        void onQuestionSelected(ReportTrainBoardQuestionHintDisplay question);
    }
}
