/*
 * Linear interpolation unchanged, inheriting all behavior from LinearInterpolator.
 */
package app.bunny

import android.view.animation.LinearInterpolator

internal class SmoothInterpolator : LinearInterpolator()
