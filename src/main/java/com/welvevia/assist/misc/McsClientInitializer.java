/*
 * Builds each new MCS client channel's pipeline. Inbound bytes pass the KLV decoder and then reach
 * the handler as KlvMessage objects, while messages the handler writes go out through the encoder.
 * Both codecs share one Hierarchy.
 */
package com.welvevia.assist.misc;

import com.welvevia.assist.actor.McsClient;
import com.welvevia.framework.net.codec.KlvMessageDecoder;
import com.welvevia.framework.net.codec.KlvMessageEncoder;
import com.welvevia.framework.net.hierarchy.Hierarchy;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;

public class McsClientInitializer extends ChannelInitializer<SocketChannel>  {
    Hierarchy hierarchy;
    McsClient mcsClient;

    public McsClientInitializer(Hierarchy hierarchy, McsClient mcsClient) {
        this.hierarchy = hierarchy;
        this.mcsClient = mcsClient;
    }

    @Override
    public void initChannel(SocketChannel ch) throws Exception {
        ChannelPipeline pipeline = ch.pipeline();

        // Add the KLV codec combination first,
        pipeline.addLast("decoder", new KlvMessageDecoder(hierarchy));
        // Each channel gets a new handler; its constructor passes itself to the McsClient through
        // setHandler, which is how the client reaches this channel.
        pipeline.addLast("encoder", new KlvMessageEncoder(hierarchy));
        // and then business logic.
        pipeline.addLast("handler", new McsClientHandler(mcsClient));
    }
}
