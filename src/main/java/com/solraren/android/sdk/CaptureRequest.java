package com.solraren.android.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CaptureRequest extends Event {

    public final int quality;

    @Nullable
    public final String label;

    /**
     * Quality and label are copied from the builder here, so later changes to the builder do not
     * affect an already built request.
     */
    public CaptureRequest(CaptureRequestBuilder builder) {
        super(builder);
        this.quality = builder.getQuality();
        this.label = builder.getLabel();
    }

    public int getQuality() {
        return quality;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    /**
     * The event type is fixed in the constructor. Quality stays 0 and label stays null unless they
     * are set.
     */
    public static class CaptureRequestBuilder extends Builder<CaptureRequest> {

        public int quality;
        public String label;

        public CaptureRequestBuilder() {
            this.setEventType(4);
        }

        public CaptureRequestBuilder setLabel(@Nullable String label) {
            this.label = label;
            return this;
        }

        public CaptureRequestBuilder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        @NonNull
        @Override
        public CaptureRequest build() {
            // Each call creates a new request, so one builder can produce several requests with
            // the same values.
            return new CaptureRequest(this);
        }

        public int getQuality() {
            return quality;
        }

        public String getLabel() {
            return label;
        }
    }
}
