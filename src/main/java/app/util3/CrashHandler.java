/*
 * Crash logging runs through a singleton. init stores the context and keeps whatever default
 * handler was present. uncaughtException then writes a timestamped log, posts the throwable to the
 * crash-report SDK and calls the earlier handler. init must run before any crash, since
 * writeDeviceInfo reads the stored context.
 */
package app.util3;


import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Process-wide uncaught exception handler. It writes each crash to a log file under
 * AppConfig.ccatDirPath, then hands it on to the handler that was installed before init.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final String tag = "SFSF";

    private Context context;

    /**
     * Handler present before init; when it is null, nothing runs after this one.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    @SuppressLint("StaticFieldLeak")
    private static CrashHandler INSTANCE = new CrashHandler();

    /**
     * Built once when the singleton is created at class load, using AppConfig.ccatDirPath as it is
     * at that moment.
     */
    private final String logDir = AppConfig.ccatDirPath + "Logcat" + "/";

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    private void saveCrashLog(Throwable ex) throws IOException {
        // Without mounted external storage no file is written, but the crash still goes on to
        // reporting and the earlier handler.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        File dir = new File(logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String curTime = DateUtils.formatDateTimeMillis(System.currentTimeMillis());
        // One file per crash, named with the same formatted time that heads its first line.
        File file = new File(logDir + "crash" + curTime + ".txt");
        PrintWriter printWriter = new PrintWriter(new BufferedWriter(new FileWriter(file)));
        printWriter.println(curTime);
        try {
            writeDeviceInfo(printWriter);
            ex.printStackTrace(printWriter);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } finally {
            printWriter.close();
        }
    }

    private void writeDeviceInfo(PrintWriter printWriter) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        printWriter.print("App Version:");
        printWriter.println(pi.versionName);
        printWriter.print("Version Code: ");
        printWriter.println(pi.versionCode);
        printWriter.print("OS Version: ");
        printWriter.print(Build.VERSION.RELEASE);
        printWriter.print("_");
        printWriter.println(Build.VERSION.SDK_INT);
        printWriter.print("Manufacturer: ");
        printWriter.println(Build.MANUFACTURER);
        printWriter.print("Model: ");
        printWriter.println(Build.MODEL);
        printWriter.print("CPU ABI");
        printWriter.println(Build.CPU_ABI);
    }

    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //设置当前发生错误捕捉者为应用本身
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable ex) {
        try {
            // An IOException while logging is only printed, so reporting and chaining still
            // happen.
            saveCrashLog(ex);
        } catch (IOException e) {
            e.printStackTrace();
        }
        //腾讯Bugly崩溃日志上报
        CrashReport.postCatchedException(ex);
        AppUtils.isAllowed();
        // Passing on lets the earlier handler do its own processing after this one.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, ex);
        }
    }
}
