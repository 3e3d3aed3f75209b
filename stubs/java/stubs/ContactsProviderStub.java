// Stand-in for the phone's contacts provider (authority com.android.contacts), which Robolectric
// does not have: an in-memory phone book answering queries of ContactsContract's phone numbers
// (CommonDataKinds.Phone.CONTENT_URI), refused like the real provider without READ_CONTACTS.
// Tests install it with install() and fill it with add(); queries counts the queries asked.
package stubs;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.Robolectric;

public final class ContactsProviderStub extends ContentProvider {

    private static final String[] COLUMNS = {Phone._ID, Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.MIMETYPE};
    private static final List<Object[]> ROWS = new ArrayList<>();
    private static long lastContactId;
    /** Queries asked since install(), refused ones included. */
    public static final AtomicInteger queries = new AtomicInteger();

    /** Registers an empty phone book as the contacts provider of the running test. */
    public static void install() {
        synchronized (ROWS) {
            ROWS.clear();
            lastContactId = 0;
        }
        queries.set(0);
        Robolectric.setupContentProvider(ContactsProviderStub.class, ContactsContract.AUTHORITY);
    }

    /** Adds one contact with its phone numbers; returns its contact id. */
    public static long add(String name, String... phones) {
        synchronized (ROWS) {
            long id = ++lastContactId;
            for (String phone : phones) {
                ROWS.add(new Object[]{(long) ROWS.size() + 1, id, name, phone, Phone.CONTENT_ITEM_TYPE});
            }
            return id;
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        queries.incrementAndGet();
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: reading contacts requires android.permission.READ_CONTACTS");
        }
        if (!uri.equals(Phone.CONTENT_URI)) throw new IllegalArgumentException("not in this stand-in: " + uri);
        if (selection != null) throw new IllegalArgumentException("selections are not in this stand-in");
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        synchronized (ROWS) {
            for (Object[] row : ROWS) {
                Object[] out = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) out[i] = row[column(columns[i])];
                cursor.addRow(out);
            }
        }
        return cursor;
    }

    private static int column(String name) {
        for (int i = 0; i < COLUMNS.length; i++) if (COLUMNS[i].equals(name)) return i;
        throw new IllegalArgumentException("no column " + name);
    }

    @Override
    public String getType(Uri uri) {
        return uri.equals(Phone.CONTENT_URI) ? Phone.CONTENT_TYPE : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("use add()");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only stand-in");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only stand-in");
    }
}
