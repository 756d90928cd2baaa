package com.velbemex.mmter.ui.catalog;

import android.app.Activity;
import android.opengl.GLES20;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.tracking.CatalogZonesMapFragmentTracker;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.io.Serializable;

import javax.inject.Inject;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Screen that display the map to the zones
 * in a catalog.
 */
public class CatalogZonesMapFragment extends BaseFragment {

    /**
     * Maximum zoom factor of the zone map. PhotoView requires it to stay above the view's medium
     * zoom level, otherwise it rejects the value.
     */
    public static final float ZONES_MAP_MAXIMUM_SCALE = 5f;
    @Inject
    CatalogZonesMapFragmentTracker tracker;

    /**
     * Builds the loading spinner used as the placeholder. It is started here so it already
     * animates while the image loads.
     */
    private CircularProgressDrawable getProgressDrawable(Activity activity) {
        CircularProgressDrawable drawable = new CircularProgressDrawable(activity);
        drawable.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.circular_progress_drawable_stroke_width));
        drawable.setCenterRadius(getResources().getDimensionPixelSize(R.dimen.circular_progress_drawable_circular_radius));
        drawable.start();
        return drawable;
    }

    private RequestOptions getRequestOptions(FragmentActivity activity) {
        int maxSize;
        final int[] maxSizeWorkaround = new int[1];
        // Asks OpenGL for the largest texture side the device supports. If the query writes
        // nothing, the slot keeps its initial 0.
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSizeWorkaround, 0);
        maxSize = maxSizeWorkaround[0];

        // No crop or fit is applied to the bitmap, so zoom and pan are left entirely to the
        // PhotoView.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(getProgressDrawable(activity))
                .dontTransform();

        // With a 0 limit the image loads at full size. Otherwise it is downsampled to fit a
        // maxSize square with its aspect ratio kept. For example, an 8192x2048 map with a 4096
        // limit becomes about 4096x1024.
        if (maxSize != 0) {
            requestOptions = requestOptions.override(maxSize)
                    .downsample(DownsampleStrategy.CENTER_INSIDE);
        }

        return requestOptions;
    }

    /**
     * The key must match the one read in Input.from, otherwise the fragment finds no arguments.
     */
    public static CatalogZonesMapFragment newInstance(Input input) {
        CatalogZonesMapFragment fragment = new CatalogZonesMapFragment();
        Bundle args = new Bundle();
        args.putSerializable(Input.class.getName(), input);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupImage(final PhotoView imageView, final String url, final String alternateText) {
        FragmentActivity activity = getActivity();
        // With no activity attached, no image is loaded, but the zoom limit and content
        // description are still set.
        if (activity != null) {
            Glide.with(activity)
                    .load(url)
                    .apply(getRequestOptions(activity))
                    .into(imageView);
        }

        imageView.setMaximumScale(ZONES_MAP_MAXIMUM_SCALE);
        AccessibilityUtils.setMMTContentDescription(imageView, alternateText);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_catalog_zones_map,
                container,
                false);

        Activity activity = getActivity();
        PhotoView imageView = rootView.findViewById(R.id.catalog_zones_map_image);

        Bundle args = getArguments();
        // Without arguments or an activity, the screen shows an empty view and the title is left
        // unchanged.
        if (args != null && activity != null) {
            Input input = Input.from(args);
            setupImage(imageView, input.getImageURL(), input.getImageAlt());
            activity.setTitle(input.getPageTitle());
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the screen counts as a new view.
        tracker.trackScreen();
    }

    /**
     * Inputs to use with fragment.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    @Builder
    public static final class Input implements Serializable {
        @NonNull
        private final String imageURL;
        @NonNull
        private final String imageAlt;
        @NonNull
        private final String pageTitle;

        /**
         * Instances are built through the builder and stored in the fragment arguments.
         * Serializable lets them survive fragment recreation.
         */
        Input(String imageURL, String imageAlt, String pageTitle) {
            this.imageURL = imageURL;
            this.imageAlt = imageAlt;
            this.pageTitle = pageTitle;
        }

        public static Input from(@NonNull final Bundle bundle) {
            // Returns null if the bundle has no entry under this key.
            return (Input) bundle.getSerializable(Input.class.getName());
        }
    }
}
