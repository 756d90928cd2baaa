package com.quavinia.fusion.common.card.bo;

import org.joda.time.DateTime;

public class NewsCard extends Card {

	public static final String NEWS_CARD = "news";
	public static final String NEWS_BUSINESS_ID = "NEWS_BUSINESS_ID";

	public NewsCard() {
		super(NEWS_CARD, DateTime.now());
	}

	@Override
	public String getBusinessId() {
		return NEWS_BUSINESS_ID;
	}
}
