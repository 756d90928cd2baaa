package com.quavinia.fusion.common.userdata;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.squareup.otto.Subscribe;

import java.util.EnumSet;

import timber.log.Timber;

@ExcludeFromProguard
public class UserDataClient
{
    private Handler mHandler;
    @Nullable
    private Listener mListener;
    private EnumSet<UserDataEventBus.DataType> mFilter;

    public void connect(Listener listener, @Nullable final EnumSet<UserDataEventBus.DataType> filter)
    {
        mListener = listener;
        mFilter = filter;
        // The handler binds to the calling thread's looper, so connect must run on a looper
        // thread, and listener callbacks are delivered there.
        mHandler = new Handler();
        UserDataEventBus.get().registerClient(this);
    }

    public void disconnect()
    {
        // Cleared before unregistering so callbacks already posted are dropped.
        mListener = null;
        UserDataEventBus.get().unregisterClient(this);
    }

    public interface Listener
    {
        void onGlobalDataChanged(UserDataEventBus.DataType dataType);
        void onUnitDataItemChanged(UserDataEventBus.DataType dataType, long dbId, @Nullable String serverUid);
    }

    /**
     * The bus routes by parameter type, so this receives the DataType posted by
     * publishGlobalChange.
     */
    @Subscribe
    public void onGlobalUserDataChanged(final UserDataEventBus.DataType dataType)
    {

        if (mListener == null)
        {
            Timber.w("No event will be published as no listener to handle it...");
            return;
        }
        // A null filter delivers nothing. Only the listed types pass.
        if (mFilter == null || !mFilter.contains(dataType))
        {
            Timber.v("No event was published as this client did not subscribe to event with type : %s", dataType);
            return;
        }

        mHandler.post(() ->
                      {
                          // Checked again because disconnect may run between post and execution.
                          if (mListener != null)
                              mListener.onGlobalDataChanged(dataType);
                      });
    }


    /**
     * Receives UnitDataChange posts only, kept apart from global DataType posts.
     */
    @Subscribe
    public void onSingleUserDataChanged(final UserDataEventBus.UnitDataChange message)
    {
        if (mListener == null)
        {
            Timber.w("No event will be published as no listener to handle it...");
            return;
        }
        if (mFilter == null || !mFilter.contains(message.dataType))
        {
            Timber.v("No event was published as this client did not subscribe to event with type : %s", message.dataType);
            return;
        }

        mHandler.post(() -> {
                          if (mListener != null)
                              mListener.onUnitDataItemChanged(message.dataType, message.dbId, message.serverUid);
        });
    }

}
