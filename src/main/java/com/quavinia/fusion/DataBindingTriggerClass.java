package com.quavinia.fusion;

import androidx.databinding.BindingBuildInfo;

/**
 * The annotation is what matters to data binding; the class needs no members.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
