/*
 * Shows the phone's contacts in a RecyclerView built in code and forwards taps to the host
 * activity. onCreateView wires the adapter to the repository's shared contact list. It then loads
 * contacts at once if READ_CONTACTS is granted, or asks for the permission and loads from
 * onRequestPermissionsResult. loadContacts reads the provider and pushes the result into the
 * adapter, which replaces the repository list's contents in place. Row and SMS taps are turned
 * into Contact objects by position and passed to the activity, which must implement
 * ContactActionListener.
 */
package world.media.truevoice.call.dialer.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import world.media.truevoice.call.dialer.adapter.ContactAdapter;
import world.media.truevoice.call.dialer.adapter.DividerItemDecoration;
import world.media.truevoice.call.dialer.adapter.RowClickListener;
import world.media.truevoice.call.dialer.data.Contact;
import world.media.truevoice.call.dialer.repository.ContactRepository;

public class ContactListFragment extends Fragment implements RowClickListener {
    private static final int CONTACTS_PERMISSION_REQUEST = 1;
    private ContactAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Backing the adapter with the repository's own list means each load also refreshes that
        // list for every other reader.
        adapter = new ContactAdapter(ContactRepository.getInstance().getContacts(), getContext(), this);
        recyclerView.setAdapter(adapter);
        // When permission is already granted, the load happens before the view is returned;
        // otherwise the list stays as it is until the result arrives.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) loadContacts();
        else requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, CONTACTS_PERMISSION_REQUEST);
        return recyclerView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A refusal leaves the list as it is, empty.
        if (requestCode == CONTACTS_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) loadContacts();
    }

    /**
     * Reads the phone's numbers with BaseActivity.PROJECTION, one Contact per row, into the
     * repository's list through the adapter.
     */
    private void loadContacts() {
        List<Contact> contacts = new ArrayList<>();
        // The phone table has one row per number, so a person with two numbers yields two Contact
        // entries; no selection or sort order is given.
        Cursor cursor = getContext().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, BaseActivity.PROJECTION, null, null, null);
        // A null cursor still reaches setContacts with an empty list, which clears what the
        // adapter showed.
        if (cursor != null) {
            while (cursor.moveToNext())
                contacts.add(new Contact(cursor.getString(BaseActivity.DISPLAY_NAME_COLUMN_INDEX),
                        cursor.getString(BaseActivity.NUMBER_COLUMN_INDEX),
                        cursor.getString(BaseActivity.PHOTO_URI_COLUMN_INDEX)));
            cursor.close();
        }
        adapter.setContacts(contacts);
    }

    @Override
    public void onRowClick(int position) {
        ((ContactActionListener) getActivity()).onContactCalled(adapter.getContact(position));
    }

    @Override
    public void onSmsClick(int position) {
        ((ContactActionListener) getActivity()).onContactMessaged(adapter.getContact(position));
    }

    /**
     * Creates a list of dummy contacts
     */
    public List<Contact> createDummyContacts() {
        // Twenty identical entries with no image, for filling the list without real data.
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
        // Five fixed entries, none with an image.
        List<Contact> sampleContacts = new ArrayList<>();
        sampleContacts.add(new Contact("John Doe", "887664551", null));
        sampleContacts.add(new Contact("Sally Doe", "654990888", null));
        sampleContacts.add(new Contact("Mark John", "636546891", null));
        sampleContacts.add(new Contact("Pat Richards", "777556123", null));
        sampleContacts.add(new Contact("Jenny Mitchelson", "645678912", null));
        return sampleContacts;
    }
}
