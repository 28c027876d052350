package com.cynevik.pinmachine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cynevik.pinmachine.ads.AdManager
import com.google.firebase.FirebaseApp
import com.cynevik.pinmachine.ui.web.RemoteConfig

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Android runs Firebase's init provider before this; a host that skips it gets it here.
        FirebaseApp.initializeApp(this)
        RemoteConfig.init()
        AdManager.init(this)
    }
}
