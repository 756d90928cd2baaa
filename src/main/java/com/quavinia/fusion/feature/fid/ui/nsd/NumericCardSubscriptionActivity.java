package com.quavinia.fusion.feature.fid.ui.nsd;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quavinia.android.common.ui.dialog.AlertDialogFragment;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.provider.PhotoContentProvider;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.util.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import javax.annotation.Nonnull;

import timber.log.Timber;

/**
 * Allows the user to go through the subscription process.
 */
public class NumericCardSubscriptionActivity extends AbstractBaseActivity implements NumericCardPhotoFragment.Callbacks, NumericCardCropFragment.Callbacks,
    NumericCardValidationDialogFragment.Callbacks, NumericCardValidationFragment.Callbacks, NumericCardSubscriptionDialogFragment.Callbacks,
    NumericCardCompletionFragment.Callbacks {

    private static final String FRAGMENT_TAG_PHOTO = "NUMERIC_CARD_PHOTO";
    private static final String FRAGMENT_TAG_CROP = "NUMERIC_CARD_CROP";
    private static final String FRAGMENT_TAG_VALIDATION = "NUMERIC_CARD_VALIDATION";
    private static final String FRAGMENT_TAG_COMPLETION = "NUMERIC_CARD_COMPLETION";

    /**
     * Only the chooser result arrives in onActivityResult with this code. REQUEST_CODE_CAMERA is
     * only answered in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 123;
    private static final int REQUEST_CODE_CAMERA = 321;
    private static final String DIALOG_TAG = "NumericCardSubscriptionActivity";

    /**
     * Keeps pictureUri across activity recreation. It is written in onSaveInstanceState and read
     * back in onRestoreInstanceState.
     */
    private static final String STATE_PICTURE_URI = "ARG_PICTURE_URI";

    /**
     * Keeps currentStepTag across activity recreation.
     */
    private static final String STATE_CURRENT_STEP_TAG = "ARG_CURRENT_STEP_TAG";

    /**
     * Set only once a validated picture has been written to the cache. It is cleared on retry and
     * handed to the subscription dialog.
     */
    private Uri pictureUri;

    private ProgressBarNsdView progressBarView;

    private Handler handler;

    /**
     * Tag of the step shown last. Only the completion value changes how back behaves.
     */
    private String currentStepTag;

    @NonNull
    public static Intent navigate(final Context context) {
        // If an instance already runs in the task, it is brought forward and the activities above
        // it are cleared, instead of starting a second flow.
        return new Intent(context, NumericCardSubscriptionActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    @Nonnull
    protected ScreenName getScreenName() {
        return ScreenName.Programme_Fid_Demat_Subscription;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        Uri contentUri;

        // On a cancelled or failed pick nothing changes, and the user stays on the current step.
        if (resultCode != Activity.RESULT_OK) {
            Timber.d("resultCode NOT OK");

            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            // A camera shot writes to the EXTRA_OUTPUT URI and may return no data. In that case
            // fall back to the same provider URI that launchPictureChooser passed as output.
            if (data != null && data.getData() != null) {
                contentUri = data.getData();
            } else {
                contentUri = PhotoContentProvider.getContentURI(this);
            }

            // If no URI could be obtained either way, stay on the current step and only show a
            // toast.
            if (contentUri == null) {
                Toast.makeText(this, R.string.Numeric_Card_Photo_Uri_Error, Toast.LENGTH_SHORT).show();
            } else {
                showCropStep(contentUri);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The index is read before popping so the indicator can step back by one. It never goes
        // below 0.
        int progressIndex = progressBarView.getProgressIndex();

        // The completion step is never on the back stack. Finishing here keeps the user from
        // returning to earlier steps after subscribing.
        if (currentStepTag != null && currentStepTag.equals(FRAGMENT_TAG_COMPLETION)) {
            finish();
            // at every step except completion we can use the back stack to go back
        } else if (!getSupportFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }

        if (progressIndex > 0) {
            progressBarView.setProgress(--progressIndex);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_progress_steps);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeActionContentDescription(
            getString(R.string.Accessibility_Common_Back, getTitle())
        );

        setTitle(getString(R.string.Numeric_Card_Header));

        progressBarView = (ProgressBarNsdView) findViewById(R.id.progressbarView);

        handler = new Handler();
        // On recreation the fragment manager restores the current step itself. Adding the photo
        // step again would stack a second fragment.
        if (savedInstanceState == null) {
            progressBarView.setContent(getResources().getStringArray(R.array.step_numeric_card_subscription));
            showPhotoStep();
        }
    }

    /**
     * New crop bitmap is available.
     *
     * @param bitmap cropped picture
     */
    @Override
    public void onCropPicture(final Bitmap bitmap) {
        // Each crop overwrites the same cache file at full quality. If writing fails, it is only
        // logged and the user stays on the crop step.
        File file = new File(getCacheDir(), "cropped_picture.jpg");
        try {
            BitmapUtils.writeBitmapToFile(bitmap, file, 100);
            NumericCardValidationDialogFragment
                .newInstance(Uri.fromFile(file))
                .show(getSupportFragmentManager(), DIALOG_TAG);
        } catch (IOException e) {
            Timber.e(e, "Exception received on crop picture ");
        }
    }

    @Override
    public void onNumericCardSubscribed() {
        // Posted rather than run directly, because this is called from a loader callback where
        // committing a fragment transaction is not allowed. The dialog also dismisses itself right
        // after.
        handler.post(this::showCompletion);
    }

    @Override
    public void onNumericCardSubscriptionError(final String error) {
        showErrorDialog("", error);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow behaves exactly like back, stepping the flow back one step.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Picture has been validated.
     *
     * @param croppedBitmap cropped picture
     */
    @Override
    public void onPhotoValidated(final Bitmap croppedBitmap) {
        // Overwrites the cropped file with the resized bitmap, so the URI passed on always points
        // to the validated version.
        File file = new File(getCacheDir(), "cropped_picture.jpg");
        try {
            BitmapUtils.writeBitmapToFile(croppedBitmap, file, 100);
            postPictureValidated(Uri.fromFile(file));
        } catch (IOException e) {
            Timber.e(e, "Exception received on saving returned validation picture ");
        }
    }

    @Override
    public void onPhotoValidationError(final String error) {
        showErrorDialog("", error);
    }

    @Override
    public void onRequestPermissionsResult(
        final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults
    ) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            // If the permission is refused, the chooser still opens, but with the gallery only and
            // no camera option.
            launchPictureChooser(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // May be null when the state was saved before any picture was validated.
        pictureUri = (Uri) savedInstanceState.get(STATE_PICTURE_URI);
        currentStepTag = savedInstanceState.getString(STATE_CURRENT_STEP_TAG);
    }

    @Override
    public void onRetryTakePicture() {
        // Drops the crop and validation entries, so the flow restarts from the root photo step at
        // progress 0.
        pictureUri = null;
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        showPhotoStep();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_PICTURE_URI, pictureUri);
        outState.putString(STATE_CURRENT_STEP_TAG, currentStepTag);
    }

    @Override
    public void onSeeMyCard() {
        finish();
    }

    @Override
    public void onTakePicture() {
        if (ContextCompat.checkSelfPermission(this, permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { permission.CAMERA }, REQUEST_CODE_CAMERA);
        } else {
            launchPictureChooser(true);
        }
    }

    /**
     * User wants to subscribe.
     */
    @Override
    public void onValidateSubscription() {
        // Sends the picture stored by setPictureAndValidate.
        NumericCardSubscriptionDialogFragment
            .newInstance(pictureUri)
            .show(getSupportFragmentManager(), DIALOG_TAG);
    }

    private void showCompletion() {
        showCompletionStep();
    }

    /**
     * Mark the picture as validated and store the associated file.
     *
     * @param pictureUri the URI of the stored validated picture
     */
    private void setPictureAndValidate(final Uri pictureUri) {
        this.pictureUri = pictureUri;
        showValidationStep();
    }

    /**
     * Allowing state loss, since errors come from loader callbacks that may fire after the state
     * was saved.
     */
    private void showErrorDialog(final String title, final String message) {
        AlertDialogFragment
            .newInstance(
                title,
                R.drawable.ic_warning_large_dark_transparent,
                message,
                R.string.dialog_ok,
                0
            ).showAllowingStateLoss(getSupportFragmentManager(), DIALOG_TAG);
    }

    private void showCompletionStep() {
        currentStepTag = FRAGMENT_TAG_COMPLETION;

        // Hidden only here. The photo and validation steps make it visible again.
        progressBarView.setVisibility(View.GONE);

        // Not added to the back stack. Back on this step is handled by finish() in onBackPressed.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_placeholder, NumericCardCompletionFragment.newInstance(), FRAGMENT_TAG_COMPLETION)
            .commit();
    }

    private void showCropStep(final Uri uri) {
        currentStepTag = FRAGMENT_TAG_CROP;

        progressBarView.setProgress(1);
        // Runs from onActivityResult, which comes before onResume. A plain commit there could
        // throw because the state is already saved.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_placeholder, NumericCardCropFragment.newInstance(uri), FRAGMENT_TAG_CROP)
            .addToBackStack(null)
            .commitAllowingStateLoss();
    }

    private void showPhotoStep() {
        currentStepTag = FRAGMENT_TAG_PHOTO;
        progressBarView.setVisibility(View.VISIBLE);
        progressBarView.setProgress(0);

        // Root step, kept off the back stack, so popping from the crop step lands back here.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_placeholder, NumericCardPhotoFragment.newInstance(), FRAGMENT_TAG_PHOTO)
            .commit();
    }

    private void showValidationStep() {
        currentStepTag = FRAGMENT_TAG_VALIDATION;

        progressBarView.setVisibility(View.VISIBLE);
        progressBarView.setProgress(2);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.replace(
            R.id.fragment_placeholder,
            NumericCardValidationFragment.newInstance(pictureUri),
            FRAGMENT_TAG_VALIDATION
        );

        // On the back stack, so back returns to the crop step.
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Post a runnable to be executed on next ui iteration.
     *
     * @param pictureUri picture uri
     */
    private void postPictureValidated(final Uri pictureUri) {
        // Called from the validation dialog's onLoadFinished, so the fragment change is deferred
        // to the next loop pass.
        handler.post(() -> setPictureAndValidate(pictureUri));
    }

    @SuppressWarnings("checkstyle:MagicNumber")
    private void launchPictureChooser(boolean addCameraIntent) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The gallery picker is wrapped in a chooser so the camera can be offered next to it.
        Intent chooserIntent = Intent.createChooser(intent, getString(R.string.Numeric_Card_Picker_Picture_Title));

        // if camera permission is granted
        if (addCameraIntent) {
            // camera picture action
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = PhotoContentProvider.getContentURI(this);
            Timber.d("Shooting a photo using Content Provider URI %s", uri);
            // The camera writes its picture to this URI. onActivityResult falls back to it when no
            // data comes back.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // EXTRA_INITIAL_INTENTS expects a Parcelable array.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, Collections.singletonList(takePictureIntent).toArray(new Parcelable[0]));
        }
        startActivityForResult(chooserIntent, REQUEST_CODE_CHOOSE_PHOTO);
    }

}
