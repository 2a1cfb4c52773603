/*
 * Plain linear interpolator given its own type for card animations.
 */
package com.km.colorful_cat.ui.bunny.card

import android.view.animation.LinearInterpolator

class LinearCardInterpolator : LinearInterpolator()
