package com.quavinia.fusion.feature.station.ui.trainboard.iv.question;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.station.bo.ReportTrainBoardQuestionHintDisplay;

import java.util.ArrayList;

/**
 * Holder clicks come back through this adapter and go on to its own listener. The adapter has no
 * selection logic of its own.
 */
public class ReportTrainBoardChooseQuestionAdapter extends RecyclerView.Adapter<ReportTrainBoardChooseQuestionHolder> implements ReportTrainBoardChooseQuestionHolder.Listener {

    private LayoutInflater inflater;
    private final ArrayList<ReportTrainBoardQuestionHintDisplay> questions;
    private final Listener listener;

    ReportTrainBoardChooseQuestionAdapter(Context context, Listener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;

        questions = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public void onQuestionSelected(ReportTrainBoardQuestionHintDisplay question) {
        listener.onQuestionSelected(question);
    }

    /**
     * Copies the items, so later changes to the caller's list are not shown until setData is
     * called again. Every row is rebound.
     */
    public void setData(ArrayList<ReportTrainBoardQuestionHintDisplay> questionList) {
        questions.clear();
        questions.addAll(questionList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ReportTrainBoardChooseQuestionHolder holder, int position) {
        holder.setData(questions.get(position));
    }

    @NonNull
    @Override
    public ReportTrainBoardChooseQuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent because RecyclerView attaches it. The layout root must be a
        // TextView, because the holder casts it.
        return new ReportTrainBoardChooseQuestionHolder(inflater.inflate(R.layout.view_problem_iv_item_question, parent, false), this);
    }

    public interface Listener {
        void onQuestionSelected(ReportTrainBoardQuestionHintDisplay question);
    }
}
