package com.welvevia.proxy.message;

import java.net.InetSocketAddress;

public class Udp100
{
    public InetSocketAddress sender;

    public Udp100(InetSocketAddress sender)
    {
        this.sender = sender;
    }
}
