/*
 * Exercises small app classes built on AndroidX and platform types under Robolectric: the static
 * registry of live AppDelegate instances, MenuWrapperCache's wrapping and removal of menu items
 * and submenus, a spinner listener that forwards selections, TextClassifierHelper's fallback, and
 * a dialog listener that cancels a JsResult. Menu items are dynamic proxies made by menu(), which
 * answer group and id queries and log every other call into a shared list, so forwarding by the
 * wrappers can be checked by name and arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.textclassifier.TextClassifier;
import android.webkit.JsResult;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AndroidxInternalsTest {
    /**
     * Robolectric's application, used as context for the wrapper cache and the TextView.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Collects the referents of AppDelegate.activeDelegates into a set, so duplicate entries
     * collapse and a cleared reference would show up as null.
     */
    private static Set<AppDelegate> registered() {
        Set<AppDelegate> delegates = new HashSet<>();
        for (WeakReference<AppDelegate> ref : AppDelegate.activeDelegates) {
            delegates.add(ref.get());
        }
        return delegates;
    }

    @Test
    public void appDelegatesAreRegisteredWhileCreated() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each delegate gets its own activity; registration is checked after onCreate, not at
        // creation.
        AppDelegate first = AppDelegate.createForActivity(activity, null);
        AppDelegate second = AppDelegate.createForActivity(
                Robolectric.buildActivity(Activity.class).setup().get(), null);
        first.onCreate(null);
        second.onCreate(null);
        assertEquals(new HashSet<>(Arrays.asList(first, second)), registered());

        // Registering again keeps one entry per delegate.
        AppDelegate.addActiveDelegate(first);
        // Counts raw entries because the set from registered() would hide a duplicate; two entries
        // after re-adding first means addActiveDelegate skips a delegate already present.
        int entries = 0;
        for (WeakReference<AppDelegate> ignored : AppDelegate.activeDelegates) {
            entries++;
        }
        assertEquals(2, entries);

        // onDestroy unregisters first, while removeDelegate drops second directly; with no
        // delegates left, the local night mode reads MODE_NIGHT_UNSPECIFIED.
        first.onDestroy();
        assertEquals(new HashSet<>(Arrays.asList(second)), registered());
        AppDelegate.removeDelegate(second);
        assertTrue(registered().isEmpty());
        assertEquals(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED, AppDelegate.getLocalNightMode());
    }

    /** A menu item or submenu with a group and id; other calls are recorded. */
    private static <T> T menu(Class<T> type, int group, int id, List<String> calls) {
        // The proxy implements only the requested interface, and equals is identity. Any unhandled
        // method returns null, which Java turns into a NullPointerException when that method's
        // return type is primitive. For example, group 1 and id 10 hash to 110, and group 2 and id
        // 10 hash to 210.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getGroupId": return group;
                        case "getItemId": return id;
                        case "hashCode": return group * 100 + id; // keeps map order by group, then id
                        case "equals": return proxy == args[0];
                        default:
                            calls.add(method.getName() + Arrays.toString(args));
                            return null;
                    }
                }));
    }

    @Test
    public void menuWrapperCacheWrapsOncePerItemAndRemoves() {
        List<String> calls = new ArrayList<>();
        // Built through an empty anonymous subclass over the test context.
        MenuWrapperCache cache = new MenuWrapperCache(context) {};
        MenuItem plain = menu(MenuItem.class, 1, 1, calls);
        // A MenuItem that is not a SupportMenuItem comes back unwrapped.
        assertSame(plain, cache.wrapMenuItem(plain));

        SupportMenuItem a = menu(SupportMenuItem.class, 1, 10, calls);
        SupportMenuItem b = menu(SupportMenuItem.class, 1, 11, calls);
        SupportMenuItem c = menu(SupportMenuItem.class, 2, 10, calls);
        MenuItem wrapped = cache.wrapMenuItem(a);
        assertNotSame(a, wrapped);
        // A second wrap of the same item returns the cached wrapper, and getItemId on it is
        // forwarded to the proxy, giving 10.
        assertSame(wrapped, cache.wrapMenuItem(a));
        assertEquals(10, wrapped.getItemId());
        cache.wrapMenuItem(b);
        cache.wrapMenuItem(c);

        // Both items of group 1 go, even when they sit next to each other.
        cache.removeItemsByGroup(1);
        assertEquals(1, cache.menuItemCache.size());
        assertEquals(2, cache.menuItemCache.valueAt(0).getGroupId());
        // After re-wrapping, a and c both have id 10, and removeItemById(10) leaves one entry, so
        // only one of them is removed.
        cache.wrapMenuItem(a);
        cache.removeItemById(10);
        assertEquals(1, cache.menuItemCache.size());

        SupportSubMenu sub = menu(SupportSubMenu.class, 0, 0, calls);
        SubMenu wrappedSub = cache.wrapSubMenu(sub);
        assertSame(wrappedSub, cache.wrapSubMenu(sub));
        // The wrapper returns itself rather than the proxy's null, while the call is forwarded and
        // logged as setHeaderTitle[Share].
        assertSame(wrappedSub, wrappedSub.setHeaderTitle("Share"));
        assertTrue(calls.contains("setHeaderTitle[Share]"));

        // clearCaches empties the item cache and the submenu cache alike, so wrapping sub again
        // builds a new wrapper.
        cache.clearCaches();
        assertEquals(0, cache.menuItemCache.size());
        assertNotSame(wrappedSub, cache.wrapSubMenu(sub));
    }

    @Test
    public void spinnerSelectionsReachTheNavigationListener() {
        List<String> picked = new ArrayList<>();
        // The listener forwards position and id to the given callback, recorded here as
        // "position:id".
        ActionBarSpinnerListener listener = new ActionBarSpinnerListener((position, id) -> picked.add(position + ":" + id));
        listener.onItemSelected(null, null, 2, 7L);
        // onNothingSelected forwards nothing, so only "2:7" is recorded.
        listener.onNothingSelected(null);
        assertEquals(Arrays.asList("2:7"), picked);
        // With a null callback, a selection is ignored rather than throwing.
        new ActionBarSpinnerListener(null).onItemSelected(null, null, 1, 1L);
    }

    @Test
    public void textClassifierFallsBackToTheSystemOne() {
        // With no classifier set, the helper returns a non-null one from the TextView's side.
        TextClassifierHelper helper = new TextClassifierHelper(new TextView(context));
        TextClassifier fallback = helper.getTextClassifier();
        assertNotNull(fallback);
        TextClassifier own = new TextClassifier() {};
        helper.setTextClassifier(own);
        assertSame(own, helper.getTextClassifier());
        // Clearing the own classifier with null brings the fallback back.
        helper.setTextClassifier(null);
        assertNotSame(own, helper.getTextClassifier());
        assertThrows(NullPointerException.class, () -> new TextClassifierHelper(null));
    }

    @Test
    public void anyDialogButtonCancelsTheJsResult() {
        JsResult result = new JsResult(null);
        // The positive button is enough to cancel the result, which Robolectric's shadow reports
        // through wasCancelled.
        new JsResultCancelListener(result).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(Shadows.shadowOf(result).wasCancelled());
    }
}
