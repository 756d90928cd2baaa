package com.quavinia.sdknfccommon.installation.di

import javax.inject.Inject

class DummyInjectableField @Inject constructor()
