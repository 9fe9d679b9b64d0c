// Stand-in for WorkManager's WorkManagerImpl (renamed): keeps enqueued work and runs each worker on the main looper when due.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * Due runs are posted to the main looper at their SystemClock.uptimeMillis() time, so a host runs due work by idling the
 * main looper (Robolectric: ShadowLooper.idleMainLooper(...) or shadowOf(getMainLooper()).idleFor(...)). Workers run there
 * too, and their coroutines resume there.
 */
public final class WorkManagerHandle {
    /** WorkManager's default backoff: exponential from 30 s, capped at 5 hours. */
    public static final long BACKOFF_MILLIS = 30_000L;
    public static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60_000L;
    /** How long work held back by its network constraint waits before the constraint is checked again. */
    public static final long CONSTRAINT_RECHECK_MILLIS = 60_000L;

    private static WorkManagerHandle instance;

    public final Context context;
    public final WorkConfiguration configuration = new WorkConfiguration();
    public final WorkManagerTaskExecutor taskExecutor;
    private final Handler handler;
    private final CoroutineDispatcher dispatcher;
    private final List<WorkInfo> work = new ArrayList<>();

    private WorkManagerHandle(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        taskExecutor = new WorkManagerTaskExecutor(handler, new SerialTaskExecutor());
        dispatcher = HandlerDispatcherKt.from(handler).getImmediate();
    }

    /** One instance per Application (a new Application, as each Robolectric test makes, gets a new one). */
    public static synchronized WorkManagerHandle getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkManagerHandle(app);
        }
        return instance;
    }

    /** keep: unfinished work under the name stays and the requests are dropped; otherwise it is cancelled and replaced. */
    public synchronized void enqueueUniqueWork(String name, boolean keep, List<? extends WorkRequest> requests) {
        for (WorkInfo info : work) {
            if (name.equals(info.uniqueName) && !isFinished(info)) {
                if (keep) {
                    return;
                }
                cancel(info);
            }
        }
        for (WorkRequest request : requests) {
            WorkInfo info = new WorkInfo(request.id, name, request.tags, request.workSpec, request instanceof PeriodicWorkRequest);
            work.add(info);
            schedule(info, SystemClock.uptimeMillis() + request.workSpec.initialDelay);
        }
    }

    public synchronized void cancelUniqueWork(String name) {
        for (WorkInfo info : work) {
            if (name.equals(info.uniqueName) && !isFinished(info)) {
                cancel(info);
            }
        }
    }

    public synchronized void cancelAllWorkByTag(String tag) {
        for (WorkInfo info : work) {
            if (info.tags.contains(tag) && !isFinished(info)) {
                cancel(info);
            }
        }
    }

    /** Every request enqueued on this instance, finished ones included, in the order enqueued. */
    public synchronized List<WorkInfo> getWorkInfos() {
        return new ArrayList<>(work);
    }

    private static boolean isFinished(WorkInfo info) {
        return info.state == WorkState.SUCCEEDED || info.state == WorkState.FAILED || info.state == WorkState.CANCELLED;
    }

    private void cancel(WorkInfo info) {
        info.state = WorkState.CANCELLED;
        handler.removeCallbacksAndMessages(info);
        ListenableWorker worker = info.worker;
        info.worker = null;
        if (worker != null) {
            worker.stop();
        }
    }

    private void schedule(WorkInfo info, long uptimeMillis) {
        info.nextRunMillis = uptimeMillis;
        handler.postAtTime(() -> run(info), info, uptimeMillis);
    }

    private void run(WorkInfo info) {
        ListenableWorker worker;
        synchronized (this) {
            if (info.state != WorkState.ENQUEUED) {
                return;
            }
            if (!constraintsMet(info.spec.constraints)) {
                schedule(info, SystemClock.uptimeMillis() + CONSTRAINT_RECHECK_MILLIS);
                return;
            }
            try {
                worker = (ListenableWorker) Class.forName(info.spec.workerClassName, true, context.getClassLoader())
                        .getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(info, dispatcher));
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.e("WM-WorkerFactory", "Could not create worker " + info.spec.workerClassName, e);
                info.state = WorkState.FAILED;
                return;
            }
            info.state = WorkState.RUNNING;
            info.worker = worker;
        }
        // Outside the lock: the worker's body may start right here and enqueue or cancel work itself.
        worker.startWork(result -> {
            finish(info, worker, result);
            return kotlin.Unit.INSTANCE;
        });
    }

    private synchronized void finish(WorkInfo info, ListenableWorker worker, ListenableWorker.Result result) {
        if (info.worker != worker || info.state != WorkState.RUNNING) {
            return;
        }
        info.worker = null;
        info.progress = Data.EMPTY;
        long now = SystemClock.uptimeMillis();
        if (result.state == WorkState.ENQUEUED) {
            info.runAttemptCount++;
            info.state = WorkState.ENQUEUED;
            schedule(info, now + (long) Math.min(MAX_BACKOFF_MILLIS, BACKOFF_MILLIS * Math.pow(2, info.runAttemptCount - 1)));
        } else if (info.periodic) {
            // A periodic request ends a period whether it succeeded or failed, and waits for the next one.
            info.runAttemptCount = 0;
            info.state = WorkState.ENQUEUED;
            schedule(info, now + info.spec.intervalDuration);
        } else {
            info.state = result.state;
        }
    }

    private boolean constraintsMet(WorkConstraints constraints) {
        NetworkType type = constraints.requiredNetworkType;
        if (type == null || type == NetworkType.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo active = connectivity.getActiveNetworkInfo();
        if (active == null || !active.isConnected()) {
            return false;
        }
        return type != NetworkType.UNMETERED || !connectivity.isActiveNetworkMetered();
    }
}
