package com.quavinia.fusion.common.ui.viewmodel;

/**
 * Base for the bindable view models that read resources: the same context access as
 * ContextAwareObservableViewModel, whose application-context fallback it shares.
 */
public class ContextAwareViewModel extends ContextAwareObservableViewModel {
}
