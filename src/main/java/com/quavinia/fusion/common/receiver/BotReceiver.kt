package com.quavinia.fusion.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quavinia.fusion.common.util.BotUtils

class BotReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            // Nothing is imported when the bot is unavailable or no intent was delivered.
            if (BotUtils.isBotAvailable(it) && intent != null) {
                val botUtils = BotUtils()
                botUtils.importOrder(intent)
            }
        }
    }
}
