package com.quavinia.fusion.common.language

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * A context whose resources resolve in the language the user chose, applied to each screen in
 * attachBaseContext.
 */
class ContextWrapper(base: Context?) : android.content.ContextWrapper(base) {

    companion object {
        /**
         * A wrapper of context configured for locale; with no locale the context keeps its own.
         */
        @JvmStatic
        fun wrap(context: Context?, locale: Locale?): ContextWrapper {
            if (context == null || locale == null) {
                return ContextWrapper(context)
            }
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLocales(LocaleList(locale))
            return ContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
