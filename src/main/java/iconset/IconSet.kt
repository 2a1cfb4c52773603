package iconset

/**
 * Holder of the icon sets: the files in package icons add each icon as an extension property of [Filled].
 */
object IconSet {
    object Filled
}
