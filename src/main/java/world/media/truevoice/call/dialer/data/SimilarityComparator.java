package world.media.truevoice.call.dialer.data;

import java.util.Comparator;

/**
 * Descending order: 0.9 sorts before 0.6, and equal scores compare as 0. Elements must be
 * ContactSimilarity.
 */
public class SimilarityComparator implements Comparator {
    public int compareSimilarity(ContactSimilarity cl1, ContactSimilarity cl2) {
        return cl1.getSimilarity() > cl2.getSimilarity() ? -1
                : cl1.getSimilarity() == cl2.getSimilarity() ? 0 : 1;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareSimilarity((ContactSimilarity) o1, (ContactSimilarity) o2);
    }
}
