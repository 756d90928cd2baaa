package com.velbemex.mmter.domain.model;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

@Builder(toBuilder = true)
@Value
public class CatalogPageId implements Serializable {

    /**
     * Catalog code
     */
    private String catalogCode;

    /**
     * Id used to load the page content.
     * Null when it's the home page of the catalog.
     */
    private String pageId;

    /**
     * Title of the page (to be displayed in navigation)
     */
    private String title;

    /**
     * Depends only on pageId: a null pageId marks the catalog home page, whatever the title.
     */
    public boolean isHomePage() {
        return pageId == null;
    }

}
