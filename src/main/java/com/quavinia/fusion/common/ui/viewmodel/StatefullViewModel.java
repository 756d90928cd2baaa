package com.quavinia.fusion.common.ui.viewmodel;

import android.os.Bundle;

/**
 * Implementations write their fields in saveState and read back the same keys in restoreState.
 */
public interface StatefullViewModel {
    void saveState(Bundle outState);
    void restoreState(Bundle savedInstanceState);
}
