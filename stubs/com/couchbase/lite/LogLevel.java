// Stand-in for Couchbase Lite 2.x (com.couchbase.lite:couchbase-lite-android 2.8, not served with this API): log levels.
package com.couchbase.lite;

public enum LogLevel {
    DEBUG, VERBOSE, INFO, WARNING, ERROR, NONE
}
