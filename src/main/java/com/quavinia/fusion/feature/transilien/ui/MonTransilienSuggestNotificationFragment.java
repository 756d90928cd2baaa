package com.quavinia.fusion.feature.transilien.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.feature.notification.business.NotificationsBusinessService;
import com.quavinia.fusion.feature.transilien.bo.TransilienImportStatus;

/**
 * This is the last step of the flow, offering Transilien pushes after an import or a skip. Both
 * choices end the flow through the host's onImportOver.
 */
public class MonTransilienSuggestNotificationFragment extends TrackedFragment {

    public static final String ARG_IMPORT_STATUS = "ARG_IMPORT_STATUS";

    private Callbacks callbacks;
    private ViewDataBinding binding;

    public static MonTransilienSuggestNotificationFragment newInstance(final TransilienImportStatus importStatus) {
        MonTransilienSuggestNotificationFragment fragment = new MonTransilienSuggestNotificationFragment();

        Bundle args = new Bundle();
        // The status is kept in the arguments so it survives fragment recreation. putSerializable
        // requires TransilienImportStatus to stay Serializable.
        args.putSerializable(ARG_IMPORT_STATUS, importStatus);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Import_Mon_Transilien;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments are only set by newInstance. A fragment created any other way has no
        // arguments, and this line would throw.
        TransilienImportStatus importStatus = (TransilienImportStatus) getArguments().getSerializable(ARG_IMPORT_STATUS);

        // Data binding variable ids
        binding.setVariable(16, importStatus);
        binding.setVariable(21, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast is unchecked, so the host activity must implement Callbacks or attaching fails
        // with ClassCastException.
        this.callbacks = (Callbacks) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transilien_notification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }

    // Callback
    public void onDoActivate() {
        AnalyticsTracker.trackAction(Category.Transilien_Push, Action.Activate, Label.None);
        final NotificationsBusinessService notificationsBusinessService = new NotificationsBusinessService();
        notificationsBusinessService.setTransilienPushActive(true);
        notificationsBusinessService.syncConfigurationOnServer();
        // getContext() is used while still attached, before onImportOver lets the host finish.
        // callbacks is null after onDetach.
        Toast.makeText(getContext(), R.string.Mon_Transilien_Confirm_Notification_Active, Toast.LENGTH_SHORT).show();
        callbacks.onImportOver();
    }

    public void onSkip() {
        AnalyticsTracker.trackAction(Category.Transilien_Push, Action.Skip, Label.None);
        callbacks.onImportOver();
    }

    // Setup callback interface -----------------------------
    public interface Callbacks {
        void onImportOver();
    }

}
