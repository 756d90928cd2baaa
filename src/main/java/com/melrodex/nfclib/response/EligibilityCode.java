package com.melrodex.nfclib.response;

import android.content.Context;

import com.melrodex.nfclib.R;

/**
 * Each code must stay unique, because fromCode returns the first constant whose code matches.
 */
public enum EligibilityCode {
    ELIGIBLE(101, R.string.eligible),
    NFC_UNAVAILABLE(102, R.string.nfc_unavailable),
    OPEN_MOBILE_API_UNSUPPORTED(103, R.string.open_mobile_api_unsupported),
    MULTIPLE_AVAILABLE_SE(104, R.string.se_unavailable),
    BLACK_LISTED(105, R.string.black_listed),
    INCOMPATIBLE_SE(106, R.string.incompatible_se),
    DEACTIVATED_SERVICE(107, R.string.desactivated_service),
    MOBILE_SUBSCRIPTION_ELIGIBILITY(108, R.string.mobile_subscription_eligibility),
    SE_CAPABILITY(109, R.string.se_capability),
    DEVICE_CAPABILITY(110, R.string.device_capability),
    OTHER_REASONS(111, R.string.other_reasons);

    private int code;
    private int messageResId;

    EligibilityCode(int code, int messageResId) {
        this.code = code;
        this.messageResId = messageResId;
    }

    public static EligibilityCode fromCode(int value) {
        for (EligibilityCode status : EligibilityCode.values()) {
            if (status.code == value)
                return status;
        }
        // Unknown codes map to OTHER_REASONS, so callers never receive null.
        return OTHER_REASONS;
    }

    public int getCode() {
        return code;
    }

    public String getMessage(Context context) {
        // Returns null when there is no context or the resource id is -1.
        if (context != null && messageResId != -1)
            return context.getString(messageResId);
        else
            return null;
    }

    public int getMessageResId() {
        return messageResId;
    }
}
