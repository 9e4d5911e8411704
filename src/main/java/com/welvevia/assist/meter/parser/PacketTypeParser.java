/*
 * Keeps the latest meter bytes for one packet type in a growable array of fixed-width slots and
 * decodes little-endian unsigned fields from them. Subclasses give the type ID, a name used in
 * error text and, if it is not 4, a slot width. setData copies each incoming buffer in at a slot
 * offset, and getSlotValue and its callers read fields by slot index and byte offset. Stored bytes
 * persist across calls and the array never shrinks.
 */
package com.welvevia.assist.meter.parser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class PacketTypeParser {
    private Logger logger = LoggerFactory.getLogger(getClass().getName());;
    private byte[] data_;

    public abstract byte getID();
    protected abstract String getName();

    protected int getSlotWidth() {
        return 4;
    }

    public int getTotalAvailableSlots() throws IOException {
        if (data_ == null) {
            throw new IOException("No " + getName() + " packets received yet.");
        }
        // Counts whole slots only, so 10 bytes at width 4 give 2 and the last two bytes are not
        // counted.
        return data_.length / getSlotWidth();
    }

    protected byte[] getData() {
        if (data_ == null) {
            return null;
        }
        return Arrays.copyOfRange(data_, 0, data_.length);
    }

    public final void setData(int startingSlot, ByteBuffer byteBuffer) {
        int incomingByteBufferLength = byteBuffer.array().length;
        int slotWidth = getSlotWidth();
        // End byte of this write: slot 3 at width 4 with an 8-byte backing array gives 12 + 8 =
        // 20. The backing array's full length is used, not the buffer's remaining count, and a
        // write ending at 5000 or beyond is dropped with no log.
        int totalSize =  (startingSlot * slotWidth) + (incomingByteBufferLength);
        if (totalSize < 5000){ // sanity check
            try {
                if (data_ == null) {
                    // create first array
                    data_ = new byte[totalSize];
                } else if (data_.length < totalSize) {
                    // resize array if needed
                    byte[] tmp = data_;
                    data_ = new byte[totalSize];
                    System.arraycopy(tmp, 0, data_, 0, tmp.length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A negative slot is only logged, though the array may already have grown above.
                if (startingSlot >= 0) {
                    // put data into array at appropriate place
                    byteBuffer.get(data_, startingSlot*slotWidth, incomingByteBufferLength);
                } else {
                    LoggerFactory.getLogger(getClass()).error(String.format("Error in setData: startingSlot[%s] lengthIncoming[%s] totalSize[%s]", startingSlot, incomingByteBufferLength, totalSize));
                }
            } catch (Exception e){
                LoggerFactory.getLogger(getClass()).error(String.format("Error in setData: startingSlot[%s] lengthIncoming[%s] totalSize[%s]", startingSlot, incomingByteBufferLength, totalSize), e);
            }
        }
    }

    /**
     * Byte i of the field is shifted left by 8*i, so bytes 0x34, 0x12 with length 2 give 0x1234
     * (4660); before any data the result is 0.
     */
    protected int getSlotValue(int slotIndex, int offset, int length) {
        if (data_ == null) {
            return 0;
        }
        int index = (slotIndex * getSlotWidth()) + offset;
        int value = 0;
        for (int i = 0; i < length; ++i) {
            value |= (0xFF & data_[index + i]) << (i*8);
        }
        return value;
    }

    public final byte[] getRawSlotData(Integer slot){
       int start = slot*getSlotWidth();
        return Arrays.copyOfRange(data_,start,start+getSlotWidth());
    }

    public final String _countNotNullValues(){
        int counter = 0;
        String content = "";
        if (data_ == null) {
            return content;
        }
        for (int i=0; i<data_.length; i++) {
            if (data_[i]>0) {
                counter++;
                content += " " + data_[i] + "["+i+"]";
            }
        }
        return content;
    }
    /**
     * Returns the stored array itself, while getData hands out a copy.
     */
    public final byte[] getRawData() {
        return data_;
    }
}
