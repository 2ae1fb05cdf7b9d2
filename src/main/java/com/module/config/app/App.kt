/*
 * When the Application is created, SharePreferUtils gets the app context first and Firebase is
 * initialized second.
 */
package com.module.config.app

import android.app.Application
import com.google.firebase.FirebaseApp
import com.module.config.utils.SharePreferUtils

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        SharePreferUtils.init(this)
        FirebaseApp.initializeApp(this)
    }
}
