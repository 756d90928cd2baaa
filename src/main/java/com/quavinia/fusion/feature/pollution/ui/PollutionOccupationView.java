package com.quavinia.fusion.feature.pollution.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.R;

/**
 * Row with a label, a value text and an icon. Binding adapters can change the value text, its
 * color and the icon after inflation.
 */
public class PollutionOccupationView extends ConstraintLayout
{
	private TextView valueView;
	private ImageView iconView;

	public PollutionOccupationView(Context context)
	{
		this(context, null);
	}

	public PollutionOccupationView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public PollutionOccupationView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initView(context, attrs, defStyleAttr);
	}

	private void initView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		inflate(context, R.layout.view_pollution_occupation, this);
		Resources.Theme theme = context.getTheme();
		TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.PollutionOccupationView, defStyleAttr, 0);
		String label = typedArray.getString(R.styleable.PollutionOccupationView_pollutionLabel);
		String value = typedArray.getString(R.styleable.PollutionOccupationView_pollutionValue);
		// Without a color attribute, the value text is green.
		int valueColor = typedArray.getResourceId(R.styleable.PollutionOccupationView_pollutionValueColor, R.color.pollution_risk_green);
		Drawable icon = typedArray.getDrawable(R.styleable.PollutionOccupationView_pollutionIcon);
		typedArray.recycle();

		TextView labelView = findViewById(R.id.pollution_occupation_label);
		labelView.setText(label);
		valueView = findViewById(R.id.pollution_occupation_value);
		valueView.setText(value);
		valueView.setTextColor(ResourcesCompat.getColor(getResources(), valueColor, null));
		iconView = findViewById(R.id.pollution_occupation_icon);
		iconView.setImageDrawable(icon);
	}

	/**
	 * Takes the text to display, not a resource id.
	 */
	public void setRecommendation(String recommendationRes)
	{
		valueView.setText(recommendationRes);
	}

	/**
	 * colorRes is a color resource id, resolved without a theme.
	 */
	public void setRecommendationColor(int colorRes)
	{
		valueView.setTextColor(ResourcesCompat.getColor(getResources(), colorRes, null));
	}

	public void setRecommendationIcon(int iconRes)
	{
		iconView.setImageResource(iconRes);
	}
}
