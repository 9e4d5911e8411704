/*
 * Serializes outgoing KlvMessages into little-endian frames through the shared Hierarchy, then
 * patches the frame's length field once the body size is known.
 */
package com.welvevia.framework.net.codec;

import com.welvevia.framework.net.hierarchy.Hierarchy;
import com.welvevia.framework.net.klv.KlvMessage;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.nio.ByteOrder;

public class KlvMessageEncoder<T extends KlvMessage> extends MessageToByteEncoder<KlvMessage>
{
    Hierarchy hierarchy;

    public KlvMessageEncoder(Hierarchy hierarchy)
    {
        this.hierarchy = hierarchy;
    }

    /**
     * Writes the byte count after the 8-byte header into bytes 4-7, e.g. a 20-byte frame gets 12;
     * this assumes the frame starts at buffer index 0, and mark/reset returns the writer to the
     * frame end.
     */
    public static void overwriteLength(ByteBuf out)
    {
        int length = out.writerIndex() - 8;
        out.markWriterIndex();
        out.writerIndex(4);
        out.writeInt(length);
        out.resetWriterIndex();
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, KlvMessage msg, ByteBuf wrongEndian) throws Exception
    {
        ByteBuf out = wrongEndian.order(ByteOrder.LITTLE_ENDIAN);
        hierarchy.write(out, msg);
        // The length is patched only after writing, since the body size is unknown until then.
        overwriteLength(out);
    }
}
