package com.welvevia.framework.misc;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Regex replacement, LZW coding and JSON values as keys. */
public class TextToolsTest {

    @Test
    public void replacementTextIsNotMatchedAgain() {
        assertEquals("[a]b[a]", Java8Missing.replace("aba", "a", m -> "[" + m.group() + "]"));
        assertEquals("[[1,2]] [[3]]", Java8Missing.replace("[1,2] [3]", "\\[([0-9,]+)\\]", 1, g -> "[" + g + "]"));
    }

    @Test
    public void longTextSurvivesLzwPastSixteenBitCodes() {
        Random random = new Random(1);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 300000; i++) {
            text.append((char) ('a' + random.nextInt(26)));
        }
        ByteBuffer codes = Lzw.compress(text.toString()).order(ByteOrder.LITTLE_ENDIAN);
        List<Integer> read = new ArrayList<>();
        while (codes.hasRemaining()) {
            read.add(codes.getShort() & 0xFFFF);
        }
        assertEquals(text.toString(), Lzw.decompress(read));
    }

    @Test
    public void equalJsonValuesAreOneKey() {
        assertTrue(new HashSet<>(Arrays.asList(new Json("{\"a\":1}"))).contains(new Json("{\"a\":1}")));
    }
}
