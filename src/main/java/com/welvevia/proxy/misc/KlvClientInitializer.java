package com.welvevia.proxy.misc;

import com.welvevia.framework.net.codec.KlvMessageDecoder;
import com.welvevia.framework.net.codec.KlvMessageEncoder;
import com.welvevia.framework.net.hierarchy.Hierarchy;
import com.welvevia.proxy.actor.KlvClient;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;

public class KlvClientInitializer extends ChannelInitializer<SocketChannel>
{
    Hierarchy hierarchy;
    KlvClient klvClient;

    public KlvClientInitializer(Hierarchy hierarchy, KlvClient klvClient)
    {
        this.hierarchy = hierarchy;
        this.klvClient = klvClient;
    }

    @Override
    public void initChannel(SocketChannel ch) throws Exception
    {
        ChannelPipeline pipeline = ch.pipeline();
        pipeline.addLast("decoder", new KlvMessageDecoder(hierarchy));
        pipeline.addLast("encoder", new KlvMessageEncoder(hierarchy));
        pipeline.addLast("handler", new KlvClientHandler(klvClient));
    }
}
