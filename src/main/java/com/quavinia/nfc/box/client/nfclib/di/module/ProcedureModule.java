package com.quavinia.nfc.box.client.nfclib.di.module;

import dagger.Module;

/**
 * Contributes no bindings. initialize still passes an instance to the component builder.
 */
@Module
public class ProcedureModule {}
