/*
 * Marker view interface for the container screen that adds nothing to BaseView.
 */
package com.km.colorful_cat.ui.main.match.container;

import com.km.colorful_cat.base.BaseView;

public interface ContainerView extends BaseView {

}
