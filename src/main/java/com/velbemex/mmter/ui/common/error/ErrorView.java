package com.velbemex.mmter.ui.common.error;

import com.velbemex.mmter.domain.model.Epic;
import com.velbemex.mmter.domain.model.Error;

/**
 * Three of the four methods take an ErrorAction; showAlertCustomView takes none.
 */
public interface ErrorView {

    void showInlineMessage(Error error, ErrorAction errorAction);

    void showToast(Error error, ErrorAction errorAction);

    void showPopupMessage(Epic epic, Error error, ErrorAction errorAction);

    void showAlertCustomView(Epic epic, Error error);

}
