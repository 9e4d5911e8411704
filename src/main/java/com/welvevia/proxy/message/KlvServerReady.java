package com.welvevia.proxy.message;

import java.net.InetAddress;

public class KlvServerReady
{
    public InetAddress address;
    public int port;

    public KlvServerReady(InetAddress address, int port)
    {
        this.address = address;
        this.port = port;
    }
}
