/*
 * A one-method callback for a list click: row view, clicked view, item and position.
 */
package listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View itemView, View view, Object item, int position);
}
