package com.quavinia.fusion.feature.station.bo;

import androidx.annotation.Nullable;

import com.quavinia.fusion.common.util.ExcludeFromProguard;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

@ExcludeFromProguard
public class TrainBoardParameter implements Serializable {
    /**
     * Collator does not implement Serializable, so it is kept out of the serialized form.
     */
    private transient Collator mCollator;
    private final SortedMap<String, Boolean> mFilterIdentifiers;
    @Nullable
    private final Map<String, String> mWordings;

    public TrainBoardParameter(Map<String, Boolean> filterIdentifiers) {
        this(filterIdentifiers, null);
    }

    public TrainBoardParameter(final Map<String, Boolean> filterIdentifiers, @Nullable final Map<String, String> wordings) {
        mCollator = Collator.getInstance();
        // With PRIMARY strength, case and accents are ignored. The TreeMap treats a comparison of
        // 0 as the same key, so two identifiers whose wordings differ only by case or accent share
        // one entry: the first key is kept and the later value is used.
        mCollator.setStrength(Collator.PRIMARY);
        // Must be set before putAll, because the comparator reads mWordings while the entries are
        // inserted.
        mWordings = wordings;
        mFilterIdentifiers = new TreeMap<>(new WordingComparator());
        // Copies the entries into a new sorted map, so later changes to the argument are not seen.
        // A null argument throws.
        mFilterIdentifiers.putAll(filterIdentifiers);
    }

    public Map<String, Boolean> getFilterIdentifiers() {
        // This is the live sorted map, ordered by wording, not a copy.
        return mFilterIdentifiers;
    }

    @Nullable
    public Map<String, String> getWordings() {
        return mWordings;
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        mCollator = Collator.getInstance();
        mCollator.setStrength(Collator.PRIMARY);
    }

    /**
     * Orders identifiers by their wording when one exists, else by the identifier itself.
     */
    private class WordingComparator implements Comparator<String>, Serializable {
        @Override
        public int compare(final String lhs, final String rhs) {
            // Without wordings, identifiers are ordered by the identifiers themselves.
            final Map<String, String> wordings = mWordings != null ? mWordings : Collections.<String, String>emptyMap();
            final String lhsWording = wordings.get(lhs);
            final String rhsWording = wordings.get(rhs);
            final String lhsToCompare = lhsWording != null ? lhsWording : lhs;
            final String rhsToCompare = rhsWording != null ? rhsWording : rhs;
            return mCollator.compare(lhsToCompare, rhsToCompare);
        }
    }
}
