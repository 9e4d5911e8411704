/*
 * Actor that passes each KlvMessage it is told, unchanged, to the KlvServerHandler in its public
 * handler field, which must be set beforehand.
 */
package com.welvevia.proxy.actor;

import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.proxy.misc.KlvServerHandler;

public class KlvServerConnection extends Actor
{
    @SubscribeDirected
    public KlvServerHandler handler;

    @SubscribeDirected
    public void onMessage(KlvMessage message) throws Exception
    {
        this.handler.send(message);
    }

}
