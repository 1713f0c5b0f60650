/*
 * Tests BaseActivity.replaceFragment through a MainActivity, along with the sample and dummy
 * contact lists that ContactListFragment builds.
 */
package world.media.truevoice.call.dialer.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;

import world.media.truevoice.call.dialer.MainActivity;
import world.media.truevoice.call.dialer.data.Contact;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    @Test
    public void replaceFragmentSwapsTheScreenAndAddsBackStackEntry() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // The list fragment that onCreate adds is not put on the back stack.
        assertEquals(0, fragments.getBackStackEntryCount());
        ContactListFragment replacement = new ContactListFragment();
        activity.replaceFragment(android.R.id.content, replacement, "replacement", "list");
        // Pending transactions must run before the container is read, or it would still hold the
        // old fragment.
        fragments.executePendingTransactions();
        assertSame(replacement, fragments.findFragmentById(android.R.id.content));
        assertEquals(1, fragments.getBackStackEntryCount());
        // The fourth argument names the back-stack entry; the third is the fragment tag.
        assertEquals("list", fragments.getBackStackEntryAt(0).getName());
        fragments.popBackStackImmediate();
        // Popping restores the fragment that onCreate added.
        assertNotSame(replacement, fragments.findFragmentById(android.R.id.content));
    }

    @Test
    public void fragmentMakesSampleAndDummyContacts() {
        ContactListFragment fragment = new ContactListFragment();
        List<Contact> sample = fragment.createSampleContacts();
        HashSet<String> numbers = new HashSet<>();
        for (Contact contact : sample) numbers.add(contact.getNumber());
        // Five distinct numbers across five contacts means no two sample contacts share a number.
        assertEquals(5, numbers.size());
        assertEquals(5, sample.size());
        assertEquals(20, fragment.createDummyContacts().size());
        // Each call builds a new list.
        assertNotSame(sample, fragment.createSampleContacts());
    }
}
