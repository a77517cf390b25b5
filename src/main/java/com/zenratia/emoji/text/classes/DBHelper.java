/*
 * Keeps shape strings in a single SQLite table, one row per slot, with the slot index as the id.
 * setActiveShapes inserts slots 0 to 27, updateActiveShapes rewrites those same 28 rows by id, and
 * getActiveShapes reads every row back in the order the query returns them. The schema is at
 * version 1. A version bump drops the table and recreates it empty.
 */
package com.zenratia.emoji.text.classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    private static final String CREATE_TABLE_SHAPE = "CREATE TABLE shape(id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "default_shape TEXT" + ");";
    private static final String DATABASE_NAME = "EmojiShape.db";
    private static final int DATABASE_VERSION = 1;

    private static final String DB_TABLE = "shape";

    private static final String DEFAULT_SHAPE = "default_shape";
    private static final String ID = "id";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SHAPE);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Stored shapes are lost on upgrade, and the rows have to be inserted again with
        // setActiveShapes before updateActiveShapes has anything to change.
        db.execSQL("DROP TABLE IF EXISTS shape");
        onCreate(db);
    }

    public void setActiveShapes(String[] shapes) throws SQLiteException {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Writes ids 0 through 27 explicitly, so shapes needs at least 28 entries. If an id
        // already exists, insert returns -1 rather than throwing.
        for (int i = 0; i < 28; i++) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ID, String.valueOf(i));
            contentValues.put(DEFAULT_SHAPE, shapes[i]);
            writableDatabase.insert(DB_TABLE, null, contentValues);
        }
    }


    public String[] getActiveShapes() {
        // Slots fill from index 0 in the order the rows come back. Slots past the row count stay
        // null, so the caller always gets a 50-entry array whatever the row count.
        String[] shapes = new String[50];
        Cursor cursor = getReadableDatabase().rawQuery("select * from shape", null);
        cursor.moveToFirst();
        int i = 0;
        while (!cursor.isAfterLast()) {
            shapes[i] = cursor.getString(cursor.getColumnIndex(DEFAULT_SHAPE));
            cursor.moveToNext();
            i++;
        }
        cursor.close();
        return shapes;
    }

    public void updateActiveShapes(String[] shapes) throws SQLiteException {
        for (int i = 0; i < 28; i++) {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(DEFAULT_SHAPE, shapes[i]);
            // Rows are matched by id, so only ids 0 to 27 from setActiveShapes change. With no
            // matching row, update changes nothing and inserts nothing.
            writableDatabase.update(DB_TABLE, cv, ID + "=" + i, null);
            writableDatabase.close();
        }
    }

}
