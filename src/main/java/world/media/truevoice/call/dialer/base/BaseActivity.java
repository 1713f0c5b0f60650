/*
 * Base activity with two fragment helpers and the shared query columns for the phone's contacts.
 * addFragment puts a fragment into a container without a back-stack entry, so Back does not undo
 * it. replaceFragment swaps the container's fragment and records the change under the given name,
 * so Back restores the previous fragment. PROJECTION fixes the column order that the index
 * constants name.
 */
package world.media.truevoice.call.dialer.base;

import android.os.Build;
import android.provider.ContactsContract;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    protected void addFragment(@IdRes int containerId, @NonNull Fragment fragment, @NonNull String fragmentTag) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(containerId, fragment, fragmentTag)
                .disallowAddToBackStack()
                .commit();
    }

    protected void replaceFragment(@IdRes int containerId,
                                   @NonNull Fragment fragment,
                                   @NonNull String fragmentTag,
                                   @Nullable String backStackStateName) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment, fragmentTag)
                .addToBackStack(backStackStateName)
                .commit();
    }

    /**
     * The second column is chosen by SDK level, DISPLAY_NAME_PRIMARY from Honeycomb on, but it
     * stays at index 1 either way.
     */
    public static final String[] PROJECTION = {
            ContactsContract.Contacts._ID,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ?
                    ContactsContract.Contacts.DISPLAY_NAME_PRIMARY : ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI
    };
    // The column index for the _ID column
    public static final int ID_COLUMN_INDEX = 0;
    // The column index for the CONTACT_DISPLAY_NAME column
    public static final int DISPLAY_NAME_COLUMN_INDEX = 1;
    /**
     * These indexes must match the order of PROJECTION; moving a column there means updating its
     * index here.
     */
    public static final int NUMBER_COLUMN_INDEX = 2;
    public static final int PHOTO_URI_COLUMN_INDEX = 3;
    /**
     * Another name for DISPLAY_NAME_COLUMN_INDEX, so it follows PROJECTION with it.
     */
    public static final int DISPLAY_NAME_INDEX = DISPLAY_NAME_COLUMN_INDEX;
}
