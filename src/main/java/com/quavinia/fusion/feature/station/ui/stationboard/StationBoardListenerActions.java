package com.quavinia.fusion.feature.station.ui.stationboard;

import com.quavinia.fusion.feature.station.bo.Station;

public final class StationBoardListenerActions
{
    public static void notifyStationAdded(StationBoardCellViewModel.Listener listener, Station station)
    {
    }

    public static void notifyStationRemoved(StationBoardCellViewModel.Listener listener, Station station)
    {
    }

}
