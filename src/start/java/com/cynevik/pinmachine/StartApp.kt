/*
 * Drives the app one activity at a time. Each built activity gets up to 100 idle steps of 100 ms,
 * stops early once it starts another activity, and that intent becomes the next one to build. A
 * screen is recorded whenever the current fragment class changes, and count both numbers the files
 * and limits the run.
 */
package com.cynevik.pinmachine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric, its host here (README: `mvn test -Dtest=StartApp`): launches
 * the manifest's launcher activity and each activity that the app starts, idles the main looper
 * (the splash, the fetch), and prints each screen it reaches and saves it as target/screens/N.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private var count = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // No launcher activity gives a null intent, and the run ends at once.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // count is checked only between activities, so one activity that changes fragments often
        // can take it past 10.
        while (intent != null && count < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            var shown = screen(activity)
            // Cleared so the loop ends unless this activity starts another one.
            intent = null
            for (step in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                intent = shadowOf(activity).nextStartedActivity ?: intent
                if (intent != null) break
                // Only the fragment class name is compared, so moving between two screens of the
                // same class saves nothing.
                if (fragment(activity) != shown) shown = screen(activity)
            }
        }
    }

    private fun fragment(activity: Activity): String? =
        ((activity as? FragmentActivity)?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment?.javaClass?.simpleName

    private fun screen(activity: Activity): String? {
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        fun collect(view: View) {
            if (view is TextView && view.isShown && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        val file = File("target/screens/${++count}.png").apply { parentFile.mkdirs() }
        // A decor view that is not laid out has zero size and gets no image, yet the line below
        // still prints the file path.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val fragment = fragment(activity)
        println("Screen $count: ${activity.javaClass.simpleName} / ${fragment ?: "-"}: $texts -> $file")
        return fragment
    }
}
