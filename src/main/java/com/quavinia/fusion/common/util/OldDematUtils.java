/*
 * Maps a DematCard's type (and, for FQ, its subtype) to string and drawable resource ids, and
 * resolves them through a Context into display text. The title, short-title and name lookups cover
 * different sets of types. Unmapped types get -1 for titles and a fallback drawable for icons, and
 * the name lookup hands them to the title lookup. The class also sorts cards into discount or
 * subscription, lists the card type names of a DematInfo and accepts only http or https
 * digitization URLs.
 */
package com.quavinia.fusion.common.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DematCard;
import com.quavinia.fusion.api.model.DematCardSubType;
import com.quavinia.fusion.api.model.DematCardType;
import com.quavinia.fusion.api.model.DematInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class OldDematUtils {

    /**
     * Only JE, CW, SE and FY have a short title; any other type returns -1, which
     * getCardShortTitle turns into an empty string.
     */
    private static int getCardShortTitleResId(DematCard card) {
        int titleResId;
        switch (card.type) {

            case JE:
                titleResId = R.string.advantage_card_young_short_title;
                break;
            case CW:
                titleResId = R.string.advantage_card_week_end_short_title;
                break;
            case SE:
                titleResId = R.string.advantage_card_senior_short_title;
                break;
            case FY:
                titleResId = R.string.advantage_card_family_short_title;
                break;
            default:
                titleResId = -1;
                break;
        }
        return titleResId;
    }

    /**
     * Full title resource per type; FQ also checks subType so FQ_25 gets its own title. Types not
     * listed return -1.
     */
    private static int getCardTitleResId(DematCard card) {
        int titleResId;
        switch (card.type) {
            case JE:
                titleResId = R.string.subscription_je_title;
                break;
            case CW:
                titleResId = R.string.subscription_cw_title;
                break;
            case SE:
                titleResId = R.string.subscription_se;
                break;
            case FY:
                titleResId = R.string.subscription_fy_title;
                break;
            case CJ:
                titleResId = R.string.discount_young_title;
                break;
            case SR:
                titleResId = R.string.discount_senior_title;
                break;
            case CL:
                titleResId = R.string.discount_weekend_title;
                break;
            case EF:
                titleResId = R.string.discount_child_title;
                break;
            case FQ:
                // Any subType other than FQ_25, null included, gets the plain frequency title.
                if (card.subType == DematCardSubType.FQ_25) {
                    titleResId = R.string.subscription_frequence_25_title;
                } else {
                    titleResId = R.string.subscription_frequence_title;
                }
                break;
            case FF:
                titleResId = R.string.subscription_ff_title;
                break;
            case LC:
                titleResId = R.string.subscription_lc_title;
                break;
            case LB:
                titleResId = R.string.subscription_lb_title;
                break;
            default:
                titleResId = -1;
                break;
        }
        return titleResId;
    }

    /**
     * Every type other than JE, CW, SE and FY shares the default drawable, so this never returns
     * -1.
     */
    public static int getCardIconResId(DematCard card) {
        int iconResId;
        switch (card.type) {
            case JE:
                iconResId = R.drawable.ic_subscription_ngt_jeune;
                break;
            case CW:
                iconResId = R.drawable.ic_subscription_ngt_we;
                break;
            case SE:
                iconResId = R.drawable.ic_subscription_ngt_senior;
                break;
            case FY:
                iconResId = R.drawable.ic_subscription_ngt_famille;
                break;
            default:
                iconResId = R.drawable.ic_subscription_ngt_liberte;
                break;
        }
        return iconResId;
    }

    public static String getCardName(Context context, DematCard card) {
        return context.getString(getCardNameResId(card));
    }


    /**
     * Like getCardTitleResId but with dedicated name strings for CW, CJ, SR, CL, EF, FQ, FF and
     * LC. JE, SE, FY and LB reuse their title strings, and any other type falls through to
     * getCardTitleResId.
     */
    public static int getCardNameResId(DematCard card) {
        switch (card.type) {
            case JE:
                return R.string.subscription_je_title;
            case CW:
                return R.string.subscription_week_end;
            case SE:
                return R.string.subscription_se;
            case FY:
                return R.string.subscription_fy_title;
            case CJ:
                return R.string.discount_young_card_name;
            case SR:
                return R.string.discount_senior_card_name;
            case CL:
                return R.string.discount_weekend_card_name;
            case EF:
                return R.string.discount_child_card_name;
            case FQ:
                if (card.subType == DematCardSubType.FQ_25) {
                    return R.string.subscription_frequence_25;
                } else {
                    return R.string.subscription_frequence;
                }
            case FF:
                return R.string.subscription_ff;
            case LC:
                return R.string.subscription_lc;
            case LB:
                return R.string.subscription_lb_title;
            default:
                return getCardTitleResId(card);
        }
    }

    public static String getCardShortTitle(@Nonnull Context context, DematCard card) {
        // The id is looked up once to test for -1, so types without a short title give "" instead
        // of a resource lookup with -1.
        return getCardShortTitleResId(card) == -1 ?
                "" :
                context.getString(getCardShortTitleResId(card));
    }

    public static String getCardTitle(Context context, DematCard card) {
        return context.getString(getCardTitleResId(card));
    }

    /**
     * Returns enum constant names in card order, duplicates kept; a null DematInfo or card list
     * gives an empty list, never null.
     */
    public static List<String> getDematCardTypes(DematInfo dematInfo) {
        List<String> stringCardTypes = new ArrayList<>();
        if (dematInfo != null && dematInfo.dematCards != null) {
            for (final DematCard dematCard : dematInfo.dematCards) {
                stringCardTypes.add(dematCard.type.name());
            }
        }
        return stringCardTypes;
    }

    public static Uri getURIForDigitization(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        url = url.trim()
                .replace("HTTP://", "http://")
                .replace("HTTPS://", "https://");
        if ((!url.startsWith("http://")) && (!url.startsWith("https://"))) {
            return null;
        } else {
            return Uri.parse(url);
        }
    }

    /**
     * CJ, SR, CL and EF are the discount types; isSubscriptionCard counts every other type as a
     * subscription, unmapped ones included.
     */
    public static boolean isDiscountCard(DematCard dematCard) {
        return dematCard.type == DematCardType.CJ ||
                dematCard.type == DematCardType.SR ||
                dematCard.type == DematCardType.CL ||
                dematCard.type == DematCardType.EF;
    }

    public static boolean isSubscriptionCard(DematCard dematCard) {
        return !isDiscountCard(dematCard);
    }

}
