package com.quavinia.fusion.feature.station.ui.trainboard.iv.line;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.dialog.AbstractBottomSheetFragment;

import java.util.ArrayList;

import javax.annotation.Nonnull;

/**
 * Bottom sheet listing the lines passed to newInstance. The chosen line goes to the host activity
 * and the sheet closes.
 */
public class ReportTrainBoardChooseLineFragment extends AbstractBottomSheetFragment implements ReportTrainBoardChooseLineAdapter.Listener, View.OnClickListener {

    private static final String ARG_DISPLAYED_BOARDS = "ARG_DISPLAYED_BOARDS";

    public interface Listener {
        void onLineSelected(TransportationInfo line);
    }

    // Properties
    private Listener listener;

    public static ReportTrainBoardChooseLineFragment newInstance(ArrayList<TransportationInfo> lines) {
        ReportTrainBoardChooseLineFragment fragment = new ReportTrainBoardChooseLineFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARG_DISPLAYED_BOARDS, lines);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getContentView() {
        return View.inflate(getContext(), R.layout.fragment_problem_iv_line, null);
    }

    @Override
    public void afterViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.problem_iv_line);
        View closeTextView = view.findViewById(R.id.problem_iv_close);

        ReportTrainBoardChooseLineAdapter lineAdapter = new ReportTrainBoardChooseLineAdapter(getContext(), this);
        recyclerView.setAdapter(lineAdapter);

        // The list comes only from the arguments set in newInstance and must be present.
        lineAdapter.setData(getArguments().getParcelableArrayList(ARG_DISPLAYED_BOARDS));

        closeTextView.setOnClickListener(this);
    }

    @Nonnull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Choose_Line_IV;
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
        this.listener = null;
    }

    @Override
    public void onLineSelected(TransportationInfo transportationInfo) {
        // The host is told about the line before the sheet closes. Allowing state loss lets the
        // sheet close even if the tap arrives after the state is saved.
        this.listener.onLineSelected(transportationInfo);
        dismissAllowingStateLoss();
    }

    @Override
    protected boolean isScrollable() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // The close button uses a plain dismiss, unlike a line selection.
        dismiss();
    }
}
