package com.quavinia.fusion.feature.station.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.feature.station.bo.ReportTrainBoardQuestionHintDisplay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportTrainBoardBusinessServiceTest {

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

        info.type = TransportationType.BUS;
        assertNull(new ReportTrainBoardBusinessService().getQuestionsList(context, info));
    }
}
