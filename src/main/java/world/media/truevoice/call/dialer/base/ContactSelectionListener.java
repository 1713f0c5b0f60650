/*
 * Callbacks for a contact becoming selected and for the selection being cleared.
 */
package world.media.truevoice.call.dialer.base;

import world.media.truevoice.call.dialer.data.Contact;

public interface ContactSelectionListener {
    void onContactSelected(Contact contact);
    void onSelectionCleared();
}
