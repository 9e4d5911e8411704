package com.welvevia.framework.net;

import com.welvevia.framework.klv.command.PanelMapChange;
import com.welvevia.framework.klv.fadersection.f102Assist.AssistFeatureUnknown;
import com.welvevia.framework.klv.feature.f39display.msg.DirectsSumma;
import com.welvevia.framework.klv.nested.FaderKey;
import com.welvevia.framework.klv.nested.SessionArea;
import com.welvevia.framework.klv.nested.TrackRoute;
import com.welvevia.framework.klv.feature.f50audiopack.AudioPack;
import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.codec.KlvMessageEncoder;
import com.welvevia.framework.net.hierarchy.BitReader;
import com.welvevia.framework.net.hierarchy.Hierarchy;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.framework.net.klv.KlvPanelUnknown;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.reflections.Reflections;
import org.reflections.scanners.SubTypesScanner;
import org.reflections.scanners.TypeAnnotationsScanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The KLV codec's rules: keyed subclasses and their fallbacks, strings, failures, and the keys that messages are told apart by. */
public class KlvCodecTest {
    private static final Hierarchy HIERARCHY = new Hierarchy(new Reflections("com.welvevia", new SubTypesScanner(), new TypeAnnotationsScanner()));

    private static KlvMessage roundTrip(KlvMessage message) {
        ByteBuf buf = Unpooled.buffer().order(ByteOrder.LITTLE_ENDIAN);
        HIERARCHY.write(buf, message);
        KlvMessageEncoder.overwriteLength(buf);
        return (KlvMessage) HIERARCHY.read(KlvMessage.class, new BitReader(buf, buf.writerIndex()));
    }

    @Test
    public void decodedValuesKeepTheirStateAndText() {
        DirectsSumma directs = new Json("{\"sublayer\":\"BOTH\",\"ch\":\"ALL\",\"path\":\"ALL\",\"chs\":[],\"labelType\":\"NONE\","
                + "\"lockStatus\":2,\"dirOps\":\"Ré\",\"delays\":\"\"}").toObject(DirectsSumma.class);
        String decoded = roundTrip(directs).json().toString();
        assertTrue(decoded, decoded.contains("\"lockStatus\":2") && decoded.contains("\"dirOps\":\"Ré\""));
    }

    @Test
    public void unknownSubtypeKeysFallBackToTheirFeaturesCatchAll() {
        AssistFeatureUnknown assist = new AssistFeatureUnknown();
        assist.data = 127;
        assist.rest = new byte[]{1, 2};
        KlvMessage decoded = roundTrip(assist);
        assertTrue(decoded instanceof AssistFeatureUnknown);
        assertEquals(2, ((AssistFeatureUnknown) decoded).rest.length);
    }

    @Test
    public void aValueThatCannotBeWrittenFailsTheWrite() {
        DirectsSumma directs = new Json("{\"sublayer\":\"BOTH\",\"ch\":\"ALL\",\"path\":\"ALL\",\"chs\":[],\"labelType\":\"NONE\"}").toObject(DirectsSumma.class);
        try {
            HIERARCHY.write(Unpooled.buffer().order(ByteOrder.LITTLE_ENDIAN), directs);
            fail("a message without its strings was written");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void keysTellMessagesApart() throws Exception {
        assertNotEquals(new FaderKey(4, 2, FaderKey.Sublayer.B), new FaderKey(5, 2, FaderKey.Sublayer.A));
        KlvPanelUnknown panel3 = new Json("{\"panel\":3}").toObject(KlvPanelUnknown.class);
        assertEquals("P:0:0:3", panel3.colonKey());
        com.welvevia.framework.klv.nested.Fader fader = new Json("{\"faderLabel\":\"Vox\"}").toObject(com.welvevia.framework.klv.nested.Fader.class);
        assertTrue(new HashSet<>(Arrays.asList(fader)).contains(new Json("{\"faderLabel\":\"Vox\"}").toObject(com.welvevia.framework.klv.nested.Fader.class)));
    }

    @Test
    public void sendCombinationsAreFourBitMasks() {
        ByteBuf buf = Unpooled.wrappedBuffer(new byte[]{(byte) 0x83}).order(ByteOrder.LITTLE_ENDIAN);
        String route = new Json(HIERARCHY.read(TrackRoute.class, new BitReader(buf, 1))).toString();
        assertTrue(route, route.contains("\"AB\"") && route.contains("\"D\""));
    }

    @Test
    public void changedPanelMapKeepsItsSessionArea() {
        PanelMapChange change = new PanelMapChange(PanelMapChange.Change.ADD_RESEND, new SessionArea(3))
                .change(PanelMapChange.Change.REMOVE).add(AudioPack.class);
        assertEquals(new SessionArea(3).area, change.areas.get(0).area);
    }
}
