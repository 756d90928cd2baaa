// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served):
// only the member the app calls. It adds no network tracing and hands the connection back as it is.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
