package com.quavinia.fusion.feature.debuglog.business

import com.quavinia.fusion.feature.debuglog.bo.LogModel
import com.quavinia.fusion.feature.debuglog.bo.LogType

class LogBusinessService {

    companion object {
        val wordsToExclude : List<String> = listOf("LeakCanary", "RenderThread", "libc", "OpenGLRenderer", "vendor_default_prop")
    }

    /**
     * Case-insensitive; a single matching word is enough.
     */
    private fun String.containsAnyWord(words: List<String>): Boolean {
        return words.any { contains(it, ignoreCase = true) }
    }

    fun filter(search : CharSequence, logs : List<LogModel>, logType: LogType ) : List<LogModel> {


        // split never returns an empty list: an empty search gives one empty word, which every
        // message contains, so all logs pass. Extra spaces add empty words with the same effect.
        val words  = search.split(" ")
        // Noisy platform tags are dropped whatever the search or type.
        val preFilter = logs.filter { !it.message.containsAnyWord(wordsToExclude) }
        // VERBOSE shows every log type
        val finalFilter = preFilter.filter { words.isEmpty() || it.message.containsAnyWord(words) }.filter { logType == LogType.VERBOSE || it.type == logType }

        return finalFilter

    }
}
