package com.quavinia.fusion.feature.station.ui.parameters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.station.ui.parameters.bo.TrainBoardCategorySelect;

/**
 * Card row for one board category. Tapping the toolbar toggles the switch, and every switch change
 * is reported to the listener.
 */
public class StationParameterCardHolder
    extends
        RecyclerView.ViewHolder
    implements
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    private final Listener listener;
    private final Toolbar toolbar;
    private final SwitchCompat activationSwitch;

    private TrainBoardCategorySelect category;

    private String subtitleFor(Context context) {
        return category.getTrainBoardCategory().getSubName(context);
    }

    private String titleFor(Context context) {
        return category.getTrainBoardCategory().getName(context);
    }

    //region Interfaces
    public interface Listener {
        void onCategoryCheckChange(TrainBoardCategorySelect trainBoardCategorySelect, boolean checked);
    }

    //endregion

    // region Override methods
    public StationParameterCardHolder(View parentView, Listener listener) {
        super(parentView);
        this.listener = listener;

        toolbar = parentView.findViewById(R.id.toolbar);
        toolbar.setOnClickListener(this);

        activationSwitch = parentView.findViewById(R.id.Parameter_Is_Activated);
        activationSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // category stays null until setData runs, so a change before the first bind passes null.
        listener.onCategoryCheckChange(category, isChecked);
    }

    @Override
    public void onClick(final View v) {
        // toggle() fires onCheckedChanged, so a toolbar tap reaches the listener through the same
        // path as a direct switch tap.
        activationSwitch.toggle();
    }
    //endregion

    public void setData(TrainBoardCategorySelect trainBoardCategorySelect) {
        final Context context = itemView.getContext();

        this.category = trainBoardCategorySelect;

        final String title = titleFor(context);
        final String sub = subtitleFor(context);

        toolbar.setTitle(title);
        toolbar.setSubtitle(sub);

        // The subtitle is read before the title; an empty or null subtitle leaves the title alone.
        if (!TextUtils.isEmpty(sub)) {
            toolbar.setContentDescription(sub + " " + title);
        }
        else {
            toolbar.setContentDescription(title);
        }

        // Runs after category is assigned, so if binding a recycled row flips the switch, the
        // listener gets the new category with the new state.
        activationSwitch.setChecked(category.getSelect());

    }

}
