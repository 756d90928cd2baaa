package com.quavinia.fusion.common.userdata;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.bus.UIBus;
import com.squareup.otto.ThreadEnforcer;

public class UserDataEventBus
{
    private final UIBus bus;

    private static UserDataEventBus instance;

    public enum DataType
    {
        USER_STATIONS,
        USER_ITINERARIES,
        USER_FAVORITES,
        USER_PLACES,
        IMPORT_DATA,
        IMPORT_CALENDAR_EVENT,
        NOTIFICATION
    }

    private UserDataEventBus()
    {
        // ThreadEnforcer.ANY lets publishing happen from any thread. Clients move delivery to
        // their own thread.
        bus = new UIBus(ThreadEnforcer.ANY, "UserDataEventBus");
    }

    @NonNull
    public synchronized static UserDataEventBus get()
    {
        if (instance == null)
            instance = new UserDataEventBus();
        return instance;
    }

    void registerClient(UserDataClient userDataClient)
    {
        bus.register(userDataClient);
    }

    void unregisterClient(UserDataClient userDataClient)
    {
        bus.unregister(userDataClient);
    }

    /**
     * Publish a global data change for a given type of data
     * @param dataType data type modified
     */
    public void publishGlobalChange(DataType dataType)
    {
        bus.post(dataType);
    }

    /**
     * A distinct type so the bus can route single-item changes separately from whole-type changes.
     */
    static class UnitDataChange
    {
        final long dbId;
        final String serverUid;
        final DataType dataType;
        private UnitDataChange(long dbId, String serverUid, DataType dataType)
        {
            this.dbId = dbId;
            this.serverUid = serverUid;
            this.dataType = dataType;
        }
    }

    /**
     * Publish a change of a single data item of a given type
     * @param dataType data type modified
     */
    public void publishUnitChange(DataType dataType, long dbId, String serverUid)
    {
        // serverUid may be null; listeners receive it as nullable.
        bus.post(new UnitDataChange(dbId, serverUid, dataType));
    }
}
