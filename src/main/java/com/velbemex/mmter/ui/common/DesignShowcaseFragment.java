package com.velbemex.mmter.ui.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.velbemex.mmter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Shows the colour resources as a table of three columns. Each tile shows the resource name and
 * hex value on the colour itself.
 */
public class DesignShowcaseFragment extends BaseFragment {

  /**
   * A set, so a colour listed twice gets one tile. Iteration order does not matter because the
   * list is sorted before display.
   */
  private final static HashSet<Integer> colorResIds =
      new HashSet<>(Arrays.asList(R.color.terColorPrimary, R.color.terColorPrimaryDark,
          R.color.terTextColorPrimary, R.color.terTextColorSecondary, R.color.terColorAccent,
          R.color.terColorAccentDark, R.color.terWindowBackground, R.color.terColorIcon,
          R.color.terDividerColor, R.color.terDividerColorDark, R.color.terHintText,
          R.color.terLochmara, R.color.terMatisse, R.color.terDeepCerulean, R.color.terDarkWhite,
          R.color.terDarkerWhite, R.color.terLightGrey, R.color.terManatee, R.color.terDarkGrey,
          R.color.terMonza, R.color.terErrorText));

  /**
   * %1s takes the resource entry name and %2S the upper-cased hex, e.g. 1a2b3c shows as #1A2B3C.
   */
  public static final String COLOR_TABLE_CELL_TEXT_FORMAT = "%1s\n #%2S";
  public static final int MAX_COLUMN_NUMBER = 3;
  private TableLayout tableLayout;

  public static DesignShowcaseFragment newInstance() {
    DesignShowcaseFragment designShowcaseFragment = new DesignShowcaseFragment();
    return designShowcaseFragment;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_design_showcase, container, false);

    bindViews(v);

    Context context = getContext();
    // getContext() returns null when the fragment is not attached, and then the table stays empty.
    if (context != null) {
      setupView(context);
    }
    return v;
  }

  private void bindViews(View v) {
    tableLayout = v.findViewById(R.id.design_showcase_color_table);
  }

  /**
   * Add all rows and cells to the colors table.
   */
  private void setupColorsTable(@NonNull Context context) {
    tableLayout.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
        TableLayout.LayoutParams.WRAP_CONTENT));

    List<Integer> colorResIdsList = getColorResIdsList(context);

    // The step of 3 must match MAX_COLUMN_NUMBER, or colours get skipped or repeated. The 21
    // colours give 7 full rows.
    for (int i = 0; i < colorResIdsList.size(); i += 3) {
      List<Integer> colors = new ArrayList<>();
      for (int j = 0; j < MAX_COLUMN_NUMBER; j++) {
        // Leaves the last row short instead of padding it.
        if (i + j < colorResIdsList.size()) {
          colors.add(colorResIdsList.get(i + j));
        }
      }

      TableRow newRow = buildRow(context, colors, getResources());
      tableLayout.addView(newRow);
    }
  }

  private void setupView(@NonNull Context context) {
    setupColorsTable(context);
  }

  /**
   * Build a complete row with resources ids of colors
   *
   * @param context current context
   * @param colors colors to be added to the row
   * @param res resources used to resolve the color names
   * @return the constructed TableRow
   */
  @NonNull
  private TableRow buildRow(@NonNull Context context,
      @ColorRes List<Integer> colors, Resources res) {
    TableRow tableRow = new TableRow(context);
    tableRow.setWeightSum(MAX_COLUMN_NUMBER);
    tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
        TableRow.LayoutParams.WRAP_CONTENT));
    for (Integer colorResId : colors) {
      if (colorResId == null) {
        continue;
      }
      TextView textView = (TextView) getLayoutInflater()
          .inflate(R.layout.view_design_showcase_color_tile, tableRow, false);
      int color = ContextCompat.getColor(context, colorResId);
      textView.setBackgroundColor(color);
      textView.setText(getColorTableCellText(res, colorResId, color));
      textView.setTextColor(getRowTextColor(color));
      tableRow.addView(textView);
    }
    return tableRow;
  }

  /**
   * Returns the color resource ids sorted by their color value.
   */
  private List<Integer> getColorResIdsList(@NonNull Context context) {
    // Arrays.asList returns a fixed-size list, so it can be sorted in place but not added to.
    List<Integer> colorResIdsList = Arrays.asList(colorResIds.toArray(new Integer[0]));
    // Compares signed ARGB ints. Opaque colours (alpha 0xFF) are negative and sort before any
    // colour with alpha below 0x80, and among opaque ones the order follows the RGB value.
    Collections.sort(colorResIdsList, (o1, o2) -> Integer.compare(
        ContextCompat.getColor(context, o1), ContextCompat.getColor(context, o2)));
    return colorResIdsList;
  }

  @NonNull
  private String getColorTableCellText(Resources res, Integer colorResId, int color) {
    // The mask drops alpha and leading zeros are not kept, e.g. 0xFF00A0E0 shows as #A0E0.
    return String.format(COLOR_TABLE_CELL_TEXT_FORMAT, res.getResourceEntryName(colorResId),
        Integer.toHexString(color & 0x00ffffff));
  }

  private int getRowTextColor(int color) {
    // Inverts each channel and forces full opacity, e.g. a white tile gets black text.
    return Color.rgb(255 - Color.red(color),
        255 - Color.green(color),
        255 - Color.blue(color));
  }

}
