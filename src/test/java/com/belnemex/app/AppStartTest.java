package com.belnemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;

import com.belnemex.app.data.sync.SyncWorker;
import com.belnemex.app.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.ProcessLifecycle;
import unnamed.WorkManagerHandle;

/** Job 1: the start, as the start command does it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void resetProcess() {
        ProcessLifecycle.INSTANCE.reset();
    }

    @Test
    public void startSchedulesSyncAndShowsTheRoot() {
        AppHost host = new AppHost();
        BelnemexApp app = (BelnemexApp) host.activity().getApplication();
        assertNotNull(app.container);

        List<WorkInfo> sync = WorkManagerHandle.getInstance(app).getWorkInfos().stream()
                .filter(info -> "periodic-sync".equals(info.uniqueName)).collect(Collectors.toList());
        assertEquals(1, sync.size());
        assertTrue(sync.get(0).periodic);
        assertEquals(900000L, sync.get(0).spec.intervalDuration);
        assertSame(SyncWorker.CONSTRAINTS, sync.get(0).spec.constraints);

        // A second start keeps the queued periodic work (KEEP).
        app.onCreate();
        assertEquals(1, WorkManagerHandle.getInstance(app).getWorkInfos().stream()
                .filter(info -> "periodic-sync".equals(info.uniqueName)).count());

        // The activity shows the root composition: the pairing screen, while no server is paired.
        assertTrue(host.screen().contains("Emparejar"));

        // The process started with the activity, and its observers ran: the update check on
        // start stamped its time.
        assertTrue(app.getSharedPreferences("update", 0).getLong("cloudflare", 0L) > 0L);
    }
}
