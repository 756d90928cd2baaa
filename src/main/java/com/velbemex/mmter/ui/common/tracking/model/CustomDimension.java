package com.velbemex.mmter.ui.common.tracking.model;

import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;

import java.util.Objects;

/**
 * Immutable pair of an analytics dimension and its value. The constructor is package-private, so
 * callers outside this package create instances through builder().
 */
public final class CustomDimension {
  private final GoogleAnalyticsTracker.Dimension dimension;
  private final String value;

  CustomDimension(GoogleAnalyticsTracker.Dimension dimension, String value) {
    this.dimension = dimension;
    this.value = value;
  }

  public static CustomDimensionBuilder builder() {
    return new CustomDimensionBuilder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CustomDimension)) return false;
    final CustomDimension other = (CustomDimension) o;
    final Object this$dimension = this.getDimension();
    final Object other$dimension = other.getDimension();
    // Either field may be null, and two null fields count as equal.
    if (!Objects.equals(this$dimension, other$dimension)) return false;
    final Object this$value = this.getValue();
    final Object other$value = other.getValue();
    if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
    return true;
  }

  public GoogleAnalyticsTracker.Dimension getDimension() {
    return this.dimension;
  }

  public String getValue() {
    return this.value;
  }

  @Override
  public int hashCode() {
    // Mixes both fields with multiplier 59 and uses 43 for a null field, so equal objects get
    // equal hash codes. Example: with both fields null, (1*59+43)*59+43 = 6061.
    final int PRIME = 59;
    int result = 1;
    final Object $dimension = this.getDimension();
    result = result * PRIME + ($dimension == null ? 43 : $dimension.hashCode());
    final Object $value = this.getValue();
    result = result * PRIME + ($value == null ? 43 : $value.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "CustomDimension(dimension=" + this.getDimension() + ", value=" + this.getValue() + ")";
  }

  public static class CustomDimensionBuilder {
    private GoogleAnalyticsTracker.Dimension dimension;
    private String value;

    CustomDimensionBuilder() {
    }

    /**
     * Any field that was never set stays null, because build() does no validation.
     */
    public CustomDimension build() {
      return new CustomDimension(this.dimension, this.value);
    }

    public CustomDimension.CustomDimensionBuilder dimension(GoogleAnalyticsTracker.Dimension dimension) {
      this.dimension = dimension;
      return this;
    }

    @Override
    public String toString() {
      return "CustomDimension.CustomDimensionBuilder(dimension=" + this.dimension + ", value=" + this.value + ")";
    }

    public CustomDimension.CustomDimensionBuilder value(String value) {
      this.value = value;
      return this;
    }
  }
}
