/*
 * Sends a 5-byte datetime packet over UDP to a set of addresses chosen once when the class loads.
 * The desk ID file, if it exists, gives the first two octets; otherwise eth0's first IPv4 address
 * does, and both sources yield two addresses whose third octet is 1 and 2 and last octet 0. If
 * eth0 has no IPv4 address, a single fixed address is used. sendDateTimeBeat encodes the seconds
 * with writeLong and sends one copy of the packet per address.
 */
package com.welvevia.assist.misc;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;

import org.slf4j.LoggerFactory;

/**
 * Heartbeater implements the UDP sending of heartbeat packets. Currently also sets the datetime on the MCS.
 */

public class Heartbeater {

    private static final int SEND_PORT = 49171;
    /**
     * Filled only by the static block, so a change to the desk ID file or network takes effect
     * only when the class is next loaded.
     */
    private static final InetAddress[] HEARTBEAT_ADDRESSES;
    private static final int NET_MASK = 0xFF; // & 0xFF converts to unsigned 8 bit value
    private static final String ETH_0 = "eth0";
    private static final String STRING_DOT = ".";
    public static final int PACKET_SIZE = 5;
    public static final byte SET_DATETIME_PAYLOAD = 0x14;
    public static final long MAX_UINT32 = 4294967295L;

    static {
        // Both address sources throw IOException subtypes; they are rethrown unchecked, so loading
        // the class fails with ExceptionInInitializerError and no beat can be sent.
        try {
            File deskIdFile = new File("/sdcard/deskid.txt");
            InetAddress[] addresses;

            if (deskIdFile.exists()) {
                addresses = readAddressesFromDeskId(deskIdFile);
            } else {
                addresses = discoverMcsAddresses();
            }

            HEARTBEAT_ADDRESSES = addresses;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void sendDateTimeBeat(long epochTimeSecs) throws IOException {
        try (DatagramSocket dateTimeClientSocket = new DatagramSocket()) {
            byte[] data = new byte[PACKET_SIZE];
            data[0] = SET_DATETIME_PAYLOAD;
            // Byte 0 is the command byte and bytes 1 to 4 hold the seconds; a value below 0 or
            // above MAX_UINT32 throws IllegalArgumentException before any send.
            writeLong(data, 1, epochTimeSecs);

            // The same packet goes to each address in order; a failed send throws and skips the
            // rest, and try-with-resources closes the socket either way.
            for (InetAddress address : HEARTBEAT_ADDRESSES) {
                DatagramPacket dateTimeSendPacket = new DatagramPacket(data, PACKET_SIZE, address, SEND_PORT);
                dateTimeClientSocket.send(dateTimeSendPacket);
            }
        }
    }

    /**
     * Only an interface named eth0 is used, and IPv6 addresses on it are skipped.
     */
    private static InetAddress[] discoverMcsAddresses() throws SocketException, UnknownHostException {
        Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
        while (ifaces.hasMoreElements()) {
            NetworkInterface interf = ifaces.nextElement();

            if (interf.getName().equals(ETH_0)) {

                // always two MCS's
                InetAddress[] offsetAddresses = new InetAddress[2];

                Enumeration<InetAddress> addresses = interf.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();

                    // only use IPv4
                    if (address instanceof Inet4Address) {

                        // Keeps the first two octets of the interface address, so an address
                        // a.b.c.d gives a.b.1.0 and a.b.2.0.
                        for (int i = 0; i < 2; i++) {
                            // addresses on the .1 and .2 networks of the same subnet as this interface
                            offsetAddresses[i] = InetAddress.getByName(
                                    Integer.toString(address.getAddress()[0] & NET_MASK) +
                                            STRING_DOT +
                                            Integer.toString(address.getAddress()[1] & NET_MASK) +
                                            STRING_DOT +
                                            (i + 1) +
                                            STRING_DOT +
                                                0
                                    );
                        }
                        // Returns on the first IPv4 address, so any later addresses on eth0 are
                        // ignored.
                        return offsetAddresses;
                    }
                }
            }
        }
        // no IPv4 address on eth0, fall back to a fixed address
        return new InetAddress[]{ InetAddress.getByName("203.0.113.0") };
    }

    private static InetAddress[] readAddressesFromDeskId(File deskIdFile) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(deskIdFile);
        // The array is sized from available() and filled by one read, and the bytes are decoded
        // with the platform default charset.
        byte[] bytes = new byte[fileInputStream.available()];
        fileInputStream.read(bytes);
        fileInputStream.close();

        String deskId = new String(bytes).trim();

        // Expects "a.b" (surrounding white space, such as a final newline, is ignored); any other
        // shape falls back to 192 and 1.
        String[] parts = deskId.split("\\.");
        int octet1 = 192;
        int octet2 = 1;
        // If the first part parses but the second does not, octet1 keeps the parsed value while
        // octet2 stays 1.
        if (parts.length == 2) {
            try {
                 octet1 = Integer.parseInt(parts[0]);
                 octet2 = Integer.parseInt(parts[1]);
            } catch(NumberFormatException nfe) {
                LoggerFactory.getLogger(Heartbeater.class).error("Failed to read address " + nfe);
            }
        }

        // The byte casts keep only the low 8 bits, so a desk ID part of 300 becomes 44 and -1
        // becomes 255.
        InetAddress[] addresses = new InetAddress[] {
                InetAddress.getByAddress(new byte[]{(byte) octet1, (byte) octet2, (byte) 1, (byte) 0 }),
                InetAddress.getByAddress(new byte[]{(byte) octet1, (byte) octet2, (byte) 2, (byte) 0 })
        };

        return addresses;
    }

    /**
     * Writes value as four little-endian bytes at buffer[offset] to buffer[offset + 3].
     */
    private static void writeLong(byte[] buffer, int offset, long value ) {
        if(value < 0 || value > MAX_UINT32) {
            throw new IllegalArgumentException("illegal value < 0 or > MAX_UINT32");
        }
        // For example, 0x01020304 is stored as 04, 03, 02, 01.
        buffer[offset + 0] = (byte) (value & 0x000000FF);
        buffer[offset + 1] = (byte)((value & 0x0000FF00) >>> 8);
        buffer[offset + 2] = (byte)((value & 0x00FF0000) >>> 16);
        buffer[offset + 3] = (byte)((value & 0xFF000000) >>> 24);
    }
}
