/*
 * Callbacks for calling or messaging a chosen contact; the host activity of ContactListFragment
 * must implement it.
 */
package world.media.truevoice.call.dialer.base;

import world.media.truevoice.call.dialer.data.Contact;

public interface ContactActionListener {
    void onContactCalled(Contact contact);
    void onContactMessaged(Contact contact);
}
