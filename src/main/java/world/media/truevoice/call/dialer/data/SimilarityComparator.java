/*
 * Ranks ContactSimilarity pairs by score, highest first; compare just calls compareSimilarity.
 */
package world.media.truevoice.call.dialer.data;

import java.util.Comparator;

/**
 * Descending order: 0.9 sorts before 0.6, and equal scores compare as 0.
 */
public class SimilarityComparator implements Comparator<ContactSimilarity> {
    public int compareSimilarity(ContactSimilarity cl1, ContactSimilarity cl2) {
        // Comparing the doubles directly keeps close scores such as 0.65 and 0.6 apart, where
        // casting their difference to int would turn it into 0.
        return cl1.getSimilarity() > cl2.getSimilarity() ? -1
                : cl1.getSimilarity() == cl2.getSimilarity() ? 0 : 1;
    }

    @Override
    public int compare(ContactSimilarity o1, ContactSimilarity o2) {
        return compareSimilarity(o1, o2);
    }
}
