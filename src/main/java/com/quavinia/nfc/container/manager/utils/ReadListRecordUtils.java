package com.quavinia.nfc.container.manager.utils;

import com.quavinia.nfc.container.manager.dto.ListRecordToReadDto;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Utility class that provides method to compute the minimal amount of Read Single Record to perform
 * according to the maxRecordRead of the PO.
 */
public final class ReadListRecordUtils {

    private ReadListRecordUtils() {
    }

    /**
     * True when next may follow the lists already kept: nothing is kept yet, or next starts
     * strictly after the last record of the last kept list. An empty next is never accepted once
     * something is kept.
     */
    private static boolean canAppend(List<List<Integer>> lst, List<Integer> next) {

        return lst.isEmpty() || ((!lst.get(lst.size() - 1).isEmpty() && !next.isEmpty())
                && lst.get(lst.size() - 1).get(lst.get(lst.size() - 1).size() - 1) < next.get(0));
    }

    /**
     * Compute all possible combination of records to read.
     */
    private static List<List<Integer>> computeAllPossible(List<Integer> lsrToRead, int maxRecordRead) {

        // The TreeSet drops duplicate records and sorts them ascending. The windows built below
        // and every span check depend on that order.
        List<Integer> currentLSRToRead = new ArrayList<>(new TreeSet<>(lsrToRead));
        List<List<Integer>> allPossible = new ArrayList<>();

        // One window starts at every record, so windows overlap. E.g. records [1,2,5,9] with
        // maxRecordRead 4 give [1,2], [2,5], [5], [9]. A window always holds at least its starting
        // record, even when maxRecordRead is 0 or less.
        int i = 0;
        while (i < currentLSRToRead.size()) {
            List<Integer> record = new ArrayList<>();
            allPossible.add(record);
            record.add(currentLSRToRead.get(i));

            int j = i + 1;
            // A window grows while it holds fewer than maxRecordRead records and the next record
            // is less than maxRecordRead above the window's first record.
            while (((j - i) < maxRecordRead) && (j < currentLSRToRead.size())
                    && (currentLSRToRead.get(j) - record.get(0)) < maxRecordRead) {
                record.add(currentLSRToRead.get(j));
                j++;
            }
            // Each record starts a new combination, so combinations may overlap
            i++;

        }

        return allPossible;
    }

    /**
     * Compute, from a list of records to read, the minimal amount of Read Single Record to perform.
     *
     * @param recordsToRead A {@link List} of {@link Integer} that contains list of records to read.
     * @param maxRecordRead Max number of records that can be read at once.
     * @return A {@link List} containing the minimal amount of Read Single Record to perform to read
     * all requested records.
     */
    public static List<ListRecordToReadDto> computeListRecordToRead(List<Integer> recordsToRead, int maxRecordRead) {

        // Null or empty input yields null, not an empty list.
        if ((recordsToRead != null) && !recordsToRead.isEmpty()) {

            List<ListRecordToReadDto> listRecordsToRead = new ArrayList<>();
            /*
             * Since at least two record are specified, determine the optimal list of Read Single
             * Records
             */
            if (recordsToRead.size() > 1) {
                List<List<Integer>> allPossibleList = computeAllPossible(recordsToRead, maxRecordRead);
                List<List<Integer>> currentBestList = new ArrayList<>();

                // Windows are visited in ascending order of their first record, so each kept list
                // starts after the previous one. With [1,2,5,9] and max 4, the result is [1,2],
                // [5], [9]: [2,5] is trimmed to [5], and the window [5] is then trimmed to empty
                // and skipped.
                for (int i = 0; i < allPossibleList.size(); i++) {
                    List<Integer> recordListCurrent = allPossibleList.get(i);

                    if (!recordListCurrent.isEmpty()) {

                        /*
                         * Keep only the elements greater than the last element of the current
                         * list of list
                         */

                        recordListCurrent = removeDuplicateRecordsFromPrevious(recordListCurrent, currentBestList);

                        // Empty when every record is already covered by the last kept list.
                        if (!recordListCurrent.isEmpty()) {

                            List<Integer> betterBefore = getBetterBeforeIfPossible(allPossibleList, recordListCurrent, i, currentBestList);

                            List<Integer> betterAfter = getBetterAferIfPossible(allPossibleList, recordListCurrent, i, currentBestList);

                            List<Integer> best = getBestOfBetter(betterBefore, betterAfter);

                            if (best != null && !best.isEmpty()) {

                                // Only the records of the current window outside best's
                                // first..last range are kept. Best itself is not added here.
                                removeDuplicateRecordsFromBest(recordListCurrent, best, currentBestList);
                            } else {
                                currentBestList.add(recordListCurrent);
                            }
                        }
                    }
                }

                // Each kept list becomes one read from its first to its last record, so records in
                // between are read too. A single record gives equal start and end.
                for (List<Integer> currentList : currentBestList) {
                    if (currentList.size() > 1) {

                        listRecordsToRead.add(new ListRecordToReadDto(currentList.get(0), currentList.get(currentList.size() - 1)));
                    } else if (!currentList.isEmpty()) {
                        listRecordsToRead.add(new ListRecordToReadDto(currentList.get(0), currentList.get(0)));
                    }
                }
            } else {
                if (!recordsToRead.isEmpty()) {
                    listRecordsToRead.add(new ListRecordToReadDto(recordsToRead.get(0), recordsToRead.get(0)));
                }
            }

            // Null also when no list was kept.
            return (!listRecordsToRead.isEmpty()) ? listRecordsToRead : null;
        }
        return null;
    }

