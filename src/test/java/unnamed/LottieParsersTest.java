/*
 * Feeds small JSON snippets to the app's Lottie parsers under Robolectric and checks the model
 * objects they build. Snippets use single quotes, which reader turns into double quotes before
 * wrapping Lottie's moshi reader over an okio Buffer in the app's JsonReader. The layer and shape
 * parsers read members of an object their caller has begun, so they get opened readers, while the
 * text document parser begins the object itself and gets a plain one. Lengths come back multiplied
 * by Utils.dpScale, so expectations scale by dp. One test also builds a composition, drawable and
 * layer to check the path that a parsed rectangle draws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.model.DocumentData.Justification;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.content.ShapeStroke.LineCapType;
import com.airbnb.lottie.model.content.ShapeStroke.LineJoinType;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.EOFException;
import java.util.Collections;

import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class LottieParsersTest {
    private static JsonReader reader(String json) {
        return new JsonReader(com.airbnb.lottie.parser.moshi.JsonReader.of(
                new Buffer().writeUtf8(json.replace('\'', '"'))));
    }

    /** The parsers read the members of an object their caller has opened. */
    private static JsonReader opened(String json) throws Exception {
        JsonReader reader = reader(json);
        reader.beginObject();
        return reader;
    }

    private static <T> T first(AnimatableValue<T, ?> value) {
        // A static value parses to a single keyframe, so the first keyframe's start value is the
        // value itself.
        return value.getKeyframes().get(0).startValue;
    }

    @Test
    public void layerParserReadsRepeater() throws Exception {
        // As the assertions read it, 'c' gives the copies, 'o' the offset, 'tr' the transform's
        // opacity and start opacity, and 'hd' hides the repeater.
        Repeater layer = LayerParser.parseLayer(opened("{'nm':'rep','c':{'a':0,'k':3},'o':{'a':0,'k':1.5},"
                + "'tr':{'o':{'a':0,'k':50},'so':{'a':0,'k':100}},'hd':true}"), new LottieComposition());

        assertEquals("rep", layer.getName());
        assertEquals(3f, first(layer.getCopies()), 0f);
        assertEquals(1.5f, first(layer.getOffset()), 0f);
        assertEquals(50, (int) first(layer.getTransform().getOpacity()));
        assertEquals(100f, first(layer.getTransform().getStartOpacity()), 0f);
        assertTrue(layer.isHidden());
    }

    @Test
    public void layerParser2ReadsStrokeWithKeyframesAndDashes() throws Exception {
        LottieComposition context = new LottieComposition();
        // The color [1,0,0,1] comes back as Color.RED, 'lc' 2 as ROUND and 'lj' 3 as BEVEL; the
        // unknown 'x' member is passed over.
        ShapeStroke stroke = LayerParser2.parse(opened("{'nm':'line','c':{'a':0,'k':[1,0,0,1]},"
                + "'w':{'a':0,'k':4},'o':{'a':1,'k':[{'t':0,'s':[20]},{'t':10,'s':[80],'h':1},{'t':30}]},"
                + "'lc':2,'lj':3,'ml':4.5,'x':{'y':[1,2]},'d':[{'n':'d','v':{'a':0,'k':6}},"
                + "{'n':'o','v':{'a':0,'k':2}},{'n':'q','v':{'a':0,'k':9}}]}"), context);
        // Width, dash lengths and dash offset are scaled by this factor; color and opacity are
        // not.
        float dp = Utils.dpScale();

        assertEquals("line", stroke.getName());
        assertEquals(Color.RED, (int) first(stroke.getColor()));
        assertEquals(4f * dp, first(stroke.getWidth()), 0f);
        // Two keyframes: 20 -> 80 over frames 0..10, then 80 held up to the closing frame 30.
        Keyframe<Integer> fade = stroke.getOpacity().getKeyframes().get(0);
        assertEquals(2, stroke.getOpacity().getKeyframes().size());
        assertEquals(20, (int) fade.startValue);
        assertEquals(80, (int) fade.endValue);
        assertEquals(10f, fade.endFrame, 0f);
        Keyframe<Integer> hold = stroke.getOpacity().getKeyframes().get(1);
        assertEquals(80, (int) hold.endValue);
        assertEquals(30f, hold.endFrame, 0f);
        assertEquals(LineCapType.ROUND, stroke.getCapType());
        assertEquals(LineJoinType.BEVEL, stroke.getJoinType());
        assertEquals(4.5f, stroke.getMiterLimit(), 0f);
        assertFalse(stroke.isHidden());
        // The single dash is repeated; "q" is dropped; "o" is the offset.
        assertEquals(2, stroke.getLineDashPattern().size());
        // Index 1 holds the repeated copy of the 6 dash, scaled by dp.
        assertEquals(6f * dp, first(stroke.getLineDashPattern().get(1)), 0f);
        assertEquals(2f * dp, first(stroke.getDashOffset()), 0f);
        // Parsing a non-empty dash pattern marks the composition passed in.
        assertTrue(context.hasDashPattern());

        // Cap types are 1-based; a dash entry must name itself.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> LayerParser2.parse(opened("{'lc':0}"), new LottieComposition()));
        assertThrows(NullPointerException.class,
                () -> LayerParser2.parse(opened("{'d':[{'v':{'a':0,'k':6}}]}"), new LottieComposition()));
        // An empty 'd' array gives an empty pattern and leaves its composition unmarked.
        LottieComposition plain = new LottieComposition();
        assertTrue(LayerParser2.parse(opened("{'nm':'solid','d':[]}"), plain).getLineDashPattern().isEmpty());
        assertFalse(plain.hasDashPattern());
    }

    @Test
    public void shapeFragmentParserReadsRectangleThatDrawsItsPath() throws Exception {
        // 'p' is the center and 's' the size, both scaled by dp, and 'r' the corner radius, which
        // is not.
        RectangleShape shape = ShapeFragmentParser.parse(opened("{'ty':'rc','nm':'box',"
                + "'p':{'a':0,'k':[50,40]},'s':{'a':0,'k':[30,20]},'r':{'a':0,'k':0},'hd':false}"),
                new LottieComposition());
        float dp = Utils.dpScale();

        assertEquals("box", shape.getName());
        assertEquals(new PointF(50 * dp, 40 * dp), first(shape.getPosition()));
        assertEquals(new PointF(30 * dp, 20 * dp), first(shape.getSize()));
        assertEquals(0f, first(shape.getCornerRadius()), 0f);
        assertFalse(shape.isHidden());

        // A minimal composition with a single layer supplies the CompositionLayer that
        // createContent requires.
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(("{'v':'5.7.4',"
                + "'fr':30,'ip':0,'op':30,'w':100,'h':100,'layers':[{'ty':3,'nm':'n','ind':1,'ip':0,"
                + "'op':30,'st':0,'ks':{}}]}").replace('\'', '"'), null).getValue();
        LottieDrawable drawable = new LottieDrawable();
        Content content = shape.createContent(drawable,
                new CompositionLayer(drawable, composition.getLayers().get(0), Collections.emptyList(),
                        composition));
        // computeBounds with exact set to true measures the drawn path itself.
        RectF bounds = new RectF();
        ((RectangleContent) content).getPath().computeBounds(bounds, true);

        assertEquals("box", content.getName());
        // Centered on the position: 30 x 20 around (50, 40).
        assertEquals(new RectF(35 * dp, 30 * dp, 65 * dp, 50 * dp), bounds);

        // Absent keys leave name and position null rather than filled with defaults.
        RectangleShape bare = ShapeFragmentParser.parse(opened("{'hd':true}"), new LottieComposition());
        assertNull(bare.getName());
        assertNull(bare.getPosition());
        assertTrue(bare.isHidden());
    }

    @Test
    public void textDocumentParserReadsDocument() throws Exception {
        // The document parser begins the object itself, so it gets an unopened reader; 'fc' gives
        // Color.RED from three fractions, 'sc' Color.BLUE from four, and 'zz' is skipped.
        DocumentData doc = TextDocumentParser.INSTANCE.parse(reader("{'t':'Hi','f':'Roboto','s':14,"
                + "'j':1,'tr':5,'lh':16.5,'ls':2,'fc':[1,0,0],'sc':[0,0,1,1],'sw':1.5,'zz':{'a':1},"
                + "'of':false}"), 1f);

        assertEquals("Hi", doc.text);
        assertEquals("Roboto", doc.fontName);
        assertEquals(14f, doc.size, 0f);
        assertEquals(Justification.RIGHT_ALIGN, doc.justification);
        assertEquals(5, doc.tracking);
        assertEquals(16.5f, doc.lineHeight, 0f);
        assertEquals(2f, doc.baselineShift, 0f);
        assertEquals(Color.RED, doc.color);
        assertEquals(Color.BLUE, doc.strokeColor);
        assertEquals(1.5f, doc.strokeWidth, 0f);
        assertFalse(doc.strokeOverFill);

        // Out-of-range justification falls back to CENTER; absent "of" stays true.
        DocumentData other = TextDocumentParser.INSTANCE.parse(reader("{'j':7}"), 1f);
        assertEquals(Justification.CENTER, other.justification);
        assertTrue(other.strokeOverFill);
        // A negative justification falls back to CENTER as well.
        assertEquals(Justification.CENTER, TextDocumentParser.INSTANCE.parse(reader("{'j':-1}"), 1f).justification);

        // Input that ends early raises EOFException, and a missing colon raises
        // JsonFormatException.
        assertThrows(EOFException.class, () -> TextDocumentParser.INSTANCE.parse(reader("{'t':'Hi',"), 1f));
        assertThrows(JsonFormatException.class, () -> TextDocumentParser.INSTANCE.parse(reader("{'t' 'Hi'}"), 1f));
    }
}
