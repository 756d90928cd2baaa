package com.quavinia.fusion.common.util

/**
 * RUNTIME retention keeps the annotation visible to reflection while the app runs.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeFromProguard
