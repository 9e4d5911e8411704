package com.welvevia.proxy.message;

public class UdpServerReady
{
    public int port;

    public UdpServerReady(int port)
    {
        this.port = port;
    }
}
