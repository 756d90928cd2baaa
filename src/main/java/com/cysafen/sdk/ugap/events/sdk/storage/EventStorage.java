package com.cysafen.sdk.ugap.events.sdk.storage;

import com.cysafen.sdk.ugap.events.sdk.config.Config;
import com.cysafen.sdk.ugap.events.sdk.models.Event;
import com.cysafen.sdk.ugap.events.sdk.security.AES;
import com.cysafen.sdk.ugap.events.sdk.utils.StringUtils;
import com.cysafen.sdk.ugap.events.sdk.utils.UtilStorage;
import com.cysafen.sdk.ugap.events.sdk.utils.UtilsMethods;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class EventStorage {
    private static EventStorage instance;
    private CyclicLinkedList<Event> events;
    private final String fileName = "events_save.log";
    private File storageFile;

    /**
     * A freshly created file starts an empty list. An existing file, or a failure while creating
     * one, leads to a load from disk.
     */
    private EventStorage() {
        if (!createFileIfMissing()) {
            events = new CyclicLinkedList<>(Config.MAX_NUMBER_OF_EVENTS);
        } else {
            loadEvents();
        }
    }

    private void deleteFile() {
        storageFile = new File(Config.context.getFilesDir(), fileName);
        storageFile.delete();
    }

    /**
     * Ensures that the save file exists.
     *
     * @return Whether the file existed or not.
     */
    private boolean createFileIfMissing() {
        storageFile = new File(Config.context.getFilesDir(), fileName);
        try {
            if (!storageFile.exists()) {
                storageFile.createNewFile();
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Saves the event list in the storage file.
     */
    private void persistEvents() {
        storageFile = new File(Config.context.getFilesDir(), fileName);
        // The old file is removed and recreated before writing. A write failure is only logged.
        if (storageFile.exists()) deleteFile();
        try {
            storageFile.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(storageFile);
            fileOutputStream.write(AES.encrypt(UtilStorage.serialize(events)));
            fileOutputStream.close();
        } catch (Exception e) {
            UtilsMethods.debuge("File write failed: " + e.toString());
        }
    }

    /**
     * Loads the list of save events.
     */
    private void loadEvents() {
        storageFile = new File(Config.context.getFilesDir(), fileName);
        try {
            byte[] data = new byte[(int) storageFile.length()];
            FileInputStream fis = new FileInputStream(storageFile);
            fis.read(data);
            events = (CyclicLinkedList) UtilStorage.deserialize(AES.decrypt(data));
            // Reapplies the current MAX_NUMBER_OF_EVENTS, so a lowered limit drops the oldest
            // events stored under a higher one.
            events.setMax(Config.MAX_NUMBER_OF_EVENTS);
            events.checkListSize();
            fis.close();
        } catch (Exception e) {
            if (storageFile.exists()) this.deleteFile();
            events = new CyclicLinkedList<>(Config.MAX_NUMBER_OF_EVENTS);
        }
    }

    public static EventStorage getInstance() {
        if (instance == null) {
            instance = new EventStorage();
        }
        return instance;
    }

    /**
     * Reloads from disk before clearing, then writes the empty list back.
     */
    public void clearEvents() {
        loadEvents();
        events.clear();
        this.persistEvents();
    }

    /**
     * Rereads the file on each call, replacing the in-memory list. The live list is returned, not
     * a copy.
     */
    public CyclicLinkedList<Event> getsSavedEvents() {
        this.loadEvents();
        return events;
    }

    /**
     * When the list is full the oldest event is dropped. The whole list is re-encrypted and
     * rewritten for every event.
     */
    public void saveEvents(Event event) {
        events.add(event);
        persistEvents();
        UtilsMethods.debugi("New event added : " + StringUtils.truncate(new Gson().toJson(event), StringUtils.BIG_TRUNCATE_LEN));
        UtilsMethods.debugi("Number of events in queue :" + events.size());
    }
}
