// Stand-in for Couchbase Lite 2.x (com.couchbase.lite:couchbase-lite-android 2.8, not served with this API): log domains.
package com.couchbase.lite;

public enum LogDomain {
    ALL, DATABASE, QUERY, REPLICATOR, NETWORK
}
