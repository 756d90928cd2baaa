package com.quavinia.fusion.feature.dashboard.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareViewModel;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerHolderLifecycleAware;
import com.quavinia.fusion.common.util.HtmlCompatUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TrafficInfoUtils;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoNationalRepository;

import org.openapitools.client.models.GLZoneInfo;
import org.openapitools.client.models.GLZoneInfoZone;

/**
 * Works in two modes: backed by a GLZoneInfo, or showing a fixed string resource. A titleResId of
 * -1 means zone mode.
 */
public class GLZoneInfoViewModel extends ContextAwareViewModel implements RecyclerHolderLifecycleAware, BindableViewModel {
    private final GLZoneInfo zoneInfo;
    private final int titleResId;
    private Listener listener;

    public GLZoneInfoViewModel(@NonNull GLZoneInfo zoneInfo) {
        this.zoneInfo = zoneInfo;
        titleResId = -1;
    }

    public GLZoneInfoViewModel(@StringRes int titleResId) {
        // In title mode zoneInfo is null, so detailIsAvailable is false and clicks do nothing.
        zoneInfo = null;
        this.titleResId = titleResId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_dashboard_zone_info;
    }

    @Override
    public int getVariableId() {
        return 23;

    }

    public boolean detailIsAvailable() {
        return zoneInfo != null;

    }

    @NonNull
    public CharSequence getContent() {
        // The string resource takes priority over the zone's HTML title.
        if (titleResId != -1) {
            return getContext().getString(titleResId);
        }
        if (zoneInfo != null && zoneInfo.getTitle() != null) {
            return HtmlCompatUtils.fromHtml(zoneInfo.getTitle());
        } else {
            // Returns an empty string when the zone or its title is missing, which keeps the
            // @NonNull contract.
            return "";
        }
    }

    public CharSequence getContentDescription() {
        String defaultTitle = getTitle();
        // Builds getTitle() + "." + the resource text or the repository description. A blank
        // description is skipped.
        StringBuilder accessibilityTitle = new StringBuilder(defaultTitle);
        accessibilityTitle.append(".");
        if (titleResId != -1) {
            accessibilityTitle.append(getContext().getString(titleResId));
        }
        if (zoneInfo != null && zoneInfo.getTitle() != null) {
            TrafficInfoNationalRepository repository = new TrafficInfoNationalRepository(getContext());
            final CharSequence contentDescription = repository.contentDescription(getContext(), zoneInfo);
            if (!StringUtils.isBlank(contentDescription)) {
                accessibilityTitle.append(contentDescription);
            }
        }
        return accessibilityTitle;
    }

    public CharSequence getDisruption() {
        return TrafficInfoUtils.getDisruption(getContext(), zoneInfo);
    }

    public Drawable getIcone() {
        TrafficInfoNationalRepository repository = new TrafficInfoNationalRepository(getContext());
        return ContextCompat.getDrawable(getContext(), repository.icon(zoneInfo, false));

    }

    public String getTitle() {
        String message = getContext().getString(R.string.Common_Word_TGV_Intercites);
        GLZoneInfoZone zone = new TrafficInfoBusinessService().getGLZoneInfoZoneSelected();
        if (zone != null) {
            // The resource name comes from the lowercased enum name, so a constant ABC gives
            // "glzone_abc". If no such string exists, getIdentifier returns 0 and getString
            // throws.
            String suffix = "glzone_" + zone.name().toLowerCase();
            message += " " + getContext().getString(getContext().getResources().getIdentifier(suffix, "string", getContext().getPackageName()));
        }
        return message;
    }

    public void onGLZoneInfoClicked() {
        if (this.listener != null) {
            // Clicks are ignored without a listener or without zone data.
            if (detailIsAvailable()) {
                listener.onGLZoneInfoClicked(zoneInfo);
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void attachListener(Object listener) {
        // not used
    }

    @Override
    public void onAttachToRecycler() {
        // not used
    }

    @Override
    public void onDetachFromRecycler() {
        // not used
    }

    public interface Listener {
        void onGLZoneInfoClicked(GLZoneInfo zoneInfo);
    }


}
