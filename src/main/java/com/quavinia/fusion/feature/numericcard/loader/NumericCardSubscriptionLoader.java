package com.quavinia.fusion.feature.numericcard.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.NsdApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.DematInfo;
import com.quavinia.fusion.api.model.PhotoCode;
import com.quavinia.fusion.api.model.PhotoRequest;
import com.quavinia.fusion.api.model.PhotoResponse;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.util.BitmapUtils;
import com.quavinia.fusion.common.util.FidUtils;
import com.quavinia.fusion.feature.fid.service.FidService;

import java.io.FileNotFoundException;

import timber.log.Timber;

/**
 * Uploads the chosen photo to subscribe or update the numeric card, then stores the returned demat
 * info. The result is true on success.
 */
public class NumericCardSubscriptionLoader extends BaseLoader<LoaderResult<Boolean>> {

    private Uri photoUri;
    private FidService fidService;

    public NumericCardSubscriptionLoader(Context context, Uri photoFilepath) {
        super(context);

        photoUri = photoFilepath;

        fidService = FidService.getInstance();
    }

    @Override
    public LoaderResult<Boolean> loadInBackground() {
        NsdApi api = new NsdApi(MainApplication.getInstance().getRealtimeApiConfig());

        try {
            // The photo is sent at its decoded size, with no scaling or compression.
            Bitmap bitmap = BitmapFactory.decodeStream(getContext().getContentResolver().openInputStream(photoUri));
            PhotoRequest request = new PhotoRequest();
            request.picture = BitmapUtils.encodeBitmapToBase64(bitmap);

            PhotoResponse response;

            // Users who must revalidate their photo go through updatePhoto. Everyone else goes
            // through subscribe.
            if (FidUtils.shouldUserRevalidatePhoto(fidService.getDematInfo(), fidService.getPermissions())) {
                response = api.updatePhoto(request);
            } else {
                response = api.subscribe(request);
            }

            Timber.d("Subscription to NSD successful : %s", response.message);

            // These codes are only logged. They still count as success, and their demat info is
            // stored.
            if (response.code == PhotoCode.ALREADY_SUBSCRIBED) {
                Timber.d("User has already subscribed to numeric card");
            } else if (response.code == PhotoCode.ERROR_NSD_MAIL) {
                Timber.d("No mail was sent to the fid user");
            }

            DematInfo demat = response.dematInfo;
            // The dashboard copy is discarded before the new demat info is saved.
            fidService.discardDashboardDematInfo();
            fidService.setDematInfo(demat);

            return new LoaderResult<>(true);
        } catch (ApiException e) {
            Timber.e(e, "Error while calling NsdApi.validatePhoto");
            return new LoaderResult<>(e);
        } catch (FileNotFoundException e) {
            Timber.e(e, "FileNotFound for Uri : %s", photoUri);
            return new LoaderResult<>(e);
        } catch (NsdApi.NsdErrorException e) {
            Timber.e("Error while calling NsdApi : %s", e.nestedError.code);
            // NSD errors hand their server code and message to the result instead of the
            // exception.
            return new LoaderResult<>(e.nestedError.code, e.nestedError.message);
        }
    }
}
