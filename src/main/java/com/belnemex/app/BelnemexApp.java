/*
 * Sets up the application. onCreate builds the shared AppContainer, enqueues a repeating
 * SyncWorker job and registers the container's three observers on the process lifecycle registry.
 * provideImageLoaderFactory reads that same container, so it works only after onCreate has stored
 * it and throws before then.
 */
package com.belnemex.app;

import android.app.Application;
import android.content.Context;

import com.belnemex.app.data.sync.SyncWorker;

import java.util.Collections;

import unnamed.AppContainer;
import unnamed.EnqueueOperation;
import unnamed.ExistingPeriodicWorkPolicy;
import unnamed.ImageLoader;
import unnamed.ImageLoaderProvider;
import unnamed.KotlinChecks;
import unnamed.ObserverRegistry;
import unnamed.PeriodicWorkRequest;
import unnamed.PeriodicWorkRequestBuilder;
import unnamed.ProcessLifecycle;
import unnamed.Ranges;
import unnamed.WorkManagerHandle;
import unnamed.WorkRequestBuilder;
import unnamed.WorkSpecData;

public final class BelnemexApp extends Application implements ImageLoaderProvider {
    /**
     * Set in onCreate and null until then, which is the case provideImageLoaderFactory guards
     * against.
     */
    public AppContainer container;

    @Override
    public final ImageLoader provideImageLoaderFactory(Context context) {
        AppContainer container = this.container;
        if (container == null) {
            KotlinChecks.throwUninitialized("container");
            throw null;
        }
        // The loader is taken from the container's lazy imageLoader value rather than built here.
        return container.imageLoader.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppContainer appContainer = new AppContainer(this);
        container = appContainer;
        WorkRequestBuilder builder = new PeriodicWorkRequestBuilder(SyncWorker.class);
        WorkSpecData workSpec = builder.workSpec;
        // Repeat every 15 minutes, flex clamped to [5, 15] minutes
        workSpec.intervalDuration = 900000L;
        // 900000 already lies inside [300000, 900000], so the flex stays equal to the full
        // interval.
        workSpec.flexDuration = Ranges.coerceIn(900000L, 300000L, 900000L);
        builder.workSpec.constraints = SyncWorker.CONSTRAINTS;
        PeriodicWorkRequest request = (PeriodicWorkRequest) builder.delayBy(30L).build();
        WorkManagerHandle workManager = WorkManagerHandle.getInstance(this);
        // The work is enqueued under the fixed unique name periodic-sync with KEEP, so each app
        // start refers to the same named work instead of adding a new name.
        new EnqueueOperation(workManager, "periodic-sync", ExistingPeriodicWorkPolicy.KEEP,
                Collections.singletonList(request), 0).enqueue();
        ObserverRegistry registry = ProcessLifecycle.INSTANCE.registry;
        // The observers are added only after the container is assigned and the work is enqueued.
        registry.addObserver(appContainer.processObserver);
        registry.addObserver(appContainer.lifecycleObserver);
        registry.addObserver(appContainer.stateObserver);
    }
}
