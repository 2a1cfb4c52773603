/*
 * Generic callback delivering one page of data, its number and whether more remain.
 */
package app.callback2;

import java.util.List;

public interface OnPageLoadListener<T> {

    void onPageLoaded(List<T> data, int currPage, boolean hasMore);

}
