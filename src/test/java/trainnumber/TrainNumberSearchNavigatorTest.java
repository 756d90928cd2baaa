/*
 * Calls TrainNumberSearchNavigator.navigate from a bare Robolectric activity and reads back the
 * intent the shadow recorded. That intent must name AutocompleteForTrainNumberActivity as its
 * component, compared by class name.
 */
package trainnumber;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quavinia.fusion.feature.autocomplete_refonte.ui.activity.AutocompleteForTrainNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainNumberSearchNavigatorTest {

    @Test
    public void theSearchByTrainNumberButtonOpensTheTrainNumberForm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        TrainNumberSearchNavigator.navigate(activity);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutocompleteForTrainNumberActivity.class.getName(), started.getComponent().getClassName());
    }
}
