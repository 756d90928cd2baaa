package com.quavinia.fusion.feature.dashboard.ui;

import android.view.View;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.BotUtils;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;

/**
 * The whole card opens search. The voice button is shown and wired only when the bot is available.
 * The card has no data to bind and no lifecycle work.
 */
public class SearchBarCardHolder extends DashBoardCardHolder implements View.OnClickListener {

    private final DashBoardAdapter.Listener listener;
    private final View voiceButton;

    SearchBarCardHolder(View itemView, DashBoardAdapter.Listener listener) {
        super(itemView);

        this.listener = listener;

        itemView.setOnClickListener(this);
        voiceButton = itemView.findViewById(R.id.search_voice_btn);


        if (BotUtils.isBotAvailable(itemView.getContext())) {
            voiceButton.setVisibility(View.VISIBLE);
            voiceButton.setOnClickListener(this);
        } else {
            // The hidden button gets no click listener, so onClick only ever receives the card or
            // a visible voice button.
            voiceButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // With a null listener, taps are ignored.
        if (listener != null) {
            if (v == itemView) {
                listener.onSearchBarClicked();
            } else if (v == voiceButton ) {
                listener.onBotRequested();
            }
        }
    }

    @Override
    public void setData(DashBoardItem dashBoardItem) {

    }

    @Override
    public void viewAttached() {

    }

    @Override
    public void viewDetached() {

    }

    @Override
    public void viewRemoved() {

    }
}
