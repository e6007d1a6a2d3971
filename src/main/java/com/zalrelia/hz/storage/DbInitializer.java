package com.zalrelia.hz.storage;

import android.content.Context;

public class DbInitializer {
    /**
     * Creating the helper opens no database; tables are made on the first getWritableDatabase or
     * getReadableDatabase call.
     */
    public DbInitializer(Context context) {
        new NotificationDbHelper(context);
    }
}
