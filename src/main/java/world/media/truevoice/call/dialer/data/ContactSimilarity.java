/*
 * Pairs a Contact with a double similarity score so that a list of them can be ranked with
 * SimilarityComparator. Both parts can be changed through setters. The @NonNull on the constructor
 * is only an annotation, and setContact carries none.
 */
package world.media.truevoice.call.dialer.data;

import android.support.annotation.NonNull;

public class ContactSimilarity {
    private Contact contact;
    private double similarity;

    public ContactSimilarity(@NonNull Contact contact, double similarity) {
        this.contact = contact;
        this.similarity = similarity;
    }

    public double getSimilarity() {
        return similarity;
    }

    public void setSimilarity(double similarity) {
        this.similarity = similarity;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public Contact getContact() {
        return contact;
    }

    @Override
    public String toString() {
        return "ContactWithSimilarityLvl{" +
                "contact=" + contact +
                ", similarity=" + similarity +
                '}';
    }
}
