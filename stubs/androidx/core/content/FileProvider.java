// Stand-in for the file provider: serves files under the roots named in its paths XML as content Uris.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {

    /**
     * The paths XML is parsed again on every call, where the library caches one strategy per
     * authority; only external-path entries become roots, while the library also reads root,
     * files, cache and other path kinds.
     */
    public static PathStrategy getPathStrategy(Context context, String authority) {
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        SimplePathStrategy strategy = new SimplePathStrategy(authority);
        try (XmlResourceParser in = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")) {
            for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
                if (type == XmlPullParser.START_TAG && "external-path".equals(in.getName())) {
                    String path = in.getAttributeValue(null, "path");
                    File root = new File(Environment.getExternalStorageDirectory(), path == null ? "" : path);
                    strategy.mRoots.put(in.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to read the paths of " + authority, e);
        }
        return strategy;
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        SimplePathStrategy strategy = (SimplePathStrategy) getPathStrategy(context, authority);
        try {
            String path = file.getCanonicalPath();
            // The first root that holds the file in HashMap order wins, where the library picks
            // the longest matching root.
            for (Map.Entry<String, File> root : strategy.mRoots.entrySet()) {
                String rootPath = root.getValue().getPath();
                if (path.startsWith(rootPath + File.separator)) {
                    return new Uri.Builder().scheme("content").authority(authority).encodedPath(Uri.encode(root.getKey())
                            + '/' + Uri.encode(path.substring(rootPath.length() + 1), "/")).build();
                }
            }
        } catch (IOException e) {
            // reported below
        }
        throw new IllegalArgumentException("No configured root holds " + file);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = getPathStrategy(getContext(), uri.getAuthority()).getFileForUri(uri);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return mime != null ? mime : "application/octet-stream";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Gives null, where the library answers with the file's display name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Never deletes; the library deletes the file and returns 1 on success.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    // Maps content Uris of the provider to files.
    public interface PathStrategy {
        File getFileForUri(Uri uri) throws FileNotFoundException;
    }

    // Roots by name: a Uri's first segment names the root, the rest is the path under it.
    public static class SimplePathStrategy implements PathStrategy {
        public final String mAuthority;
        public final HashMap<String, File> mRoots = new HashMap<>();

        SimplePathStrategy(String authority) {
            mAuthority = authority;
        }

        @Override
        public File getFileForUri(Uri uri) throws FileNotFoundException {
            String path = uri.getEncodedPath();
            int split = path.indexOf('/', 1);
            File root = mRoots.get(Uri.decode(path.substring(1, split)));
            try {
                File file = new File(root, Uri.decode(path.substring(split + 1))).getCanonicalFile();
                if (root != null && file.getPath().startsWith(root.getPath() + File.separator)) {
                    return file;
                }
            } catch (IOException e) {
                // reported below
            }
            throw new FileNotFoundException("No configured root holds " + uri);
        }
    }
}
