package com.zalrelia.hz

import android.app.Application
import com.jalravia.utils.initWhiteList
import com.tencent.mmkv.MMKV
import com.zalrelia.hz.storage.DbInitializer

/** Sets up the key-value store, the notification white list and the notification database. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        initWhiteList(this)
        DbInitializer(this)
    }
}
