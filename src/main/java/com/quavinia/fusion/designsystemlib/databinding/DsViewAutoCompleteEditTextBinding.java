package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;
import com.quavinia.fusion.designsystemlib.view.EditTextForSimpleChar;

/**
 * Binding for a layout whose views are inflated directly into a caller's parent. The root stored
 * here is that parent, not a view from the layout.
 */
public final class DsViewAutoCompleteEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditTextForSimpleChar autocompleteEditTextInputField;

  @NonNull
  public final TextView autocompleteEditTextPrefix;

  @NonNull
  public final ImageView deleteIv;

  private DsViewAutoCompleteEditTextBinding(@NonNull View rootView,
      @NonNull EditTextForSimpleChar autocompleteEditTextInputField,
      @NonNull TextView autocompleteEditTextPrefix, @NonNull ImageView deleteIv) {
    this.rootView = rootView;
    this.autocompleteEditTextInputField = autocompleteEditTextInputField;
    this.autocompleteEditTextPrefix = autocompleteEditTextPrefix;
    this.deleteIv = deleteIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are attached straight into it. No detached form
   * of inflate exists.
   */
  @NonNull
  public static DsViewAutoCompleteEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind searches the whole parent. If parent
    // already holds views with these ids, the first match found wins.
    inflater.inflate(R.layout.ds_view_auto_complete_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static DsViewAutoCompleteEditTextBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id always holds the last id tried, so after a break it names the missing view.
    missingId: {
      id = R.id.autocomplete_edit_text_input_field;
      EditTextForSimpleChar autocompleteEditTextInputField = rootView.findViewById(id);
      if (autocompleteEditTextInputField == null) {
        break missingId;
      }

      id = R.id.autocomplete_edit_text_prefix;
      TextView autocompleteEditTextPrefix = rootView.findViewById(id);
      if (autocompleteEditTextPrefix == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      return new DsViewAutoCompleteEditTextBinding(rootView, autocompleteEditTextInputField,
          autocompleteEditTextPrefix, deleteIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
