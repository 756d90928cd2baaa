// Stand-in for Couchbase Lite 2.x (com.couchbase.lite:couchbase-lite-android 2.8, not served with this API): where a database lives.
package com.couchbase.lite;

public class DatabaseConfiguration {

    private String directory;

    public DatabaseConfiguration() {
        if (CouchbaseLite.defaultDirectory == null) {
            throw new IllegalStateException("CouchbaseLite.init() was not called");
        }
        directory = CouchbaseLite.defaultDirectory;
    }

    public String getDirectory() {
        return directory;
    }

    public DatabaseConfiguration setDirectory(String directory) {
        this.directory = directory;
        return this;
    }
}
