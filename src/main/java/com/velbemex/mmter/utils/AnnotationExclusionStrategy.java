package com.velbemex.mmter.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class AnnotationExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // Skips exactly the fields carrying the annotation, which has runtime retention so it is
        // visible here.
        return null != f.getAnnotation(ExcludeFromGsonSerialization.class);
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
