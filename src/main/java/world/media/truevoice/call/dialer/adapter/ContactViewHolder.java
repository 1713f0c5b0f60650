/*
 * Holds the views of one contact row and turns taps into RowClickListener calls. The constructor
 * finds each view by id once and registers itself for clicks on both the whole row and its SMS
 * button. onClick sends taps on the SMS button to onSmsClick and all others to onRowClick.
 */
package world.media.truevoice.call.dialer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import world.media.truevoice.call.dialer.R;

public class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    /**
     * Package-private and set by ContactAdapter on each bind; while it is null, taps are ignored.
     */
    RowClickListener listener;
    TextView nameText, numberText;
    CircleImageView avatarImage;
    private Button smsButton;
    ImageView unknownAvatarImage;
    public ContactViewHolder(View itemView) {
        super(itemView);
        nameText = (TextView) itemView.findViewById(R.id.tv_name);
        numberText = (TextView) itemView.findViewById(R.id.tv_phone);
        avatarImage = (CircleImageView) itemView.findViewById(R.id.avatar);
        smsButton = (Button)itemView.findViewById(R.id.btn_sms);
        unknownAvatarImage = (ImageView)itemView.findViewById(R.id.avatar_unknown);
        itemView.setOnClickListener(this);
        smsButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null){
            // The position is read at tap time, so it follows the holder's current place in the
            // adapter rather than the place it was bound at.
            if (v.getId() == R.id.btn_sms) listener.onSmsClick(getAdapterPosition());
            else listener.onRowClick(getAdapterPosition());
        }
    }
}
