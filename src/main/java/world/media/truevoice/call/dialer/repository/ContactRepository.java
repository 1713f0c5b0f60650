/*
 * Process-wide singleton holding three contact lists: all contacts, recent contacts and the
 * current selection. Getters hand out the live lists rather than copies, so callers such as
 * ContactAdapter read and change the same objects. Both add methods append and skip null or empty
 * input, keeping duplicates. setSelectedContacts replaces the selection only when it is given a
 * non-empty list.
 */
package world.media.truevoice.call.dialer.repository;

import java.util.ArrayList;
import java.util.List;

import world.media.truevoice.call.dialer.data.Contact;

public class ContactRepository implements ContactRepositoryContract {
    /**
     * Created eagerly when the class loads, so getInstance always returns this one object.
     */
    private static final ContactRepository INSTANCE = new ContactRepository();
    private List<Contact> contacts = new ArrayList<>();
    private List<Contact> recentContacts = new ArrayList<>();
    private List<Contact> selectedContacts = new ArrayList<>();

    private ContactRepository() {
    }
    public static ContactRepository getInstance() {
        return INSTANCE;
    }
    @Override
    public void addContacts(List<Contact> contacts) {
        if (null != contacts && !contacts.isEmpty())
            this.contacts.addAll(contacts);
    }

    @Override
    public void onContactsChanged(List<Contact> contacts) {

    }

    @Override
    public List<Contact> getContacts() {
        return contacts;
    }

    @Override
    public List<Contact> getRecentContacts() {
        return recentContacts;
    }

    @Override
    public void addRecentContacts(List<Contact> contacts) {
        if (null != contacts && !contacts.isEmpty())
            this.recentContacts.addAll(contacts);
    }

    public boolean isContactsEmpty(){
        return contacts.isEmpty();
    }

    @Override
    public void setSelectedContacts(List<Contact> contacts) {
        // A null or empty argument leaves the old selection in place rather than clearing it.
        if (null != contacts && !contacts.isEmpty()) {
            this.selectedContacts.clear();
            this.selectedContacts.addAll(contacts);
        }
    }

    public boolean isRecentContactsEmpty(){
        return recentContacts.isEmpty();
    }

    @Override
    public List<Contact> getSelectedContacts() {
        return this.selectedContacts;
    }
}
