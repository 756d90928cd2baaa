package com.velbemex.mmter.data.remote;

import androidx.annotation.NonNull;

import com.velbemex.mmter.ui.common.DrupalEnv;
import com.velbemex.mmter.ui.common.LogLevel;

import lombok.Builder;
import lombok.Value;

/**
 * Immutable value with a builder. Lombok generates getUrl and getLogLevel.
 */
@Value
@Builder
public class DrupalApiEndPoint {
    String url;
    LogLevel logLevel;

    @NonNull
    public static DrupalApiEndPoint get(DrupalEnv drupalEnv) {
        final DrupalApiEndPoint drupalApiEndPoint;
        // Each environment has its own base URL, and unlisted environments fall to the default
        // host. Every URL ends in "/" because Retrofit requires that of a base URL.
        switch (drupalEnv) {
            case INTEGRATION1:
                drupalApiEndPoint = endpoint("https://integration1.catalog.example/", LogLevel.VERBOSE);
                break;
            case INTEGRATION2:
                drupalApiEndPoint = endpoint("https://integration2.catalog.example/", LogLevel.VERBOSE);
                break;
            case RECETTE1:
                drupalApiEndPoint = endpoint("https://recette1.catalog.example/", LogLevel.VERBOSE);
                break;
            case RECETTE2:
                drupalApiEndPoint = endpoint("https://recette2.catalog.example/", LogLevel.VERBOSE);
                break;
            case RECETTE3:
                drupalApiEndPoint = endpoint("https://recette3.catalog.example/", LogLevel.VERBOSE);
                break;
            case LOCAL:
                drupalApiEndPoint = endpoint(System.getProperty("drupal.url", "http://127.0.0.1:8080/"), LogLevel.VERBOSE);
                break;
            default:
                drupalApiEndPoint = endpoint("https://catalog.example/", LogLevel.VERBOSE);
        }
        // Returns a copy equal field by field to the selected endpoint.
        return builder().url(drupalApiEndPoint.getUrl()).logLevel(drupalApiEndPoint.getLogLevel()).build();
    }

    private static DrupalApiEndPoint endpoint(String host, LogLevel logLevel) {
        return builder()
                .url(host)
                .logLevel(logLevel)
                .build();
    }
}
