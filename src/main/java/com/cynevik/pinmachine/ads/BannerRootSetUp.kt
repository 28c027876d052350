/*
 * Hides a banner container before loading and reveals it after a successful load, always touching
 * the view on the main thread. Both methods change the view directly when called on the main
 * looper. Otherwise they launch the change on the main dispatcher, in the view tree's lifecycle
 * scope if one exists or else in an unscoped coroutine.
 */
package com.cynevik.pinmachine.ads

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannerRootSetUp() {

    /**
     * Off the main thread the hide runs later, so the container may still be visible when this
     * method returns.
     */
    fun preloadSetup(root: ViewGroup) {
        val owner = ViewTreeLifecycleOwner.get(root)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            root.visibility = View.GONE
        } else {
            if (owner != null)
                owner.lifecycleScope.launch(Dispatchers.Main) {
                    root.visibility =
                        View.GONE
                }
            else CoroutineScope(Dispatchers.Main).launch {
                root.visibility = View.GONE
            }
        }
    }

    /**
     * With loaded true and, say, three children, the loop runs for i = 0 and 1, each time removing
     * index 0, which leaves only the newest child; with one child the range 0..-1 is empty.
     */
    fun setup(root: ViewGroup, loaded: Boolean) {
        val owner = ViewTreeLifecycleOwner.get(root)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            root.visibility = if (loaded) View.VISIBLE else View.GONE
            if (root.childCount >= 1 && loaded) {
                // keep only the last (newest) child
                for (i in 0..root.childCount - 2) root.removeViewAt(0)
                if (root.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Reassigning the same params object makes the view request a layout, so the
                    // new height takes effect.
                    root.layoutParams = root.layoutParams
                }
            }
        } else {
            if (owner != null)
                owner.lifecycleScope.launch(Dispatchers.Main) {
                    root.visibility =
                        if (loaded) View.VISIBLE else View.GONE
                    if (root.childCount >= 1 && loaded) {
                        for (i in 0..root.childCount - 2) root.removeViewAt(0)
                        if (root.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                            root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            root.layoutParams = root.layoutParams
                        }
                    }
                }
            else CoroutineScope(Dispatchers.Main).launch {
                root.visibility =
                    if (loaded) View.VISIBLE else View.GONE

                if (root.childCount >= 1 && loaded) {
                    for (i in 0..root.childCount - 2) root.removeViewAt(0)
                    if (root.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                        root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        root.layoutParams = root.layoutParams
                    }
                }
            }

        }
    }


}
