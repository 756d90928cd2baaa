package com.velbemex.mmter.ui.common.error;

import timber.log.Timber;

/**
 * Use where an ErrorAction is required but nothing should happen. It only writes a debug log line.
 */
public class NoopAction implements ErrorAction {

    @Override
    public void performAction() {
        Timber.d("Do nothing");
    }

}
