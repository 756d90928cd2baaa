/*
 * Starts whatever intent AutocompleteForTrainNumberActivity.navigate builds. @JvmStatic lets Java
 * callers use it without going through INSTANCE.
 */
package trainnumber

import android.content.Context
import com.quavinia.fusion.feature.autocomplete_refonte.ui.activity.AutocompleteForTrainNumberActivity

/**
 * Opens the train-number search form.
 */
object TrainNumberSearchNavigator {

    @JvmStatic
    fun navigate(context: Context) {
        context.startActivity(AutocompleteForTrainNumberActivity.navigate(context))
    }
}
