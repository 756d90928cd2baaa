package com.quavinia.fusion.common.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.api.model.SimLink;

import java.util.Collection;

import timber.log.Timber;

public class SimsUtils {

    /**
     * Rebuilds the logo row from scratch on every call. The container is hidden when there is
     * nothing to show.
     */
    public static void showSims(Context context, Collection<SimLink> sims, ViewGroup logoContainer, Listener listener) {
        // Cleared first so repeated calls replace the logos instead of appending to them.
        logoContainer.removeAllViews();
        if (CollectionUtils.isEmpty(sims)) {
            logoContainer.setVisibility(View.GONE);
            return;
        }
        logoContainer.setVisibility(View.VISIBLE);
        int successfulSimsCount = 0;
        for (SimLink simLink : sims) {
            // Names with no matching drawable are logged and skipped, so the row can end up with
            // fewer buttons than links.
            Integer simResId = AOUtils.getResIdForSim(context.getResources(), simLink.name);
            if (simResId == null) {
                Timber.w("Could not find logo for sim with name %s", simLink.name);
                continue;
            }
            ImageButton imageButton = new ImageButton(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Weight 1 gives each logo an equal share of a LinearLayout container.
            layoutParams.weight = 1;
            imageButton.setLayoutParams(layoutParams);
            imageButton.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), android.R.color.transparent, null));
            imageButton.setImageResource(simResId);
            imageButton.setContentDescription(simLink.name.toUpperCase());
            imageButton.setOnClickListener(view -> handleSimClick(simLink, listener, view));
            logoContainer.addView(imageButton);
            successfulSimsCount++;
        }
        // The collection was non-empty but no logo resolved, so hide the container rather than
        // leave an empty visible row.
        if (successfulSimsCount == 0) {
            Timber.w("Sims container was hidden because no sim could effectively be shown.");
            logoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A link with a blank url is only logged. The listener is never called with an empty url.
     */
    private static void handleSimClick(SimLink simLink, Listener listener, View view) {
        if (StringUtils.isBlank(simLink.url)) {
            Timber.i("No url for sim %s", simLink.name);
        } else {
            listener.onSimClicked(simLink.url);
        }
    }

    public interface Listener {
        void onSimClicked(String url);
    }
}
