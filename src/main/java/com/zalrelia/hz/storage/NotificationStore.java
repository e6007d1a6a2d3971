package com.zalrelia.hz.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalrelia.hz.model.entity.NotificationUIModel;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

public class NotificationStore {
    private String tableName = "notification";
    private NotificationDbHelper dbHelper;

    public NotificationStore(Context context) {
        dbHelper = new NotificationDbHelper(context);
    }

    /**
     * Stores the model with Java serialization in the object column. The model must be
     * Serializable; if it is not, the exception is printed and nothing is stored.
     */
    public void saveNotification(NotificationUIModel notificationUIModel) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(notificationUIModel);
            ContentValues values = new ContentValues();
            values.put("object", baos.toByteArray());
            values.put("pkg",notificationUIModel.getPkg());
            // pkg is unique in the table, so CONFLICT_REPLACE keeps one row per package and
            // replaces the earlier one.
            db.insertWithOnConflict(tableName, null, values,SQLiteDatabase.CONFLICT_REPLACE);
            db.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
