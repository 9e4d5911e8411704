package com.welvevia.framework.net.hierarchy;

import io.netty.buffer.ByteBuf;

public class BitReader
{
    /** data */
    ByteBuf channelBuffer;

    /** the farthest index we are allowed to read from, based on the message length frame */
    int limit;
    /**
     * it's longer than we need for bits, but this way the bits read can be shifted
     * above bit 31 and taken from the upper half. */
    long bitBuffer;
    /** the number of bits we need to hold **/
    int bitBufferSize = 0;
    /** bits left in the buffer before we fill */
    int remainingBits = 0;

    public BitReader(ByteBuf ioBuffer, int length)
    {
        this.channelBuffer = ioBuffer;
        this.limit = ioBuffer.readerIndex() + length;
    }

    public int readSigned(int bitBufferSize, int bitCount)
    {
        long unsigned = readUnsigned(bitBufferSize, bitCount);
        // 1 << bitCount - 1 is the sign bit (msb)
        long max = 1 << bitCount - 1;
        return (int) (unsigned >= max ? unsigned - (max << 1) : unsigned);
    }

    public int readUnsigned(int bitBufferSize, int bitCount)
    {
        if (bitBufferSize == 0)
        {
            return (int) readUint(bitCount);
        }
        else if (this.bitBufferSize == 0)
        {
            // no bits buffered, read a new batch
            this.bitBuffer = readUint(bitBufferSize) << (32 - bitBufferSize);
            this.bitBufferSize = bitBufferSize;
            this.remainingBits = bitBufferSize;
        }
        else if (bitBufferSize != this.bitBufferSize)
        {
            throw new RuntimeException("requested bit buffer operation with size that doesn't match the current buffer");
        }

        // if we have one byte buffered, we can _at most_ read 8 bits
        if (bitCount > remainingBits)
        {
            // not enough bits available
            throw new RuntimeException("requested more bits than are remaining in buffer");
        }

        bitBuffer <<= bitCount;
        remainingBits -= bitCount;
        if (remainingBits == 0)
        {
            this.bitBufferSize = 0;
        }
        int returnable = (int) (bitBuffer >> 32);
        bitBuffer &= (1L << 32) - 1;
        return returnable;
    }

    public byte[] rest()
    {
        byte[] rest = new byte[limit - channelBuffer.readerIndex()];
        channelBuffer.readBytes(rest);
        return rest;
    }

    public void skip(int bytes)
    {
        channelBuffer.skipBytes(bytes);
    }

    private long readUint(int bits)
    {
        if (bits == 8)
        {
            return channelBuffer.readByte() & 0xff;
        }
        else if (bits == 16)
        {
            return channelBuffer.readShort() & 0xffff;
        }
        else if (bits == 32)
        {
            return channelBuffer.readInt() & 0xffffffffl;
        }
        else if (bits == 64)
        {
            return channelBuffer.readLong();
        }
        else
        {
            throw new RuntimeException("invalid bit count");
        }
    }
}
