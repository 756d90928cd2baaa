package com.quavinia.fusion.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class SpannableUtils {

    /**
     * Colors, and optionally bolds, the first occurrence of each parameter in the formatted
     * string. With no parameters the whole text is colored. A parameter that cannot be found is
     * skipped. A duplicated parameter styles the same range twice.
     */
    private static SpannableString makeColoredParamsSpannable(@NonNull final Context context, @StringRes final int stringId, @ColorRes final int colorId, final boolean isBold, String... strParams) {

        final int color = ResourcesCompat.getColor(context.getResources(), colorId, null);
        final String text = context.getString(stringId, (Object[]) strParams);

        final SpannableString spannableString = new SpannableString(text);
        if (strParams == null || strParams.length == 0) {
            spannableString.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            for (String strParam : strParams) {
                final int startIndexOfLink = text.indexOf(strParam);
                if (startIndexOfLink == -1) {
                    continue;
                }
                final int endIndexOfLink = startIndexOfLink + strParam.length();
                spannableString.setSpan(new ForegroundColorSpan(color), startIndexOfLink, endIndexOfLink, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                if (isBold) {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfLink, endIndexOfLink, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    /**
     * Colors the range from start to end in place and returns the same instance. An end of -1
     * means "up to the end of the string", and a start of -1 leaves the string unstyled.
     */
    public static SpannableString addColorInSpannable(final SpannableString spannableString, final @ColorInt int color, final boolean isBold, final int startIndexOfLink, int endIndexOfLink) {

        int indexOfLink = endIndexOfLink;
        if (indexOfLink == -1) {
            indexOfLink = spannableString.length();
        }
        if (startIndexOfLink != -1) {
            spannableString.setSpan(new ForegroundColorSpan(color), startIndexOfLink, indexOfLink, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            if (isBold) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfLink, indexOfLink, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannableString;
    }

    @NonNull
    private static SpannableString makeColoredSpannableFromResource(@NonNull final Context context, @NonNull CharSequence charSequence, @ColorRes int colorRes, boolean shouldBold, int flags) {
        return makeColoredSpannableByFlags(charSequence, ResourcesCompat.getColor(context.getResources(), colorRes, null), shouldBold, flags);
    }

    /**
     * Use to make an automatic bold text
     */
    public static SpannableString boldText(@NonNull String fullText, @Nullable String ticketTitle) {
        // A blank title bolds the whole text. Matching ignores case, accents and special
        // characters, and accepts abbreviations.
        return makeBoldSpannable(fullText, !StringUtils.isBlank(ticketTitle) ? ticketTitle : fullText, true, true, true, true);
    }

    @NonNull
    private static SpannableString makeColoredSpannableByFlags(@NonNull CharSequence charSequence, @ColorInt int color, boolean isBold, int flags) {
        SpannableString spannableString = new SpannableString(charSequence);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, charSequence.length(), flags);
        if (isBold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, charSequence.length(), flags);
        }
        return spannableString;
    }

    public static Spannable makeBoldAndUnderlineSpannable(@NonNull Context context, @StringRes int stringId) {
        SpannableString spannableString = makeBoldSpannable(context, stringId);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        return spannableString;
    }

    /**
     * Same as makeColoredSpannable, but the matched parameters are also bold.
     */
    public static SpannableString makeBoldColoredSpannable(final Context context, @StringRes final int stringId, @ColorRes final int colorId, String... strParams) {
        return makeColoredParamsSpannable(context, stringId, colorId, true, strParams);
    }

    public static SpannableString makeBoldSpannable(final Context context, @StringRes final int stringId, String... boldSpans) {
        // The bold parts are also the format arguments, so their text is searched for in the
        // formatted result.
        final String text = context.getString(stringId, (Object[]) boldSpans);
        final SpannableString spannableString = new SpannableString(text);

        for (String boldSpan : boldSpans) {
            final int startIndexOfLink = text.indexOf(boldSpan);
            if (startIndexOfLink == -1) {
                continue;
            }
            // The span length uses the trimmed argument. For example, "Paris " (6 chars) found at
            // 10 gives a bold range 10..15, leaving the trailing space unbolded.
            final int endIndexOfLink = startIndexOfLink + boldSpan.trim().length();

            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfLink, endIndexOfLink, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Colors only the start..end range given by the caller. Both indices must lie within the text.
     */
    public static SpannableString makeColoredPartSpannable(@NonNull final Context context, @NonNull String text, int start, int end, @ColorRes final int colorId) {

        final int color = ResourcesCompat.getColor(context.getResources(), colorId, null);

        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    public static SpannableString makeColoredSpannable(@NonNull final Context context, @StringRes final int stringId, @ColorRes final int colorId, String... strParams) {
        return makeColoredParamsSpannable(context, stringId, colorId, false, strParams);
    }

    public static SpannableString makeColoredSpannableExclusive(@NonNull final Context context, @NonNull CharSequence charSequence, @ColorRes int colorRes, boolean shouldBold) {
        return makeColoredSpannableFromResource(context, charSequence, colorRes, shouldBold, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static SpannableString makeColoredSpannableInclusive(@NonNull final Context context, @NonNull CharSequence charSequence, @ColorRes int colorRes, boolean shouldBold) {
        return makeColoredSpannableFromResource(context, charSequence, colorRes, shouldBold, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * getText keeps the styling markup of the string resource, which getString would drop. The
     * color is then laid over the whole text.
     */
    public static SpannableString makeColoredSpannablePreservingStyle(@NonNull final Context context, @StringRes final int stringId, @ColorRes final int colorId) {

        final int color = ResourcesCompat.getColor(context.getResources(), colorId, null);

        CharSequence text = context.getText(stringId);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * The two parts are joined with a newline. The first part is struck through; the color covers
     * the newline and the second part. The color argument is passed to getColor, so it must be a
     * color resource id.
     */
    public static CharSequence makeConcatSpannableWithFirstStrikeAndSecondColor(Context context, CharSequence charSequenceFirstSpannable, @Nullable CharSequence charSequenceSecondSpannable, int color) {
        final SpannableString spannableString = new SpannableString(charSequenceFirstSpannable + "\n" + (charSequenceSecondSpannable != null ? charSequenceSecondSpannable : ""));
        final int endOfFirstTextPosition = charSequenceFirstSpannable.length();
        spannableString.setSpan(new StrikethroughSpan(), 0, endOfFirstTextPosition, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), endOfFirstTextPosition, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Swaps a URLSpan for a ClickableSpan over the same range and flags, so taps go to urlHandler
     * with the span's URL.
     */
    public static void makeLinkClickable(@NotNull SpannableStringBuilder strBuilder, final URLSpan urlSpan, final Function1<String, Unit> urlHandler) {
        // Range and flags must be read before removeSpan, because a removed span no longer reports
        // its position.
        int start = strBuilder.getSpanStart(urlSpan);
        int end = strBuilder.getSpanEnd(urlSpan);
        int flags = strBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                urlHandler.invoke(urlSpan.getURL());
            }
        };
        strBuilder.setSpan(clickableSpan, start, end, flags);
        strBuilder.removeSpan(urlSpan);
    }

    /**
     * Applies a base appearance to the whole string and one override appearance to the first
     * occurrence of its text. Each found clickable tag gets the link appearance and forwards taps
     * to its span. Tags that cannot be found are skipped.
     */
    public static SpannableString makeMultipleTextAppearanceClickableSpannable(final Context context, final String stringTotal, @StyleRes final int appearanceIdEverythingExceptsLinks, @StyleRes final int appearanceIdLink, final Pair<String, Integer> uniqueOverrideSpannable, final Pair<String, ClickableSpan>... clickableStrings) {
        SpannableString spannableString = new SpannableString(stringTotal);

        spannableString.setSpan(new TextAppearanceSpan(context, appearanceIdEverythingExceptsLinks), 0, stringTotal.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int startIndexOfOverride = stringTotal.indexOf(uniqueOverrideSpannable.getFirst());
        if (startIndexOfOverride >= 0) {
            spannableString.setSpan(new TextAppearanceSpan(context, uniqueOverrideSpannable.getSecond()), startIndexOfOverride, startIndexOfOverride + uniqueOverrideSpannable.getFirst().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        for (Pair<String, ClickableSpan> clickableString : clickableStrings) {
            String clickableTag = clickableString.getFirst();
            ClickableSpan clickableSpan = clickableString.getSecond();
            int startIndexOfLink = stringTotal.indexOf(clickableTag);
            if (startIndexOfLink < 0) {
                continue;
            }
            // The wrapper delegates clicks but turns off the underline that ClickableSpan draws by
            // default.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    clickableSpan.onClick(view);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, startIndexOfLink, startIndexOfLink + clickableTag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextAppearanceSpan(context, appearanceIdLink), startIndexOfLink, startIndexOfLink + clickableTag.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Base appearance over the whole string, then each override applied to the first occurrence of
     * its text. Overrides that cannot be found are skipped.
     */
    public static SpannableString makeMultipleTextAppearanceSpannable(final Context context, final String stringTotal, @StyleRes final int totalAppearanceId, final Pair<String, Integer>... uniqueOverrideSpannable) {

        SpannableString spannableString = new SpannableString(stringTotal);

        spannableString.setSpan(new TextAppearanceSpan(context, totalAppearanceId), 0, stringTotal.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        for (Pair<String, Integer> specialCase : uniqueOverrideSpannable) {
            String toReplace = specialCase.getFirst();
            int appearanceId = specialCase.getSecond();
            int startIndexOfLink = stringTotal.indexOf(toReplace);
            if (startIndexOfLink < 0) {
                continue;
            }
            spannableString.setSpan(new TextAppearanceSpan(context, appearanceId), startIndexOfLink, startIndexOfLink + toReplace.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString makeStrikeSpannable(final CharSequence charSequenceToStrike) {
        SpannableString spannableString = new SpannableString(charSequenceToStrike);
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Formats the string with args, applies idTextAppearance to everything, then applies
     * lastIdTextAppearance to the first occurrence of each argument's toString().
     */
    public static SpannableString makeTextAppearanceSpannable(@NonNull final Context context, @StringRes final int stringId, @StyleRes final int idTextAppearance, @StyleRes final int lastIdTextAppearance, final Object... args) {

        final String text = context.getString(stringId, args);

        final SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new TextAppearanceSpan(context, idTextAppearance), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        for (Object arg : args) {

            String smallTextApp = arg.toString();
            final int startIndexOfLink = text.indexOf(smallTextApp);
            if (startIndexOfLink == -1) {
                continue;
            }
            final int endIndexOfLink = startIndexOfLink + smallTextApp.length();

            spannableString.setSpan(new TextAppearanceSpan(context, lastIdTextAppearance), startIndexOfLink, endIndexOfLink, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }

        return spannableString;
    }

    /**
     * Returns null for a blank string. A colorRes of -1 means no color, and the strike covers the
     * whole text when requested.
     */
    public static @Nullable
    Spannable makeTextColoredStrikeSpannable(@NonNull final Context context, final String string, @ColorRes int colorRes, boolean shouldStrike) {
        if (StringUtils.isBlank(string)) {
            return null;
        }

        final Spannable spannable;

        if (colorRes != -1) {
            spannable = SpannableUtils.makeColoredSpannableInclusive(context, string, colorRes, false);
        } else {
            spannable = new SpannableString(string);
        }

        if (shouldStrike) {
            spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    /**
     * Uses the last occurrence of idToReplace. Text before it and after it gets the first
     * appearance, and the occurrence itself gets the second, optionally struck through. If it
     * cannot be found, the text is returned unstyled.
     */
    public static SpannableString makeTwoTextAppearanceLastOccurrenceSpannable(final Context context, @StyleRes final int firstTextAppearanceId, @StyleRes final int secondTextAppearance, final boolean shouldStrike, final String stringCompleted, final String idToReplace) {

        final SpannableString spannableString = new SpannableString(stringCompleted);
        final int startIndexOfLink = stringCompleted.lastIndexOf(idToReplace);

        if (startIndexOfLink == -1) {
            return spannableString;
        }

        final int endIndexOfLink = startIndexOfLink + idToReplace.length();

        spannableString.setSpan(new TextAppearanceSpan(context, firstTextAppearanceId), 0, startIndexOfLink, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(context, secondTextAppearance), startIndexOfLink, endIndexOfLink, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (shouldStrike) {
            spannableString.setSpan(new StrikethroughSpan(), startIndexOfLink, endIndexOfLink, 0);
        }
        // Skipped when the match ends the string, since the tail range would be empty.
        if (endIndexOfLink < stringCompleted.length()) {
            spannableString.setSpan(new TextAppearanceSpan(context, firstTextAppearanceId), endIndexOfLink, stringCompleted.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Formats the resource with the ids as arguments, then styles the first occurrence of each id.
     */
    public static SpannableString makeTwoTextAppearanceSpannable(final Context context, @StyleRes final int firstTextAppearanceId, @StyleRes final int secondTextAppearance, final boolean shouldStrike, @StringRes final int stringId, final String... idToReplace) {

        final String stringCompleted = context.getString(stringId, (Object[]) idToReplace);
        return makeTwoTextAppearanceSpannable(context, firstTextAppearanceId, secondTextAppearance, shouldStrike, stringCompleted, idToReplace);
    }

    public static SpannableString makeColoredSpannableExclusive(@NonNull final CharSequence charSequence, @ColorInt int colorInt, boolean shouldBold) {
        return makeColoredSpannableByFlags(charSequence, colorInt, shouldBold, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * First appearance over the whole string, then the second appearance, and optionally a strike,
     * on the first occurrence of each id. Ids that cannot be found are skipped.
     */
    public static SpannableString makeTwoTextAppearanceSpannable(final Context context, @StyleRes final int firstTextAppearanceId, @StyleRes final int secondTextAppearance, final boolean shouldStrike, final String stringCompleted, final String... idToReplace) {

        final SpannableString spannableString = new SpannableString(stringCompleted);
        spannableString.setSpan(new TextAppearanceSpan(context, firstTextAppearanceId), 0, stringCompleted.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        for (String id : idToReplace) {

            final int startIndexOfLink = stringCompleted.indexOf(id);
            if (startIndexOfLink < 0) {
                continue;
            }
            spannableString.setSpan(new TextAppearanceSpan(context, secondTextAppearance), startIndexOfLink, startIndexOfLink + id.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (shouldStrike) {
                spannableString.setSpan(new StrikethroughSpan(), startIndexOfLink, startIndexOfLink + id.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    public static SpannableString makeStrikeSpannable(final String string, final String idToStrike) {

        SpannableString spannableString = new SpannableString(string);

        final int startIndexOfLink = string.indexOf(idToStrike);

        if (startIndexOfLink != -1) {
            spannableString.setSpan(new StrikethroughSpan(), startIndexOfLink, startIndexOfLink + idToStrike.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    public static SpannableString makeBoldSpannable(@NonNull final String rawGlobalString, @Nullable final String rawTextToBold) {
        return makeBoldSpannable(rawGlobalString, rawTextToBold, false);
    }

    public static SpannableString makeBoldSpannable(@NonNull final String rawGlobalString, @Nullable final String rawtextToBold, boolean ignoreCase) {
        return makeBoldSpannable(rawGlobalString, rawtextToBold, ignoreCase, false);
    }

    public static SpannableString makeBoldSpannable(@NonNull final String rawGlobalString, @Nullable final String rawtextToBold, boolean ignoreCase, boolean ignoreAccents) {
        return makeBoldSpannable(rawGlobalString, rawtextToBold, ignoreCase, ignoreAccents, false);
    }

    /**
     * @see SpannableUtils#makeBoldSpannable(String, String, boolean, boolean, boolean, boolean)
     * <p>
     * with acceptAbbreviation set to false
     */
    public static SpannableString makeBoldSpannable(@NonNull final String rawGlobalString, @Nullable final String rawTextToBold, boolean ignoreCase, boolean ignoreAccents, boolean ignoreSpecialChar) {
        return makeBoldSpannable(rawGlobalString, rawTextToBold, ignoreCase, ignoreAccents, ignoreSpecialChar, false);
    }

    /**
     * Bolds the first occurrence of rawTextToBold in the trimmed rawGlobalString, when it starts the string
     * or follows a space. Case, accents and special characters can be ignored for the search, and common
     * abbreviations of rawTextToBold can be accepted.
     */
    @NonNull
    public static SpannableString makeBoldSpannable(
            @NonNull final String rawGlobalString,
            @Nullable final String rawTextToBold,
            boolean ignoreCase,
            boolean ignoreAccents,
            boolean ignoreSpecialChar,
            boolean acceptAbbreviation) {
        // Spans are placed on the trimmed original, while the search runs on the transformed copy
        // below. Indices are therefore only meaningful while the transforms keep character
        // positions.
        String globalString = rawGlobalString.trim();
        SpannableString spannableString = new SpannableString(globalString);
        if (TextUtils.isEmpty(rawTextToBold)) {
            return spannableString;
        }

        String textToBold = rawTextToBold.trim();
        Integer endIndexOfLink = null;
        int startIndexOfLink;

        if (ignoreCase) {
            globalString = globalString.toLowerCase();
            textToBold = textToBold.toLowerCase();
        }

        if (ignoreAccents) {
            globalString = StringUtils.removeAccents(globalString);
            textToBold = StringUtils.removeAccents(textToBold);
        }

        if (ignoreSpecialChar) {
            globalString = StringUtils.trimAndReplaceSpecialCharacterWithSpace(globalString);
            textToBold = StringUtils.trimAndReplaceSpecialCharacterWithSpace(textToBold);
        }

        startIndexOfLink = globalString.indexOf(textToBold);
        // A match inside a word does not count: it must start the string or follow a space. For
        // example, "ville" in "Belleville" is rejected.
        if (startIndexOfLink > 0) {
            if (globalString.charAt(startIndexOfLink - 1) != ' ') {
                startIndexOfLink = -1;
            }
        }

        if (acceptAbbreviation) {
            final String textTFormatted = UserInputUtils.replaceCommonAbbreviations(textToBold, ignoreCase);
            final int startForAbb = globalString.indexOf(textTFormatted);

            // The abbreviated form wins when it is found further right than the plain match, or
            // when the plain match was rejected (-1). It is not subject to the preceding-space
            // check.
            if (startForAbb > startIndexOfLink) {
                startIndexOfLink = startForAbb;
                endIndexOfLink = startIndexOfLink + textTFormatted.length();
            }
        }

        if (startIndexOfLink != -1) {
            if (endIndexOfLink == null)
                endIndexOfLink = startIndexOfLink + textToBold.length();
            // Clamped because the end is computed on the transformed strings and could exceed the
            // original's length.
            if (endIndexOfLink > spannableString.length()) {
                endIndexOfLink = spannableString.length();
            }
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfLink, endIndexOfLink, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString makeTextAppearanceSpannable(@NonNull final Context context, final String stringText, @StyleRes final int idTextAppearance) {
        if (stringText == null) {
            return new SpannableString("");
        }
        final SpannableString spannableString = new SpannableString(stringText);
        spannableString.setSpan(new TextAppearanceSpan(context, idTextAppearance), 0, stringText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * Same as the clickable variant, without a click handler.
     */
    public static SpannableString makeTwoTextAppearanceSpannable(final Context context, @StyleRes final int firstTextAppearanceId, @StyleRes final int secondTextAppearance, final boolean shouldStrike, final String stringCompleted, final String idToReplace) {
        return makeTwoTextAppearanceSpannable(context, firstTextAppearanceId, secondTextAppearance, shouldStrike, stringCompleted, idToReplace, null);
    }

    /**
     * Styles the first occurrence of idToReplace with the second appearance and everything else
     * with the first. A non-null clickableSpan is placed on the same range. If it cannot be found,
     * the text is returned unstyled.
     */
    public static SpannableString makeTwoTextAppearanceSpannable(final Context context, @StyleRes final int firstTextAppearanceId, @StyleRes final int secondTextAppearance, final boolean shouldStrike, final String stringCompleted, final String idToReplace, @Nullable ClickableSpan clickableSpan) {

        final SpannableString spannableString = new SpannableString(stringCompleted);
        final int startIndexOfLink = stringCompleted.indexOf(idToReplace);

        if (startIndexOfLink == -1) {
            return spannableString;
        }
        final int endIndexOfLink = startIndexOfLink + idToReplace.length();

        spannableString.setSpan(new TextAppearanceSpan(context, firstTextAppearanceId), 0, startIndexOfLink, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(context, secondTextAppearance), startIndexOfLink, endIndexOfLink, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (shouldStrike) {
            spannableString.setSpan(new StrikethroughSpan(), startIndexOfLink, endIndexOfLink, 0);
        }

        if (clickableSpan != null) {
            spannableString.setSpan(clickableSpan, startIndexOfLink, endIndexOfLink, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        if (endIndexOfLink < stringCompleted.length()) {
            spannableString.setSpan(new TextAppearanceSpan(context, firstTextAppearanceId), endIndexOfLink, stringCompleted.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
