/*
 * Exercises the train-board report flow: the questions offered for a transport type, the feedback
 * request FeedbackLoader sends, the validation sheet shown afterwards, and the request surviving a
 * Parcel round trip. The Backend rule starts a local server for each test and points the app at
 * it. The loader's network call therefore lands on the /feedback answer registered in the test.
 * All three tests run with the rule, though only the second uses the server.
 */
package com.quavinia.fusion.feature.station.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.FeedbackCategory;
import com.quavinia.fusion.api.model.FeedbackResponse;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.feedback.loader.FeedbackLoader;
import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.fusion.feature.station.bo.ReportTrainBoardQuestionHintDisplay;
import com.quavinia.fusion.feature.station.bo.ReportTrainBoardRequest;
import com.quavinia.fusion.feature.station.ui.trainboard.iv.validate.ReportTrainBoardValidateFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportTrainBoardBusinessServiceTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Question, hint and display text come from three parallel string arrays. Index 1 is compared
     * in all three to show that the same position is taken from each, and the list size must match
     * the question array.
     */
    @Test
    public void eachQuestionOfABoardLineComesWithItsHintAndDisplayText() {
        Context context = ApplicationProvider.getApplicationContext();
        TransportationInfo info = new TransportationInfo();
        info.type = TransportationType.RER;

        List<ReportTrainBoardQuestionHintDisplay> questions = new ReportTrainBoardBusinessService().getQuestionsList(context, info);

        String[] expected = context.getResources().getStringArray(R.array.question_transilien_rer);
        assertEquals(expected.length, questions.size());
        assertEquals(expected[1], questions.get(1).question);
        assertEquals(context.getResources().getStringArray(R.array.hint_transilien_rer)[1], questions.get(1).hint);
        assertEquals(context.getResources().getStringArray(R.array.display_transilien_rer)[1], questions.get(1).display);

        // The same info object is reused with BUS, and for that type the service returns null
        // rather than an empty list.
        info.type = TransportationType.BUS;
        assertNull(new ReportTrainBoardBusinessService().getQuestionsList(context, info));
    }

    @Test
    public void theChosenQuestionAnswerAndEmailAreSentThenTheValidationSheetShows() throws Exception {
        // The answer carries only a ticket id; the loader's success is judged on this response.
        backend.answer("/feedback", "{\"zendeskId\":\"42\"}");
        final ReportTrainBoardRequest request = new ReportTrainBoardRequest();
        request.transportationInfo = new TransportationInfo();
        request.transportationInfo.type = TransportationType.RER;
        request.transportationInfo.line = "C";
        request.feedbackCategory = FeedbackCategory.REPORT_BUGS;
        request.question = "Quai";
        request.answer = "Voie 4";
        request.mail = "a@example.org";

        // loadInBackground runs synchronously on the test thread, so the request has been sent
        // before the server's record is read.
        final LoaderResult<FeedbackResponse> result = new FeedbackLoader(ApplicationProvider.getApplicationContext(), request).loadInBackground();

        assertTrue(result.isSuccess());
        // take skips any earlier request, such as device authentication, and returns the first
        // request to /feedback.
        final String body = backend.take("/feedback").getBody().readUtf8();
        // The body must join question and answer as "Quai : Voie 4" and also carry the mail given
        // in the request.
        assertTrue(body.contains("Quai : Voie 4") && body.contains("a@example.org"));
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The sheet is shown in a bare FragmentActivity. The main looper is then drained so the
        // pending fragment transaction commits before the check.
        new ReportTrainBoardValidateFragment().show(activity.getSupportFragmentManager(), "validate");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("validate").isAdded());
    }

    @Test
    public void theChosenCategoryOutlivesAParcel() {
        final ReportTrainBoardRequest request = new ReportTrainBoardRequest();
        request.transportationInfo = new TransportationInfo();
        request.feedbackCategory = FeedbackCategory.WRONG_PLATFORM;
        request.question = "Quai";
        final Parcel parcel = Parcel.obtain();
        // Written with writeParcelable and read back with readParcelable after rewinding to
        // position 0, so the class's own Parcelable code does both halves.
        parcel.writeParcelable(request, 0);
        parcel.setDataPosition(0);

        final ReportTrainBoardRequest restored = parcel.readParcelable(ReportTrainBoardRequest.class.getClassLoader());

        assertEquals(FeedbackCategory.WRONG_PLATFORM, restored.feedbackCategory);
        assertEquals("Quai", restored.question);
        // The Parcel is recycled back to its pool once the restored fields have been checked.
        parcel.recycle();
    }
}
