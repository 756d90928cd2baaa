package com.quavinia.fusion.feature.alert.bo;

/**
 * Every UnitConfig is created up front, so none is null. Its fields stay mutable and default to 0
 * and false.
 */
public class NotificationConfig {

    public final UnitConfig travelConfig = new UnitConfig();
    public final UnitConfig alertsConfig = new UnitConfig();
    public final UnitConfig newsConfig = new UnitConfig();
    public final UnitConfig transilienConfig = new UnitConfig();
    public final UnitConfig voyagesConfig = new UnitConfig();
    public final UnitConfig terConfig = new UnitConfig();
    public final UnitConfig maasConfig = new UnitConfig();

    public static class UnitConfig {
        public int count;
        public boolean active;
        public boolean enabled;
    }
}
