package com.quavinia.nfc.box.client.nfclib.di.module;

import android.app.Application;
import android.content.Context;

import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

	private final Application application;
	private final NfcTicketingData nfcTicketingData;

	public ApplicationModule(Application application, NfcTicketingData nfcTicketingData) {
		this.application = application;
		this.nfcTicketingData = nfcTicketingData;
	}

	@Provides
	Context provideApplicationContext() {
		return application;
	}

	@Provides
	NfcTicketingData provideNfcTicketingData() {
		return nfcTicketingData;
	}
}
