package wa.android.hrattendance.remind;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The alarms content provider at AlarmColumns.CONTENT_URI, on the alarms table of
 * AlarmDatabaseHelper. A uri that ends in a row id stands for that alarm alone.
 */
public class AlarmProvider extends ContentProvider {

	private AlarmDatabaseHelper helper;

	@Override
	public boolean onCreate() {
		helper = new AlarmDatabaseHelper(getContext());
		return true;
	}

	private static boolean isRow(Uri uri) {
		return uri.getPathSegments().size() > 1;
	}

	/**
	 * The selection, narrowed to the uri's row when it names one.
	 */
	private static String where(Uri uri, String selection) {
		if (!isRow(uri))
			return selection;
		return TextUtils.isEmpty(selection) ? "_id = ?" : "_id = ? and (" + selection + ")";
	}

	/**
	 * The selection's arguments, after the uri's row id when it names one.
	 */
	private static String[] whereArgs(Uri uri, String[] selectionArgs) {
		if (!isRow(uri))
			return selectionArgs;
		int count = selectionArgs == null ? 0 : selectionArgs.length;
		String[] args = new String[count + 1];
		args[0] = uri.getLastPathSegment();
		if (count > 0)
			System.arraycopy(selectionArgs, 0, args, 1, count);
		return args;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return helper.getReadableDatabase().query("alarms", projection, where(uri, selection),
				whereArgs(uri, selectionArgs), null, null, sortOrder);
	}

	/**
	 * Returns the new alarm's uri; its id is -1 when the row could not be inserted.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = helper.getWritableDatabase().insert("alarms", null, values);
		return ContentUris.withAppendedId(AlarmColumns.CONTENT_URI, id);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().update("alarms", values, where(uri, selection),
				whereArgs(uri, selectionArgs));
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().delete("alarms", where(uri, selection), whereArgs(uri, selectionArgs));
	}

	@Override
	public String getType(Uri uri) {
		return isRow(uri) ? "vnd.android.cursor.item/alarms" : "vnd.android.cursor.dir/alarms";
	}
}
