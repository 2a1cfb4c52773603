/*
 * Callback reporting a click on a view together with its position.
 */
package app.callback2;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View v, int position);
}
