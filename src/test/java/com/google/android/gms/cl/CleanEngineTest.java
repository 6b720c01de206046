package com.google.android.gms.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.google.android.gms.cl.clean.JunkListReaderDes;
import com.google.android.gms.cl.data.AppCache;
import com.google.android.gms.cl.data.ResidualJunk;
import com.google.android.gms.cl.data.process.ProcessInfo;
import com.google.android.gms.cl.database.DaoProxy;
import com.google.android.gms.cl.manager.AppManager;
import com.google.android.gms.cl.util.ShellUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;


@RunWith(RobolectricTestRunner.class)
public class CleanEngineTest {

    private Application app;
    private String root;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        root = Environment.getExternalStorageDirectory().getAbsolutePath();
        AppCache.setSearchPathList(Collections.singletonList(root));
    }

    @Test
    public void readerLoadsShippedRulesAndItsJunkSizesAndCleans() throws IOException {
        JunkListReaderDes reader = new JunkListReaderDes(app);
        reader.readListFromFile();
        assertTrue(reader.isReady());
        assertEquals("/.adcache", reader.getAdCacheMap().get("Ad cache"));
        assertTrue(reader.getObsoleteApksPathList().contains("/Download"));

        File cache = write(root + "/Android/data/com.android.chrome/cache/page.bin", 1000);
        AppCache appCache = reader.getAppCacheMap().get("com.android.chrome");
        assertEquals(1000, appCache.getFileSize());
        appCache.clean();
        assertFalse(cache.getParentFile().exists());

        File leftover = write(root + "/WhatsApp/Media/photo.jpg", 500);
        ResidualJunk residual = reader.getResidualJunkMap().get("com.whatsapp");
        assertEquals("/WhatsApp", residual.getPath());
        residual.junkPath = root + residual.getPath();
        assertEquals(500, residual.getFileSize());
        residual.clean();
        assertFalse(leftover.getParentFile().getParentFile().exists());

        assertEquals(3, DaoProxy.getInstance().getDeleteJunkPathDao().loadAll().size());
    }

    @Test
    public void appManagerListsTheRunningProcessesTheJvmSees() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.chrome";
        shadowOf(app.getPackageManager()).installPackage(info);
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.pid = (int) ProcessHandle.current().pid();
        service.process = "com.android.chrome";
        service.service = new ComponentName("com.android.chrome", "com.android.chrome.Sync");
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setServices(Collections.singletonList(service));

        List<ProcessInfo> running = AppManager.getRunningApp(app);
        assertEquals(1, running.size());
        assertEquals("com.android.chrome", running.get(0).getProcess_PackgeName());
        assertTrue(running.get(0).getAppCpuTime() > 0);
    }

    @Test
    public void shellOutputLargerThanAPipeIsReadWhole() throws Exception {
        String command = "i=0; while [ $i -lt 20000 ]; do echo 0123456789; i=$((i+1)); done";
        Future<ShellUtils.CommandResult> run = Executors.newSingleThreadExecutor()
                .submit(() -> ShellUtils.execCommand(command, false));
        ShellUtils.CommandResult result = run.get(30, TimeUnit.SECONDS);
        assertEquals(0, result.result);
        assertEquals(200000, result.successMsg.length());
    }

    private static File write(String path, int size) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}
