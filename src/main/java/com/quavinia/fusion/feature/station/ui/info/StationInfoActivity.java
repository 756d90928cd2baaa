package com.quavinia.fusion.feature.station.ui.info;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.quavinia.android.common.ui.animation.Animators;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.StationService;
import com.quavinia.fusion.api.model.StationServiceGroup;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.RedirectAppUtil;
import com.quavinia.fusion.feature.station.bo.Station;

import javax.annotation.Nonnull;

/**
 * Station info screen. A top fragment lists the station details. Opening a group or a service puts
 * a detail fragment on the back stack, and the toolbar title follows the fragment in the
 * placeholder.
 */
public class StationInfoActivity extends AbstractBaseActivity
    implements StationInfoTopFragment.Callbacks, StationServiceGroupFragment.Callbacks, StationServiceFragment.Callbacks,
    FragmentManager.OnBackStackChangedListener {

    public static final String EXTRA_STATION = "EXTRA_STATION";

    public static final String TAG_OPENING_DIALOG = "TAG_OPENING_DIALOG";
    public static final String TAG_SERVICE_GROUP = "TAG_SERVICE_GROUP";
    private Station                        station;
    private TextSwitcher                   titleSwitcher;
    private Toolbar                        toolbar;

    public static Intent navigate(final Context context, final Station selectedStation) {
        return new Intent(context, StationInfoActivity.class).putExtra(StationInfoActivity.EXTRA_STATION, selectedStation);
    }

    /**
     * Builds each view the title switcher alternates between. One line with an end ellipsis keeps
     * a long title from growing the toolbar.
     */
    private View createTitleView() {
        TextView textView = new TextView(this);
        textView.setTextAppearance(this, R.style.TextAppearance_White_Medium);
        textView.setGravity(Gravity.START);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    /**
     * The title comes from the fragment in the placeholder, so every fragment put there must be a
     * TitledFragment or this cast fails. With no fragment yet, the title is left as it is.
     */
    private void updateTitle() {
        TitledFragment fragment = (TitledFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        if (fragment != null) {
            String title = fragment.getTitle();
            titleSwitcher.setText(title);
        }
    }

    /**
     * The exit animation is set here, so every way of leaving the screen uses it instead of the
     * default one.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.simple_slide_out_up);
    }

    @Nonnull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Station_Infos;
    }

    @Override
    public void onBackStackChanged() {
        updateTitle();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_static_managed_toolbar_with_switcher);
        setTitle(R.string.Station_Information);

        toolbar = findViewById(R.id.toolbar);
        titleSwitcher = findViewById(R.id.textSwitcher);
        titleSwitcher.setInAnimation(this, R.anim.slide_in_up);
        titleSwitcher.setOutAnimation(this, R.anim.slide_out_up);
        // The factory must be set before the first updateTitle call, because the switcher needs
        // its views before it can hold text.
        titleSwitcher.setFactory(this::createTitleView);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The station is read on every creation, recreation included, because the callbacks below
        // use it.
        station = getIntent().getParcelableExtra(EXTRA_STATION);

        // The top fragment is added only on first creation. After recreation, the fragment manager
        // restores the current fragment and the back stack.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_placeholder, StationInfoTopFragment.newInstance(station))
                .commit();
        }

        // Keeps the title in step when a detail fragment is pushed or popped.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void onGotoSite(final String url) {
        startActivity(Intents.web(this, url));
    }

    @Override
    public void onGotoStation(final String address) {
        // The maps intent takes the station coordinates, with the address passed beside them.
        startActivity(Intents.gmaps(station.getLatitude(), station.getLongitude(), address));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up acts like Back: it pops a stacked detail fragment, or else leaves the screen with
            // the custom exit animation.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPhone(final String phoneNumber) {
        startActivity(Intents.dialer(phoneNumber));
    }

    @Override
    public void onPressService(final View originator, final StationService service) {
        StationServiceFragment fragment = StationServiceFragment.newInstance(service);

        // The transition is set on the fragment before the commit, so the tapped row can morph
        // into the new screen.
        Animators.addFromBelowTransitionWithMorph(this, fragment);

        // "service_name" must match the transition name of the receiving view in the service
        // fragment, or the shared element does not animate.
        getSupportFragmentManager().beginTransaction()
            .addSharedElement(originator, "service_name")
            .replace(R.id.fragment_placeholder, fragment)
            .addToBackStack(null)
            .commit();
    }

    @Override
    public void onRedirectMaGareSncfApp() {
        try {
            // The click is tracked before the launch, so it is counted even when the app is
            // missing.
            AnalyticsTracker.trackAction(
                Category.EVENT_CATEGORY_REDIRECT_TO_MA_GARE_SNCF,
                Action.EVENT_ACTION_STATION_SERVICES,
                Label.EVENT_LABEL_CLICK_ON_OPEN_MA_GARE_SNCF);

            final Intent maGareSncf = RedirectAppUtil.redirectToMaGareSncfApp(this);
            startActivity(maGareSncf);

        } catch (ActivityNotFoundException e) {
            // App not installed: open its download link instead
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://station-app.example/s8ke")));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on resume. This covers the first display and recreation, when no back stack
        // change fires.
        updateTitle();
    }

    @Override
    public void onShowServiceGroup(final View originator, final StationServiceGroup group) {
        StationServiceGroupFragment fragment = StationServiceGroupFragment.newInstance(group);

        Animators.addFromBelowTransitionWithMorph(this, fragment);

        // The group fragment is tagged so it can be found by TAG_SERVICE_GROUP.
        getSupportFragmentManager().beginTransaction()
            .addSharedElement(originator, "service_group_name")
            .replace(R.id.fragment_placeholder, fragment, TAG_SERVICE_GROUP)
            .addToBackStack(null)
            .commit();
    }
}
