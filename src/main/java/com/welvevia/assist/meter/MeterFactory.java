/*
 * Builds a fresh map from each parser's ID byte to the parser, picking the parser set from the
 * Xstatic flags. Remote production is checked first, then Summa, and otherwise the full desk set
 * is used. If both flags are true, the remote production set wins. The sets hold 7, 2 and 10
 * parsers in turn, each keyed by its own getID, so the receiver can look up a parser by its
 * packet-type byte.
 */
package com.welvevia.assist.meter;

import com.welvevia.assist.message.Xstatic;
import com.welvevia.assist.meter.parser.PacketTypeParser;
import com.welvevia.assist.meter.parser.remoteProduction.BussDynamicsParser;
import com.welvevia.assist.meter.parser.remoteProduction.BussFaderInputsParser;
import com.welvevia.assist.meter.parser.remoteProduction.BussUpstandAssParser;
import com.welvevia.assist.meter.parser.remoteProduction.BussUpstandInputsParser;
import com.welvevia.assist.meter.parser.remoteProduction.ChannelDynamicsParser;
import com.welvevia.assist.meter.parser.remoteProduction.ChannelFaderInputsParser;
import com.welvevia.assist.meter.parser.remoteProduction.ChannelUpstandInputsParser;
import com.welvevia.assist.meter.parser.remoteProduction.FaderDiroutParser;
import com.welvevia.assist.meter.parser.remoteProduction.LoudnessParser;
import com.welvevia.assist.meter.parser.remoteProduction.SlowLoudnessParser;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MeterFactory {
    private Logger logger = LoggerFactory.getLogger("MeterFactory");


    /**
     * The caller owns the returned map, since each call builds a new one.
     */
    public static HashMap<Byte, PacketTypeParser> getMeterParsers(Xstatic xstatic) {
        HashMap<Byte, PacketTypeParser> result = new HashMap<Byte, PacketTypeParser>();

        // Remote production uses the desk set minus the fader-input and direct-out parsers.
        if (xstatic.isRemoteProduction) {
            addParser(result, new ChannelUpstandInputsParser());
            addParser(result, new BussUpstandAssParser());
            addParser(result, new BussUpstandInputsParser());
            addParser(result, new ChannelDynamicsParser());
            addParser(result, new BussDynamicsParser());
            addParser(result, new LoudnessParser());
            addParser(result, new SlowLoudnessParser());
        } else if (xstatic.isSumma) {
            addParser(result, new ChannelUpstandInputsParser());
            addParser(result, new BussUpstandInputsParser());
        } else {
            // assume desk
            addParser(result, new ChannelUpstandInputsParser());
            addParser(result, new BussUpstandAssParser());
            addParser(result, new BussUpstandInputsParser());
            addParser(result, new ChannelDynamicsParser());
            addParser(result, new BussDynamicsParser());
            addParser(result, new ChannelFaderInputsParser());
            addParser(result, new BussFaderInputsParser());
            addParser(result, new FaderDiroutParser());
            addParser(result, new LoudnessParser());
            addParser(result, new SlowLoudnessParser());
        }

        return result;
    }


    private static void addParser(HashMap<Byte, PacketTypeParser> map, PacketTypeParser parser) {
        // Any two parsers that return the same ID leave only the later one in the map.
        map.put(parser.getID(), parser);
    }
}
