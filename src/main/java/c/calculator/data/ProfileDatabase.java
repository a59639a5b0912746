/*
 * Opens profiles.db at schema version 1 and creates its single profiles table on first use.
 */
package c.calculator.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database: one table, profiles, whose column order ProfilesFragment reads by
 * index.
 */
public class ProfileDatabase extends SQLiteOpenHelper {

    public ProfileDatabase(Context context) {
        super(context, "profiles.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is assigned by SQLite; category, imc and date are TEXT, so they keep whatever display
        // strings are inserted.
        db.execSQL("CREATE TABLE profiles (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, "
                + "note TEXT, category TEXT, imc TEXT, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
