package com.welvevia.proxy.message;

import com.welvevia.framework.net.klv.KlvMessage;

import java.net.InetAddress;

public class KlvClientMessage
{
    public InetAddress local, remote;
    public KlvMessage klvMessage;

    public KlvClientMessage(InetAddress local, InetAddress remote, KlvMessage klvMessage)
    {
        this.local = local;
        this.remote = remote;
        this.klvMessage = klvMessage;
    }
}
