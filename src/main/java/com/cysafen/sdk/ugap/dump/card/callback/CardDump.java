package com.cysafen.sdk.ugap.dump.card.callback;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Content of a dumped card, handed to DumpCallback.onEnded. In-process implementations carry the
 * data themselves (CalypsoCardReader) and need no binder.
 */
public interface CardDump extends IInterface {

    /** Empty dump, for callers that build one without card data. */
    class Default implements CardDump {
        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
