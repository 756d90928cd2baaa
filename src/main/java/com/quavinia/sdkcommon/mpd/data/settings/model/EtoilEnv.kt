package com.quavinia.sdkcommon.mpd.data.settings.model

import android.content.Context

import com.quavinia.sdkcommon.mpd.R

enum class EtoilEnv {
    VIDE,
    ISOPROD,
    NEXTPROD,
    FUSION,
    LASTBUILD;

    /**
     * VIDE yields an empty code. Other constants yield their lowercase name, e.g. ISOPROD gives
     * "isoprod".
     */
    internal fun getCode(): String {
        return if (this == VIDE) {
            ""
        } else {
            name.lowercase()
        }
    }

    companion object {
        /**
         * An empty resource selects VIDE. Anything else must be an exact constant name.
         */
        fun defaultValue(context: Context): EtoilEnv {
            val env = context.getString(R.string.mpd_config_etoil_env)
            return if (env.isEmpty()) {
                VIDE
            } else {
                valueOf(env)
            }
        }
    }
}
