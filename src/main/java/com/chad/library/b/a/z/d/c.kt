/*
 * Exposes a footerNode property of type BaseNode that may be null.
 */
package com.chad.library.b.a.z.d

import com.chad.library.adapter.base.entity.node.BaseNode

interface c {
    val footerNode: BaseNode?
}
