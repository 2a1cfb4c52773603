/*
 * Declares the three callbacks VisitorsPresenter invokes on VisitorsActivity when bus events
 * arrive.
 */
package visitors;

import app.ui.base.MvpView;

public interface VisitorsView extends MvpView {
    void loadVisitors();

    void openVipPage();

    void openProfile(String nick);
}
