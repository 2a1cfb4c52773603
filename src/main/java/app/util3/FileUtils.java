package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.download.ResultCallback;

/**
 * Files picked or shot by the user (content uris), and the cutting of a file into upload parts.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The file behind uri: a file uri as it stands, a content uri copied into the cache folder.
     * Null when it can't be read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = getFileNameFromUrl(uri.getLastPathSegment());
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + (name == null ? "file" : name));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        File file = getFileFromUri(context, uri);
        return file == null ? null : file.getAbsolutePath();
    }

    /** Removes what uri names, e.g. the picture a camera shot was written to. */
    public static void deleteUri(Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        try {
            if ("file".equals(uri.getScheme())) {
                new File(uri.getPath()).delete();
            } else {
                context.getContentResolver().delete(uri, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    /** The last path segment of url, without its query: "https://h/a/b.mp4?x=1" gives "b.mp4". */
    public static String getFileNameFromUrl(String url) {
        if (url == null) {
            return null;
        }
        int query = url.indexOf('?');
        if (query >= 0) {
            url = url.substring(0, query);
        }
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** The file cut into parts of partSize bytes (the last one shorter). */
    public static List<byte[]> splitFileIntoParts(File file, int partSize) throws IOException {
        List<byte[]> parts = new ArrayList<>();
        try (InputStream in = new FileInputStream(file)) {
            long left = file.length();
            while (left > 0) {
                byte[] part = new byte[(int) Math.min(partSize, left)];
                int read = 0;
                while (read < part.length) {
                    int n = in.read(part, read, part.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                parts.add(part);
                left -= part.length;
            }
        }
        return parts;
    }

    /** The picture at path, turned upright by its EXIF orientation. */
    public static Bitmap loadRotatedBitmap(String path) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Compresses the picture behind uri off the main thread and hands on the compressed file's path
     * (null when it fails), on that worker thread.
     */
    public static void compressImage(Context context, Uri uri, ResultCallback<String> callback) {
        new Thread(() -> {
            File file = getFileFromUri(context, uri);
            File compressed = ImageLoader.compressImageFile(file, System.currentTimeMillis() / 1000 + ".jpg");
            callback.onResult(compressed == null ? null : compressed.getAbsolutePath());
        }).start();
    }
}
