package world.media.truevoice.call.dialer.base;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import world.media.truevoice.call.dialer.data.Contact;

public class ContactListFragment extends Fragment {

    /**
     * Creates a list of dummy contacts
     */
    public List<Contact> createDummyContacts() {
        // Each call returns a new list of 20 identical entries. The image URL is null, so the
        // adapter shows the unknown-avatar view.
        List<Contact> contacts = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            contacts.add(new Contact("John Doe", "123456789", null));

        }
        return contacts;
    }

    /**
     * Creates a list of sample contacts
     */
    public List<Contact> createSampleContacts(){
        // Five distinct fixed entries in a new list per call, all without an image URL.
        List<Contact> sampleContacts = new ArrayList<>();
        sampleContacts.add(new Contact("John Doe", "887664551", null));
        sampleContacts.add(new Contact("Sally Doe", "654990888", null));
        sampleContacts.add(new Contact("Mark John", "636546891", null));
        sampleContacts.add(new Contact("Pat Richards", "777556123", null));
        sampleContacts.add(new Contact("Jenny Mitchelson", "645678912", null));
        return sampleContacts;
    }
}
