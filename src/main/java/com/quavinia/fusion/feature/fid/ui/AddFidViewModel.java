package com.quavinia.fusion.feature.fid.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.StatefullViewModel;
import com.quavinia.fusion.common.util.HtmlCompatUtils;

/**
 * Form state for the FID number and password inputs. inputField tells the layout which of the two
 * inputs should take focus; it is notified by id rather than through a setter.
 */
public class AddFidViewModel extends BaseObservable implements StatefullViewModel {

    public static final int FID_NUMBERS_INPUT = 0;
    public static final int PASSWORD_INPUT = 1;

    private final Resources resources;

    private String fidLastNumbers;
    public String fidPassword;

    /**
     * Error messages are only set in this class, never cleared.
     */
    public ObservableField<String> numbersError = new ObservableField<>();
    public ObservableField<String> passwordError = new ObservableField<>();

    private Listener listener;

    @Bindable
    public int inputField = FID_NUMBERS_INPUT;

    public AddFidViewModel(Resources resources) {
        this.resources = resources;
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onValidate();
            return true;
        }
        return false;
    }

    public TextView.OnEditorActionListener getEditorActionDone() {
        return (v, actionId, event) -> onEditorAction(v, actionId, event);
    }

    /**
     * Fid last numbers getter. Data binding.
     *
     * @return Fid last numbers.
     */
    public String getFidLastNumbers() {
        return fidLastNumbers;
    }

    public Spanned getSubtitle() {
        return HtmlCompatUtils.fromHtml(resources.getString(R.string.Loyalty_Card_Add_Subtitle_Information_From_Contact_Us));
    }

    public Spanned getTitle() {
        return HtmlCompatUtils.fromHtml(resources.getString(R.string.Loyalty_Card_Add_Subtitle_From_Contact_Us));
    }

    /**
     * Fid click event validate button.
     */
    public void onValidate() {
        // Both checks always run so both errors can show at once. The number check runs last, so
        // when both fail, focus goes to the number input.
        boolean isValid = true;
        boolean isPasswordValid = !TextUtils.isEmpty(fidPassword);
        if (!isPasswordValid) {
            passwordError.set(resources.getString(R.string.Loyalty_Card_Add_Password_Error_Message));
            inputField = AddFidViewModel.PASSWORD_INPUT;
            isValid = false;
        }

        boolean isFidLastNumbersValid = fidLastNumbers != null && fidLastNumbers.length() == 9;
        if (!isFidLastNumbersValid) {
            numbersError.set(resources.getString(R.string.Loyalty_Card_Add_Number_Error_Message));
            inputField = AddFidViewModel.FID_NUMBERS_INPUT;
            isValid = false;
        }

        if (!isValid) {
            // data binding id of inputField
            notifyPropertyChanged(17);
        } else {
            if (listener != null) {
                // The full number passed on is the prefix resource followed by the nine typed
                // digits.
                listener.onFidValidated(resources.getString(R.string.Loyalty_First_Part_Card_Number) + fidLastNumbers, fidPassword);
            }
        }
    }

    @Override
    public void restoreState(Bundle state) {
        fidLastNumbers = state.getString("ARG_FID_NUMBERS", null);
        // Both typed values, including the password, travel through the saved-state bundle.
        fidPassword = state.getString("ARG_PASSWORD", null);
    }

    @Override
    public void saveState(Bundle state) {
        state.putString("ARG_FID_NUMBERS", fidLastNumbers);
        state.putString("ARG_PASSWORD", fidPassword);
    }

    public void setDefaultFidNumber(String fidNumber) {
        // Removes every occurrence of the prefix. For example, prefix + "123456789" leaves
        // "123456789" for the input.
        fidNumber = fidNumber.replace(resources.getString(R.string.Loyalty_First_Part_Card_Number), "");
        fidLastNumbers = fidNumber;
    }

    /**
     * Sets fidLastNumbers.
     *
     * @param value new value of fidLastNumbers.
     */
    public void setFidLastNumbers(String value) {
        fidLastNumbers = value;

        // Exactly nine characters moves focus to the password. Any other length moves it back only
        // if it was on the password. value must be non-null.
        if (value.length() == 9) {
            inputField = AddFidViewModel.PASSWORD_INPUT;
            notifyPropertyChanged(17);
        } else if (inputField == AddFidViewModel.PASSWORD_INPUT) {
            inputField = AddFidViewModel.FID_NUMBERS_INPUT;
            notifyPropertyChanged(17);
        }
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onFidValidated(final String fidLastNumbers, final String fidPassword);
    }
}
