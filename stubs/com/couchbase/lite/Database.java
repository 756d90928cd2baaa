// Stand-in for Couchbase Lite 2.x (com.couchbase.lite:couchbase-lite-android 2.8, not served with this API): a database kept as a folder <name>.cblite2 holding one JSON file of string properties a document.
package com.couchbase.lite;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stub saves documents as JSON files of string properties in this folder. Couchbase Lite keeps
 * a database in its own storage format.
 */
public class Database {

    private static final String EXTENSION = ".cblite2";

    private final String name;
    private final File folder;

    public Database(String name, DatabaseConfiguration config) throws CouchbaseLiteException {
        this.name = name;
        this.folder = new File(config.getDirectory(), name + EXTENSION);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new CouchbaseLiteException("Cannot create database " + folder);
        }
    }

    public static boolean exists(String name, File directory) {
        return new File(directory, name + EXTENSION).isDirectory();
    }

    /** Copies the documents of the database folder at path into the database name. */
    public static void copy(File path, String name, DatabaseConfiguration config) throws CouchbaseLiteException {
        File target = new File(config.getDirectory(), name + EXTENSION);
        File[] files = path.listFiles();
        if (files == null) {
            throw new CouchbaseLiteException("No database at " + path);
        }
        if (!target.isDirectory() && !target.mkdirs()) {
            throw new CouchbaseLiteException("Cannot create database " + target);
        }
        try {
            for (File file : files) {
                if (file.isFile()) {
                    Files.copy(file.toPath(), new File(target, file.getName()).toPath(),
                            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new CouchbaseLiteException("Cannot copy database " + path, e);
        }
    }

    /**
     * This body is empty, so the level is ignored. Couchbase Lite sets the console log level for
     * that domain.
     */
    public static void setLogLevel(LogDomain domain, LogLevel level) {
    }


    public void delete() throws CouchbaseLiteException {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.delete()) {
                    throw new CouchbaseLiteException("Cannot delete " + file);
                }
            }
        }
        if (!folder.delete()) {
            throw new CouchbaseLiteException("Cannot delete database " + folder);
        }
    }

    private File fileOf(String id) {
        try {
            return new File(folder, URLEncoder.encode(id, "UTF-8") + ".json");
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The document with this id, or null. */
    public Document getDocument(String id) {
        File file = fileOf(id);
        if (!file.isFile()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            Map<String, String> properties = new LinkedHashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                properties.put(key, json.getString(key));
            }
            return new Document(id, properties);
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    public void save(MutableDocument document) throws CouchbaseLiteException {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, String> entry : document.properties.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            Files.write(fileOf(document.getId()).toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new CouchbaseLiteException("Cannot save " + document.getId(), e);
        }
    }
}
