package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.quavinia.android.common.R;

/**
 * ImageView with the ability to display notifications count.
 * Supports Menu and MenuItem objects.
 */
public class NotificationImageView extends AppCompatImageView {

	private Menu					menu;
	private MenuItem				menuItem;
	private int						count;
	private final Paint				strokePaint	= new Paint();
	private final Paint				fillPaint	= new Paint();
	private final Paint				textPaint	= new Paint(Paint.ANTI_ALIAS_FLAG);
	private ColorStateList			borderColor	= ColorStateList.valueOf(Color.BLACK);
	private ColorStateList			backgroundColor = ColorStateList.valueOf(Color.WHITE);
	private ColorStateList			textColor = ColorStateList.valueOf(Color.BLACK);

	public NotificationImageView(Context context) {
		this(context, null);
	}

	public NotificationImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NotificationImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	/**
	 * Uses a single state set, by priority: selected, then pressed, then enabled, then disabled.
	 * Falls back to the list's default color.
	 */
	private int resolveColor(ColorStateList colorStateList) {
		if (isEnabled() && isSelected()) {
			int[] state = new int[]{ android.R.attr.state_enabled, android.R.attr.state_selected };
			return colorStateList.getColorForState(state, colorStateList.getDefaultColor());
		} else if (isEnabled() && isPressed()) {
			int[] state = new int[]{ android.R.attr.state_enabled, android.R.attr.state_pressed };
			return colorStateList.getColorForState(state, colorStateList.getDefaultColor());
		} else if(isEnabled()){
			int[] state = new int[] { android.R.attr.state_enabled };
			return colorStateList.getColorForState(state, colorStateList.getDefaultColor());
		}else{
			int[] state = new int[] { -android.R.attr.state_enabled };
			return colorStateList.getColorForState(state, colorStateList.getDefaultColor());
		}
	}

	private void init(AttributeSet set, int defStyle){
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		fillPaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

		TypedArray ta = getContext().obtainStyledAttributes(set, R.styleable.NotificationImageView, defStyle, 0);
		int backgroundId = ta.getResourceId(R.styleable.NotificationImageView_notificationBackgroundColor,0);
		// The attribute must reference a color resource. Without one, the id is 0 and the default
		// color stays.
		if(backgroundId != 0){
			backgroundColor = getResources().getColorStateList(backgroundId);
		}
		int borderId = ta.getResourceId(R.styleable.NotificationImageView_notificationBorderColor,0);
		if(borderId != 0){
			borderColor = getResources().getColorStateList(borderId);
		}
		int textId = ta.getResourceId(R.styleable.NotificationImageView_notificationTextColor,0);
		if(textId != 0){
			textColor = getResources().getColorStateList(textId);
		}
		ta.recycle();
	}

	public int getCount() {
		return count;
	}

	@Override
	protected void onDraw(@NonNull Canvas canvas) {
		super.onDraw(canvas);
		// A count of 0 draws no badge. In the layout editor the count is forced to 100 so the
		// preview shows "99+".
		if (count == 0 && !isInEditMode()) {
			return;
		}
		if(isInEditMode()){
			count = 100;
		}

		// Counts above 99 show "99+". Negative counts are printed as they are.
		final String text = count > 99 ? "99+" : String.valueOf(count);
		// Badge radius is a quarter of the view size minus that axis's padding, taking the smaller
		// axis. Example: 48x48 with 4 px padding per side gives 12 - 8 = 4.
		float size = Math.min(0.25f * getWidth() - getPaddingLeft() - getPaddingRight(), 0.25f * getHeight() - getPaddingBottom() - getPaddingTop());
		fillPaint.setColor(resolveColor(backgroundColor));
		strokePaint.setColor(resolveColor(borderColor));
		strokePaint.setStrokeWidth(2);
		textPaint.setColor(resolveColor(textColor));

		// Font scales with the height: one character 1.2x, two 1.1x, "99+" 1x. Example: height 48
		// gives 14.4, 13.2 or 12.
		float fontSize = 0.25f * getHeight();
		if (text.length() < 2){
			fontSize *= 1.2f;
		}else if (text.length() < 3) {
			fontSize *= 1.1f;
		}
		textPaint.setTextSize(fontSize);
		float textWidth = textPaint.measureText(text);
		// Circle centered near the top right, at three quarters of the width minus 2 px and a
		// quarter of the height. The fill is drawn before the stroke so the border stays on top.
		canvas.drawCircle(getWidth() - 0.25f * getWidth() - 2f, 0.25f * getHeight(), size, fillPaint);
		canvas.drawCircle(getWidth() - 0.25f * getWidth() - 2f, 0.25f * getHeight(), size, strokePaint);
		// Text is centered horizontally on the circle.
		canvas.drawText(text, getWidth() - 0.25f * getWidth() - 2f - textWidth / 2f, (0.25f * (getHeight() + textPaint.descent() - textPaint.ascent())), textPaint);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// States not written by this class go straight to the superclass.
		if (!(state instanceof CountSavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		CountSavedState myState = (CountSavedState) state;
		super.onRestoreInstanceState(myState.getSuperState());
		setCount(myState.count);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable parcelable = super.onSaveInstanceState();
		CountSavedState ss = new CountSavedState(parcelable);
		ss.count = getCount();
		return ss;
	}

	@Override
	public boolean performClick() {
		// Falls back to the menu action when no click listener handled the click.
		boolean performed = super.performClick();
		// menu is expected whenever menuItem is set; setItemData sets both together.
		if (menuItem != null && !performed) {
			menu.performIdentifierAction(menuItem.getItemId(), 0);
			performed = true;
		}
		return performed;
	}

	public void setCount(int count) {
		this.count = count;
		invalidate();
	}

	/**
	 * A null item only clears the references and leaves the view's current appearance.
	 */
	public void setItemData(Menu menu, MenuItem item) {
		this.menu = menu;
		this.menuItem = item;
		if (item != null) {
			setId(item.getItemId());
			setImageDrawable(item.getIcon());
			setContentDescription(item.getTitleCondensed());
			setVisibility(item.isVisible() ? VISIBLE : GONE);
			setEnabled(item.isEnabled());
			setClickable(true);
			setLongClickable(true);
		}
	}

	/**
	 * Save state
	 */
	static class CountSavedState extends BaseSavedState {
		int count;

		public CountSavedState(Parcelable superState) {
			super(superState);
		}

		private CountSavedState(Parcel in) {
			super(in);
			// Fields are read in the same order writeToParcel writes them: superclass state first,
			// then count.
			this.count = in.readInt();
		}

		@Override
		public void writeToParcel(@NonNull Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(this.count);
		}

		/**
		 * Required by Parcelable to rebuild the saved state.
		 */
		public static final Parcelable.Creator<CountSavedState> CREATOR = new Parcelable.Creator<CountSavedState>() {
			@Override
			public CountSavedState createFromParcel(Parcel in) {
				return new CountSavedState(in);
			}

			@Override
			public CountSavedState[] newArray(int size) {
				return new CountSavedState[size];
			}
		};
	}
}
