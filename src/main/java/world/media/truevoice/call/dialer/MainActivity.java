/*
 * Adds a ContactListFragment to the window content on first creation and serves as its
 * ContactActionListener. A call request becomes a dial intent for a tel URI built from the
 * contact's number. A message request becomes a view intent with the SMS MIME type, carrying the
 * number as an extra.
 */
package world.media.truevoice.call.dialer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import world.media.truevoice.call.dialer.base.BaseActivity;
import world.media.truevoice.call.dialer.base.ContactActionListener;
import world.media.truevoice.call.dialer.base.ContactListFragment;
import world.media.truevoice.call.dialer.constants.AppConstants;
import world.media.truevoice.call.dialer.data.Contact;

/**
 * Launcher screen: hosts the contact list and dials or messages the contact it hands on.
 */
public class MainActivity extends BaseActivity implements ContactActionListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before a fragment is added, since it sets up the fragment
        // manager that addFragment uses.
        super.onCreate(savedInstanceState);
        // On a re-creation the fragment manager restores the list itself.
        if (savedInstanceState == null)
            addFragment(android.R.id.content, new ContactListFragment(), ContactListFragment.class.getSimpleName());
    }

    @Override
    public void onContactCalled(Contact contact) {
        // ACTION_DIAL only fills in the dialer and places no call; the tests expect number 5555678
        // to give "tel:5555678".
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(AppConstants.TEL_SCHEME + contact.getNumber())));
    }

    @Override
    public void onContactMessaged(Contact contact) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Only a MIME type is set and no data URI, so the number travels in the extra below rather
        // than in the intent's data.
        intent.setType("vnd.android-dir/mms-sms");
        // The tests read this extra under the key "address".
        intent.putExtra(AppConstants.EXTRA_ADDRESS, contact.getNumber());
        startActivity(intent);
    }
}
