package com.quavinia.fusion.feature.fid.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.databinding.FragmentAddFidBinding;

/**
 * Displays 2 inputs to introduce the last 9 digits of the FID and the associate password.
 */
public class AddFidFragment extends TrackedFragment {

    /**
     * Created in onActivityCreated. Stays null while the fragment has no view, e.g. in the back stack.
     */
    private AddFidViewModel viewModel;

    private FragmentAddFidBinding binding;

    private Callbacks callbacks;

    private TextView cardLabelView;
    private boolean fromContactUs;

    @Override
    @NonNull
    protected ScreenName getScreenName() {
        return ScreenName.Programme_Fid_Connect;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(false);

        // callbacks comes from onCreate. The hosting activity must implement Callbacks, or the
        // cast there throws ClassCastException.
        binding.setCallback(callbacks);
        viewModel = new AddFidViewModel(getResources());
        viewModel.setListener(callbacks);

        // Set Fid default value.
        String defaultFid = getArguments().getString("EXTRA_DEFAULT_FID_NUMBER");

        if (defaultFid != null && !defaultFid.isEmpty()) {
            viewModel.setDefaultFidNumber(defaultFid);
        }

        // Restored after the default number is applied, so text saved across recreation overrides
        // the default.
        if (savedInstanceState != null) {
            viewModel.restoreState(savedInstanceState);
        }

        // Bound only after the model holds its initial values, so the first render shows them.
        binding.setAddFidModel(viewModel);

        // Modify labels depending on where the view is called from
        if (fromContactUs) {
            cardLabelView.setText(
                    new StringBuilder(getString(R.string.Loyalty_Card_Add_Subtitle_From_Contact_Us)).append("\n")
                            .append(getString(R.string.Loyalty_Card_Add_Subtitle_Information_From_Contact_Us)));
        } else {
            cardLabelView.setText(R.string.Loyalty_Card_Add_Label);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            callbacks = (Callbacks) getActivity();
        }

        fromContactUs = getArguments().getBoolean("EXTRA_FROM_CONTACT_US", false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_fid, container, false);

        // Looked up here because onActivityCreated, which sets its text, runs after onCreateView.
        cardLabelView = (TextView) binding.getRoot().findViewById(R.id.card_label);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared on detach so the binding and this fragment stop referencing the activity.
        callbacks = null;
        if (binding != null) {
            binding.setCallback(null);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (viewModel != null) {
            viewModel.saveState(outState);
        }
    }

    public static AddFidFragment newInstance(final String fidNumber, final boolean fromContactUs) {
        AddFidFragment fragment = new AddFidFragment();

        Bundle arguments = new Bundle(2);
        arguments.putString("EXTRA_DEFAULT_FID_NUMBER", fidNumber);
        arguments.putBoolean("EXTRA_FROM_CONTACT_US", fromContactUs);

        fragment.setArguments(arguments);

        return fragment;
    }

    public interface Callbacks extends AddFidViewModel.Listener {
        void onGoToCreateFid();

        void onGoToForgetPassword();

        void onGoToMoreInformation();
    }
}
