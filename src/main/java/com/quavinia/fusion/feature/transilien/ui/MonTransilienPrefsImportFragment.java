package com.quavinia.fusion.feature.transilien.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import javax.annotation.Nonnull;

/**
 * This is the first step of the import flow, where the user can import or skip. The host activity
 * must implement Callbacks.
 */
public class MonTransilienPrefsImportFragment extends TrackedFragment {

    private Callbacks callbacks;
    private ViewDataBinding binding;

    public static MonTransilienPrefsImportFragment newInstance() {
        return new MonTransilienPrefsImportFragment();
    }

    @Override
    @Nonnull
    protected ScreenName getScreenName() {
        return ScreenName.Import_Mon_Transilien;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This must run after onCreateView has created binding. The push flag is read once here,
        // so the bound value does not follow later changes to the setting.
        boolean isActive = (new NotificationsBusinessService()).isTransilienPushEnabled();
        // Data binding variable ids
        binding.setVariable(21, this);
        binding.setVariable(35, isActive);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast is unchecked, so a host that does not implement Callbacks throws
        // ClassCastException at attach time.
        this.callbacks = (Callbacks) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_import_transilien_prefs, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }

    // Callback activity
    public void onDoImport() {
        // callbacks is null after onDetach, so these handlers must only be triggered while the
        // fragment is attached.
        AnalyticsTracker.trackAction(Category.Onboarding_Mon_Transilien_Import, Action.Import, Label.None);
        callbacks.onDoImport();
    }

    public void onSkip() {
        AnalyticsTracker.trackAction(Category.Onboarding_Mon_Transilien_Import, Action.Skip, Label.None);
        callbacks.onSkipImport();
    }

    // Callback  Interface ---------------------------------------------------------------------------------------------
    public interface Callbacks {

        void onDoImport();

        void onSkipImport();
    }

}
