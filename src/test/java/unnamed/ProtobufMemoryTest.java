package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.measurement.zzjz;
import com.google.android.gms.internal.measurement.zzkc;
import com.google.android.gms.internal.measurement.zzmm;
import com.google.android.gms.internal.play_billing.zzay;
import com.google.android.gms.internal.play_billing.zzby;
import com.google.android.gms.internal.play_billing.zzeh;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzu;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import sun.misc.Unsafe;

public class ProtobufMemoryTest {

    /** Unknown fields as text kept beside each message; merging concatenates. */
    static final class TextUnknowns extends UnknownFieldSchema {
        final Map<Object, String> fields = new IdentityHashMap<>();
        final List<Object> frozen = new ArrayList<>();

        @Override public Object getFromMessage(Object message) { return fields.getOrDefault(message, ""); }
        @Override public void setToMessage(Object message, Object value) { fields.put(message, (String) value); }
        @Override public Object merge(Object value, Object other) { return (String) value + other; }
        @Override public int getSerializedSize(Object value) { return ((String) value).length(); }
        @Override public void makeImmutable(Object message) { frozen.add(message); }
    }

    static final class Box {
        double d;
        float f;
        byte before;
        boolean flag;
        byte after;
    }

    @Test
    public void rawMessageInfoDecodesFlagsFromOneOrMoreChars() {
        zzkc defaultInstance = new zzkc();
        RawMessageInfo proto2Set = new RawMessageInfo(defaultInstance, "\u0003rest", new Object[0]);
        assertEquals(3, proto2Set.flags);
        assertEquals(1, proto2Set.getSyntax());
        assertTrue(proto2Set.isMessageSetWireFormat());
        assertSame(defaultInstance, proto2Set.getDefaultInstance());

        RawMessageInfo proto3 = new RawMessageInfo(defaultInstance, "\u0002", null);
        assertEquals(2, proto3.getSyntax());
        // 13 bits per char: 0xE001 then 0x0002 give 1 | 2 << 13.
        RawMessageInfo twoChars = new RawMessageInfo(defaultInstance, "\uE001\u0002", null);
        assertEquals(16385, twoChars.flags);
        assertFalse(twoChars.isMessageSetWireFormat());
        assertEquals(1 << 26 | 5, new RawMessageInfo(defaultInstance, "\uE005\uE000\u0001", null).flags);
        assertThrows(StringIndexOutOfBoundsException.class, () -> new RawMessageInfo(defaultInstance, "", null));
    }

    @Test
    public void utf8ValidatorAcceptsValidTextAndReportsMalformedOrCutSequences() {
        Utf8Validator validator = new Utf8Validator();
        byte[] text = "plain, h\u00e9, \u20ac and \uD834\uDD1E".getBytes(StandardCharsets.UTF_8);
        assertEquals(0, validator.partialIsValidUtf8(0, text, 0, text.length));
        // Overlong 0xC0 0x80, a surrogate 0xED 0xA0 0x80, a lead above 0xF4, a bad continuation.
        assertEquals(-1, check(validator, 0xC0, 0x80));
        assertEquals(-1, check(validator, 0xED, 0xA0, 0x80));
        assertEquals(-1, check(validator, 0xF5, 0x80, 0x80, 0x80));
        assertEquals(-1, check(validator, 0xE2, 0x41, 0x80));
        // Cut short: the state is the lead byte with the continuation bytes shifted in.
        assertEquals((byte) 0xC3, check(validator, 'a', 0xC3));
        assertEquals((byte) 0xE2, check(validator, 0xE2));
        assertEquals((byte) 0xE2 ^ (byte) 0x82 << 8, check(validator, 'a', 0xE2, 0x82));
        assertEquals((byte) 0xF0 ^ (byte) 0x9D << 8 ^ (byte) 0x84 << 16, check(validator, 0xF0, 0x9D, 0x84));
        assertEquals(-1, check(validator, 0xE2, 0x41));
    }

    private static int check(Utf8Validator validator, int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return validator.partialIsValidUtf8(0, bytes, 0, bytes.length);
    }

