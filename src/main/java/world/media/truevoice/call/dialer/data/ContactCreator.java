package world.media.truevoice.call.dialer.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Raw Creator: the Object-returning methods delegate to the Contact-typed helpers.
 */
class ContactCreator implements Parcelable.Creator{
    public Contact createContact(Parcel in) {
        return new Contact(in);
    }

    public Contact[] newContactArray(int size) {
        return new Contact[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createContact(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newContactArray(size);
    }
}
