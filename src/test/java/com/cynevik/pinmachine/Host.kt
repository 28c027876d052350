/*
 * Test helpers around Robolectric. launchApp starts MainActivity with or without the OPEN extra
 * and advances the main looper. The nav and screen extensions read the nav host's current
 * destination and fragment. remoteConfig replaces Remote Config's defaults, pumping the looper
 * until each task completes.
 */
package com.cynevik.pinmachine

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The host's part in tests: the main looper's clock, the app's start, Remote Config's values. */
fun idle(millis: Long = 100) = repeat((millis / 50).toInt()) {
    // millis is cut into whole 50 ms steps: 6000 gives 120 steps, 120 advances only 100 ms, and
    // anything under 50 advances nothing.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}

fun startApp(open: Boolean): MainActivity = launchApp(open).get()

fun launchApp(open: Boolean): ActivityController<MainActivity> {
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
    if (open) intent.putExtra("OPEN", true)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle(6000) }
}

private val MainActivity.host: NavHostFragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

val MainActivity.nav: NavController get() = host.navController

/**
 * Throws NullPointerException when no primary navigation fragment is set.
 */
val MainActivity.screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

/** Sets the values as Remote Config's defaults, as the fetch can't reach its server here. */
fun remoteConfig(vararg values: Pair<String, String>) {
    FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    Firebase.remoteConfig.run {
        // Resetting first clears values left by an earlier call before the new defaults go in.
        await(reset())
        await(setDefaultsAsync(mapOf(*values)))
    }
}

private fun await(task: Task<*>) {
    while (!task.isComplete) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
