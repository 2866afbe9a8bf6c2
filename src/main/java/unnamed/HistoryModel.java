package unnamed;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The browsing history: one row per visited address with its last title and visit time.
 */
public class HistoryModel extends SQLiteOpenHelper {

    public static final String TABLE = "history";

    public HistoryModel(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, url TEXT UNIQUE NOT NULL, title TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores a visit: a new address is added, a known one gets the new title and time. */
    public Completable addHistoryEntry(String url, String title) {
        return Completable.fromAction(() -> {
            ContentValues values = new ContentValues();
            values.put("url", url);
            values.put("title", title == null ? "" : title);
            values.put("time", System.currentTimeMillis());
            SQLiteDatabase db = getWritableDatabase();
            if (db.update(TABLE, values, "url = ?", new String[]{url}) == 0) {
                db.insert(TABLE, null, values);
            }
        });
    }

    /** Removes every visit. */
    public Completable deleteHistory() {
        return Completable.fromAction(() -> getWritableDatabase().delete(TABLE, null, null));
    }

    /** The visited pages, most recent first, as the address bar's local items (title, address). */
    public ItemList itemList() {
        List<SearchItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"title", "url"}, null, null, null, null, "time DESC")) {
            while (cursor.moveToNext()) {
                items.add(new SearchItem(cursor.getString(0), cursor.getString(1)));
            }
        }
        return new ItemList(items);
    }
}
