package unnamed

import okhttp3.Interceptor

/** An app interceptor handed to the card-cloud client as its network plugin. */
internal class PluginInterceptor(private val interceptor: Interceptor) : ClientSession {
    override fun close() {}

    override fun getId() {}

    override fun getToken(): Token = object : Token, Interceptor by interceptor {}
}
