package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavinia.android.common.R;

/**
 * Non-focusable popup showing text, sized to the text wrapped at a fixed maximum width.
 */
public class SimplePopupView extends PopupWindow {

	/**
	 * Extra pixels added to the popup height on top of padding and text height.
	 */
	public final static int HEIGHT_PLANK_CONSTANT = 16;
	private final Context context;
	private final String text;
	TextView textView;

	public SimplePopupView(Context context, String text) {
		super(context);
		this.context = context;
		this.text = text;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so the layout's root must be a TextView.
		textView = (TextView) inflater.inflate(R.layout.popup_simple, null);
		setContentView(textView);

		// Size comes from the inflated view's padding and paint, so it does not need the text set
		// first.
		layoutText(text, textView);
		textView.setText(text);

		setFocusable(false);
	}

	private void layoutText(CharSequence cs, TextView view) {
		int widthPadding = view.getPaddingLeft() + view.getPaddingRight();
		int heightPadding = view.getPaddingTop() + view.getPaddingBottom();
		int widthMax = textView.getResources().getDimensionPixelSize(R.dimen.textview_error_popup_default_width);
		// Text wraps at widthMax, then the width shrinks to the widest line. Example: lines of
		// 120.3 and 90 px with 16 px padding give 16 + 121 = 137.
		StaticLayout textLayout = new StaticLayout(cs, view.getPaint(), widthMax, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
		float calculatedWidth = 0;
		for (int i = 0; i < textLayout.getLineCount(); i++) {
			calculatedWidth = Math.max(calculatedWidth, textLayout.getLineWidth(i));
		}
		setWidth(widthPadding + (int) Math.ceil(calculatedWidth));
		setHeight(heightPadding + HEIGHT_PLANK_CONSTANT + textLayout.getHeight());
	}

	/**
	 * Show popup for the given view.
	 */
	public void showNear(View v) {
		int[] vLoc = new int[2];
		v.getLocationOnScreen(vLoc);
		// Popup centered horizontally on v's right edge and placed just below v. The halving is
		// integer division.
		float x = vLoc[0] + v.getWidth() - getWidth() / 2;
		float y = vLoc[1] + v.getHeight();
		showAtLocation(textView, Gravity.NO_GRAVITY, (int) x, (int) y);
	}
}
