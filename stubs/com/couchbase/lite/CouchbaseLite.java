// Stand-in for Couchbase Lite 2.x (com.couchbase.lite:couchbase-lite-android 2.8, not served with this API): library initialisation; records the app's files folder as the default database folder.
package com.couchbase.lite;

import android.content.Context;

public final class CouchbaseLite {

    static volatile String defaultDirectory;

    private CouchbaseLite() {
    }

    public static void init(Context context) {
        defaultDirectory = context.getFilesDir().getAbsolutePath();
    }
}
