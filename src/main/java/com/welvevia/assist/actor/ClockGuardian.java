/*
 * Answers the browser's clock commands. A SetClock request passes its millisecond time to onSet,
 * which hands whole seconds to the heartbeat sender and replies with a clockSet acknowledgement. A
 * GetClock request is answered with a currentTime message that carries the server's own clock.
 * Both replies go to the sender of the request. The TracingOn and TracingOff messages set a shared
 * flag that decides whether each reply is also traced.
 */
package com.welvevia.assist.actor;

import com.welvevia.assist.jsoncommand.GetClock;
import com.welvevia.assist.jsoncommand.SetClock;
import com.welvevia.assist.misc.Heartbeater;
import com.welvevia.assist.misc.StartedByRegistry;
import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.message.TracingOff;
import com.welvevia.framework.message.TracingOn;
import com.welvevia.framework.misc.Json;

import java.awt.Color;
import java.io.IOException;

@StartedByRegistry
public class ClockGuardian extends Actor {
	/**
	 * Starts false, so replies are not traced until a TracingOn arrives.
	 */
	private boolean isTracing;
	private Heartbeater heartBeat = new Heartbeater();
	
	public static final int MS_PER_SEC = 1000;

        @SubscribeGlobal
        public void onMessage(SetClock sc) throws IOException {
                Json data = sc.data();
                
                // The time arrives as a decimal string of milliseconds; non-numeric text makes
                // parseLong throw before onSet runs, so no reply is sent.
                Long time = Long.parseLong(data.string("time"));
                
                onSet(time);
        }
        
        @SubscribeGlobal
        public void onMessage(GetClock sc) throws IOException {
		// The time is returned as a string of epoch milliseconds, the same form that SetClock
		// reads.
		Json result =  new Json().add("cmd", "currentTime").add("data", new Json().add("time", String.valueOf(System.currentTimeMillis())));
		if (isTracing) {
			trace(Color.CYAN.darker(), "%s %s", "currentTime", result);
		}
		sender().tell(result, self());
	}

	@SubscribeGlobal
	public void onMessage(TracingOn ignore) {
		isTracing = true;
	}

	@SubscribeGlobal
	public void onMessage(TracingOff ignore) {
		isTracing = false;
	}
        
        private void onSet(Long time) throws IOException {
            // Convert from msec to secs.
            long epochInSecs = time / MS_PER_SEC;
            heartBeat.sendDateTimeBeat(epochInSecs);
            // The reply always reports true once the heartbeat call returns; if an exception
            // leaves that call, no reply is sent.
            Json success = new Json().add("result", "true");
            Json result = new Json().add("cmd", "clockSet").add("data", success);
            if (isTracing) {
                trace(Color.CYAN.darker(), "%s %s", "clockSet", result);
            }
            sender().tell(result, self());
        }
}
