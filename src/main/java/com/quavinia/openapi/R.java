package com.quavinia.openapi;

public final class R {
    private R() {
    }
}
