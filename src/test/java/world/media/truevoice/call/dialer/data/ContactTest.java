/*
 * Tests that Contact survives a Parcel round trip, pins its toString format, and checks that
 * SimilarityComparator orders scores from highest to lowest.
 */
package world.media.truevoice.call.dialer.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    @Test
    public void contactComesBackWholeThroughParcel() {
        Parcel parcel = Parcel.obtain();
        // Both contacts go into one parcel back to back and must be read back in the same order;
        // Bob's null image URL must survive.
        new Contact("Ann Smith", "5551234", "content://photo/1").writeToParcel(parcel, 0);
        new Contact("Bob Jones", "5555678", null).writeToParcel(parcel, 0);
        // The read position has to be rewound to the start before reading.
        parcel.setDataPosition(0);
        Contact ann = Contact.CREATOR.createFromParcel(parcel);
        Contact bob = Contact.CREATOR.createFromParcel(parcel);
        // Every value is read out before the parcel goes back to the pool.
        parcel.recycle();
        assertEquals("Ann Smith", ann.getName());
        assertEquals("5551234", ann.getNumber());
        assertEquals("content://photo/1", ann.getImageUrl());
        assertEquals("Bob Jones", bob.getName());
        assertNull(bob.getImageUrl());
    }

    @Test
    public void toStringQuotesEachValue() {
        // A null field still prints inside quotes, as 'null'.
        assertEquals("Contact{name='Ann', number='555', imageUrl='null'}",
                new Contact("Ann", "555", null).toString());
    }

    @Test
    public void similarityComparatorPutsHighestScoreFirst() {
        Contact contact = new Contact("Ann", "555", null);
        ContactSimilarity low = new ContactSimilarity(contact, 0.5);
        ContactSimilarity high = new ContactSimilarity(contact, 0.9);
        ContactSimilarity mid = new ContactSimilarity(contact, 0.6);
        ContactSimilarity midToo = new ContactSimilarity(contact, 0.6);
        List<ContactSimilarity> similarities = new ArrayList<>(Arrays.asList(low, mid, high, midToo));
        Collections.sort(similarities, new SimilarityComparator());
        // Collections.sort is stable, so the equal scores mid and midToo keep their input order;
        // the next line checks the comparator returns 0 for them.
        assertEquals(Arrays.asList(high, mid, midToo, low), similarities);
        assertEquals(0, new SimilarityComparator().compare(mid, midToo));
    }
}
