package com.quavinia.nfc.parser.parser.util;

/**
 * Class for parser constants.
 *
 */
public final class ConstantUtils {

    /**
     * Private constructor.
     */
    private ConstantUtils() {
    }

    /**
     * Authenticator contract constant.
     */
    public static final int CONTRACT_AUTHENTICATOR_BONUS = 5;

    /**
     * Contract distributor space evt header.
     */
    public static final String CONTRACT_DISTRIB_SPEC_EVT_HEADER = "contract_distrib_spec_evt_header";

    /**
     * String encoding.
     */
    public static final String ENCODING = "string_encoding";

    /**
     * Parameter for get conditional value.
     */
    public static final String PARAMETER_CONDITIONAL_VALUE = "conditional_value";

    /** Parameter for get contract structure. */
    public static final String PARAMETER_CONTRACT_STRUCTURE = "contract_structure";
    /**
     * Real size value parameter.
     */
    public static final String REAL_SIZE_VALUE = "real_size_value";

}
