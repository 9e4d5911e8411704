// Stand-in for the jpcap packet-capture library: a capture device, known by its name.
package jpcap;

public class NetworkInterface {
    public String name;
}
