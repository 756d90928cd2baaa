package sncf.oui.bot.config

import sncf.oui.bot.api.MobileNativeSerialization
import sncf.oui.bot.apm.api.appSncfNativeSerialization
import sncf.oui.bot.multiplatform.business.ApmMobileResponseHandler

/**
 * Module-wide instances, created once when these properties are first used.
 */
internal val androidResponseHandler = ApmMobileResponseHandler()
internal val mobileNativeSerialization = MobileNativeSerialization(appSncfNativeSerialization)
