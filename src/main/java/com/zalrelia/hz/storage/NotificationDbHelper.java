package com.zalrelia.hz.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NotificationDbHelper extends SQLiteOpenHelper {

    public NotificationDbHelper(Context context) {
        // onCreate runs only when the file does not yet exist, so schema edits here reach only
        // fresh installs.
        super(context, "notification.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // pkg is unique here, which lets saveNotification replace per package; red allows
        // duplicate pkg values.
        db.execSQL("CREATE TABLE notification(_id integer primary key autoincrement, pkg unique,object BLOB)");
        db.execSQL("CREATE TABLE red(_id integer primary key autoincrement, pkg varchar,object BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
