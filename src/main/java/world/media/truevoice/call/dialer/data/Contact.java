/*
 * Plain holder for a contact's name, number and optional image URI, made Parcelable so it can
 * travel in a Bundle or Intent. writeToParcel writes the three strings in a fixed order, and the
 * protected Parcel constructor reads them back in that same order; changing one without the other
 * shifts every field. CREATOR, built by ContactCreator, is what Android looks up to rebuild a
 * Contact.
 */
package world.media.truevoice.call.dialer.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data model class to represent contact entity
 */

public class Contact implements Parcelable {
    private String name;
    private String number;
    /**
     * Null when no photo is known, and ContactAdapter then shows its placeholder instead.
     */
    private String imageUrl;

    protected Contact(Parcel in) {
        name = in.readString();
        number = in.readString();
        imageUrl = in.readString();
    }

    public Contact(String name, String number, String imageUrl) {
        this.name = name;
        this.number = number;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public static final Creator<Contact> CREATOR = new ContactCreator();

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", imageUrl='" + imageUrl + '\''+
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(imageUrl);
    }
}
