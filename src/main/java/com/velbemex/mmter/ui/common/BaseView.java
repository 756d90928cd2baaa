package com.velbemex.mmter.ui.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.mmter.domain.model.Epic;
import com.velbemex.mmter.domain.model.ErrorCode;
import com.velbemex.mmter.ui.common.error.ErrorAction;

/**
 * Callbacks a screen exposes for loading state, errors, alerts and update prompts.
 */
public interface BaseView {

  void showLoading();

  void hideLoading();

  /**
   * error must not be null. errorAction is nullable.
   */
  void showError(@NonNull ErrorCode error, @Nullable ErrorAction errorAction);

  void showAlertCustomView(Epic epic, com.velbemex.mmter.domain.model.Error error);

  void showUpdateNotification();

}
