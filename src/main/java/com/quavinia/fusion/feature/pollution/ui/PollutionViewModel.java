package com.quavinia.fusion.feature.pollution.ui;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.pollution.bo.PollutionBo;
import com.quavinia.fusion.feature.pollution.bo.PollutionRisk;
import com.quavinia.fusion.feature.pollution.util.PollutionUtils;

/**
 * Derives the badge and dialog texts, colors and icons from one PollutionBo. Thresholds are read
 * from integer resources on every call, so they follow the current configuration.
 */
public class PollutionViewModel
{
	private final PollutionBo pollution;

	public PollutionViewModel(@NonNull PollutionBo pollution)
	{
		this.pollution = pollution;
	}

	/**
	 * Each activity (bike, outside, sensitive, sport) has its own green and orange thresholds.
	 * PollutionUtils places the index against them.
	 */
	private PollutionRisk computeBikeRisk(Context context)
	{
		return PollutionUtils.getPollutionRisk(context.getResources().getInteger(R.integer.pollution_risk_bike_green), context.getResources().getInteger(R.integer.pollution_risk_bike_orange), getPollutionIndex());
	}

	private PollutionRisk computeOutsideRisk(Context context)
	{
		return PollutionUtils.getPollutionRisk(context.getResources().getInteger(R.integer.pollution_risk_outside_green), context.getResources().getInteger(R.integer.pollution_risk_outside_orange), getPollutionIndex());
	}

	private PollutionRisk computeSensitiveRisk(Context context)
	{
		return PollutionUtils.getPollutionRisk(context.getResources().getInteger(R.integer.pollution_risk_sensitive_green), context.getResources().getInteger(R.integer.pollution_risk_sensitive_orange), getPollutionIndex());
	}

	private PollutionRisk computeSportRisk(Context context)
	{
		return PollutionUtils.getPollutionRisk(context.getResources().getInteger(R.integer.pollution_risk_sport_green), context.getResources().getInteger(R.integer.pollution_risk_sport_orange), getPollutionIndex());
	}

	public String getBikeRecommendation(Context context)
	{
		// Any risk other than ORANGE or RED shows the green text.
		switch(computeBikeRisk(context))
		{
			case ORANGE:
				return context.getString(R.string.Pollution_Recommendation_Orange);
			case RED:
				return context.getString(R.string.Pollution_Recommendation_Red);
			default:
				return context.getString(R.string.Pollution_Recommendation_Green);
		}
	}

	@ColorRes
	public int getBikeRecommendationColor(Context context)
	{
		return PollutionUtils.getRecommendationColor(computeBikeRisk(context));
	}

	@DrawableRes
	public int getBikeRecommendationIcon(Context context)
	{
		switch(computeBikeRisk(context))
		{
			case ORANGE:
				return R.drawable.bike_orange;
			case RED:
				return R.drawable.bike_red;
			default:
				return R.drawable.bike_green;
		}
	}

	public String getCity()
	{
		return pollution.city;
	}

	/**
	 * Example: index 42 gives "42 PAQI".
	 */
	public String getIndexLabel()
	{
		return (getPollutionIndex() + " PAQI");
	}

	@DrawableRes
	public int getLevelBadge(Context context)
	{
		// Thresholds are checked in ascending order, and each one is an exclusive upper bound. The
		// first one the index falls below wins. The resources must stay increasing, otherwise
		// later badges become unreachable. An index at or above the extreme bound gets the
		// airpocalypse badge.
		if(getPollutionIndex() < context.getResources().getInteger(R.integer.pollution_level_pur))
		{
			return R.drawable.pollution_badge_pur;
		}
		else if(getPollutionIndex() < context.getResources().getInteger(R.integer.pollution_level_moderate))
		{
			return R.drawable.pollution_badge_moderate;
		}
		else if(getPollutionIndex() < context.getResources().getInteger(R.integer.pollution_level_high))
		{
			return R.drawable.pollution_badge_high;
		}
		else if(getPollutionIndex() < context.getResources().getInteger(R.integer.pollution_level_very_high))
		{
			return R.drawable.pollution_badge_very_high;
		}
		else if(getPollutionIndex() < context.getResources().getInteger(R.integer.pollution_level_excessive))
		{
			return R.drawable.pollution_badge_excessive;
		}
		else if(getPollutionIndex() < context.getResources().getInteger(R.integer.pollution_level_extreme))
		{
			return R.drawable.pollution_badge_extreme;
		}
		else
		{
			return R.drawable.pollution_badge_airpocalypse;
		}
	}

