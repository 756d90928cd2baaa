package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Parcelable wrapper around a string map. The map is kept by reference, so the constructor, getMap
 * and setMap all share it with the caller.
 */
public class FormEntity implements Parcelable {

    Map<String, String> map;

    public FormEntity(Map<String, String> map) {
        this.map = map;
    }

    public void addPhoto(String content) {
        // Only one photo is kept: a second call replaces the value under "photo".
        this.map.put("photo", content);
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void removePhoto(String content) {
        this.map.remove("photo");
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "FormEntity{" +
                "map=" + map +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(this.map);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public FormEntity(Parcel in) {
        this.map = new HashMap<String, String>();
        // Entries are always read back into a new HashMap, whatever Map type the sender held.
        in.readMap(this.map, String.class.getClassLoader());
        // Each entry is also written as a key/value string pair after the map; consume them.
        for (int i = 0; i < this.map.size(); i++) {
            in.readString();
            in.readString();
        }
    }

    public static final Parcelable.Creator<FormEntity> CREATOR = new Parcelable.Creator<FormEntity>() {
        @Override
        public FormEntity createFromParcel(Parcel source) {
            return new FormEntity(source);
        }

        @Override
        public FormEntity[] newArray(int size) {
            return new FormEntity[size];
        }
    };
}
