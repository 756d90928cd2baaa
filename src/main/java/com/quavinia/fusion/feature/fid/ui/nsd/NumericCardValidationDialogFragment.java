package com.quavinia.fusion.feature.fid.ui.nsd;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.dialog.AbstractLoaderDialogFragment;
import com.quavinia.fusion.feature.numericcard.loader.NumericCardValidationLoader;
import com.quavinia.fusion.feature.numericcard.loader.NumericCardValidationLoader.ValidationResult;

/**
 * Loading fragment to validate picture while it's being checked.
 */
public class NumericCardValidationDialogFragment extends AbstractLoaderDialogFragment<NumericCardValidationLoader.ValidationResult> {

    /**
     * Same key value as the subscription dialog. Each fragment reads only its own arguments, so
     * they do not clash.
     */
    public static final String ARG_PHOTO_FILEPATH = "ARG_PHOTO_FILEPATH";

    private Uri photoUri;

    private Callbacks callbacks;

    @NonNull
    public static NumericCardValidationDialogFragment newInstance(final Uri pictureUri) {
        NumericCardValidationDialogFragment fragment = new NumericCardValidationDialogFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_PHOTO_FILEPATH, pictureUri);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void loadArguments(final Bundle args) {
        photoUri = args.getParcelable(ARG_PHOTO_FILEPATH);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The host activity must implement Callbacks, otherwise attaching throws
        // ClassCastException.
        callbacks = (Callbacks) activity;
    }

    @NonNull
    @Override
    public Loader<LoaderResult<ValidationResult>> onCreateLoader(final int id, final Bundle args) {
        // The loader checks the picture stored at photoUri, the cropped cache file.
        return new NumericCardValidationLoader(getActivity(), photoUri);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onLoadFinished(
        @NonNull final Loader<LoaderResult<ValidationResult>> loader,
        final LoaderResult<ValidationResult> result
    ) {
        // Three outcomes. Success with a bitmap validates the photo. Success without a bitmap
        // reports the loader's errorMessage. A failed load reports the result's error.
        if (result.isSuccess()) {
            ValidationResult validationResult = result.getResult();

            if (validationResult.resizedBitmap != null) {
                callbacks.onPhotoValidated(validationResult.resizedBitmap);
            } else {
                callbacks.onPhotoValidationError(validationResult.errorMessage);
            }
        } else {
            callbacks.onPhotoValidationError(result.getError());
        }

        // Dismissed after every outcome, with state loss allowed because the result may arrive
        // while the host is stopped.
        dismissAllowingStateLoss();
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<LoaderResult<ValidationResult>> loader) {
    }

    public interface Callbacks {
        void onPhotoValidated(final Bitmap resizedBitmap);

        void onPhotoValidationError(final String error);
    }

}
