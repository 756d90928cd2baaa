package com.quavinia.nfc.container.manager.utils;

import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ContainerManagerConstants
{
    /**
     * Unmodifiable, so callers cannot change the shared default. It holds only the ERASABLE
     * priority key.
     */
    public static final List<Integer> DEFAULT_CONTRACT_LIST_TARIFF_PRIORITY_TO_EXCLUDE = Collections.unmodifiableList(Arrays.asList(PriorityEnum.ERASABLE.getKey()));

    private ContainerManagerConstants()
    {
        // Private constructor : nothing to do
    }
}
