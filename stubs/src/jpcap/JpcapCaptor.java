// Stand-in for the jpcap packet-capture library (served by no registry): this machine has
// no native capture library, so isLibAvailable() answers false and no device is listed.
package jpcap;

import java.io.IOException;

import jpcap.packet.Packet;

public class JpcapCaptor {

    public static boolean isLibAvailable() {
        return false;
    }

    public static NetworkInterface[] getDeviceList() {
        return new NetworkInterface[0];
    }

    public static JpcapCaptor openDevice(NetworkInterface device, int snaplen, boolean promisc, int toMs)
            throws IOException {
        throw new IOException("no packet capture library on this machine: " + device.name);
    }

    public void setFilter(String condition, boolean optimize) throws IOException {
    }

    public Packet getPacket() {
        return null;
    }

    public void close() {
    }
}
