package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavinia.android.common.R;
import com.quavinia.android.common.ui.manager.TypefaceFamily;
import com.quavinia.android.common.ui.manager.TypefaceLoaderManager;
import com.quavinia.android.text.method.UpperCaseTransformationMethod;

/**
 * A TextView whose font family and upper-casing come from the TypeFace styleable attributes, or
 * from setTextStyle later.
 */
public class TypefaceTextView extends AppCompatTextView {

	public TypefaceTextView(Context context) {
		this(context, null);
	}

	public TypefaceTextView(Context context, AttributeSet attrs) {
		// Uses the theme's typeFaceStyle attribute as the default style, so a theme can set the
		// font for every such text view.
		this(context, attrs, R.attr.typeFaceStyle);
	}

	public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyAttributes(attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	private void applyAttributes(AttributeSet attrs, int defStyleAttr) {
		Theme theme = getContext().getTheme();
		TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.TypeFace, defStyleAttr, 0);

		if (a.hasValue(R.styleable.TypeFace_fontFamilyName)) {
			String fontFamilyName = a.getString(R.styleable.TypeFace_fontFamilyName);
			TypefaceLoaderManager.getInstance().applyTypeface(this, fontFamilyName);
		}

		// Only a true value installs upper-casing. False leaves the existing transformation as it
		// is.
		if (a.hasValue(R.styleable.TypeFace_textCapitalize)) {
			boolean textCapitalize = a.getBoolean(R.styleable.TypeFace_textCapitalize, false);

			if (textCapitalize) {
				setTransformationMethod(new UpperCaseTransformationMethod(getContext()));
			}
		}

		a.recycle();
	}

	public void setTextStyle(TypefaceFamily familyName) {
		TypefaceLoaderManager.getInstance().applyTypeface(this, familyName);
	}
}
