package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import com.lxj.xpopup.core.BasePopupView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * Plays the device under Robolectric: starts the backend stand-in and points the app at it, starts
 * activities the way the activity manager would (each startActivity of the app is carried out) and
 * runs the main looper in real time so that answers from background threads arrive.
 */
public final class Device {
    private static BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the backend stand-in once per JVM and sets the app's server setting to it. */
    public static BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("vidmeet.server", server.baseUrl());
            System.setProperty("vidmeet.logs", server.baseUrl());
            // As on a device: Retrofit hands its answers to the main thread only on Dalvik.
            System.setProperty("java.vm.name", "Dalvik");
        }
        return server;
    }

    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            return main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        throw new IllegalStateException("no launcher activity in the manifest");
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        // A device has an Android id, which the system settings also answer under its old name.
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        if (android.provider.Settings.Secure.getString(resolver, android.provider.Settings.Secure.ANDROID_ID) == null) {
            String id = Long.toHexString(new java.util.Random().nextLong());
            android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ANDROID_ID, id);
            android.provider.Settings.System.putString(resolver, android.provider.Settings.Secure.ANDROID_ID, id);
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            controller.setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper for the given time, carrying out the activity starts and finishes; the device's
     * clock passes at least that time too, however slow the machine.
     */
    public void run(Duration time) {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + time.toMillis();
        long clockEnd = SystemClock.uptimeMillis() + time.toMillis();
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    next.setComponent(next.resolveActivity(app.getPackageManager()));
                }
                if (next.getComponent() != null) {
                    start(next);
                }
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing()) {
                    stack.remove(c);
                    c.pause().stop().destroy();
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < clockEnd);
    }

    /**
     * Runs the device until the condition holds, for what another thread or the server brings; at most
     * 40 s of real time, as a busy machine may be slow. Whether it came.
     */
    public boolean until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 40_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            run(Duration.ofMillis(100));
        }
        return true;
    }

    /** The user leaves the app (the home button): each of its activities is paused and stopped. */
    public void background() {
        for (ActivityController<? extends Activity> c : stack) {
            c.pause().stop();
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * The screen as the device shows it: the activity's window, then each window shown over it (a dialog,
     * a popup window) where it stands, over the dim it asks for.
     */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (View window : windows.subList(windows.indexOf(root) + 1, windows.size())) {
            if (!window.isShown() || !(window.getLayoutParams() instanceof WindowManager.LayoutParams)) continue;
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The popup (XPopup) drawn last on the screen's window. */
    public static View popup(Activity screen) {
        View found = null;
        ArrayDeque<View> todo = new ArrayDeque<>();
        todo.add(screen.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof BasePopupView) found = v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        if (found == null) throw new AssertionError("no popup");
        return found;
    }

    /**
     * The app in the foreground with camera and microphone granted, as calls need them; a frame is drawn
     * only when the clock moves, as the call screens' animations (the callee's picture pulses, the
     * follow guide slides) never end.
     */
    public static void readyForCalls() {
        foreground();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** The app's process in the foreground, as the activity manager tells it on a phone in use. */
    public static void foreground() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
    }

    /** How many threads of the given name are alive (a player's HandlerThread is named after its class). */
    public static long threadsAlive(String name) {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().equals(name)).count();
    }
}
