/*
 * Exposes a footerNode property of type b that may be null.
 */
package com.chad.library.b.a.z.d

interface c {
    val footerNode: b?
}
