package com.solraren.android.sdk;

import androidx.annotation.NonNull;

import com.google.android.agera.Predicate;
import com.google.android.agera.Repositories;
import com.google.android.agera.Repository;

public class WebViewEventRepository implements EventRepository {
    /**
     * Shared by all instances; it is the value readers see before any event is accepted.
     */
    private static final TrackedEvent defaultEvent = new InitialEvent();

    @NonNull
    private final Predicate<TrackedEvent> filter;

    @NonNull
    private final MutableEventRepository<TrackedEvent> repository;

    @NonNull
    private Scheduler2 config;

    public WebViewEventRepository(@NonNull Scheduler2 config) {
        Repositories.mutableRepository(defaultEvent);
        this.filter = new Predicate<TrackedEvent>() {
            @Override
            public boolean apply(@NonNull TrackedEvent event) {
                // web view events are only let through when their tracking is enabled
                if (event instanceof WebViewEvent) {
                    // The flag is read for each event, so toggling it affects only later events.
                    // config must be set before the first accept.
                    return WebViewEventRepository.this.config.isFeatureEnabled("web_views_tracking");
                }
                return true;
            }
        };

        // Events rejected by the filter never reach the repository or its observers.
        this.repository = new MutableEventRepository<>(defaultEvent).withFilter(filter);

        this.config = config;
    }

    @Override
    @NonNull
    public Repository<TrackedEvent> getRepository() {
        return this.repository;
    }

    @Override
    public void accept(@NonNull TrackedEvent event) {
        this.repository.accept(event);
    }
}
