/*
 * Runs the app under Robolectric against a StandInServer on loopback and drives it as a person
 * would. Building a host opens the server, takes over the main thread's uncaught-exception handler
 * and routes the server's pushes into a queue. launch builds MainActivity, and every later action
 * calls idle, which hands queued pushes to a fresh messaging service, runs the main looper and
 * rethrows any recorded crash. Screen reading walks visible fragments and dialogs, and find, tap
 * and type act on what that walk reaches. restart and close tear down the activity and Koin; close
 * also restores the thread's handler.
 */
package com.lantalix.guardian.authenticator.host

import android.app.Application
import android.app.KeyguardManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.evnorio.bsa.sdk.common.DeviceUuidFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.presentation.fcm.AuthFirebaseMessagingService
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import standin.keystore.AndroidKeyStoreStandIn
import standin.server.StandInServer
import java.io.Closeable
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The host the app runs on here: the stand-in server on loopback, the device parts Robolectric lacks
 * (AndroidKeyStore, ANDROID_ID, a secure lock screen, granted permissions, push delivery), the app
 * started from MainActivity, and what a person sees and does on the screen. The launcher and the
 * job tests both go through it.
 */
class AppHost : Closeable {

    /** On the port the app's settings name; waits while another run on this machine holds it. */
    val server: StandInServer = run {
        // The deadline is three minutes, so the loop retries every 250 ms, about 720 times at
        // most, before the BindException is rethrown.
        val end = System.currentTimeMillis() + 180_000
        var started: StandInServer? = null
        while (started == null) {
            try {
                started = StandInServer().start(StandInServer.DEFAULT_PORT)
            } catch (busy: java.net.BindException) {
                // Only a busy port is retried; any other failure from start escapes at once.
                if (System.currentTimeMillis() > end) throw busy
                Thread.sleep(250)
            }
        }
        started
    }
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A concurrent queue lets the sink add messages from whichever thread the server calls it on,
     * while idle drains it on the main thread.
     */
    private val pushes = ConcurrentLinkedQueue<Map<String, String>>()
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Captured at construction, so a host must be built on the thread that later runs the main
     * looper.
     */
    private val mainThread = Thread.currentThread()
    /**
     * Kept so close can put the test runner's own handler back.
     */
    private val hostHandler = mainThread.uncaughtExceptionHandler

    /** What the main thread threw and nothing caught: on a device the app would be gone. */
    @Volatile private var crash: Throwable? = null

    init {
        // A crash is only recorded here; idle turns it into a test failure the next time it runs.
        mainThread.setUncaughtExceptionHandler { _, e -> crash = e }
        // The device's push system hands each message to the app's service on the main thread here.
        server.setPushSink { _, data -> pushes.add(data) }
    }

    /**
     * Throws until launch has built a controller, so every screen helper needs launch first.
     */
    val activity: MainActivity get() = controller!!.get()

    val deviceId: String get() = DeviceUuidFactory().getDeviceUuid(app)

    val fcmToken: String get() = FirebaseMessaging.getInstance().token.result

    /** Starts the app as the launcher icon does (or as a notification's [intent] does), and lets it settle. */
    fun launch(intent: android.content.Intent? = null): AppHost {
        // setup takes the activity through create, start and resume; idle then runs whatever work
        // that posted.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return this
    }

    /** Runs the main looper and delivers pushes until [done] holds, failing after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 30_000, what: String = "condition", done: () -> Boolean) {
        // The deadline is wall-clock time: with the 30 s default and the 20 ms pause, the
        // condition is checked roughly 1,500 times at most, fewer when each idle takes longer.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // idle comes first, so a condition already met after pending work is seen without any
            // sleep.
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; screen: ${screen()}")
            // The pause gives threads outside the main looper, such as network calls, time to post
            // their results.
            Thread.sleep(20)
        }
    }

    /**
     * The resource entry name of the destination becomes the label in the timeout message.
     */
    fun waitForDestination(id: Int, timeoutMs: Long = 30_000) =
        waitUntil(timeoutMs, app.resources.getResourceEntryName(id)) { destinationId() == id }

    fun waitForText(text: String, timeoutMs: Long = 30_000) =
        waitUntil(timeoutMs, "\"$text\"") { texts().any { it.contains(text) } }

