package sncf.oui.bot.multiplatform.viewmodel
