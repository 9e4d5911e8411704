/*
 * Splits a little-endian byte stream into key-length-value frames and turns each complete frame
 * into a KlvMessage through the shared Hierarchy. Each frame is an unsigned 32-bit key, then a
 * signed 32-bit length counting only the bytes after those eight, then the body. decode peeks at
 * the header, waits until the whole frame is buffered, then rewinds so the Hierarchy reads from
 * the key onward. A frame that fails to decode or is read short is logged with a summary of its
 * key from printable and skipped, so later frames stay aligned.
 */
package com.welvevia.framework.net.codec;

import com.welvevia.framework.net.hierarchy.BitReader;
import com.welvevia.framework.net.hierarchy.Hierarchy;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.framework.net.klv.KlvSession;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.nio.ByteOrder;
import java.util.List;

import org.slf4j.LoggerFactory;

public class KlvMessageDecoder extends ByteToMessageDecoder
{
    Hierarchy hierarchy;

    public KlvMessageDecoder(Hierarchy hierarchy)
    {
        this.hierarchy = hierarchy;
    }

    @Override
    public void decode(ChannelHandlerContext ctx, ByteBuf wrongEndian, List<Object> out)
    {
        // The little-endian view shares indexes and marks with the incoming buffer, so reads here
        // advance the buffer that ByteToMessageDecoder tracks.
        ByteBuf in = wrongEndian.order(ByteOrder.LITTLE_ENDIAN);

        // Returning without reading makes ByteToMessageDecoder wait for more bytes; eight is the
        // key plus the length header.
        if (in.readableBytes() < 8)
        {
            return;
        }
        // Marked at the frame start so an incomplete frame can be rewound and retried when more
        // data arrives.
        in.markReaderIndex();
        long key = in.readUnsignedInt();
        int length = in.readInt();
        if (length < 0)
        {
            /* key and length have been consumed, the frame cannot be read */
            LoggerFactory.getLogger(getClass()).error(String.format("key[%08x] %s length[%s] invalid, ignored",
                                                                    key,
                                                                    printable(key),
                                                                    length));
            return;
        }
        /* the length field does not include the size of the key and length fields */
        int correctEndPosition = in.readerIndex() + length;

        if (in.readableBytes() < length)
        {
            // Rewinds to the header so the next call re-reads the whole frame once the body has
            // arrived.
            in.resetReaderIndex();
            return;
        }
        // Rewinds so the Hierarchy parses the key and length too; the BitReader limit of length +
        // 8 spans the full frame, e.g. length 12 gives a 20-byte frame.
        in.resetReaderIndex();
        try
        {
            KlvMessage klvMessage = (KlvMessage) hierarchy.read(KlvMessage.class, new BitReader(in, length + 8));
            // If parsing stopped short of the frame end, the leftover byte count is logged and the
            // reader jumps straight to the end.
            if (in.readerIndex() != correctEndPosition)
            {
                LoggerFactory.getLogger(getClass()).error(String.format("key[%08x] %s read[%s] too few bytes, ignored",
                                                                        key,
                                                                        printable(key, klvMessage),
                                                                        correctEndPosition - in.readerIndex()));
                in.readerIndex(correctEndPosition);
            }
            out.add(klvMessage);
        }
        catch (Exception e)
        {
            // Rewinding and then skipping the header leaves the reader at the body start, however
            // far the failed parse got.
            in.resetReaderIndex();
            /* skip over the key and length */
            in.skipBytes(8);
            LoggerFactory.getLogger(getClass()).error(String.format("key[%08x] %s length[%s]", key, printable(key), length), e);
            // Dumps the body 16 bytes per line: the hex pass resets afterwards, and the text pass
            // reads the same bytes again and leaves them consumed, so the body is skipped; length
            // 20 gives a line of 16 and a line of 4.
            for (int line = 0; line < length; line += 16)
            {
                StringBuilder hex = new StringBuilder();
                StringBuilder text = new StringBuilder();
                in.markReaderIndex();
                for (int offset = 0; offset < 16 && line + offset < length; ++offset)
                {
                    hex.append(String.format("%02x ", in.readByte()));
                }
                in.resetReaderIndex();
                for (int offset = 0; offset < 16 && line + offset < length; ++offset)
                {
                    char c = (char) in.readByte();
                    // Control characters below space print as a dot to keep the text column
                    // aligned.
                    text.append(c < ' ' ? '.' : c);
                }
                LoggerFactory.getLogger(getClass()).error(String.format("[%-47s] [%-16s]", hex.toString().trim(), text));
            }

            LoggerFactory.getLogger(getClass()).error("above data ignored, IndexOutOfBoundsException usually means too many bytes read");
        }
    }

    private String printable(long key)
    {
        return printable(key, null);
    }

    /**
     * Picks the category from the top five bits of the 32-bit key (key >> 27) and splits the rest:
     * f/d/i forms use bits 18-26, 11-17 and 0-10; v forms use bits 22-26 and 0-21. E.g. key
     * 0x08400005 gives msb 1, v 1, e 5.
     */
    private String printable(long key, KlvMessage klvMessage)
    {
        long msb = key >> 27;
        if (msb == 0)
        {
            return String.format("desk memory f[%d] d[%d] i[%d]", (key >> 18) & 0x1ff, (key >> 11) & 0x7f, (key & 0x7ff));
        }
        else if (msb == 1)
        {
            return String.format("panel event v[%d] e[%d]", (key >> 22) & 0x1f, key & 0x3fffff);
        }
        else if (msb == 2)
        {
            return String.format("feature data f[%d] d[%d] i[%d]", (key >> 18) & 0x1ff, (key >> 11) & 0x7f, (key & 0x7ff));
        }
        else if (msb == 3)
        {
            return String.format("path memory f[%d] d[%d] i[%d]", (key >> 18) & 0x1ff, (key >> 11) & 0x7f, (key & 0x7ff));
        }
        else if (msb == 4)
        {
            return String.format("fader section f[%d] d[%d] i[%d]", (key >> 18) & 0x1ff, (key >> 11) & 0x7f, (key & 0x7ff));
        }
        else if (msb == 5)
        {
            return String.format("command v[%d] c[%d]", (key >> 22) & 0x1f, key & 0x3fffff);
        }
        else if (msb == 6)
        {
            return String.format("panel f[%d] d[%d] i[%d]", (key >> 18) & 0x1ff, (key >> 11) & 0x7f, (key & 0x7ff));
        }
        else if (msb == 8)
        {
            // Only a message already read can name its wrapped type; the key-only overload passes
            // null.
            String nested = klvMessage != null ? ((KlvSession) klvMessage).wrappedKlvMessage.getClass().getSimpleName()
                    : "Cant Determine Wrapped Key.";
            return "KlvSession key Wrapped KlvMessage " + nested;
        }
        else
        {
            return "error";
        }
    }
}
