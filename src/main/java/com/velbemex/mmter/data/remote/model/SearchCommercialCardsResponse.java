package com.velbemex.mmter.data.remote.model;

import com.velbemex.mmter.domain.model.Region;

import java.util.ArrayList;

import lombok.Value;

/**
 * Fields are final through Lombok, but the regions list itself can still be changed.
 */
@Value
public class SearchCommercialCardsResponse {

    private final String dateHeureExport;
    private final ArrayList<Region> regions;

}
