package com.velbemex.mmter.data.local;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.ErrorRepository;
import com.velbemex.mmter.domain.model.Error;
import com.velbemex.mmter.domain.model.Error.DisplayMode;
import com.velbemex.mmter.domain.model.Error.ErrorDefinitionFields;
import com.velbemex.mmter.domain.model.ErrorCode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Error definitions are string-array resources named after the error code. Each array is read by
 * the ordinals of ErrorDefinitionFields.
 */
public class XmlBasedErrorRepository implements ErrorRepository {
    private final Context mContext;
    private static final int NO_RES_ID = 0;

    public XmlBasedErrorRepository(Context context) {
        this.mContext = context;
    }

    // Looks up the R.array resource holding the definition of the given error code.
    private int getIdentifier(String errorCode) {
        int resId = NO_RES_ID;
        try {
            // Both codes share the single "HTTP" array. Any exception, including a null code or a
            // missing field, leaves NO_RES_ID.
            boolean isFallbackCode = errorCode.equals("HTTP_502_ERREUR_PARTENAIRE_EXTERNE") || errorCode.equals("HTTP_504_ERREUR_PARTENAIRE_EXTERNE");
            String key = isFallbackCode ? "HTTP" : errorCode;
            Field fieldResId = R.array.class.getDeclaredField(key);
            resId = fieldResId.getInt(null);
        } catch (Exception e) {
            // No resource defined for this code
        }
        return resId;
    }

    @Override
    public Error findErrorByCode(ErrorCode errorCode) {
        // Tries the most specific code first; the first match wins. The result carries the
        // original ErrorCode, not the resource name that matched.
        List<String> projectErrorCodes = specificToGenericCodes(errorCode);
        for (String error : projectErrorCodes) {
            Error mmterError = findErrorByCode(error);
            if (mmterError != null) {
                return mmterError.toBuilder().errorCode(errorCode).build();
            }
        }
        return null;
    }

    @NonNull
    List<String> specificToGenericCodes(ErrorCode errorCode) {
        List<String> projectErrorCodes = new ArrayList<>();
        Iterator<String> iterator = errorCode.getCompleteCodes().iterator();
        String currentJsonCode = iterator.next();
        projectErrorCodes.add(currentJsonCode);
        StringBuilder tmpProjectCode = new StringBuilder(currentJsonCode);
        while (iterator.hasNext()) {
            currentJsonCode = iterator.next();
            tmpProjectCode.append("_").append(currentJsonCode);
            projectErrorCodes.add(tmpProjectCode.toString());
        }
        Collections.reverse(projectErrorCodes);
        return projectErrorCodes;
    }

    private Error findErrorByCode(String errorCode) {
        int resId = getIdentifier(errorCode);
        Error error = null;
        if (resId != NO_RES_ID) {
            String[] errorDefinitionParts = mContext.getResources().getStringArray(resId);
            // Resource item order must match the ErrorDefinitionFields declaration order. An
            // unknown mode or destination name makes valueOf throw IllegalArgumentException.
            DisplayMode displayMode = DisplayMode.valueOf(errorDefinitionParts[ErrorDefinitionFields.DISPLAY_MODE.ordinal()]);
            if(displayMode == DisplayMode.CUSTOM){
                // CUSTOM reads only the mode, so such arrays may omit destination and message.
                error = Error.builder().mode(displayMode).build();
            }else {
                Error.Destination destination = Error.Destination.valueOf(errorDefinitionParts[ErrorDefinitionFields.DESTINATION.ordinal()]);
                String message = errorDefinitionParts[ErrorDefinitionFields.MESSAGE.ordinal()];
                error = Error.builder().mode(displayMode).destination(destination).message(message).build();
            }
        }
        return error;
    }

}
