package com.velbemex.mmter.ui.common.autocompletion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;

import com.velbemex.mmter.domain.model.AutoCompleteItem;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Hosts ItemsAutoCompleteFragment and hands the chosen item back to the caller as an activity
 * result.
 */
public class ItemsAutoCompleteActivity extends MonoFragmentActivity implements ItemsAutoCompleteFragment.Listener {

    private static final String CONFIG_BUILDER = "ConfigBuilder";
    private static final String CONFIG = "Config";
    private static final String SCREEN_TITLE_RES = "screenTitleRes=";
    private static final String ITEMS = "items=";
    private static final String REQUEST_CODE = "requestCode=";
    private static final String VIEW = "view=";

    private static final String INPUT_BUILDER = "InputBuilder";
    private static final String INPUT = "Input";
    private static final String SCREEN_TITLE = "screenTitle=";
    private static final String ITEMS_AUTO_COMPLETE_ACTIVITY = "ItemsAutoCompleteActivity";

    @Getter
    @Builder(toBuilder = true)
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @EqualsAndHashCode
    @ToString
    public static final class Config implements Serializable {
        @StringRes private final int screenTitleRes;
        private final List<? extends AutoCompleteItem> items;
        private final int requestCode;
        private final View view;
    }

    @Getter
    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @EqualsAndHashCode
    @ToString
    public static final class Input implements Serializable {

        @StringRes private final int screenTitle;
        private final int requestCode;
        private final List<? extends AutoCompleteItem> items;

        /**
         * The key is the class name, the same one intent() uses. If the intent was not built by
         * intent(), this returns null.
         */
        public static Input from(Intent intent) {
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }
    }


    @Override
    public void onBackPressed() {
        // Sets the result explicitly so the caller receives RESULT_CANCELED even if a result was
        // set earlier.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * This uses startActivity, so no result comes back. Use intent() with startActivityForResult
     * when the selection is needed.
     */
    public static void start(Context context, Input input) {
        context.startActivity(intent(context,input));
    }

    public static Intent intent(Context context, Input input) {
        Intent intent = new Intent(context, ItemsAutoCompleteActivity.class);
        intent.putExtra(Input.class.getName(), input);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Input input = Input.from(getIntent());
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing fragment, and adding another would stack a second one.
        if (savedInstanceState == null) {
            setFragment(ItemsAutoCompleteFragment.newInstance(
                    ItemsAutoCompleteFragment.Input.builder()
                            .items(input.getItems())
                            .build()
            ));
        }
        setTitle(input.screenTitle);
    }

    @Override
    public void onSelect(final AutoCompleteItem item) {
        Intent returnIntent = new Intent();
        // The caller reads the selected item back using AutoCompleteItem's class name as the key.
        returnIntent.putExtra(AutoCompleteItem.class.getName(), item);
        setResult(RESULT_OK, returnIntent);
        // Lets any return transition play before the activity finishes.
        ActivityCompat.finishAfterTransition(this);
    }
}