    fun idle() {
        // Pushes are delivered before the looper runs, so the looper also processes whatever the
        // service posts for them.
        while (true) {
            val push = pushes.poll() ?: break
            // Each message gets a newly created service, so no state carries from one message to
            // the next.
            Robolectric.buildService(AuthFirebaseMessagingService::class.java).create().get()
                .onMessageReceived(RemoteMessage(push))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Checked last, so a crash from either a push or the looper fails the action that ran it.
        crash?.let { throw AssertionError("the app crashed", it) }
    }

    private val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun destinationId(): Int? = navHost.navController.currentDestination?.id

    /** The views a person sees: the dialog on top if one shows, else the current screen. */
    fun roots(): List<View> {
        // Order runs from bottom to top: the fragments, then the dialog fragment's window, then
        // the latest showing dialog; find searches this list reversed, so the top layer wins.
        val roots = mutableListOf<View>()
        visibleFragments(navHost).forEach { f -> f.view?.let { roots += it } }
        (navHost.childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog?.window?.decorView?.let { roots += it }
        // This may be the same window the dialog fragment already added; texts removes the
        // repeated strings with distinct.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { roots += it }
        return roots
    }

    /**
     * Depth-first with each fragment ahead of its children; hidden fragments are skipped together
     * with everything beneath them.
     */
    private fun visibleFragments(parent: Fragment): List<Fragment> =
        parent.childFragmentManager.fragments.filter { it.isVisible }.flatMap { listOf(it) + visibleFragments(it) }

    fun texts(): List<String> = roots().flatMap { collect(it) }.distinct()

    private fun collect(v: View): List<String> {
        // A view that is INVISIBLE or GONE hides its whole subtree, because its children are never
        // visited.
        if (v.visibility != View.VISIBLE) return emptyList()
        // Blank texts are dropped, so empty labels never show up in screen output or in
        // waitForText matches.
        val own = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let { listOf(it) } ?: emptyList()
        return own + if (v is ViewGroup) (0 until v.childCount).flatMap { collect(v.getChildAt(it)) } else emptyList()
    }

    /** The destination and the texts shown, as the launcher prints them. */
    fun screen(): String {
        val id = destinationId()
        val name = id?.let { app.resources.getResourceEntryName(it) } ?: "(none)"
        // For example, destination permissionFragment showing one button yields "screen:
        // permissionFragment" followed by one "  | text" line.
        return "screen: $name\n" + texts().joinToString("\n") { "  | $it" }
    }

    fun find(root: View? = null, predicate: (View) -> Boolean): View? {
        // Given a root, only that subtree is searched; otherwise every root is tried from the top
        // layer down.
        for (r in root?.let { listOf(it) } ?: roots().reversed()) {
            val found = search(r, predicate)
            if (found != null) return found
        }
        return null
    }

    /**
     * Pre-order depth-first: a matching parent is returned before any of its children, and the
     * first match in child order ends the search.
     */
    private fun search(v: View, predicate: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (predicate(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) search(v.getChildAt(i), predicate)?.let { return it }
        return null
    }

    /** Taps the visible view with [id]. */
    fun tap(id: Int) {
        val view = find { it.id == id } ?: throw AssertionError("no view ${app.resources.getResourceEntryName(id)}; ${screen()}")
        view.performClick()
        idle()
    }

    /** Taps the visible view that shows [text] (or the nearest clickable parent of it). */
    fun tapText(text: String) {
        var view: View? = find { it is TextView && it.text.toString() == text } ?: throw AssertionError("no \"$text\"; ${screen()}")
        // Climbs until it reaches a clickable view, so tapping a label inside a clickable row
        // clicks the row.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /** Types [text] into the visible field with [id] (an EditText, or a view holding one). */
    fun type(id: Int, text: String) {
        val view = find { it.id == id } ?: throw AssertionError("no field ${app.resources.getResourceEntryName(id)}; ${screen()}")
        // The id may belong to a wrapper; the first visible EditText inside it then receives the
        // text.
        val field = (view as? EditText) ?: search(view) { it is EditText } as EditText
        field.setText(text)
        idle()
    }

    /** The user touches the sensor (or enters the device lock) when the system prompt shows. */
    fun approveBiometric(timeoutMs: Long = 30_000) {
        // The prompt shows only after the app has asked for it, so this waits before answering.
        waitUntil(timeoutMs, "the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
    }

    /**
     * The app's process ends and starts again: the activity closes, the Application starts anew on
     * what the device kept (preferences, keys), and the launcher opens the app.
     */
    fun restart(): AppHost {
        // The activity goes through pause, stop and destroy, as it would when a process ends.
        controller?.pause()?.stop()?.destroy()
        // The global Koin context is stopped so the Application's start can build a fresh one, as
        // a new process would.
        stopKoin()
        // A new process follows the system theme until the app sets one.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // On TestGuardianApplication the started flag is already set, so the device is not
        // prepared again and the keystore, ANDROID_ID and preferences stay as they were.
        app.onCreate()
        return launch()
    }

    fun pressBack() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    override fun close() {
        // Teardown runs in reverse order of setup: the activity first, then the server, then Koin,
        // then the main thread's original handler.
        controller?.pause()?.stop()?.destroy()
        server.close()
        stopKoin()
        mainThread.uncaughtExceptionHandler = hostHandler
    }

    companion object {
        const val ANDROID_ID = "7f3a9c1e5b2d4086"

        /** The device's own parts, in place before the app's Application starts. */
        fun prepareDevice(app: Application) {
            // On a device Retrofit finds Android (by the VM's name, once) and calls back on the main thread.
            val vm = System.getProperty("java.vm.name")
            // The property holds "Dalvik" only while retrofit2.Platform is loaded and initialised;
            // finally restores the real name even if loading throws.
            System.setProperty("java.vm.name", "Dalvik")
            try { Class.forName("retrofit2.Platform", true, app.javaClass.classLoader) } finally { System.setProperty("java.vm.name", vm) }
            // Installed and then cleared, so each test class starts from an empty keystore.
            AndroidKeyStoreStandIn.install()
            AndroidKeyStoreStandIn.clearKeys()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, ANDROID_ID)
            // A secure keyguard and a biometric manager that can authenticate let the app offer
            // both device-lock and biometric checks.
            shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
            org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
                app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)
            ).setCanAuthenticate(true)
            // Granted up front, so no runtime permission dialog stops the flows.
            shadowOf(app).grantPermissions(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.POST_NOTIFICATIONS
            )
        }
    }
}
