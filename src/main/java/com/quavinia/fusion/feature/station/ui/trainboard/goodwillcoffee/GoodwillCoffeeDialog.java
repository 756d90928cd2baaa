/*
 * newInstance packs an Info into the PopupDialogFragment arguments: its content becomes the
 * message and its title is added only when present.
 */
package com.quavinia.fusion.feature.station.ui.trainboard.goodwillcoffee;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.Info;
import com.quavinia.fusion.common.ui.dialog.PopupDialogFragment;

/**
 * Popup showing a station board's "coffee time" goodwill information: the info's title and content.
 */
public class GoodwillCoffeeDialog extends PopupDialogFragment {

    public static GoodwillCoffeeDialog newInstance(@NonNull final Info info) {
        final GoodwillCoffeeDialog dialog = new GoodwillCoffeeDialog();
        final Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, info.content);
        // With a null title no ARG_TITLE entry is written, so the popup's handling of a missing
        // title applies.
        if (info.title != null) {
            args.putString(ARG_TITLE, info.title);
        }
        dialog.setArguments(args);
        return dialog;
    }
}
