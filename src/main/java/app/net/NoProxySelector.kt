package app.net

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * NoProxySelector
 *
 * A ProxySelector that always selects no proxy, ensuring direct connections.
 */
object NoProxySelector : ProxySelector() {

    override fun select(uri: URI?): List<Proxy> {
        // A null URI throws IllegalArgumentException instead of returning a list.
        requireNotNull(uri) { "uri must not be null" }
        return listOf(Proxy.NO_PROXY)
    }

    /**
     * No proxy is ever chosen, so nothing is marked as failed.
     */
    override fun connectFailed(uri: URI?, socketAddress: SocketAddress?, ioException: IOException?) {
        // no-op
    }
}
