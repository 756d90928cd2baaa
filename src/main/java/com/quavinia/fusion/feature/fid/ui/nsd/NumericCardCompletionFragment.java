package com.quavinia.fusion.feature.fid.ui.nsd;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.UserFidInformation;
import com.quavinia.fusion.common.util.FidUtils;
import com.quavinia.fusion.feature.fid.service.FidService;

/**
 * Fragment showing the FID user's name and letting the user see his FID card
 * <p/>
 */
public class NumericCardCompletionFragment extends Fragment implements View.OnClickListener {

    /**
     * The host activity must implement this interface; onAttach casts the context to it.
     */
    public static interface Callbacks
    {
        void onSeeMyCard();
    }

    private TextView titleView;
    private View seeCardButton;

    private Callbacks listener;

    public static NumericCardCompletionFragment newInstance() {
        NumericCardCompletionFragment fragment = new NumericCardCompletionFragment();
        return fragment;
    }

    /**
     * The framework recreates fragments through this empty constructor. Create instances with
     * newInstance.
     */
    public NumericCardCompletionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The name is read once, from the FidService instance, when the activity is created. The
        // views were already bound in onViewCreated.
        FidService fidService = FidService.getInstance();
        UserFidInformation userFidInformations = fidService.getUserFidInformation();
        String fidUserName = FidUtils.getFidUserCompleteName(userFidInformations);
        titleView.setText(fidUserName);
        seeCardButton.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // If the host does not implement Callbacks, attaching throws ClassCastException.
        listener = (Callbacks) context;
    }

    @Override
    public void onClick(View v)
    {
        // Only the see-card button is registered with this listener.
        switch (v.getId())
        {
            case R.id.see_card_button:
                onSeeCardClicked();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_numeric_card_completion, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = (TextView) view.findViewById(R.id.confirmation_title_textview);
        seeCardButton = view.findViewById(R.id.see_card_button);
    }

    private void onSeeCardClicked()
    {
        if (listener != null)
        {
            listener.onSeeMyCard();
        }
    }
}
