package com.quavinia.fusion.feature.feedback.loader;

import android.content.Context;
import android.os.Build;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.FeedbackApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.FeedbackAttachment;
import com.quavinia.fusion.api.model.FeedbackCategory;
import com.quavinia.fusion.api.model.FeedbackRequest;
import com.quavinia.fusion.api.model.FeedbackResponse;
import com.quavinia.fusion.api.model.OsType;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.station.bo.ReportTrainBoardRequest;
import com.quavinia.fusion.feature.station.sharedpreference.ReportTrainBoardSharedPreferences;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Sends one feedback request and wraps either the response or the error in a LoaderResult, so
 * callers never see an exception.
 */
public class FeedbackLoader extends BaseLoader<LoaderResult<FeedbackResponse>> {

    private final FeedbackCategory category;
    private final String message;
    private final String email;
    private final String line;
    private final TrainType trainType;
    private final TransportationType transportationType;
    private final FeedbackAttachment attachment;

    /**
     * For a plain feedback message, without attachment
     */
    public FeedbackLoader(final Context context, final String screenShoot, final FeedbackCategory category, final String email) {
        super(context);

        this.category = category;
        this.message = screenShoot;
        this.email = email;

        // Fields used only by train board reports stay null here, and with no attachment the
        // request gets no attachments list.
        this.line = null;
        this.transportationType = null;
        this.trainType = null;
        this.attachment = null;

    }

    /**
     * For TrainBoard reporting
     */
    public FeedbackLoader(final Context context, final ReportTrainBoardRequest request) {
        super(context);

        this.attachment = new FeedbackAttachment();
        this.category = request.feedbackCategory;
        this.message = request.question + " : " + request.answer;
        this.email = request.mail;

        final TransportationInfo transportationInfo = request.transportationInfo;
        this.line = transportationInfo.line;
        this.trainType = transportationInfo.trainType;
        this.transportationType = transportationInfo.type;

        // The screenshot is read from preferences here, when the loader is built, not when it
        // sends.
        attachment.base64 = new ReportTrainBoardSharedPreferences(context).getReportTrainBoardScreenshot();
        attachment.name = "Screenshot.jpg";
    }

    @Override
    public LoaderResult<FeedbackResponse> loadInBackground() {
        final FeedbackApi feedbackApi = new FeedbackApi(MainApplication.getInstance().getRealtimeApiConfig());
        try {
            FeedbackRequest feedBackRequest = new FeedbackRequest();
            feedBackRequest.appVersion = "10.226.0";
            feedBackRequest.os = OsType.ANDROID;
            feedBackRequest.osVersion = Build.VERSION.RELEASE;
            feedBackRequest.deviceType = Build.MANUFACTURER + " " + Build.MODEL + "(" + Build.DEVICE + ")";
            feedBackRequest.message = message;
            feedBackRequest.email = email;
            feedBackRequest.category = category;
            feedBackRequest.transportationType = transportationType;
            feedBackRequest.trainType = trainType;
            feedBackRequest.line = line;

            // The attachments list is only created for train board reports; plain feedback leaves
            // it unset.
            if (attachment != null) {
                feedBackRequest.attachments = new ArrayList<>();
                feedBackRequest.attachments.add(attachment);
            }
            FeedbackResponse response = feedbackApi.feedback(feedBackRequest);
            return new LoaderResult<>(response);
        } catch (ApiException e) {
            Timber.e(e, "Error while calling FeedBack");
            return new LoaderResult<>(e);
        } catch (FeedbackApi.FeedbackErrorException e) {
            //Here is error catch if status is error
            return new LoaderResult<>(e.nestedError.code, e.nestedError.message);
        }
    }

}
