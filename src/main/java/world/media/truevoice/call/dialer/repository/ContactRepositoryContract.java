/*
 * Operations of a contact store: append to the full and recent lists, replace the selection, read
 * each list, and a change hook that takes the new list.
 */
package world.media.truevoice.call.dialer.repository;

import java.util.List;

import world.media.truevoice.call.dialer.data.Contact;

public interface ContactRepositoryContract {
    void addContacts(List<Contact> contacts);
    void addRecentContacts(List<Contact> contacts);
    void setSelectedContacts(List<Contact> contacts);
    List<Contact> getSelectedContacts();
    void onContactsChanged(List<Contact> contacts);
    List<Contact> getContacts();
    List<Contact> getRecentContacts();
}
