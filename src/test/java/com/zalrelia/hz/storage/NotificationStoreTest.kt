/*
 * Checks that NotificationStore.saveNotification keeps one row per package. Saving a, b, then a
 * again leaves b before a in _id order, so a repeat save removes the old row and inserts a new one
 * instead of updating it in place. Rows are read straight from NotificationDbHelper's notification
 * table. The object column is turned back into a NotificationUIModel with Java serialization, and
 * the comparison relies on value equality.
 */
package com.zalrelia.hz.storage

import com.zalrelia.hz.model.entity.NotificationUIModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ObjectInputStream

@RunWith(RobolectricTestRunner::class)
class NotificationStoreTest {
    @Test
    fun savingReplacesTheEarlierRowOfItsPackage() {
        val app = RuntimeEnvironment.getApplication()
        val store = NotificationStore(app)
        listOf("a", "b", "a").forEach { store.saveNotification(NotificationUIModel(it)) }

        val rows = NotificationDbHelper(app).readableDatabase
            .rawQuery("SELECT pkg, object FROM notification ORDER BY _id", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) to ObjectInputStream(c.getBlob(1).inputStream()).readObject() else null }.toList()
            }
        assertEquals(listOf("b" to NotificationUIModel("b"), "a" to NotificationUIModel("a")), rows)
    }
}
