package com.quavinia.fusion.common.util;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;
import java.util.Locale;

public class LocaleCompat
{
    private static final LocaleOps         delegate = new LocaleOpsImpl();

    @NonNull
    public static Locale[] getFallbacks(@NonNull Locale loc)
    {
        return delegate.getFallbacks2(loc);
    }

    @NonNull
    public static Locale forLanguageTag(@NonNull String languageTag)
    {
        return delegate.forLanguageTag2(languageTag);
    }

    @NonNull
    public static String toLanguageTag(@NonNull Locale loc)
    {
        return delegate.toLanguageTag2(loc);
    }

    interface LocaleOps {
        @NonNull
        Locale[] getFallbacks2(@NonNull Locale loc);

        @NonNull
        Locale forLanguageTag2(@NonNull String languageTag);

        @NonNull
        String toLanguageTag2(@NonNull Locale loc);
    }

    abstract static class LocaleOpsBase implements LocaleOps
    {
    }

    static final class LocaleOpsImpl extends LocaleOpsBase
    {
        @Override
        @NonNull
        public Locale[] getFallbacks2(@NonNull Locale loc)
        {
            // LinkedHashSet drops duplicate fallbacks and keeps them ordered from most to least
            // specific.
            LinkedHashSet<Locale> list = new LinkedHashSet<>();

            list.add(loc);
            // The builder is changed in place, so each step also keeps the earlier removals. For
            // sr-Latn-RS this gives [sr_RS_#Latn, sr_RS, sr].
            Locale.Builder builder = new Locale.Builder();

            // setLocale throws IllformedLocaleException for a locale whose fields are not
            // well-formed. Extensions survive only in the first entry.
            builder.setLocale(loc).clearExtensions();
            list.add(builder.setVariant(null).build());
            list.add(builder.setScript(null).build());
            list.add(builder.setRegion(null).build());

            return list.toArray(new Locale[0]);
        }

        @NonNull
        @Override
        public Locale forLanguageTag2(@NonNull final String languageTag)
        {
            return Locale.forLanguageTag(languageTag);
        }

        @Override
        @NonNull
        public String toLanguageTag2(@NonNull final Locale loc)
        {
            return loc.toLanguageTag();
        }
    }
}
