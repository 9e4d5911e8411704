package com.welvevia.proxy.message;

import java.net.InetAddress;

public class Connected
{
    public InetAddress address;
    public int port;

    public Connected(InetAddress address, int port)
    {
        this.address = address;
        this.port = port;
    }
}
