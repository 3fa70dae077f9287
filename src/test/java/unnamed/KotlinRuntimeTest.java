/*
 * Plain JUnit checks of the Kotlin runtime helpers the app relies on. ThreadContextKt is exercised
 * in its required order: a count of the context's thread elements, an update that installs them on
 * the current thread and returns a state, and a restore given that same state. Three ThreadLocal
 * fields carry the values, and runIn checks them between update and restore. The rest checks
 * AbstractLambda's arity and toString, ListSupport's empty, array-backed and read-only lists, a
 * coroutine that really suspends, and the equality rules of StringPair and Size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ThreadContextElementKt;

public class KotlinRuntimeTest {
    /**
     * runIn checks these three in this order, so expected values are written user, locale, trace.
     */
    private final ThreadLocal<String> user = new ThreadLocal<>();
    private final ThreadLocal<String> locale = new ThreadLocal<>();
    private final ThreadLocal<String> trace = new ThreadLocal<>();

    /** Sets the context's elements on this thread, checks them inside, and restores after. */
    private void runIn(CoroutineContext context, String... inside) {
        // Passing null makes update count the elements itself; the returned state must go back to
        // restoreThreadContext unchanged.
        Object state = ThreadContextKt.updateThreadContext(context, null);
        assertEquals(Arrays.asList(inside), Arrays.asList(user.get(), locale.get(), trace.get()));
        ThreadContextKt.restoreThreadContext(context, state);
    }

    @Test
    public void threadContextWithoutElementsLeavesThreadAlone() {
        CoroutineContext context = Dispatchers.getUnconfined();
        user.set("outer");

        // With no thread elements the count is 0 and update returns the shared zero marker,
        // leaving the outer value in place.
        assertEquals(0, ThreadContextKt.countThreadContext(context));
        assertSame(ThreadContextKt.getZERO_MARKER(), ThreadContextKt.updateThreadContext(context, null));
        runIn(context, "outer", null, null);
        assertEquals("outer", user.get());
    }

    @Test
    public void threadContextWithOneElementSetsAndRestoresIt() {
        CoroutineContext element = ThreadContextElementKt.asContextElement(user, "alice");
        CoroutineContext context = element.plus(Dispatchers.getUnconfined());
        user.set("outer");

        // With exactly one element the count is that element itself rather than a number.
        assertSame(element, ThreadContextKt.countThreadContext(context));
        runIn(context, "alice", null, null);
        assertEquals("outer", user.get());
        // An earlier count may be passed in instead of folding again.
        Object state = ThreadContextKt.updateThreadContext(context, ThreadContextKt.countThreadContext(context));
        assertEquals("alice", user.get());
        ThreadContextKt.restoreThreadContext(context, state);
        assertEquals("outer", user.get());
    }

    @Test
    public void threadContextWithSeveralElementsRestoresEachOwnValue() {
        CoroutineContext context = ThreadContextElementKt.asContextElement(user, "alice")
                .plus(ThreadContextElementKt.asContextElement(locale, "fr"))
                .plus(Dispatchers.getUnconfined())
                .plus(ThreadContextElementKt.asContextElement(trace, "t-7"));
        user.set("u0");
        trace.set("t0");

        // With more than one the count is a number: three elements here, the dispatcher not among
        // them.
        assertEquals(3, ThreadContextKt.countThreadContext(context));
        runIn(context, "alice", "fr", "t-7");
        // Each thread-local gets its own earlier value back, including null for locale, which was
        // never set.
        assertEquals(Arrays.asList("u0", null, "t0"), Arrays.asList(user.get(), locale.get(), trace.get()));
    }

    /** A lambda of arity 1 that doubles its argument. */
    static final class Twice extends AbstractLambda<Integer> implements Function1<Integer, Integer> {
        Twice() {
            // The 1 passed here is what getArity returns.
            super(1);
        }

        @Override
        public Integer invoke(Integer value) {
            return value * 2;
        }
    }

    @Test
    public void abstractLambdaReportsArityAndRendersItsType() {
        Twice twice = new Twice();
        assertEquals(1, twice.getArity());
        assertEquals(8, (int) twice.invoke(4));
        // toString renders the implemented function interface with its type arguments.
        assertEquals("Function1<java.lang.Integer, java.lang.Integer>", twice.toString());
    }

    @Test
    public void listSupportSharesEmptyAndWrapsArrays() {
        // Empty results are Kotlin's shared EmptyList, whether from emptyList or from listOf with
        // no arguments.
        assertSame(EmptyList.INSTANCE, ListSupport.emptyList());
        assertSame(ListSupport.emptyList(), ListSupport.listOf());
        String[] letters = {"a", "b"};
        List<String> view = ListSupport.listOf(letters);
        assertEquals(Arrays.asList("a", "b"), view);
        // listOf wraps the array rather than copying it, so a write to the array shows through the
        // list.
        letters[0] = "z";
        assertEquals("z", view.get(0));

        // asReadOnlyList maps an empty list to the shared empty list, a one-element list to an
        // unmodifiable one, and returns a longer list as it is.
        assertSame(ListSupport.emptyList(), ListSupport.asReadOnlyList(new java.util.ArrayList<>()));
        List<String> one = ListSupport.asReadOnlyList(new java.util.ArrayList<>(Collections.singletonList("x")));
        assertEquals(Collections.singletonList("x"), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add("y"));
        List<String> two = Arrays.asList("x", "y");
        assertSame(two, ListSupport.asReadOnlyList(two));

        // The null check names the elements parameter in its message.
        NullPointerException npe = assertThrows(NullPointerException.class, () -> ListSupport.listOf((Object[]) null));
        assertTrue(npe.getMessage().contains("elements"));
        assertThrows(ArithmeticException.class, ListSupport::throwIndexOverflow);
    }

    @Test
    public void coroutineSuspendedMarkerReallySuspends() throws Exception {
        // The block hands its continuation to another thread and returns the suspended marker;
        // runBlocking then waits and returns the value that thread resumes with.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            new Thread(() -> ((Continuation<Object>) continuation).resumeWith("resumed")).start();
            return CoroutineUtils.getCoroutineSuspended();
        });
        assertEquals("resumed", result);
    }

    @Test
    public void stringPairsAndSizesCompareByTheirRules() {
        // Pairs are ordered: (a, b) given twice counts once, but (b, a) is distinct, so the set
        // holds 2.
        HashSet<StringPair> pairs = new HashSet<>(Arrays.asList(
                new StringPair("a", "b"), new StringPair("a", "b"), new StringPair("b", "a")));
        assertEquals(2, pairs.size());
        // Equal hashes do not make equal pairs; null fields are not allowed in equals.
        assertEquals(new StringPair("a", "bc").hashCode(), new StringPair("ab", "c").hashCode());
        assertNotEquals(new StringPair("a", "bc"), new StringPair("ab", "c"));
        assertThrows(NullPointerException.class, () -> new StringPair(null, "b").equals(new StringPair("a", "b")));

        Size size = new Size();
        // A new Size matches 1 by 1; matches compares exactly, so 2.9999 is not 3, and NaN matches
        // nothing, not even NaN.
        assertTrue(size.matches(1f, 1f));
        size.setSize(2f, 3f);
        assertEquals("2.0x3.0", size.toString());
        assertFalse(size.matches(2f, 2.9999f));
        assertFalse(new Size(Float.NaN, 1f).matches(Float.NaN, 1f));
    }
}
