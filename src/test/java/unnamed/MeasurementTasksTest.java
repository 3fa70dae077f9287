/*
 * Checks under Robolectric that measurement tasks capture their arguments when built and act only
 * when run. Each test works against the one zzgk instance made for it, whose zzc.zza list gathers
 * the logged messages the assertions compare. The tasks hand off to the logger, worker, client,
 * service or store created in each test, and the checks cover their logs, priority-queue order,
 * task-index overflow, failures reaching the future, and a cache that loads through its store
 * once.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzav;
import com.google.android.gms.measurement.internal.zzfz;
import com.google.android.gms.measurement.internal.zzgf;
import com.google.android.gms.measurement.internal.zzgk;
import com.google.android.gms.measurement.internal.zzha;
import com.google.android.gms.measurement.internal.zzin;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzlh;
import com.google.android.gms.measurement.internal.zzp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    /**
     * JUnit builds a new test object for each test method, so every test starts with its own
     * instance and message list.
     */
    private final zzgk scion = new zzgk();

    @Test
    public void deferredEventTaskLogsTheCapturedEventWhenRun() {
        zzin logger = new zzin(scion);
        Bundle params = new Bundle();
        params.putString("screen", "chat");
        DeferredEventTask task = new DeferredEventTask(logger, "app", "screen_view", 42L, params, true, false, true, "launch");
        // Building the task logs nothing; run passes the eight captured values on as one array, in
        // constructor order.
        assertTrue(logger.zza.isEmpty());
        task.run();
        assertArrayEquals(new Object[]{"app", "screen_view", 42L, params, true, false, true, "launch"}, logger.zza.get(0));
    }

    @Test
    public void collectionTaskSetsTheDefaultAndWarnsOnMismatch() {
        zzin logger = new zzin(scion);
        // The first default of false is applied silently: the status reads false, no message is
        // logged, and logger.zzb reads 1.
        new MeasurementCollectionTask(logger, false).run();
        assertFalse(scion.zzI());
        assertTrue(scion.zzc.zza.isEmpty());
        assertEquals(1, logger.zzb);

        // The same default again: noted, and the unchanged status is warned about.
        new MeasurementCollectionTask(logger, false).run();
        assertEquals(Arrays.asList("Default data collection state already set to: false",
                "Default data collection is different than actual status: false, false"), scion.zzc.zza);
        assertEquals(2, logger.zzb);

        // An override keeps the actual status from following the new default.
        scion.zzc.zza.clear();
        scion.zzb = false;
        new MeasurementCollectionTask(logger, true).run();
        assertTrue(scion.zzI());
        assertEquals(Arrays.asList("Default data collection is different than actual status: true, false"), scion.zzc.zza);
    }

    @Test
    public void prioritizedTasksOrderBackgroundFirstThenByCreation() throws Exception {
        zzgf worker = new zzgf(scion);
        // Each task takes its index from the counter reached through zzgf.zzk when constructed, so
        // first's index is below second's whatever order the queue is given.
        PrioritizedTask first = new PrioritizedTask(worker, () -> { }, false, "first");
        PrioritizedTask second = new PrioritizedTask(worker, () -> { }, false, "second");
        PrioritizedTask background = new PrioritizedTask(worker, () -> { }, true, "background");
        PriorityQueue<PrioritizedTask> queue = new PriorityQueue<>(Arrays.asList(second, first, background));
        // The true flag puts background ahead of both others despite its larger index.
        assertSame(background, queue.poll());
        assertSame(first, queue.poll());
        assertSame(second, queue.poll());
        // Comparing a task with itself returns 0 and logs the shared-index message, the only
        // message so far.
        assertEquals(0, first.compareTo(first));
        assertEquals(Arrays.asList("Two tasks share the same index. index: " + first.index), scion.zzc.zza);
        // A null name is rejected when the task is built.
        assertThrows(NullPointerException.class, () -> new PrioritizedTask(worker, () -> { }, false, null));

        // A failing callable is logged under the fixed name and fails the future.
        PrioritizedTask failing = new PrioritizedTask(worker, (Callable<Object>) () -> {
            throw new IOException("disk");
        }, false, "ignored");
        // The failure is logged with the fixed text, not the task's name, and get then throws
        // ExecutionException.
        failing.run();
        assertEquals("Task exception on worker thread: java.io.IOException: disk", scion.zzc.zza.get(1));
        assertThrows(ExecutionException.class, failing::get);

        // With the counter at Long.MAX_VALUE the next construction logs the overflow message;
        // finally restores the counter so later tasks get ordinary indices.
        long next = zzgf.zzk().get();
        zzgf.zzk().set(Long.MAX_VALUE);
        try {
            new PrioritizedTask(worker, () -> { }, false, "last");
        } finally {
            zzgf.zzk().set(next);
        }
        assertEquals("Tasks index overflow", scion.zzc.zza.get(2));
    }

    @Test
    public void sendEventTaskSendsThroughTheBoundServiceOrDiscards() {
        zzkb client = new zzkb(scion);
        zzav event = new zzav();
        zzp data = new zzp();
        // Before client.zza is assigned, run discards the event with a log line and client.zzb
        // stays 0.
        new SendEventTask(client, true, data, false, event, "event").run();
        assertEquals(Arrays.asList("Discarding data. Failed to send event to service"), scion.zzc.zza);
        assertEquals(0, client.zzb);

        List<Object[]> sent = new ArrayList<>();
        client.zza = (e, d) -> sent.add(new Object[]{e, d});
        new SendEventTask(client, true, data, false, event, "event").run();
        // With the fourth argument true the event goes out as null while the data is still sent;
        // zzb counts both sends.
        new SendEventTask(client, true, data, true, event, "event").run();
        assertArrayEquals(new Object[]{event, data}, sent.get(0));
        assertArrayEquals(new Object[]{null, data}, sent.get(1));
        assertEquals(2, client.zzb);
        // Null data throws on run before anything is sent, as the unchanged size of sent confirms.
        assertThrows(NullPointerException.class, () -> new SendEventTask(client, true, null, false, event, "event").run());
        assertEquals(2, sent.size());
    }

    @Test
    public void serviceTasksHandOnToTheirTargetsWhenRun() {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        List<String> answers = new ArrayList<>();
        zzcf callback = (first, second) -> answers.add(first + "|" + second);
        ServiceLogTask logTask = new ServiceLogTask(service, callback, "origin", "name");
        service.zza = scion;
        // service.zza is set after the task is built but before run; the callback then gets origin
        // and name in that order.
        logTask.run();
        assertEquals(Arrays.asList("origin|name"), answers);

        zzlh processor = new zzlh();
        zzp data = new zzp();
        // Running the task sets processor.zza and passes the very same data object on.
        new ServiceSyncTask(new zzha(processor), data).run();
        assertTrue(processor.zza);
        assertSame(data, processor.zzb);
    }

    @Test
    public void measurementCacheLoadsThroughTheStoreOnce() {
        zzfz store = new zzfz();
        Object config = new Object();
        store.zza.put("app", config);
        // maxSize reads 20 whatever the 99 given here.
        MeasurementCache cache = new MeasurementCache(store, 99);
        assertEquals(20, cache.maxSize());
        // The first get loads from store.zza; a later change in the store is not seen, a missing
        // key gives null, and an empty key throws IllegalArgumentException.
        assertSame(config, cache.get("app"));
        store.zza.put("app", new Object());
        assertSame(config, cache.get("app"));
        assertNull(cache.get("other"));
        assertThrows(IllegalArgumentException.class, () -> cache.get(""));
    }
}
