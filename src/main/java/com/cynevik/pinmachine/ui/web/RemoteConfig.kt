/*
 * Reads the page URL and the privacy URL from Firebase Remote Config and publishes each through a
 * StateFlow that stays null while the value is empty. init first tries the values already active.
 * Only if either value is missing does it reset the config, fetch and activate, and then read both
 * again.
 */
package com.cynevik.pinmachine.ui.web

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object RemoteConfig {
    private val config: FirebaseRemoteConfig by lazy {
        Firebase.remoteConfig
    }

    private val mutablePrivacy = MutableStateFlow<String?>(null)
    private val mutableUrl = MutableStateFlow<String?>(null)

    val privacy: StateFlow<String?> = mutablePrivacy.asStateFlow()
    val url: StateFlow<String?> = mutableUrl.asStateFlow()

    private fun setupConfigs(): Boolean {
        // An empty string is published as null, so collectors see a missing value rather than an
        // empty URL.
        val url = config.getString("url").ifEmpty { null }.also { mutableUrl.value = it }
        val privacyUrl = config.getString("privacyPoliticUrl").ifEmpty { null }.also { mutablePrivacy.value = it }

        return url != null && privacyUrl != null
    }

    fun init() {
        if (setupConfigs()) return

        // Both flows are read again after the fetch completes, whether or not the fetch succeeded.
        config.reset().addOnCompleteListener {
            config.fetchAndActivate().addOnCompleteListener {
                setupConfigs()
            }
        }
    }
}
