package com.welvevia.framework.net.hierarchy;

import io.netty.buffer.ByteBuf;

public class BitWriter
{
    ByteBuf ioBuffer;

    /**
     * it's longer than we need for bits, so values can be shifted in without overflowing
     * before the buffer is written out. */
    long bitBuffer;
    /** the number of bits we need to hold **/
    int bitBufferSize = 0;
    /** bit space left in the buffer before we fill */
    int remainingBits = 0;

    public BitWriter(ByteBuf ioBuffer)
    {
        this.ioBuffer = ioBuffer;
    }

    public void writeSigned(int bitBufferSize, int bitCount, long value)
    {
        long unsigned = value < 0l ? value + (1L << bitCount) : value;
        writeUnsigned(bitBufferSize, bitCount, unsigned);
    }

    public void writeUnsigned(int bitBufferSize, int bitCount, long value)
    {
        if (bitBufferSize == 0)
        {
            writeUint(bitCount, value);
            return;
        }
        else if (this.bitBufferSize == 0)
        {
            // no bits buffered, start a new batch
            this.bitBufferSize = bitBufferSize;
            this.remainingBits = bitBufferSize;
            bitBuffer = 0l;
        }
        else if (bitBufferSize != this.bitBufferSize)
        {
            throw new RuntimeException("requested bit buffer operation with size that doesn't match the current buffer");
        }

        // if we have one byte buffered, we can _at most_ store 8 bits
        if (bitCount > remainingBits)
        {
            // not enough bits available
            throw new RuntimeException("attempted to write more bits than are remaining in buffer");
        }

        bitBuffer = (bitBuffer << bitCount) | value;
        remainingBits -= bitCount;

        if (remainingBits == 0)
        {
            writeUint(bitBufferSize, bitBuffer);

            // finished this one
            this.bitBufferSize = 0;
        }
    }

    public void write(byte[] bytes)
    {
        ioBuffer.writeBytes(bytes);
    }

    private void writeUint(int bits, long value)
    {
        if (bits == 8)
        {
            ioBuffer.writeByte((byte) value);
        }
        else if (bits == 16)
        {
            ioBuffer.writeShort((short) value);
        }
        else if (bits == 32)
        {
            ioBuffer.writeInt((int) value);
        }
        else if (bits == 64)
        {
            ioBuffer.writeLong(value);
        }
        else
        {
            throw new RuntimeException("invalid bit count");
        }
    }
}
