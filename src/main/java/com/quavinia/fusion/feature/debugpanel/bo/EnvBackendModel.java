package com.quavinia.fusion.feature.debugpanel.bo;

import com.quavinia.fusion.common.util.ExcludeFromProguard;

@ExcludeFromProguard
public class EnvBackendModel {


    /**
     * Id of the environment that findServerNameOrIP maps to the fixed host.
     */
    public static final int CURRENT_ENV_ID = 1;

    public final int    _id;
    public final String envName;
    public final boolean isUsed;

    public EnvBackendModel(int _id, String envName, boolean isUsed) {
        this._id = _id;
        this.envName = envName;
        this.isUsed = isUsed;
    }

    /**
     * Ids 1 and 3 share the same fixed host name; every other id uses its envName as the host.
     */
    public String findServerNameOrIP() {
        switch (_id) {
            case CURRENT_ENV_ID:
                return "nirvana";
            case 3:
                return "nirvana";
            default:
                return envName;
        }
    }

    @Override
    public String toString() {
        return envName;
    }
}