    /**
     * The larger window wins and an equal size goes to betterAfter. Returns null when neither side
     * offers a window larger than the current one.
     */
    private static List<Integer> getBestOfBetter(List<Integer> betterBefore, List<Integer> betterAfter) {
        List<Integer> best = null;
        if (betterBefore != null) {
            if (betterAfter == null || betterBefore.size() > betterAfter.size()) {
                best = betterBefore;
            } else {
                best = betterAfter;
            }
        } else if (betterAfter != null) {
            best = betterAfter;
        }
        return best;
    }

    private static List<Integer> getBetterAferIfPossible(List<List<Integer>> allPossibleList, List<Integer> currentList, int i, List<List<Integer>> currentConfig) {
        // Get better after
        List<Integer> betterAfter = null;
        // Only later windows starting at or before the current window's last record are
        // candidates; the first one starting after it ends the scan. A candidate must be larger
        // than the current window, then larger than the best so far, and it must pass canAppend.
        for (int j = i + 1; j < allPossibleList.size(); j++) {
            List<Integer> nextList = allPossibleList.get(j);
            if (!nextList.isEmpty()) {
                if (nextList.get(0) > currentList.get(currentList.size() - 1)) {
                    // stop once the next lists no longer overlap the current one
                    break;
                }
                if (betterAfter == null) {

                    // Check if allPossibleList[j] is bigger than the current list
                    if (nextList.size() > currentList.size()) {
                        if (canAppend(currentConfig, nextList)) {
                            betterAfter = nextList;
                        }
                    }
                } else if (nextList.size() > betterAfter.size()) {
                    if (canAppend(currentConfig, nextList)) {
                        betterAfter = nextList;
                    }
                }
            }
        }
        return betterAfter;
    }

    private static List<Integer> getBetterBeforeIfPossible(List<List<Integer>> allPossibleList, List<Integer> currentList, int i, List<List<Integer>> currentConfig) {

        List<Integer> betterBefore = null;
        if (i > 0) {
            // Mirror of the forward scan. Earlier windows ending at or after the current window's
            // first record are candidates, with the same size and canAppend rules.
            for (int j = i - 1; j >= 0; j--) {
                List<Integer> previousList = allPossibleList.get(j);
                if (!previousList.isEmpty()) {
                    if (previousList.get(previousList.size() - 1) < currentList.get(0)) {
                        // stop once the previous lists no longer overlap the current one
                        break;
                    }
                    if (betterBefore == null) {
                        // Check if allPossibleList[j] is bigger than the current list
                        if (previousList.size() > currentList.size()) {
                            if (canAppend(currentConfig, previousList)) {
                                betterBefore = previousList;
                            }
                        }
                    } else if (previousList.size() > betterBefore.size()) {
                        if (canAppend(currentConfig, previousList)) {
                            betterBefore = previousList;
                        }
                    }
                }
            }
        }
        return betterBefore;
    }

    /**
     * Add to the current configuration the records of the current list that are not covered by the best list.
     */
    private static void removeDuplicateRecordsFromBest(List<Integer> currentList, List<Integer> best, List<List<Integer>> currentConfig) {

        List<Integer> newList = new ArrayList<>();
        // Search if duplicate
        for (int currentInt : currentList) {
            // The current window is sorted, so the records kept are those before best's first or
            // after best's last.
            if (currentInt < best.get(0) || currentInt > best.get(best.size() - 1)) {
                // No duplicate
                newList.add(currentInt);
            }
        }

        // Nothing is added when the result is empty. This keeps every kept list non-empty, which
        // the last-element reads elsewhere rely on.
        if (!newList.isEmpty()) {
            currentConfig.add(newList);
        }
    }

    /**
     * Returns the records strictly greater than the last record of the last kept list, or
     * currentList itself when nothing is kept yet.
     */
    private static List<Integer> removeDuplicateRecordsFromPrevious(List<Integer> currentList, List<List<Integer>> currentConfig) {

        if (!currentConfig.isEmpty()) {
            List<Integer> lastFromCurrentConfig = currentConfig.get(currentConfig.size() - 1);
            List<Integer> modifiedCurrentList = new ArrayList<>();
            for (int currentInt : currentList) {
                if (currentInt > lastFromCurrentConfig.get(lastFromCurrentConfig.size() - 1)) {
                    modifiedCurrentList.add(currentInt);
                }
            }
            return modifiedCurrentList;
        } else {
            return currentList;
        }
    }
}
