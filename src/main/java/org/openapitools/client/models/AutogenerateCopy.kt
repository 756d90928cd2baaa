package org.openapitools.client.models

/**
 * Marks a model whose copy helpers are written by the generator rather than by hand.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class AutogenerateCopy
