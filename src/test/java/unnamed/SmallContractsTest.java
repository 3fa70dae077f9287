/*
 * Pins down small helpers one test at a time, each on objects it builds itself, so no test depends
 * on another or on their order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.measurement.internal.zzgk;
import com.google.android.gms.measurement.internal.zzin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmallContractsTest {

    @Test
    public void clickTrackingCountsEveryClickThenLogsByIconOrText() {
        List<String> events = new ArrayList<>();
        // Only the two logging hooks are overridden, so what gets recorded shows how trackClick
        // itself routes each click.
        ClickTrackingListener listener = new ClickTrackingListener() {
            @Override
            public void trackEvent(String name) {
                events.add(name);
            }

            @Override
            public void trackIconEvent(String text, IconType iconType) {
                events.add("icon " + text);
            }
        };
        listener.trackClick("Send", null);
        listener.trackClick("Mic", new IconType());
        // Each click first logs "total_click", then goes to trackEvent when the icon type is null
        // and to trackIconEvent otherwise.
        assertEquals(Arrays.asList("total_click", "Send", "total_click", "icon Mic"), events);
        assertThrows(NullPointerException.class, () -> listener.trackClick(null, null));
        // The list still holds 4 events, so a null text throws before even "total_click" is
        // logged.
        assertEquals(4, events.size());
    }

    @Test
    public void targetVerifierRejectsOnlyNull() {
        TargetVerifier verifier = new TargetVerifier();
        // Any non-null value passes, here a String and then a plain Object.
        verifier.ensureTarget("view");
        verifier.verifyTarget(new Object());
        NullPointerException error = assertThrows(NullPointerException.class, () -> verifier.verifyTarget(null));
        assertTrue(error.getMessage().contains("target"));
        assertThrows(NullPointerException.class, () -> verifier.ensureTarget(null));
    }

    @Test
    public void stubCloseableFailsOnClose() {
        // close throws on a freshly built instance with nothing else set up.
        assertThrows(NullPointerException.class, () -> new StubCloseable().close());
    }

    @Test
    public void consentUpdateTaskSetsTheCapturedFlagOnRun() {
        zzin target = new zzin(new zzgk());
        ConsentUpdateTask task = new ConsentUpdateTask(new ConsentController(target), true);
        // zzc starts false; running the task sets it to the boolean captured at construction, and
        // a task built with false sets it back.
        assertEquals(false, target.zzc);
        task.run();
        assertTrue(target.zzc);
        new ConsentUpdateTask(new ConsentController(target), false).run();
        assertEquals(false, target.zzc);
    }

    @Test
    public void contextBoundFactoryBuildsAFreshInstanceOnEachGet() {
        Context context = RuntimeEnvironment.getApplication();
        // The supplier returns the application context each time, and BindingData::new builds the
        // data part.
        ContextBoundFactory factory = ContextBoundFactory.create(() -> context, BindingData::new);
        ContextBoundInstance first = factory.get();
        ContextBoundInstance second = factory.get();
        assertSame(context, first.context);
        assertNotSame(first, second);
        // Every get returns a new instance holding the same context but its own new data.
        assertNotSame(first.data, second.data);
        // newInstance throws ClassCastException when it is given a String as its second argument.
        assertThrows(ClassCastException.class, () -> ContextBoundFactory.newInstance(context, "data"));
    }
}