	public int getLevelColor(Context context)
	{
		return PollutionUtils.getLevelColor(context, getPollutionIndex());
	}

	@NonNull
	public String getLevelLabel(Context context)
	{
		// The label comes from the level string, while the badge and color come from the numeric
		// index. Both sources must agree for the indicator to be consistent.
		return PollutionUtils.getLevelLabel(context, pollution.level);
	}

	public String getOutsideRecommendation(Context context)
	{
		switch(computeOutsideRisk(context))
		{
			case ORANGE:
				return context.getString(R.string.Pollution_Recommendation_Orange);
			case RED:
				return context.getString(R.string.Pollution_Recommendation_Red);
			default:
				return context.getString(R.string.Pollution_Recommendation_Green);
		}
	}

	@ColorRes
	public int getOutsideRecommendationColor(Context context)
	{
		return PollutionUtils.getRecommendationColor(computeOutsideRisk(context));
	}

	@DrawableRes
	public int getOutsideRecommendationIcon(Context context)
	{
		switch(computeOutsideRisk(context))
		{
			case ORANGE:
				return R.drawable.outside_orange;
			case RED:
				return R.drawable.outside_red;
			default:
				return R.drawable.outside_green;
		}
	}

	public int getPollutionIndex()
	{
		return pollution.index;
	}

	/**
	 * Upper end of the index scale, read from resources.
	 */
	public int getPollutionPAQIMaxIndex(Context context)
	{
		return context.getResources().getInteger(R.integer.pollution_max_index);
	}

	public String getSensitiveRecommendation(Context context)
	{
		switch(computeSensitiveRisk(context))
		{
			case ORANGE:
				return context.getString(R.string.Pollution_Recommendation_Orange);
			case RED:
				// Only the sensitive group has its own red text. Orange and green use the shared
				// texts.
				return context.getString(R.string.Pollution_Recommendation_Red_Sensitive);
			default:
				return context.getString(R.string.Pollution_Recommendation_Green);
		}
	}

	@ColorRes
	public int getSensitiveRecommendationColor(Context context)
	{
		return PollutionUtils.getRecommendationColor(computeSensitiveRisk(context));
	}

	@DrawableRes
	public int getSensitiveRecommendationIcon(Context context)
	{
		switch(computeSensitiveRisk(context))
		{
			case ORANGE:
				return R.drawable.sensitive_orange;
			case RED:
				return R.drawable.sensitive_red;
			default:
				return R.drawable.sensitive_green;
		}
	}

	public String getSportRecommendation(Context context)
	{
		switch(computeSportRisk(context))
		{
			case ORANGE:
				return context.getString(R.string.Pollution_Recommendation_Orange);
			case RED:
				return context.getString(R.string.Pollution_Recommendation_Red);
			default:
				return context.getString(R.string.Pollution_Recommendation_Green);
		}
	}

	@ColorRes
	public int getSportRecommendationColor(Context context)
	{
		return PollutionUtils.getRecommendationColor(computeSportRisk(context));
	}

	@DrawableRes
	public int getSportRecommendationIcon(Context context)
	{
		switch(computeSportRisk(context))
		{
			case ORANGE:
				return R.drawable.sport_orange;
			case RED:
				return R.drawable.sport_red;
			default:
				return R.drawable.sport_green;
		}
	}
}
