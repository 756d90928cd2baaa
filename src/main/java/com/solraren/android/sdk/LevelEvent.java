package com.solraren.android.sdk;

import androidx.annotation.NonNull;

/**
 * Immutable event whose values are copied from the builder at construction. Later builder changes
 * do not affect it.
 */
public class LevelEvent extends SdkEvent {
    public final int level;
    public final String label;
    public final boolean flag;

    public LevelEvent(@NonNull Builder b) {
        super(b);
        this.label = b.getLabel();
        this.level = b.getLevel();
        this.flag = b.isFlag();
    }

    public int getLevel() {
        return level;
    }

    public String getLabel() {
        return label;
    }

    public boolean isFlag() {
        return flag;
    }

    public static class Builder extends SdkEvent.Builder<LevelEvent> {

        public String label;
        public int level;
        public boolean flag;

        public Builder() {
            // Every builder starts with event type 17. A later setEventType call on the builder
            // replaces it.
            setEventType(17);
        }

        public Builder withFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        public Builder withLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Fields left unset keep Java defaults: level 0, label null, flag false.
         */
        public Builder withLevel(int level) {
            this.level = level;
            return this;
        }

        @NonNull
        @Override
        public LevelEvent build() {
            return new LevelEvent(this);
        }

        public int getLevel() {
            return level;
        }

        public String getLabel() {
            return label;
        }

        public boolean isFlag() {
            return flag;
        }
    }
}