    @Test
    public void unsafeMemoryAccessorStoresAndReadsBackFields() throws Exception {
        Unsafe unsafe = UnsafeAccessor.getUnsafe();
        assertSame(unsafe, new UnsafeAccessor().run());
        UnsafeMemoryAccessor accessor = new UnsafeMemoryAccessor(unsafe);
        Box box = new Box();
        long d = unsafe.objectFieldOffset(Box.class.getDeclaredField("d"));
        long f = unsafe.objectFieldOffset(Box.class.getDeclaredField("f"));
        long flag = unsafe.objectFieldOffset(Box.class.getDeclaredField("flag"));
        long before = unsafe.objectFieldOffset(Box.class.getDeclaredField("before"));

        accessor.putDouble(box, d, -2.5);
        accessor.putFloat(box, f, 0.75f);
        assertEquals(-2.5, accessor.getDouble(box, d), 0);
        assertEquals(0.75f, accessor.getFloat(box, f), 0);
        // Any NaN is stored as the canonical one.
        accessor.putDouble(box, d, Double.longBitsToDouble(0x7ff8000000000001L));
        assertEquals(0x7ff8000000000000L, unsafe.getLong(box, d));
        accessor.putFloat(box, f, Float.intBitsToFloat(0x7fc00001));
        assertEquals(0x7fc00000, unsafe.getInt(box, f));

        boolean direct = MemoryUtil.useDirectAccess;
        try {
            for (boolean mode : new boolean[]{true, false}) {
                MemoryUtil.useDirectAccess = mode;
                box.after = 9;
                accessor.putByte(box, before, (byte) -7);
                accessor.putBoolean(box, flag, true);
                assertTrue(box.flag);
                assertTrue(accessor.getBoolean(box, flag));
                assertEquals(-7, box.before);
                accessor.putBoolean(box, flag, false);
                assertFalse(accessor.getBoolean(box, flag));
                assertEquals(-7, box.before);
                assertEquals(9, box.after);
            }
        } finally {
            MemoryUtil.useDirectAccess = direct;
        }
    }

    @Test
    public void generatedMessageSchemaWorksOnUnknownFieldsWithoutExtensions() {
        TextUnknowns unknowns = new TextUnknowns();
        zzkc defaultInstance = new zzkc();
        GeneratedMessageSchema schema = GeneratedMessageSchema.create(unknowns, new ProtoFieldAccessor(), defaultInstance);
        assertFalse(schema.hasExtensions);
        zzkc message = new zzkc();
        zzkc other = new zzkc();
        unknowns.fields.put(message, "ab");
        unknowns.fields.put(other, "c");
        assertFalse(schema.equalMessages(message, other));
        schema.mergeFrom(message, other);
        assertEquals("abc", unknowns.fields.get(message));
        assertEquals(3, schema.getSerializedSize(message));
        assertEquals("abc".hashCode(), schema.computeHashCode(message));
        unknowns.fields.put(other, "abc");
        assertTrue(schema.equalMessages(message, other));

        Object created = schema.newInstance();
        assertTrue(created instanceof zzkc);
        assertNotSame(defaultInstance, created);
    }

    @Test
    public void extendableMessagesGoThroughProtoFieldAccessor() {
        ProtoFieldAccessor accessor = new ProtoFieldAccessor();
        assertTrue(accessor.isSupported(new zzjz()));
        assertFalse(accessor.isSupported(new zzkc()));
        assertThrows(NullPointerException.class, () -> accessor.getFieldInfo(new zzjz()));
        assertThrows(ClassCastException.class, () -> accessor.clearFieldValue(new zzkc()));

        TextUnknowns unknowns = new TextUnknowns();
        GeneratedMessageSchema schema = GeneratedMessageSchema.create(unknowns, accessor, new zzjz());
        assertTrue(schema.hasExtensions);
        zzjz message = new zzjz();
        zzjz other = new zzjz();
        unknowns.fields.put(other, "x");
        // Unknown fields are merged, then the extension part reaches the accessor's own throw.
        assertThrows(NullPointerException.class, () -> schema.mergeFrom(message, other));
        assertEquals("x", unknowns.fields.get(message));
        assertFalse(schema.equalMessages(message, new zzjz()));
        assertThrows(NullPointerException.class, () -> schema.equalMessages(message, other));
        assertThrows(NullPointerException.class, () -> schema.clear(message));
        assertEquals(List.of(message), unknowns.frozen);

        // Parsing first gives the message unknown fields of its own.
        assertSame(zzmm.zzc(), message.zzc);
        assertThrows(NullPointerException.class,
                () -> schema.mergeFromBytes(message, new byte[0], 0, 0, new ExtensionRegistryLite()));
        zzmm own = message.zzc;
        assertNotSame(zzmm.zzc(), own);
        assertThrows(NullPointerException.class,
                () -> schema.mergeFromBytes(message, new byte[0], 0, 0, new ExtensionRegistryLite()));
        assertSame(own, message.zzc);
    }

