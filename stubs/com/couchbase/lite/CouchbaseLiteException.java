// Stand-in for Couchbase Lite 2.x (com.couchbase.lite:couchbase-lite-android 2.8, not served with this API): a failed database operation.
package com.couchbase.lite;

public class CouchbaseLiteException extends Exception {
    public CouchbaseLiteException(String message) {
        super(message);
    }

    public CouchbaseLiteException(String message, Throwable cause) {
        super(message, cause);
    }
}
