package com.quavinia.fusion.feature.train.ui;

import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;

import java.util.List;

/**
 * Opens the disruption details of a transport, given a title, its disruptions and user reports.
 */
public interface DisruptionListener {
    void onShowDisruptionDetails(final TransportationInfo transportationInfo,
                                 final String title,
                                 final List<Disruption> disruptions,
                                 final List<UserReport> userReports);
}
