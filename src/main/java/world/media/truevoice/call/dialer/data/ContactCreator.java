/*
 * The Parcelable.Creator behind Contact.CREATOR: createFromParcel rebuilds a Contact through its
 * protected Parcel constructor, and newArray allocates an empty array of the requested size. It is
 * package-private, so other code reaches it only through CREATOR.
 */
package world.media.truevoice.call.dialer.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Creator methods delegate to the Contact-typed helpers.
 */
class ContactCreator implements Parcelable.Creator<Contact> {
    public Contact createContact(Parcel in) {
        return new Contact(in);
    }

    public Contact[] newContactArray(int size) {
        return new Contact[size];
    }

    @Override
    public Contact createFromParcel(Parcel in) {
        return createContact(in);
    }

    @Override
    public Contact[] newArray(int size) {
        return newContactArray(size);
    }
}
