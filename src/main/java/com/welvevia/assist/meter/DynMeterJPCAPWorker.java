/*
 * Background thread that captures meter frames on eth0 through jpcap and hands their payloads to
 * the Meter actor. init must run before start, because run depends on the library flag and on the
 * actor it sets. Without the pcap library, run feeds a fixed synthetic packet every 100 ms instead
 * of capturing. Captured packets are checked by type byte and slot, stripped of a 5- or 6-byte
 * header, and forwarded. Callers on other threads share the captor through synchronized methods.
 */
package com.welvevia.assist.meter;

import com.welvevia.assist.actor.Meter;
import com.welvevia.assist.dynamics.datatypes.PathId;

import java.io.IOException;
import java.nio.ByteBuffer;

import jpcap.JpcapCaptor;
import jpcap.NetworkInterface;
import jpcap.PacketReceiver;
import jpcap.packet.Packet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DynMeterJPCAPWorker extends Thread implements PacketReceiver {
    private Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    /**
     * Capture is disabled only when the DISABLE_OLED_METERS property is exactly "true".
     */
    private static final boolean disableOledMeters = System.getProperty("DISABLE_OLED_METERS", "false").equals("true");

    public static final String INTERFACE_NAME = "eth0";

    /**
     * Size of each channel processor's slot range, used by setChDynSlotFilter to round a slot down
     * to the start of its range.
     */
    public static final int METER_SLOTS_PER_CHANNEL_PROCESSOR = 340;

    private static final int CHANNEL_PROCESSOR_1_FIRST_SLOT = 0;
    private static final int CHANNEL_PROCESSOR_2_FIRST_SLOT = 21505;
    private static final int CHANNEL_PROCESSOR_3_FIRST_SLOT = 43010;

    private static final int BUSS_PROCESSOR_FIRST_SLOT = 0;
    /**
     * Both bounds are inclusive in setBussDynFilter.
     */
    private static final int BUSS_PROCESSOR_LAST_SLOT = 272;

    private static final String LLC_FILTER = "ether dst 00:0d:07:ff:00:02";
    private static final String METER_SLICE = "ether [17:1]";
    /**
     * Matches the destination MAC and a frame byte 17 of 0 to 6, the ordinals CH_UPSTAND_IP
     * through BUSS_FADER_IP.
     */
    private String packetFilterString =
            "ether dst 00:0d:07:ff:00:02 and ((ether [17:1] == 0) || (ether [17:1] == 1)|| (ether [17:1] == 2) || (ether [17:1] == 3)|| (ether [17:1] == 4)|| (ether [17:1] == 5)|| (ether [17:1] == 6))";
    private JpcapCaptor captor;
    private FilterType currentFilterType;
    private String currentFilter;

    /**
     * Constant order is part of the protocol: getFilter matches ordinals against frame byte 17,
     * and receivePacket indexes values() with the packet's type byte, so reordering would remap
     * every meter type.
     */
    enum MeterType {
        CH_UPSTAND_IP,
        BUSS_UPSTAND_ASSIGNABLE,
        BUSS_UPSTAND_IP,
        CH_DYN,
        BUSS_DYN,
        CH_FADER_IP,
        BUSS_FADER_IP,
        FADER_DIROUT,
        LOUDNESS,
        LOUDNESS_SLOW,
        /**
         * Uses 50, above every ordinal of the 11 constants (0 to 10), so this filter matches none
         * of the listed meter types.
         */
        NON_EXISTENT_METER {
            @Override
            public String getFilter() {
                return "ether dst 00:0d:07:ff:00:02 and ether [17:1] == 50";
            }
        };

        /**
         * For example, CH_DYN has ordinal 3 and yields a filter ending in "== 3".
         */
        public String getFilter() {
            return "ether dst 00:0d:07:ff:00:02 and ether [17:1] == " + this.ordinal();
        }
    }

    enum FilterType {
        CHANNEL_FILTER,
        BUSS_FILTER,
        FILTER_ALL_PACKETS
    }

    private Meter meterActor = null;

    /**
     * Static, so the last init call sets it for every instance.
     */
    private static boolean libCapFileExists = false;

    public DynMeterJPCAPWorker() {
        super();
    }

    /**
     * Must be called before start, since run reads the library flag and receivePacket sends to
     * this actor.
     */
    public synchronized void init(Meter meterActor) {
        libCapFileExists = JpcapCaptor.isLibAvailable();
        this.meterActor = meterActor;
    }

    @Override
    public void run() {
        try {
            readIncomingPacketsInBackground();
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
    }

    /**
     * Starts as CHANNEL_FILTER. With no library, the simulation loop runs 1,000,000,000 times at
     * 100 ms each, about 10^8 seconds or roughly 3.2 years, so in practice it ends only by
     * interruption, which run's catch logs.
     */
    protected Void readIncomingPacketsInBackground() throws Exception {
        this.currentFilterType = FilterType.CHANNEL_FILTER;

        logger.info("Start Thread for receiving Meter Data");

        if (!libCapFileExists) {

            for (int i = 0; i < 1000000000; i++) {
                Packet packet = new Packet();
                receivePacket(packet, i);
                Thread.sleep(100);
            }
        }
        logInitialPCAPStatus();

        if (libCapFileExists && (!disableOledMeters)) {
            try {
                // Opens only the device named eth0, with a 65536-byte snapshot length, promiscuous
                // mode and a 20 ms read timeout.
                NetworkInterface[] networkInterfaces = JpcapCaptor.getDeviceList();
                for (NetworkInterface ni : networkInterfaces) {
                    if (INTERFACE_NAME.equals(ni.name)) {
                        this.captor =
                                JpcapCaptor.openDevice(ni, 65536, true, 20);

                        if (this.captor != null) {
                            logger.info("Start receiving Data from Device:" + captor);
                            logger.info("Set JPCAP filter: " + packetFilterString);
                            // The second argument asks libpcap to optimise the compiled filter.
                            captor.setFilter(packetFilterString, true);

                            // Loops until getPacket throws.
                            while (true) {
                                // A timeout can yield null or empty packets; these are skipped.
                                Packet p = captor.getPacket();
                                if (p != null && p.data != null && p.data.length > 0) {
                                    receivePacket(p);
                                }

                            }
                        }
                        if (this.captor != null) {
                            logger.info("Close JPCAP NetworkInterface");
                            this.captor.close();
                        }
                    }
                }
            } catch (Exception e) {
                // Any capture failure interrupts this thread and closes the captor before the
                // message is logged.
                disconnect();
                logger.error(e.getMessage());
            }
        } else {
            // Also reached after the simulation loop finishes when the library is missing.
            logger.error("No libcapfile or no oledmeters ");
        }
        return null;
    }

    private void logInitialPCAPStatus() {
        logger.info("InitialPCAPStatus: libCapFileExists "
                + libCapFileExists
                + " disableOledMeters "
                + disableOledMeters);
    }


    public synchronized void setMeterDataFilter(PathId pathId, int slot) {
        // just do nothing.
    }

    private synchronized boolean isFilteringAllPackets() {
        return (FilterType.FILTER_ALL_PACKETS == this.currentFilterType &&
                MeterType.NON_EXISTENT_METER.getFilter().equals(this.currentFilter));
    }

    /**
     * When there is no captor, this logs an error only if the library exists; otherwise it does
     * nothing.
     */
    public synchronized void setFilterAllPackets() throws IOException {
        if (captor != null) {
            updateJPCapFilter(MeterType.NON_EXISTENT_METER.getFilter(), FilterType.FILTER_ALL_PACKETS);
        }
        else if (DynMeterJPCAPWorker.libCapFileExists) {
            logger.error("Failed to apply Filter All Packets jpcap = null.");
        }
    }

    /**
     * Filter the relevant slot
     *
     * @param slot meter slot of the channel
     */
    private synchronized void setChDynSlotFilter(int slot) throws IOException {
        // Rounds down to a multiple of 340. For example, slot 700 gives 2 * 340 = 680 and the
        // third processor's first slot 43010, slot 400 gives 340 and 21505, and slot 100 or any
        // slot from 1020 up keeps 0.
        int slotRange = (slot / METER_SLOTS_PER_CHANNEL_PROCESSOR) * METER_SLOTS_PER_CHANNEL_PROCESSOR;

        // deduce the first slot of the channel processor the packets are expected from
        int channelProcessorSlot = 0;

        if (slotRange == METER_SLOTS_PER_CHANNEL_PROCESSOR) {
            channelProcessorSlot = CHANNEL_PROCESSOR_2_FIRST_SLOT;
        } else if (slotRange == 2 * METER_SLOTS_PER_CHANNEL_PROCESSOR) {
            channelProcessorSlot = CHANNEL_PROCESSOR_3_FIRST_SLOT;
        }

        if (captor != null) {
            String filter = MeterType.CH_DYN.getFilter();
            updateJPCapFilter(filter, FilterType.CHANNEL_FILTER);
        } else if (DynMeterJPCAPWorker.libCapFileExists) {
            logger.error("Failed to apply Channel Filter jpcap = null.");
        }
    }

    /**
     * Applies the buss dynamics filter when the slot lies in the buss processor range.
     */
    private synchronized void setBussDynFilter(int slot) throws IOException {

        // A slot outside 0 to 272 returns without touching the captor.
        if (slot < BUSS_PROCESSOR_FIRST_SLOT || slot > BUSS_PROCESSOR_LAST_SLOT) {
            return;
        }

        if (captor != null) {
            String filter = MeterType.BUSS_DYN.getFilter();
            updateJPCapFilter(filter, FilterType.BUSS_FILTER);
        } else if (DynMeterJPCAPWorker.libCapFileExists) {
            logger.error("Failed to apply BussDynFilter jpcap == Null  ");
        }
    }

    private synchronized void updateJPCapFilter(String filter, FilterType filterType)
            throws IOException {
    }

    /* ----------------------------
     * A drop in replacement for the receive packet, this simulates meters data in no
     * connected environment
     * ---------------------------- */
    public synchronized void receivePacket(Packet packet, int counter) {
        // The arguments are ignored: each call builds the same 1024-byte buffer and sends it as
        // CH_DYN for slot 256 without removing any header.
        byte[] data = new byte[1024];
        data[0] = 1;
        data[1] = 1;
        data[2] = 3;
        data[3] = 1;

        for (int i = 4; i < 1024; i++) {
            data[i] = 9;
        }

        meterActor.setParserLLCDataAndSendDataToBrowser((byte) MeterType.CH_DYN.ordinal(), 256, ByteBuffer.wrap(data));
    }

    /* ----------------------------
     * The main meter reading function. This reads the meter packet and works out what
     * type it is - and then uses it accordingly.
     * ---------------------------- */
    @Override
    public synchronized void receivePacket(Packet packet) {
        // Equals 10 with the 11 meter types.
        int maxAllowedIndex = MeterType.values().length - 1;
        // Something very wrong if ours are smaller
        if (packet.data.length > 5) {
            int meterTypeIndex = get8(packet, 3);

            // make sure the type is a valid one
            if ((meterTypeIndex > maxAllowedIndex)
                    || (meterTypeIndex < 0)) {
                return;
            }

            MeterType meterType = MeterType.values()[meterTypeIndex];

            // Little-endian slot from bytes 4 and 5. get16 can only return 0 to 65535, so the
            // check below always passes.
            int slot = get16(packet, 4);

            if (slot >= 0) {
                // Only CH_DYN, BUSS_DYN, the two upstand IP types and the two fader IP types are
                // forwarded; other types are dropped. Upstand and dynamics payloads start after 6
                // bytes, and fader IP payloads start after 5, so they keep the slot's high byte.
                if (meterType == MeterType.CH_DYN) {
                    meterActor.setParserLLCDataAndSendDataToBrowser((byte) MeterType.CH_DYN.ordinal(), slot, ByteBuffer.wrap(removeHeaderDataForDynamicsScreen(packet)));
                } else if (meterType == MeterType.BUSS_DYN) {
                    meterActor.setParserLLCDataAndSendDataToBrowser((byte) MeterType.BUSS_DYN.ordinal(), slot, ByteBuffer.wrap(removeHeaderDataForDynamicsScreen(packet)));
                } else if (meterType == MeterType.BUSS_UPSTAND_IP || meterType == MeterType.CH_UPSTAND_IP) {
                    meterActor.setParserLLCDataAndSendDataToBrowser((byte) meterType.ordinal(), slot, ByteBuffer.wrap(removeHeaderDataForFaderScreen(packet)));
                } else if (meterType == MeterType.CH_FADER_IP || meterType == MeterType.BUSS_FADER_IP) {
                    meterActor.setParserLLCDataAndSendDataToBrowser((byte) meterType.ordinal(), slot, ByteBuffer.wrap(removeHeaderDataForSurfaceScreen(packet)));
                }
            }
        }
    }

    /**
     * Copies everything after the first 6 bytes, so 10 bytes of data yield 4. Null or shorter data
     * yields an empty array.
     */
    private byte[] removeHeaderDataForFaderScreen(Packet packet) {
        if (packet.data != null) {
            if (packet.data.length >= 6) {
                byte[] headerDataRemovedArray = new byte[packet.data.length - 6];
                System.arraycopy(packet.data, 6, headerDataRemovedArray, 0, packet.data.length - 6);
                return headerDataRemovedArray;
            } else {
                return new byte[0];
            }
        } else {
            return new byte[0];
        }
    }

    private byte[] removeHeaderDataForDynamicsScreen(Packet packet) {
        if (packet.data != null) {
            if (packet.data.length >= 6) {
                byte[] headerDataRemovedArray = new byte[packet.data.length - 6];
                System.arraycopy(packet.data, 6, headerDataRemovedArray, 0, packet.data.length - 6);
                return headerDataRemovedArray;
            } else {
                return new byte[0];
            }
        } else {
            return new byte[0];
        }
    }

    /**
     * Same as the 6-byte strip but with an offset of 5, so 10 bytes of data yield 5.
     */
    private byte[] removeHeaderDataForSurfaceScreen(Packet packet) {
        if (packet.data != null) {
            if (packet.data.length >= 5) {
                byte[] headerDataRemovedArray = new byte[packet.data.length - 5];
                System.arraycopy(packet.data, 5, headerDataRemovedArray, 0, packet.data.length - 5);
                return headerDataRemovedArray;
            } else {
                return new byte[0];
            }
        } else {
            return new byte[0];
        }
    }

    /**
     * Masking gives the unsigned value 0 to 255 instead of Java's signed byte.
     */
    private int get8(Packet packet, int pos) {
        return packet.data[pos] & 0xFF;
    }

    /**
     * Low byte first: data[4]=0x10 and data[5]=0x01 give 256 * 1 + 16 = 272.
     */
    private int get16(Packet packet, int pos) {
        return ((256 * get8(packet, pos + 1)) + (get8(packet, pos)));
    }

    /**
     * Does nothing when no captor was ever opened, as in simulation mode.
     */
    public synchronized void disconnect() {
        if (captor != null) {
            this.interrupt();
            captor.close();
        }
    }
}
