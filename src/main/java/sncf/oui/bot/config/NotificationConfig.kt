package sncf.oui.bot.config

import sncf.oui.bot.apm.business.ApmNotificationManager

/**
 * Single module-wide notification manager, created when this property is first used.
 */
internal val botNotificationManager = ApmNotificationManager()
