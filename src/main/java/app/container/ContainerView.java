/*
 * Marker view contract for ContainerFragment; it adds nothing to MvpView.
 */
package app.container;

import app.ui.base.MvpView;

public interface ContainerView extends MvpView {
}
