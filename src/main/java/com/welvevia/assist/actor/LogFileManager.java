/*
 * Turns each LogDownloadComplete published by LogFileExporter into a logDownloadComplete command,
 * which the parent is asked to pass to the browser through a TellBrowserCommandMessage.
 */
package com.welvevia.assist.actor;

import com.welvevia.assist.message.LogDownloadComplete;
import com.welvevia.assist.misc.StartedByRegistry;
import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.message.TellBrowserCommandMessage;
import com.welvevia.framework.misc.Json;

@StartedByRegistry
public class LogFileManager extends Actor{
    @Override
    public void preStart(){
        super.preStart();
    }

    @SubscribeGlobal
    public void onMessage(LogDownloadComplete ldc){
        context().parent().tell(new TellBrowserCommandMessage(new Json().add("cmd","logDownloadComplete")),self());
    }
}
