package com.solraren.android.sdk;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public class ViewPathBuilder {

  public static final Character SEPARATOR = '>';
  @NonNull
  public final ViewFilter filter;

  public ViewPathBuilder(@NonNull ViewFilter filter) {
    this.filter = filter;
  }

  /**
   * Goes all the way up in the view's hierarchy and converts each view to a css-like
   * selector based on its position relative to its parent.
   *
   * @param child View to describe.
   * @return Css selectable path with optional ids (#id)
   */
  @NonNull
  public String buildPath(@Nullable View child) {
    // Each ancestor level adds "Name:eq(i)#id>". A Button at visible index 2 with id "ok" adds
    // "Button:eq(2)#ok>".
    StringBuilder p = new StringBuilder("[root]>");
    if (child != null) {
      appendPath(child, p);
    }
    // Drops the trailing '>'. With a null child, or a decor view, the result is "[root]".
    p.deleteCharAt(p.length() - 1);
    return p.toString();
  }

  /**
   * Appends the selectors of the view's parents and then of the view itself.
   *
   * @param child   View to describe.
   * @param builder Path built so far.
   */
  public final void appendPath(@NonNull View child, @NonNull StringBuilder builder) {
    // stop at the decor view
    if (isDecorView(child)) {
      return;
    }
    if (child.getParent() instanceof ViewGroup) {
      ViewGroup parent = (ViewGroup) child.getParent();
      // Recursing before appending puts ancestors first. The walk ends at a decor view or at a
      // parent that is not a ViewGroup.
      appendPath(parent, builder);
      int index = indexOfVisibleChild(child, parent);
      // A child not found in its parent adds no segment; the segments already written for its
      // ancestors stay.
      if (index != -1) {
        builder.append(child.getClass().getSimpleName());
        appendSelector(builder, parent, child, index);
      }
    }
  }

  public final void appendSelector(@NonNull StringBuilder builder, @NonNull ViewGroup parent, @NonNull View child, int index) {
    String id = ViewIdHelper.getIdName(child, "");

    // Append selector.
    String selector;
    if (parent instanceof RecyclerView) {
      RecyclerView recyclerView = (RecyclerView) parent;
      // Gives the item's adapter position rather than its slot among recycled views. This is -1
      // (NO_POSITION) when the view has no adapter position.
      int adapterPosition = recyclerView.getChildAdapterPosition(child);
      selector = String.format(Locale.getDefault(), ":eq(%d)", adapterPosition);
    } else {
      selector = String.format(Locale.getDefault(), ":eq(%d)", index);
    }
    builder.append(selector);

    // If id exists.
    if (!TextHelper.isNullOrEmptyText(id)) {
      builder.append('#').append(id);
    }
    builder.append(SEPARATOR);
  }

  /**
   * Get visible child position in parent group.
   *
   * @param child  Children, for which we need to know position.
   * @param parent Parent, inside which we search an index.
   * @return Index of child in parent.
   */
  public final int indexOfVisibleChild(@NonNull View child, @NonNull ViewGroup parent) {
    // Only non-ignored siblings before the target are counted. For children [A, ignored B, C], C
    // gets index 1.
    int childIndex = 0;

    for (int i = 0; i < parent.getChildCount(); i++) {

      View currentChild = parent.getChildAt(i);
      if (currentChild == child) {
        return childIndex;
      }
      if (!filter.isIgnored(currentChild, parent)) {
        childIndex++;
      }
    }
    return -1;
  }

  @VisibleForTesting
  public boolean isDecorView(@NonNull View view) {
    // Matches on the class-name suffix, so any class ending in "DecorView" stops the walk.
    return view
            .getClass()
            .toString()
            .endsWith("DecorView");
  }
}
