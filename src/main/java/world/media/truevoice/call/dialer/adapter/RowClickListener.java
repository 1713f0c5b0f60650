/*
 * Callbacks for a row tap and an SMS-button tap, each given the adapter position.
 */
package world.media.truevoice.call.dialer.adapter;

public interface RowClickListener {
    void onRowClick(int position);
    void onSmsClick(int position);
}
