/*
 * Turns a file-picking activity's result into the list of chosen URIs, using the caller's intent
 * unchanged as the launch intent.
 */
package com.cynevik.pinmachine.ui.web

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class ChromeClientFilesSelector : ActivityResultContract<Intent, List<Uri>?>() {
    override fun createIntent(context: Context, input: Intent) = input

    /**
     * Gives null when the result is not OK or no intent came back, so a cancelled pick differs
     * from an empty selection.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri>? =
        intent?.takeIf { resultCode == RESULT_OK }?.getClipDataUris()

    companion object {
        // Collects the single data URI and every clip data item URI, without duplicates.
        internal fun Intent.getClipDataUris(): List<Uri> = LinkedHashSet<Uri>()
            .apply {
                this@getClipDataUris.data?.let { add(it) }
            }
            .also {
                // This return leaves getClipDataUris itself, because also is inline, giving an
                // empty list when there is neither a data URI nor clip data.
                if (clipData == null && it.isEmpty()) return emptyList()
            }.apply {
                clipData?.run {
                    // Items without a URI are skipped, and the set keeps the first-seen order.
                    for (i in 0 until itemCount) add(
                        getItemAt(i).uri ?: continue
                    ) }
            }.toList()
    }
}
