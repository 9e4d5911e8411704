// Stand-in for the jpcap packet-capture library: one captured packet's payload.
package jpcap.packet;

public class Packet {
    public byte[] data;
}
