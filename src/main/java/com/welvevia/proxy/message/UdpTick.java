package com.welvevia.proxy.message;

public class UdpTick
{
}
