package fr.melvania.android

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import bankserver.BankServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import unnamed.DataModule

/**
 * The start command: runs the app in Robolectric as a phone would. It starts the bank server
 * stand-in, points the app's base URL at it, launches the manifest's launcher activity and prints
 * the screen, then takes the steps of -Dsteps (separated by ';' or new lines) and prints the screen
 * after each:
 *   tap:ID-OR-TEXT   type:ID=TEXT   key:ID   back   wait   open:NAME?KEY=VALUE&...   push:KEY=VALUE,...
 * key: is the keyboard's action key on a field; open: a link to the navigation destination or action of
 * that id name; push: a message from the push service to the app's messaging service.
 * A web view's page is shown as the phone's browser engine would give it: its form fields as
 * "web:NAME" (type:web:NAME=TEXT) and its buttons by text; a tapped button posts the form, and the
 * page it leads to (or the app's own redirect) goes back to the web view's client. A posted page
 * (postUrl) shows as its address gives it.
 * -Dfirebase.remoteConfig=KEY=VALUE,... sets the remote feature flags that a fetch publishes
 * (feature_maintenance=true sends the app to its maintenance screen); -Dphone.notifications=off turns the
 * phone's notifications off for the app.
 *
 *   mvn -q test -Dtest=StartApp -Dsteps="type:icm=10011001;tap:loginBt;type:web:password=Alice#2024;tap:Se connecter"
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartApp.PostingWebView::class])
class StartApp {

    /** Robolectric's web view records no posted page: a post opens its address, as the bank's pages show the same form to both. */
    @Implements(WebView::class)
    class PostingWebView : ShadowWebView() {
        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) = loadUrl(url)
    }

    private val stack = ArrayList<ActivityController<out Activity>>()

    @Test
    fun start() {
        val server = BankServer.startSeeded(0)
        System.setProperty(DataModule.BASE_URL_PROPERTY, server.baseUrl())
        System.setProperty("melvania.pinServerUrl", server.baseUrl() + "pp/MONEXT/")
        try {
            launch()
            print(screen("start"))
            val steps = (System.getProperty("steps") ?: "").split(';', '\n').map { it.trim() }.filter { it.isNotEmpty() }
            for (step in steps) {
                step(step)
                print(screen(step))
            }
        } finally {
            server.stop()
        }
    }

    /** Opens the manifest's launcher activity on a phone that is online. */
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // Each launch is a new process: the card cloud's process-wide client of an earlier one (and its server) is gone.
        unnamed.SdkClientHolder.client = null
        onlineNetwork(app)
        // -Dphone.notifications=off: the phone's notifications are turned off for the app.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(System.getProperty("phone.notifications") != "off")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest names no launcher activity")
        open(launch)
        // The launch screen shows for a moment, as on a phone.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        settle()
    }

    /** Takes one step (tap:, type:, back, wait:) and lets the app settle. */
    fun step(step: String) {
        // A person takes a moment between steps; the phone's clock runs on meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        take(step)
        settle()
    }

    fun current(): Activity? = stack.lastOrNull()?.get()

    /** The phone is on a network that reaches the internet. */
    private fun onlineNetwork(app: android.app.Application) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        for (c in intArrayOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)) shadowOf(caps).addCapability(c)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** The page that a web view shows: its address, form fields and buttons, fetched like a browser would. */
    private class WebPage(val view: WebView, val url: String, val action: String, val fields: LinkedHashMap<String, String>,
                          val visible: List<String>, val buttons: List<String>)

    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val pages = HashMap<WebView, WebPage>()

    private fun page(view: WebView): WebPage? {
        val url = shadowOf(view).lastLoadedUrl ?: return autoSubmit(view)
        pages[view]?.takeIf { it.url == url }?.let { return it }
        if (!url.startsWith("http")) return null
        val html = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        val fields = LinkedHashMap<String, String>()
        val visible = ArrayList<String>()
        inputs(html, fields, visible)
        val action = Regex("<form[^>]*action=\"([^\"]*)\"").find(html)?.groupValues?.get(1) ?: url
        val buttons = Regex("<button[^>]*>([^<]*)</button>").findAll(html).map { it.groupValues[1] }.toList()
        return WebPage(view, url, Uri.parse(url).buildUpon().encodedPath(action).clearQuery().build().toString(), fields, visible, buttons)
            .also { pages[view] = it }
    }

    private fun inputs(html: String, fields: MutableMap<String, String>, visible: MutableList<String>) {
        for (m in Regex("<input ([^>]*)/?>").findAll(html)) {
            val attrs = Regex("(\\w+)=\"([^\"]*)\"").findAll(m.groupValues[1]).associate { it.groupValues[1] to it.groupValues[2] }
            val name = attrs["name"] ?: continue
            fields[name] = (attrs["value"] ?: "").replace("&quot;", "\"")
            if (attrs["type"] != "hidden") visible.add(name)
        }
    }

    private val posted = HashSet<WebView>()

    /** A page given as data whose script posts its form on load (a 3-D Secure redirection): the browser posts it once. */
    private fun autoSubmit(view: WebView): WebPage? {
        val html = shadowOf(view).lastLoadDataWithBaseURL?.data ?: return null
        val action = Regex("<form[^>]*action=\"([^\"]*)\"").find(html)?.groupValues?.get(1)
        if (".submit()" !in html || action == null || !posted.add(view)) return null
        val fields = LinkedHashMap<String, String>()
        inputs(html, fields, ArrayList())
        submit(WebPage(view, action, action, fields, emptyList(), emptyList()))
        return shadowOf(view).lastLoadedUrl?.let { page(view) }
    }

    private fun webPages(activity: Activity): List<WebPage> {
        val found = ArrayList<WebPage>()
        for (root in roots(activity)) walk(root) { v -> if (v is WebView) page(v)?.let { found.add(it) } }
        return found
    }

    /** Posts the page's form; a redirect goes to the web view's client as the browser would hand it over. */
    private fun submit(page: WebPage) {
        val form = FormBody.Builder().apply { page.fields.forEach { (k, v) -> add(k, v) } }.build()
        http.newCall(Request.Builder().url(page.action).post(form).build()).execute().use { response ->
            val target = response.header("Location") ?: return
            val uri = Uri.parse(target)
            val request = object : WebResourceRequest {
                override fun getUrl() = uri
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            val client = shadowOf(page.view).webViewClient
            // Not taken over by the client, the page is loaded, unless the client answers its request itself.
            if (client == null || !client.shouldOverrideUrlLoading(page.view, request) && client.shouldInterceptRequest(page.view, request) == null) {
                page.view.loadUrl(target)
            }
        }
    }

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.pause()?.stop()
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        settle()
    }

    /** Runs what the main looper holds, then follows started and finished activities. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val started = app.nextStartedActivity
            if (started != null && started.component != null) {
                open(started)
                return@repeat
            }
            val top = stack.lastOrNull() ?: return
            if (top.get().isFinishing) {
                stack.removeAt(stack.size - 1)
                top.pause().stop().destroy()
                stack.lastOrNull()?.restart()?.resume()
                return@repeat
            }
            // An activity that finished under the top one (the login, once the home is open) is destroyed too.
            stack.firstOrNull { it.get().isFinishing }?.let { stack.remove(it); it.destroy(); return@repeat }
            // What the app runs off the main thread (its network calls) gets time to answer.
            Thread.sleep(50)
        }
    }

    private fun take(step: String) {
        val activity = current() ?: error("No screen is open")
        val verb = step.substringBefore(':').trim()
        val arg = step.substringAfter(':', "").trim()
        when (verb) {
            "tap" -> {
                val found = awaited(activity) { webPages(it).firstOrNull { page -> arg in page.buttons } ?: find(it, arg) } ?: error("No visible view '$arg'")
                if (found is WebPage) return submit(found)
                val view = found as View
                // A disabled view takes the touch and clicks nothing.
                if (!view.isEnabled) return
                // As a touch does, the tap goes to the view, or else to the nearest clickable view that holds it.
                if (!view.performClick()) generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
            }
            "type" -> {
                val target = arg.substringBefore('=')
                if (target.startsWith("web:")) {
                    val page = awaited(activity) { webPages(it).firstOrNull { p -> target.removePrefix("web:") in p.fields } } ?: error("No web field '$target'")
                    page.fields[target.removePrefix("web:")] = arg.substringAfter('=', "")
                    return
                }
                val view = awaited(activity) { find(it, target)?.let { v -> field(v) } } ?: error("No text field '$target'")
                view.requestFocus()
                view.text = arg.substringAfter('=', "")
                // A drop-down field's entry, typed, is chosen as a tap on it in the field's list would.
                (view as? fr.melvania.android.ui.components.DropdownAutoCompleteTextView)?.listView?.let { list ->
                    (0 until list.count).firstOrNull { list.adapter.getItem(it).toString() == view.text.toString() }
                        ?.let { list.performItemClick(null, it, list.adapter.getItemId(it)) }
                }
            }
            "key" -> {
                val view = awaited(activity) { find(it, arg)?.let { v -> field(v) } } ?: error("No text field '$arg'")
                // The keyboard's action key sends the editor action that the field gives the keyboard.
                val info = EditorInfo().also { view.onCreateInputConnection(it) }
                view.onEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
            }
            "open" -> {
                // As a link does: the shown navigation host goes to that destination or action, with the link's
                // arguments and those of the shown screen that the link does not give.
                val controller = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
                    ?.filterIsInstance<androidx.navigation.fragment.NavHostFragment>()?.firstOrNull()?.navController ?: error("No navigation host")
                val name = arg.substringBefore('?')
                val id = activity.resources.getIdentifier(name, "id", activity.packageName).takeIf { it != 0 } ?: error("No id '$name'")
                val args = Bundle(controller.currentBackStackEntry?.arguments ?: Bundle())
                arg.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
                    .forEach { args.putString(it.substringBefore('='), Uri.decode(it.substringAfter('=', ""))) }
                controller.navigate(id, args)
            }
            "push" -> {
                // Firebase hands the message to the service that the manifest registers for its messaging event.
                val app = activity.application
                val service = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
                    .firstOrNull()?.serviceInfo?.name ?: error("The manifest names no messaging service")
                val message = Intent(com.google.firebase.messaging.FirebaseMessagingService.ACTION_RECEIVE)
                arg.split(',').forEach { message.putExtra(it.substringBefore('='), it.substringAfter('=', "")) }
                Robolectric.buildService(Class.forName(service).asSubclass(android.app.Service::class.java), message).create().startCommand(0, 1)
            }
            "back" -> activity.onBackPressed()
            "wait" -> Thread.sleep(arg.toLongOrNull() ?: 500)
            else -> error("Unknown step '$step' (tap:ID-OR-TEXT, type:ID=TEXT, key:ID, back, wait, open:NAME?KEY=VALUE&..., push:KEY=VALUE,...)")
        }
    }

    /** What a step acts on; a view or page that the app shows once the server answers may come late on a busy machine: the app settles again, ten times at most. */
    private fun <T : Any> awaited(activity: Activity, find: (Activity) -> T?): T? =
        (0 until 10).firstNotNullOfOrNull { find(current() ?: activity) ?: null.also { settle() } }

    private fun roots(activity: Activity): List<View> {
        val dialog = ShadowDialog.getLatestDialog()
        val roots = ArrayList<View>()
        roots.add(activity.window.decorView)
        if (dialog != null && dialog.isShowing) roots.add(dialog.window!!.decorView)
        return roots
    }

    /** The first visible view with that id name or text; "KEY#N" takes the Nth of them. */
    private fun find(activity: Activity, key: String): View? {
        var skip = key.substringAfterLast('#', "1").toIntOrNull()?.minus(1) ?: 0
        val name = if ('#' in key && skip >= 0) key.substringBeforeLast('#') else key
        var found: View? = null
        for (root in roots(activity)) {
            walk(root) { v ->
                if (found == null && (idName(v) == name || (v is TextView && v.text.toString() == name)) && skip-- == 0) found = v
            }
        }
        return found
    }

    /** The text field that a view is or holds (a component wraps its EditText). */
    private fun field(view: View): TextView? {
        if (view is TextView) return view
        var found: TextView? = null
        walk(view) { v -> if (found == null && v is EditText) found = v }
        return found
    }

    private fun walk(view: View, visit: (View) -> Unit) {
        if (view.visibility != View.VISIBLE) return
        visit(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), visit)
    }

    /** The name of a view's id, for the app's own ids alone. */
    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 != 0x7f) null else try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            null
        }

    /** What the screen shows: each visible view's id and text, the web page's fields, the last toast, the status bar's notifications. */
    fun screen(after: String): String {
        val out = StringBuilder()
        val activity = current()
        out.appendLine("== after $after: ${activity?.javaClass?.simpleName ?: "(no screen)"}")
        if (activity == null) return out.toString()
        // The navigation destination that the activity shows, by its id's name.
        (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<androidx.navigation.fragment.NavHostFragment>()
            ?.forEach { host -> host.navController.currentDestination?.let { out.appendLine("  screen: ${activity.resources.getResourceEntryName(it.id)}") } }
        for (root in roots(activity)) {
            walk(root) { v ->
                val id = idName(v)
                val text = when (v) {
                    is EditText -> "[${v.text}]" + (v.hint?.let { " ($it)" } ?: "")
                    is TextView -> v.text?.toString()
                    else -> null
                }
                if (id != null || !text.isNullOrEmpty()) {
                    out.appendLine("  ${id ?: "-"}: ${text ?: ""}")
                }
            }
        }
        for (page in webPages(activity)) {
            for (name in page.visible) out.appendLine("  web:$name: [${page.fields[name]}]")
            for (button in page.buttons) out.appendLine("  web button: $button")
        }
        ShadowToast.getTextOfLatestToast()?.let { out.appendLine("  toast: $it") }
        for (n in activity.getSystemService(android.app.NotificationManager::class.java)!!.activeNotifications) {
            out.appendLine("  notification: ${n.notification.extras.getCharSequence("android.title")}: ${n.notification.extras.getCharSequence("android.text")}")
        }
        return out.toString()
    }
}