    @Test
    public void protoSchemaWorksOnBillingMessages() {
        TextUnknowns unknowns = new TextUnknowns();
        ProtoSchema schema = ProtoSchema.create(unknowns, new ProtoFieldAccessor(), new zzfb());
        assertFalse(schema.hasExtensions);
        zzfb message = new zzfb();
        zzfb other = new zzfb();
        unknowns.fields.put(message, "12");
        unknowns.fields.put(other, "3");
        schema.mergeFrom(message, other);
        assertEquals("123", unknowns.fields.get(message));
        assertEquals(3, schema.getSerializedSize(message));
        assertEquals("123".hashCode(), schema.computeHashCode(message));
        assertFalse(schema.isEqual(message, other));
        unknowns.fields.put(other, "123");
        assertTrue(schema.isEqual(message, other));
        // Unknown fields are frozen before the (measurement-only) accessor is reached.
        assertThrows(ClassCastException.class, () -> schema.makeImmutable(message));
        assertEquals(List.of(message), unknowns.frozen);

        Object created = schema.newInstance();
        assertTrue(created instanceof zzfb);
        assertNotSame(schema.defaultInstance, created);
        assertTrue(ProtoSchema.create(unknowns, new ProtoFieldAccessor(), zzff::zzv).newInstance() instanceof zzff);

        zzby extendable = new zzby();
        assertThrows(NullPointerException.class,
                () -> schema.parseFrom(extendable, new byte[0], 0, 0, new DecodeRegisters(null)));
        assertNotSame(zzeh.zzc(), extendable.zzc);
    }

    @Test
    public void protoFactoryFillsTheBillingBuilders() {
        zzfb event = ProtoFactory.buildRequest(3, 7, new RequestInfo2(5, "Item unavailable"));
        assertEquals(7, event.zze);
        assertEquals(5, event.zzd.zzd);
        assertEquals("Item unavailable", event.zzd.zze);
        assertEquals(3, event.zzd.zzf);
        assertEquals(9, ProtoFactory.buildStatus(9).zzd);
    }

    @Test
    public void billingReadersAndHolders() {
        byte[] data = {1, 2, 3};
        ByteArrayReader reader = new ByteArrayReader(data, 0, 3, false, null);
        assertSame(data, reader.buffer);
        reader.bufferEnd = 5;
        reader.bufferSizeAfterLimit = 3;
        assertEquals(Integer.MAX_VALUE, reader.popLimit(4));
        assertEquals(4, reader.currentLimit);
        assertEquals(4, reader.bufferEnd);
        assertEquals(4, reader.bufferSizeAfterLimit);
        // Popping back to the saved limit makes the held-back bytes readable again.
        assertEquals(4, reader.popLimit(Integer.MAX_VALUE));
        assertEquals(8, reader.bufferEnd);
        assertEquals(0, reader.bufferSizeAfterLimit);

        zzu list = new zzu();
        list.addAll(Arrays.asList("a", "b", "c"));
        ListItemAccessor items = new ListItemAccessor(list, 1);
        list.add("d");
        List<Object> seen = new ArrayList<>();
        items.forEachRemaining(seen::add);
        // The bound was read at construction; getItem reads the live list.
        assertEquals(Arrays.asList("b", "c"), seen);
        assertEquals("d", items.getItem(3));

        zzay request = new zzay();
        assertNotEquals(new BillingRequestHolder(request), new BillingRequestHolder(request));
    }
}
