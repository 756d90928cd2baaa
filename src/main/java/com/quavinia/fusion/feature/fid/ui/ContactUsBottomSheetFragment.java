package com.quavinia.fusion.feature.fid.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.firebase.RemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.dialog.AbstractBottomSheetFragment;

import javax.annotation.Nonnull;

import kotlin.Unit;

/**
 * This sheet is a loading screen that fetches the claim form URL from remote config and then
 * dismisses itself.
 */
public class ContactUsBottomSheetFragment extends AbstractBottomSheetFragment {
    private Callback callback;

    @Override
    public void afterViews(View contentView) {
        // The sheet is not cancelable, so it stays until the fetch succeeds or fails.
        setCancelable(false);
        if (callback != null) {
            RemoteConfig.getSafely(RemoteKey.TGV_FORM_URL, this::onClaimUrlReceived, this::onClaimUrlFailed);
        }
    }

    @Override
    public View getContentView() {
        return View.inflate(getContext(), R.layout.fragment_contact_us_loading, null);
    }

    @Override
    @Nonnull
    protected ScreenName getScreenName() {
        return ScreenName.HELP_AND_CONTACT;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The host must implement Callback, otherwise this cast throws.
        callback = (Callback) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    protected boolean isScrollable() {
        return false;
    }

    private Unit onClaimUrlReceived(String claimUrl) {
        if (callback == null) {
            return Unit.INSTANCE;
        }
        callback.onClaimUrlLoaded(claimUrl);
        // State-loss dismissal is used because the result can arrive after the activity has saved
        // its state.
        dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    private Unit onClaimUrlFailed() {
        if (callback == null) {
            return Unit.INSTANCE;
        }
        Toast.makeText(getActivity(), R.string.fid_contact_us_error, Toast.LENGTH_LONG).show();
        dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public interface Callback {
        void onClaimUrlLoaded(@NonNull String claimUrl);
    }
}
