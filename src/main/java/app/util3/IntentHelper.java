/*
 * Builds and launches Android intents to open external apps, capture or pick images and videos,
 * open this app's system settings, and play video. The capture methods first create an empty
 * MediaStore entry and pass its Uri as the output target. They return that Uri so the caller can
 * read the result in its activity-result callback for the same request code. Most launch methods
 * swallow failures, by printing the stack trace or with an empty catch, so a missing handler
 * usually shows up as a null return or no effect. A shared timestamp, read and written under the
 * class lock, lets callers reject repeated taps.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public class IntentHelper {
    /**
     * Time in milliseconds of the last click accepted by isRapidClick; it starts at 0, so the
     * first call is always accepted.
     */
    private static long lastClickTime = 0;

    /**
     * getPackageInfo throws when the package is not installed; that is caught and null is
     * returned, so callers get a view intent only when the app is present.
     */
    public static Intent openFacebookPage(Context context, String usernameOrPageId) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent("android.intent.action.VIEW", Uri.parse("fb://page/" + usernameOrPageId));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The link is built before the package check but is returned only if that lookup succeeds,
     * otherwise null. The number is appended to the query as given, without encoding.
     */
    public static Intent openWhatsAppChat(Context context, String numberWithCountryCode) {
        try {
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + numberWithCountryCode));
            context.getPackageManager().getPackageInfo("com.whatsapp", 1);
            return sendIntent;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns false and records the time when at least 500 ms have passed since the last accepted
     * click. Otherwise it returns true and leaves the time unchanged, so the window counts from
     * the last accepted click. Example: after a click accepted at 1000, a call at 1300 returns
     * true and one at 1600 returns false.
     */
    public static boolean isRapidClick() {
        synchronized (IntentHelper.class) {
            long clickTime = System.currentTimeMillis();
            if (clickTime - lastClickTime >= 500) {
                lastClickTime = clickTime;
                return false;
            }
            return true;
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    public static Uri captureImage(Activity activity, int requestCode) {
        Uri imageUri = null;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        try {
            // Continues if some activity handles the capture action or the device reports any
            // camera.
            if (intent.resolveActivity(activity.getPackageManager()) != null || activity.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                if (Environment.getExternalStorageState().equals("mounted")) {
                    try {
                        // Inserting empty ContentValues creates a new image row whose Uri becomes
                        // the capture target. The internal collection is used instead when the
                        // external insert throws IllegalArgumentException or storage is not
                        // mounted.
                        imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                    } catch (IllegalArgumentException e) {
                        imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
                    }
                } else {
                    imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
                }
                if (imageUri != null) {
                    intent.putExtra("output", imageUri);
                    // Lets the capture app write to the Uri.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    activity.startActivityForResult(intent, requestCode);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The Uri can be non-null even if starting the activity threw, because the row is created
        // first. It is null when no row was created or the camera checks failed.
        return imageUri;
    }

    public static Uri captureImageFromFragment(Fragment fragment, int requestCode) {
        Uri imageUri = null;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        try {
            // Same flow as captureImage, but through the fragment's context. If the fragment has
            // no context, the resulting exception is caught and null is returned.
            if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null || fragment.getContext().getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                if (Environment.getExternalStorageState().equals("mounted")) {
                    try {
                        imageUri = fragment.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                    } catch (IllegalArgumentException e) {
                        imageUri = fragment.getContext().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
                    }
                } else {
                    imageUri = fragment.getContext().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
                }
                if (imageUri != null) {
                    intent.putExtra("output", imageUri);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    fragment.startActivityForResult(intent, requestCode);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return imageUri;
    }

    public static Uri captureVideo(Fragment fragment, int requestCode) {
        Uri imageUri = null;
        Context context = fragment.getContext();
        try {
            Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
            if (intent.resolveActivity(context.getPackageManager()) != null || fragment.getContext().getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                if (Environment.getExternalStorageState().equals("mounted")) {
                    // Unlike the image methods, a failed external insert is not retried on the
                    // internal collection; the exception reaches the outer catch and the method
                    // returns null.
                    imageUri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                } else {
                    imageUri = context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
                }
                if (imageUri != null) {
                    intent.putExtra("output", imageUri);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    fragment.startActivityForResult(intent, requestCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageUri;
    }

    public static void pickImage(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent("android.intent.action.PICK", null);
            intent.setDataAndType(MediaStore.Images.Media.INTERNAL_CONTENT_URI, "image/*");
            // A missing picker is silently ignored, so no activity starts and the caller receives
            // no result.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
        }
    }

    public static void pickImageFromFragment(Fragment fragment, int requestCode) {
        try {
            Intent intent = new Intent("android.intent.action.PICK", null);
            intent.setDataAndType(MediaStore.Images.Media.INTERNAL_CONTENT_URI, "image/*");
            // Also ignores IllegalStateException, which a fragment raises when it is not attached
            // to an activity.
            fragment.startActivityForResult(intent, requestCode);
        } catch (IllegalStateException | ActivityNotFoundException e) {
        }
    }

    public static void pickVideo(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent("android.intent.action.PICK", null);
            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * On API 26 and above this opens the app details screen with FLAG_ACTIVITY_NEW_TASK, which
     * lets a non-Activity context start it. Below that it opens
     * notification settings, using package and uid extras and no NEW_TASK flag.
     */
    public static void openAppSettings(Context context) {
        Intent settingsIntent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            settingsIntent.setData(Uri.fromParts("package", AppUtils.getPackageName2(), null));
        } else {
            settingsIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            settingsIntent.putExtra("app_package", AppUtils.getPackageName2());
            settingsIntent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // Nothing is caught here, so a missing settings screen throws ActivityNotFoundException to
        // the caller.
        context.startActivity(settingsIntent);
    }

    public static void playVideo(Context context, String videoURL) {
        Uri playerURL = Uri.parse(videoURL);
        Intent mediaIntent = new Intent("android.intent.action.VIEW");
        mediaIntent.setDataAndType(playerURL, "video/mp4");
        context.startActivity(mediaIntent);
    }

    public static void playVideoFromFragment(Fragment fragment, String videoURL) {
        Uri playerURL = Uri.parse(videoURL);
        Intent mediaIntent = new Intent("android.intent.action.VIEW");
        mediaIntent.setDataAndType(playerURL, "video/*");
        fragment.startActivity(mediaIntent);
    }

    public static void pickVideoFromGallery(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent("android.intent.action.PICK", null);
            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
        }
    }

    public static void pickVideoFromGalleryFragment(Fragment fragment, int requestCode) {
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        // Unlike pickVideoFromGallery, nothing is caught, so a missing picker or a detached
        // fragment throws to the caller.
        fragment.startActivityForResult(intent, requestCode);
    }

    public static Uri openCamera(Activity activity, int requestCode) {
        // Delegates to captureImage and returns its capture Uri unchanged.
        return captureImage(activity, requestCode);
    }

    public static void openGallery(Activity activity, int requestCode) {
        pickImage(activity, requestCode);
    }
}
