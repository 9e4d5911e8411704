package com.welvevia.framework.misc;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Lzw {

    /**
     * Compress a string to a list of output symbols.
     *
     * @param uncompressed is the string to be coded
     * @return byte buffer holding coded data,
     * position at start and end of encoded data.
     */
    public static ByteBuffer compress(String uncompressed) {
        // Build the dictionary.
        int dictSize = 256;
        Map<String, Short> dictionary = new HashMap<String, Short>();
        // Codes 0 to 255 stand for single characters, so new codes start at 256.
        for (short i = 0; i < 256; i++)
            dictionary.put("" + (char) i, i);

        // An empty string gives an empty buffer.
        char[] chars = uncompressed.toCharArray();
        String w = "";
        // Each character produces at most one 2-byte code, so chars.length * 2 bytes is always
        // enough room.
        ByteBuffer result = ByteBuffer.allocate(chars.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (char c : chars) {
            String wc = w + c;
            if (dictionary.containsKey(wc))
                w = wc;
            else {
                // Codes are written as little-endian shorts, read back unsigned; above 32767 the
                // cast gives negative shorts of the same 16 bits.
                result.putShort(dictionary.get(w));
                // Add wc to the dictionary while 16-bit codes remain.
                if (dictSize < 65536)
                    dictionary.put(wc, (short) dictSize++);
                w = "" + c;
            }
        }

        // Output the code for w.
        if (!w.equals(""))
            result.putShort(dictionary.get(w));
        // flip and slice give back a buffer whose position 0 is the start of the codes and whose
        // limit is their end. For example, "ABAB" gives 65, 66, 256.
        result.flip();
        return result.slice();
    }

    /**
     * Decompress a list of output ks to a string.
     *
     * @param compressed is a list of dictionary codes, may not be empty;
     *                   its first element is removed
     * @return reconstructed source data
     * @throws IllegalArgumentException if bad data is encountered in compressed code stream
     */
    public static String decompress(List<Integer> compressed) {
        // Build the dictionary.
        int dictSize = 256;
        Map<Integer, String> dictionary = new HashMap<Integer, String>();
        for (int i = 0; i < 256; i++)
            dictionary.put(i, "" + (char) i);

        // The first code is removed from the caller's list, so the list is changed. An empty list
        // throws here.
        String w = "" + (char) compressed.remove(0).intValue();
        StringBuilder result = new StringBuilder(w);
        for (int k : compressed) {
            String entry;
            // A code equal to the next free index can only mean w followed by its own first
            // character, since that entry is not in the dictionary yet.
            if (dictionary.containsKey(k))
                entry = dictionary.get(k);
            else if (k == dictSize)
                entry = w + w.charAt(0);
            else
                throw new IllegalArgumentException("Bad compressed k: " + k);

            result.append(entry);
            // Add w+entry[0] to the dictionary while 16-bit codes remain, as compress does.
            if (dictSize < 65536)
                dictionary.put(dictSize++, w + entry.charAt(0));

            w = entry;
        }
        return result.toString();
    }
}
