/*
 * Shows a list of Contact objects in a RecyclerView, one inflated row per contact.
 * onCreateViewHolder and onBindViewHolder hand off to public helpers that inflate the row and fill
 * a ContactViewHolder with the number, name and avatar. Each holder also receives the adapter's
 * RowClickListener, so a tap reports an adapter position that callers turn back into a Contact
 * with getContact. setContacts swaps in new data and redraws every row.
 */
package world.media.truevoice.call.dialer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import world.media.truevoice.call.dialer.R;
import world.media.truevoice.call.dialer.data.Contact;

public class ContactAdapter extends RecyclerView.Adapter<ContactViewHolder> {
    /**
     * The list is kept as passed, not copied, so changes made to it elsewhere show up on the next
     * bind or count.
     */
    private List<Contact> contacts;
    private RowClickListener listener;
    private Context context;

    public ContactAdapter(List<Contact> contacts, Context context, RowClickListener listener) {
        this.contacts = contacts;
        this.context = context;
        this.listener = listener;

    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContactViewHolder(parent, viewType);
    }

    public ContactViewHolder createContactViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false attaches nothing yet, because RecyclerView adds the row itself; the parent
        // still supplies the layout params.
        View rowView = layoutInflater.inflate(R.layout.row_layout, parent, false);
        return new ContactViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        bindContact(holder, position);
    }

    public void bindContact(ContactViewHolder holder, int position) {
        Contact contact = contacts.get(position);
        // The listener is assigned on every bind, so a recycled holder always reports to this
        // adapter's listener.
        holder.listener = listener;
        holder.numberText.setText(contact.getNumber());
        holder.nameText.setText(contact.getName());
        // A contact with an image URL gets it loaded asynchronously by Glide and the placeholder
        // hidden; without one, the placeholder is made visible.
        if (contact.getImageUrl() != null) {
            Glide.with(context).load(contact.getImageUrl()).into(holder.avatarImage);
            holder.unknownAvatarImage.setVisibility(View.INVISIBLE);
        } else {
            holder.unknownAvatarImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public Contact getContact(int position) {
        return this.contacts.get(position);
    }

    /**
     * With an existing list, its contents are replaced in place, so any other holder of that list
     * sees the change. Only when it is null is the passed list adopted; the same list passed back
     * is kept as it is. A full refresh follows either way.
     */
    public void setContacts(List<Contact> contacts) {
        if (this.contacts != null && this.contacts != contacts) {
            this.contacts.clear();
            this.contacts.addAll(contacts);
        } else this.contacts = contacts;
        notifyDataSetChanged();
    }
}
