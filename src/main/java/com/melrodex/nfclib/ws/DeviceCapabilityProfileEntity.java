/*
 * Holds the phone's details for an eligibility check. It is filled only through setters. Inside a
 * CapabilityProfile sent as the request body, Gson turns it into JSON by reading the fields
 * directly.
 */
package com.melrodex.nfclib.ws;

/**
 * The phone, as sent to the eligibility service.
 */
public class DeviceCapabilityProfileEntity {
    /**
     * Gson uses these field names as the JSON keys, so renaming a field changes what the service
     * receives.
     */
    private boolean nfcSupport;
    private String osFirmwareBuild;
    private String osName;
    private String osVersion;
    private String sdkVersion;
    private boolean release;
    private String manufacturer;
    private String model;
    private String userAgent;
    /**
     * Fields never set keep Java defaults: false for booleans and null for strings, which Gson
     * leaves out by default.
     */
    private String deviceId;

    public void setNfcSupport(boolean nfcSupport) {
        this.nfcSupport = nfcSupport;
    }

    public void setOsFirmwareBuild(String osFirmwareBuild) {
        this.osFirmwareBuild = osFirmwareBuild;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setRelease(boolean release) {
        this.release = release;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
