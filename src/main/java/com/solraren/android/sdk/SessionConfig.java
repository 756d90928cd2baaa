package com.solraren.android.sdk;

import androidx.annotation.NonNull;

public class SessionConfig extends BaseConfig {
    /**
     * Only reachable through Builder.build().
     */
    private SessionConfig(@NonNull Builder builder) {
        super(builder);
    }

    public static class Builder extends BaseConfig.BaseBuilder<SessionConfig> {
        public Builder() {
            // Sessions start with a sampling rate of 0 unless the caller sets one before build().
            setSamplingRate(0);
        }

        @Override
        public @NonNull SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
