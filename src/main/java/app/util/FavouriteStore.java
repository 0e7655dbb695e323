/*
 * Keeps statuses and favourites in a local SQLite database as two tables with the same seven
 * columns. put turns a StatusModel into one row and read turns every row of a table back into
 * StatusModel objects, so each public method is a thin call on one of them with a table name. The
 * tables are independent: storing a status does not make it a favourite, and removing a favourite
 * leaves the status table untouched. Each call opens the database on demand, so no call order is
 * needed beyond the constructor.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fennodex.dailystatus.model.StatusModel;

import java.util.ArrayList;

/**
 * The local store: every status read from the database, and the favourites, kept across runs.
 * Both tables are keyed by the status's node key, so storing a status again replaces it.
 */
public class FavouriteStore extends SQLiteOpenHelper {
    public static final String STATUSES = "statuses";
    public static final String FAVOURITES = "favourites";
    /**
     * One column list serves both tables, which is what lets put and read work on either table by
     * name alone.
     */
    public static final String COLUMNS = "(node_key TEXT PRIMARY KEY, type TEXT, title TEXT, media_url TEXT,"
            + " media_name TEXT, created_time TEXT, festival TEXT)";

    public FavouriteStore(Context context) {
        // Opening is lazy: the file and both tables appear on the first getReadableDatabase or
        // getWritableDatabase call, when onCreate runs once.
        super(context, "status_store.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + STATUSES + " " + COLUMNS);
        db.execSQL("CREATE TABLE " + FAVOURITES + " " + COLUMNS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addStatus(StatusModel status) {
        put(STATUSES, status);
    }

    /**
     * Newest first: node keys grow with time, as in the list read from the database.
     */
    public ArrayList<StatusModel> getAllStatuses() {
        // The order is text order, not numeric, so keys k3, k9 and k10 come out as k9, k3, k10.
        return read(STATUSES, "node_key DESC");
    }

    public void addFavourite(StatusModel status) {
        put(FAVOURITES, status);
    }

    public void removeFavourite(StatusModel status) {
        // Deleting a key that is not stored removes nothing and raises no error.
        getWritableDatabase().delete(FAVOURITES, "node_key = ?", new String[]{status.getNodeKey()});
    }

    public boolean isFavourite(String nodeKey) {
        try (Cursor cursor = getReadableDatabase().query(FAVOURITES, new String[]{"node_key"}, "node_key = ?",
                new String[]{nodeKey}, null, null, null)) {
            // True when at least one row matched; the try block closes the cursor either way.
            return cursor.moveToFirst();
        }
    }

    public ArrayList<StatusModel> getFavourites() {
        return read(FAVOURITES, null);
    }

    public void put(String table, StatusModel status) {
        ContentValues values = new ContentValues();
        values.put("node_key", status.getNodeKey());
        values.put("type", status.getType());
        values.put("title", status.getTitle());
        values.put("media_url", status.getMediaURL());
        values.put("media_name", status.getMediaName());
        values.put("created_time", status.getCreatedTime());
        values.put("festival", status.getFestival());
        // Replace on conflict deletes any row with the same node key before inserting, so adding a
        // favourite twice keeps one row holding the newest field values.
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ArrayList<StatusModel> read(String table, String orderBy) {
        ArrayList<StatusModel> statuses = new ArrayList<>();
        // Null columns select every column, and each is then found by name, so the column order in
        // COLUMNS does not matter here.
        try (Cursor cursor = getReadableDatabase().query(table, null, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                StatusModel status = new StatusModel();
                status.setNodeKey(cursor.getString(cursor.getColumnIndexOrThrow("node_key")));
                status.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                status.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                status.setMediaURL(cursor.getString(cursor.getColumnIndexOrThrow("media_url")));
                status.setMediaName(cursor.getString(cursor.getColumnIndexOrThrow("media_name")));
                status.setCreatedTime(cursor.getString(cursor.getColumnIndexOrThrow("created_time")));
                status.setFestival(cursor.getString(cursor.getColumnIndexOrThrow("festival")));
                statuses.add(status);
            }
        }
        // An empty table gives an empty list, never null.
        return statuses;
    }
}
