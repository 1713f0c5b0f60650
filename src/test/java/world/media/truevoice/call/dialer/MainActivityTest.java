/*
 * Robolectric tests drive MainActivity through the contact list it hosts. Each test seeds a
 * ContactsProvider with two phone rows, then builds the activity with or without READ_CONTACTS. It
 * lays out the list fragment's RecyclerView at a fixed size so rows get bound, then checks row
 * text, the placeholder avatar, the permission request and the intents that taps start.
 */
package world.media.truevoice.call.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import contactsprovider.ContactsProvider;
import world.media.truevoice.call.dialer.adapter.ContactAdapter;
import world.media.truevoice.call.dialer.base.ContactListFragment;
import world.media.truevoice.call.dialer.repository.ContactRepository;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        // The repository is a process-wide singleton, so contacts loaded by an earlier test would
        // otherwise add to the two rows expected here.
        ContactRepository.getInstance().getContacts().clear();
        // Registering under the contacts authority routes the resolver's queries and inserts to
        // ContactsProvider, so this must come before the inserts below.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        insert("Ann Smith", "5551234", "content://com.android.contacts/display_photo/1");
        // A null photo URI gives the row that should show the placeholder avatar.
        insert("Bob Jones", "5555678", null);
    }

    private static void insert(String name, String number, String photoUri) {
        ContentValues values = new ContentValues();
        values.put(Phone.DISPLAY_NAME_PRIMARY, name);
        values.put(Phone.NUMBER, number);
        values.put(Phone.PHOTO_URI, photoUri);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Phone.CONTENT_URI, values);
    }

    private static MainActivity start(boolean granted) {
        // The grant must happen before the activity is built, because the fragment's permission
        // check runs during setup().
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // setup() runs create, start and resume, so the fragment's view exists when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static RecyclerView list(MainActivity activity) {
        // The fragment is found by the same class-name tag MainActivity adds it with, and its root
        // view must be the RecyclerView itself for this cast to hold.
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager()
                .findFragmentByTag(ContactListFragment.class.getSimpleName()).getView();
        // A RecyclerView creates and binds child rows only on layout, so an exact 480x800 measure
        // and layout is needed before getChildAt returns anything.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePhonesContactsWithPhotoOrPlaceholder() {
        RecyclerView list = list(start(true));
        // Rows come out in insertion order: Ann at index 0 and Bob at index 1.
        assertEquals(2, list.getChildCount());
        View ann = list.getChildAt(0), bob = list.getChildAt(1);
        assertEquals("Ann Smith", text(ann, R.id.tv_name));
        assertEquals("5551234", text(ann, R.id.tv_phone));
        // Ann has a photo URI, so the placeholder is hidden as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, ann.findViewById(R.id.avatar_unknown).getVisibility());
        assertEquals("Bob Jones", text(bob, R.id.tv_name));
        assertEquals("5555678", text(bob, R.id.tv_phone));
        assertEquals(View.VISIBLE, bob.findViewById(R.id.avatar_unknown).getVisibility());
    }

    @Test
    public void withoutPermissionTheListIsEmptyAndPermissionIsAsked() {
        MainActivity activity = start(false);
        // The item count is checked on the adapter, since an empty adapter leaves no child views
        // to count.
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void tapOnRowDialsItsNumber() {
        MainActivity activity = start(true);
        // A click on Bob's whole row, not a button, should dial his number.
        list(activity).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:5555678", intent.getDataString());
    }

    @Test
    public void tapOnSmsButtonMessagesItsNumber() {
        MainActivity activity = start(true);
        // The SMS button inside Ann's row should message her number.
        list(activity).getChildAt(0).findViewById(R.id.btn_sms).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("vnd.android-dir/mms-sms", intent.getType());
        // This literal pins the value of AppConstants.EXTRA_ADDRESS.
        assertEquals("5551234", intent.getStringExtra("address"));
    }

    @Test
    public void setContactsRefreshesTheRows() {
        MainActivity activity = start(true);
        RecyclerView list = list(activity);
        // This fragment is never attached; it only serves as the source of the sample list.
        ContactListFragment fragment = new ContactListFragment();
        ((ContactAdapter) list.getAdapter()).setContacts(fragment.createSampleContacts());
        // Laying out again rebinds the rows to the new data.
        list = list(activity);
        // The sample list holds five contacts, and all five fit in the 800-pixel height.
        assertEquals(5, list.getChildCount());
        assertEquals("John Doe", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("645678912", text(list.getChildAt(4), R.id.tv_phone));
        ((ContactAdapter) list.getAdapter()).setContacts(ContactRepository.getInstance().getContacts());
        assertEquals(5, list(activity).getChildCount());
    }
}
