package com.quavinia.fusion.feature.numericcard.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.api.NsdApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.PhotoRequest;
import com.quavinia.fusion.api.model.ValidateError;
import com.quavinia.fusion.api.model.ValidateErrorCode;
import com.quavinia.fusion.api.model.ValidatePhotoResponse;
import com.quavinia.fusion.api.model.ValidateStatus;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.util.BitmapUtils;
import com.quavinia.fusion.common.util.ErrorMessages;

import java.io.FileNotFoundException;
import java.util.List;

import timber.log.Timber;

/**
 * Sends the photo to the server for validation. The result carries either the resized picture
 * returned by the server or a readable error text.
 */
public class NumericCardValidationLoader extends BaseLoader<LoaderResult<NumericCardValidationLoader.ValidationResult>> {

    private Uri photoUri;

    public NumericCardValidationLoader(Context context, Uri photoFilepath) {
        super(context);

        photoUri = photoFilepath;
    }

    /**
     * Builds one line per error, then adds the general "picture invalid" sentence last. With an
     * empty list, only that sentence remains. A null code is passed as "".
     */
    private String buildErrorMessage(List<ValidateError> listErrors) {
        StringBuilder str = new StringBuilder();
        for (ValidateError error : listErrors) {
            ValidateErrorCode code = error.code;
            str.append(ErrorMessages.getErrorMessage(getContext(), code == null ? "" : code.name(), error.message));
            str.append("\n");
        }
        str.append(getContext().getString(R.string.Numeric_Card_Error_Picture_Invalid));
        return str.toString();
    }

    @Override
    public LoaderResult<ValidationResult> loadInBackground() {
        NsdApi api = new NsdApi(MainApplication.getInstance().getRealtimeApiConfig());

        try {
            Bitmap bitmap = BitmapFactory.decodeStream(getContext().getContentResolver().openInputStream(photoUri));
            if (bitmap == null) {
                return new LoaderResult<>(new ValidationResult(getContext().getString(R.string.Numeric_Card_Error_Picture_Invalid)));
            }
            // The photo is scaled to an 800x800 square, which ignores its aspect ratio. The values
            // 75000 and 100 are then passed to BitmapUtils as the size limit and the quality.
            int resolution = 800;
            int quality = 100;
            int maxSize = 75000;
            bitmap = Bitmap.createScaledBitmap(bitmap, resolution, resolution, true);
            bitmap = BitmapUtils.compressBitmapToMaxSize(bitmap, maxSize, quality);

            PhotoRequest request = new PhotoRequest();
            request.picture = BitmapUtils.encodeBitmapToBase64(bitmap);
            ValidatePhotoResponse response = api.validatePhoto(request);

            // Any status other than OK is a rejected photo. It is still returned as a normal
            // result carrying a message, not as an exception.
            if (response.status == ValidateStatus.OK) {
                Bitmap resizedBitmap = BitmapUtils.createBitmapFromBase64(response.resizedPicture);
                Timber.d("Photo validation successful");
                return new LoaderResult<>(new ValidationResult(resizedBitmap));
            } else {
                String errorMessage = buildErrorMessage(response.errors);
                return new LoaderResult<>(new ValidationResult(errorMessage));
            }
        } catch (ApiException e) {
            Timber.e(e, "Error while calling NsdApi.validatePhoto");
            return new LoaderResult<>(e);
        } catch (FileNotFoundException e) {
            Timber.e(e, "FileNotFound for Uri : %s", photoUri);
            return new LoaderResult<>(e);
        } catch (NsdApi.NsdErrorException e) {
            Timber.e(e, "Error while calling NsdApi : ");
            return new LoaderResult<>(e.nestedError.code, e.nestedError.message);
        }
    }

    /**
     * Exactly one field is set, depending on the constructor used; the other stays null.
     */
    public class ValidationResult {
        public Bitmap resizedBitmap;
        public String errorMessage;

        public ValidationResult(Bitmap resizedBitmap) {
            this.resizedBitmap = resizedBitmap;
        }

        public ValidationResult(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }
}
