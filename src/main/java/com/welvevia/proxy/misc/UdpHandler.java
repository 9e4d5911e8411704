package com.welvevia.proxy.misc;

import com.welvevia.proxy.actor.UdpServer;
import com.welvevia.proxy.message.Udp100;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.DatagramPacket;

/**
 * Incoming datagrams of a UdpServer: a packet of type 100 (its first byte) is handed on to the
 * server's parent as Udp100 with the sender's address; other types are not answered.
 */
public class UdpHandler extends SimpleChannelInboundHandler<DatagramPacket>
{
    UdpServer udpServer;

    public UdpHandler(UdpServer udpServer)
    {
        this.udpServer = udpServer;
    }

    @Override
    protected void messageReceived(ChannelHandlerContext ctx, DatagramPacket msg) throws Exception
    {
        if (msg.content().isReadable() && msg.content().getByte(msg.content().readerIndex()) == 100)
        {
            udpServer.tellParent(new Udp100(msg.sender()));
        }
    }
}
