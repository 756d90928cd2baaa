package com.quavinia.fusion.feature.itinerary.ui.result;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.StringUtils;

public class ItineraryHeaderView extends AppCompatTextView
{
	/**
	 * Shortens the origin in setHeader so the arrow and destination stay visible on one line.
	 */
	public static final int MODE_FIXED_ONELINE = 1;
	public static final int MODE_FIXED_MULTILINES = 2;
	
	private int displayMode;
	
	public ItineraryHeaderView(Context context)
	{
		this(context, null);
	}
	
	public ItineraryHeaderView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		initAttributes(context, attrs);
	}
	
	private void initAttributes(final Context context, final AttributeSet attrs)
	{
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.itineraryHeaderView, R.attr.itineraryHeaderViewStyle, R.style.ItineraryHeaderViewStyle);
		
		// The default 0 matches neither mode and leaves the line settings from the style as they
		// are.
		displayMode = attributes.getInt(R.styleable.itineraryHeaderView_headerDisplayMode, 0);
		
		switch (displayMode)
		{
			case 0:
				break;
			case 1:
				setSingleLine(true);
				setEllipsize(TextUtils.TruncateAt.END);
				break;
			case 2:
				setSingleLine(false);
				break;
		}
		
		// The TypedArray must not be read after recycle, so every attribute is read above.
		attributes.recycle();
		
		setTextAppearance(getContext(), R.style.TextAppearance_Grey_Medium);
		setGravity(Gravity.CENTER);
		setSelected(true);
		
		if (isInEditMode())
		{
			// Sample text so the layout editor has something to show.
			setHeader("Origine", "Destination");
		}
	}
	
	public void setHeader(@NonNull final String origin, @NonNull final String destination)
	{
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
		
		String notNullOrigin = StringUtils.notNull(origin);
		// Only one-line mode shortens the origin. Past 20 characters it keeps 18 plus an ellipsis,
		// so a 25-character origin shows as 19 characters.
		if (displayMode == MODE_FIXED_ONELINE && notNullOrigin.length() > 20)
		{
			stringBuilder.append(notNullOrigin.substring(0, 18)).append('\u2026');
		}
		else
		{
			stringBuilder.append(notNullOrigin);
		}
		
		int offset = stringBuilder.length();
		// Five spaces are the separator. The image span covers the third one, leaving two spaces
		// on each side of the arrow.
		stringBuilder.append("     ");
		stringBuilder.append(StringUtils.notNull(destination));
		
		Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_navigate_next_normal_grey);
		// A square bound of one line height keeps the arrow as tall as the text.
		drawable.setBounds(0, 0, getLineHeight(), getLineHeight());
		stringBuilder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), offset + 2, offset + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		
		setText(stringBuilder);
	}
}
