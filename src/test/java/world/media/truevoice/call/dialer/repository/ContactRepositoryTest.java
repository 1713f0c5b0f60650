/*
 * Plain JUnit tests of the ContactRepository singleton. Its state persists across tests, so
 * contents are compared against snapshots taken first rather than against fixed lists.
 */
package world.media.truevoice.call.dialer.repository;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import world.media.truevoice.call.dialer.data.Contact;

public class ContactRepositoryTest {
    private final ContactRepository repository = ContactRepository.getInstance();
    private final Contact ann = new Contact("Ann", "555", null);
    private final Contact bob = new Contact("Bob", "556", null);

    @Test
    public void contactsAndRecentContactsAreAppendedAndNullOrEmptyIgnored() {
        // The snapshots are copies taken before any change, so later additions can be checked as
        // an appended tail.
        List<Contact> contacts = new ArrayList<>(repository.getContacts());
        List<Contact> recent = new ArrayList<>(repository.getRecentContacts());
        repository.addContacts(Arrays.asList(ann, bob));
        repository.addContacts(Collections.singletonList(ann));
        repository.addContacts(null);
        repository.addContacts(Collections.emptyList());
        repository.addRecentContacts(Collections.singletonList(bob));
        repository.addRecentContacts(null);
        repository.addRecentContacts(Collections.emptyList());
        // Duplicates are kept, so Ann appears twice, while the null and empty calls add nothing.
        contacts.addAll(Arrays.asList(ann, bob, ann));
        recent.add(bob);
        assertEquals(contacts, repository.getContacts());
        assertEquals(recent, repository.getRecentContacts());
    }

    @Test
    public void selectionIsReplacedAndNullOrEmptyLeavesIt() {
        repository.setSelectedContacts(Collections.singletonList(ann));
        repository.setSelectedContacts(Arrays.asList(bob, ann));
        repository.setSelectedContacts(null);
        repository.setSelectedContacts(Collections.emptyList());
        // Each set replaces the selection instead of appending, so Ann from the first call is not
        // repeated; the null and empty calls leave the last real selection in place.
        assertEquals(Arrays.asList(bob, ann), repository.getSelectedContacts());
    }
}
