package com.welvevia.assist.dynamics.util;

import java.util.EnumSet;

/**
 * This class is solely used to store application level constants used internally by
 * the application. It is not used to store details of the satellite/desk configuration.
 *
 */
@SuppressWarnings({"JavaDoc", "UnusedDeclaration"})
public class DeskConstants {

    /** The HTML opening tag. */
    public static final String HTML_START_TAG = "<HTML>";
    /** The HTML closeing tag. */
    public static final String HTML_END_TAG = "</HTML>";

    // Spill fader ids start here, keeping them clear of ordinary fader ids. The range runs up to
    // BUSS_FADER_START, which leaves 1000 ids.
    public static final int SPILL_FADER_START = 1000;  /* To give us plenty of fader ids */

    public static final int MAX_AUTO_FADERS = 256; /* This is the absolute max. number of
     * auto faders aupported. This number
     * would only be used if this was an
     * Artemis Acoustics system.
     */

    public static final int FADER_SECTIONS = 8;     /* Divide the max. number of auto faders
     * into this number of sections.
     */

    public static final int ALAYER = 0;
    public static final int BLAYER = 1;


    /**
     * The number of switches in a monitor panel.
     */
    public static final int NUM_MON_SWITCHES = 8;

    /**
     * This is the main monitor panel and is used mainly used for master mute on/off
     */
    public static final int NON_SPILL_MON_PANEL = -1;

    /** The number of Callisto spill faders. */
    public static final int NUM_SPILL_FADERS = 4;

    /** The max number of pathconfig that can get batched into one message.*/
    public static final int MAX_PATCH_BATCH = 100;

    /** The max number of loudness meters.*/
    public static final int MAX_LOUDNESS_METERS = 16;

    // Buss fader ids start 1000 above SPILL_FADER_START so the two id ranges never overlap.
    public static final int BUSS_FADER_START = 2000;

    public static final int INVALID_REMOTE_PORT_ID = -1;
    // Sentinel for "no port index". Unlike INVALID_REMOTE_PORT_ID, it is positive.
    public static final int INVALID_PORT_INDEX = 4095;

    /** The width of the alias buttons in characters. */
    public static final int LIST_LABEL_LENGTH = 6;

    /** Max. number of auses for Artemis Lite console. */
    public static final int ARTEMIS_LITE_MAX_NUM_AUXES = 24;
    /** Max. number of tracks for Artemis Lite console. */
    public static final int ARTEMIS_LITE_MAX_NUM_TRACKS = 48;
    /** Max. number of auses for Artemis Shine console. */
    public static final int ARTEMIS_SHINE_MAX_NUM_AUXES = 32;
    /** Max. number of auxes. */
    public static final int MAX_NUM_AUXES = 48;
    /** Number of aux buttons show in the GUI.*/
    public static final int NUM_AUXES_SHOWN = 24;

    /** Number of positions for controlling an aux.*/
    public static final int NUM_AUX_POSITIONS = 4;

    /** Number of tracks supported by desk! */
    public static final int MAX_NUM_TRACKS = 96;

    /** Maximum number of sub sends on a track (DSP limit).*/
    public static final int NUM_TRACK_SENDS = 4;

    /** Number of EQ bands per channel/track/group. */
    public static final int NUM_EQ_BANDS = 6;

    /** Number of direct outputs. */
    public static final int NUM_DIRECT_OUTPUTS = 4;

    /** Maximum number of groups. */
    public static final int MAX_NUM_GROUPS = 48;

    /** Maximum number of mains in the desk. */
    public static final int NUM_MAINS = 16;

    /** Number of mains shown in GUI. */
    public static final int NUM_MAINS_SHOWN = 8;

    /** Max number of AFL buses. */
    public static final int MAX_AFLS = 3;  /* This is the max. when NUM_APFL_SYSTEMS is 3 */

    /** Max number of PFL buses. */
    public static final int MAX_PFLS = 3;  /* This is the max. when NUM_APFL_SYSTEMS is 3 */

    /** Number of external inputs supported by desk soft metering. */
    public static final int NUM_EXTERNALS = 6;    /* External Input Mmonitors ********** */

    /** Number of misc monitors supported by desk soft metering. */
    public static final int NUM_MISC_MONS = 6;

    /** Maximum number of Callisto tracks. */
    public static final int MAX_NUM_CALLISTO_TRACKS = 32;

    /** Maximum number of Callisto groups. */
    public static final int MAX_NUM_CALLISTO_GROUPS = 8;

    /** Maximum number of Callisto Auxes. */
    public static final int MAX_NUM_CALLISTO_AUXES = 16;

    /** Maximum number of Callisto mains. */
    public static final int MAX_NUM_CALLISTO_MAINS = 4;

    /** Number of monitors can be listened to. */
    public static final int MAX_MONITOR_OUTPUTS = 6;

    /** Minimum DIV value. */
    public static final int DIV_HARD_LEFT = 0;
    /** Maximum DIV value. */
    public static final int DIV_HARD_RIGHT = 100;

    /** Left/right pan range. */
    public static final int LR_PAN_HARD_LEFT = -90;
    // Both ends are symmetric about 0, at ±90.
    public static final int LR_PAN_HARD_RIGHT = 90;

    public static final int FB_PAN_HARD_LEFT = -90;
    public static final int FB_PAN_HARD_RIGHT = 90;

    // LFE gain runs from -100 up to 0.
    public static final double LFE_GAIN_HARD_LEFT = -100;
    public static final double LFE_GAIN_HARD_RIGHT = 0;

    public static final int ROTATE_PAN_HARD_LEFT = -90;
    public static final int ROTATE_PAN_HARD_RIGHT = 90;

    /** Total number of monitor buttons pages. */
    public static final int NUM_MONITOR_PAGES = 14;

    /** Number of mon pages visible in GUI. */
    public static final int NUM_VISIBLE_MON_PAGES = 4;

    /** Number of MSBs per page (12*3). */
    public static final int NUM_MSBS_PER_PAGE = 36;

    /** Max number of decoders in a desk. */
    public static final int MAX_DECODERS = 9;

    /** Max number of automixers for monitors and mics. */
    public static final int MAX_AUTOMIXERS = 8;

    public static final int MAX_RTB_LEVELS = 3; /* The number of Talkback levels */

    public static final int MAX_TB = 8;



    /** Number of compression buttons in the button matrixes at the bottom of
     * a FB100, MB400, FB-Stereo switches.
     */
    public static final int COMPRESSION_COUNT = 3;


    /** Mic Busses for a standard MMB. */
    public static final int NUM_MIC_BUSSES = 5;  /* MMB: 4 LCRM standard busses + MMC Ex busss *****  */

    /** Index number for alternate matrix setup. */
    public static final int ALT_INDEX_START = 8;

    /** Normal sized DSP buttons in the satellite GUI. */
    public static final int WIDTH_BTN = 70;
    /** Normal sized DSP buttons in the satellite GUI. */
    public static final int HEIGHT_BTN = 50;
    /** Smaller sized DSP buttons in the satellite GUI. */
    public static final int SMALL_WIDTH_BTN = 50;
    /** Smaller sized DSP buttons in the satellite GUI. */
    public static final int SMALL_HEIGHT_BTN = 30;
    /** Larger sized DSP buttons in the satellite GUI. */
    public static final int LARGE_WIDTH_BTN = 90;
    /** Larger sized DSP buttons in the satellite GUI. */
    public static final int LARGE_HEIGHT_BTN = 60;

    /** Normal sized side DSP buttons in the satellite GUI. */
    public static final WelveviaDimension DIMENSION_LOOKUP_BTN = new WelveviaDimension(100, 50);
    // Width is twice WIDTH_BTN, 2 × 70 = 140, at the normal button height of 50.
    public static final WelveviaDimension DOUBLE_WIDTH_BTN = new WelveviaDimension(140, 50);
    // Width is three times WIDTH_BTN, 3 × 70 = 210, at the normal button height of 50.
    public static final WelveviaDimension TRIPLE_WIDTH_BTN = new WelveviaDimension(210, 50);
    public static final WelveviaDimension DIMENSION_BTN = new WelveviaDimension(WIDTH_BTN, HEIGHT_BTN);
    // Square side taken from HEIGHT_BTN, so the button is 50 × 50.
    public static final WelveviaDimension DIMENSION_SQUARE_BTN = new WelveviaDimension(HEIGHT_BTN, HEIGHT_BTN);
    /** Smaller sized side DSP buttons in the satellite GUI. */
    public static final WelveviaDimension SMALL_DIMENSION_BTN = new WelveviaDimension(SMALL_WIDTH_BTN, SMALL_HEIGHT_BTN);
    /** Larger sized side DSP buttons in the satellite GUI. */
    public static final WelveviaDimension LARGE_DIMENSION_BTN = new WelveviaDimension(LARGE_WIDTH_BTN, LARGE_HEIGHT_BTN);

    public static final int  PRESELCOUNT = 4;
    // The same count of 3 is assumed by MAX_AFLS and MAX_PFLS.
    public static final int MAX_APFL_SYSTEMS = 3;

    /** Number of outputs modes for DSP. */
    public static final int OUTMODE_COUNT = 6;

    /** The number of direct outputs DSP resources. */
    public static final int MAX_DIRECT_OUTPUT_DSP_RESOURCES = 512;



    public static final int SQ_SIDE_BTN = 65;
    // Square button of 65 × 65.
    public static final WelveviaDimension SQ_DIM_BTN = new WelveviaDimension(SQ_SIDE_BTN, SQ_SIDE_BTN);



    public enum PathSelectionMode {
        AB_ASSIGN("Global Assign", "Panel Areas"),
        LOCAL_ASSIGN("Local Assign Mode", "Components"),
        STRIP2("Strip Mode", "Components"),
        AB_ASSIGN_FIXED("Global Assign", "Fixed Panel Areas"),
        STRIP_FIXED("Fixed Strip Mode", "Fixed Components"),
        UNKNOWN("Unknown", "unknown"),
        SYSTEM("System", "System"),
        DUAL_FADERA("DualFaderA", "DualFaderA"),
        DUAL_FADERB("DualFaderB", "DualFaderB"),
        FUNCTION("Function", "Function"),
        MON_SPILL_PATH("MON_SPILL_PATH", "MON_SPILL_PATH"),
        JOY_SPILL_PATH("JOY_SPILL_PATH", "JOY_SPILL_PATH");

        private final String name;
        private final String metric;
        PathSelectionMode(String name, String metric) {
            // This field shadows Enum.name() only by name. getName() returns this display text,
            // while name() still returns the constant name.
            this.name = name;
            this.metric = metric;
        }

        public String getMetric() {
            return metric;
        }

        public String getName() {
            return name;
        }
    }

    public enum SyncSource implements Describable {
        INTERNAL("Internal"),
        AES3("AES 3"),
        VIDEO1("Video 1 (Analog video)"),
        VIDEO2("Video 2 (Tri-level video)"),
        TTL_WORDCLOCK("TTL Wordclock"),
        /**
         * Count sentinel with ordinal 5 and an empty description. It must stay last.
         */
        NUM_SOURCES("");

        private String description; //short test used for btn labels

        private SyncSource(String desc) {
            description = desc;
        }

        public String getDescription() {
            return description;
        }

        public boolean isMiddleLabel() {
            return false;
        }
    }


    /** Audio levels of a channel/port etc. */
    public enum AudioType {
        UNSPECIFIED(""),
        MONO("M"),
        MONO_LEFT("L"),
        MONO_RIGHT("R"),
        STEREO_LR("LR"),

        /** Surround master */
        SURROUND_MASTER("Ms"),

        /** Surround front left and right. */
        FRONT_LR("LR"),
        /** Surround front centre. */
        FRONT_CENTRE("C"),
        /** Surround subwoofer. */
        LFE("LFE"),
        /** Surround rear left and right. */
        REAR_LR("LsRs"),
        /** Surround rear combined. */
        REAR_CENTRE("RCs"),

        /** Surround looks like rear left and right. */
        SURROUND_LR("LsRs"),

        /** Mono odd referenced back mono for odd/even pair. */
        MONO_ODD("M"),
        /** Mono even referenced back mono for odd/even pair. */
        MONO_EVEN("M"),

        /** Dual 2 */
        DUAL_MONO("M"),
        /** Dual 2 * 2 */
        QUAD_MONO("M");

        private final String desc;

        AudioType(String des) {
            desc = des;
        }

        public String getDescription() {
            return desc;
        }

    }

    public enum PathConfigAudioType {
        UNSPECIFIED,
        MONO,
        STEREO,
        SURROUND_MASTER,
        /**
         * Count sentinel with ordinal 4. It must stay last.
         */
        NUM_TYPES;
    }

    /** Type of path. */
    public enum PathType {

        /**
         * An empty set means no format is offered for this path type.
         */
        TYPE_UNSPECIFIED(EnumSet.noneOf(Format.class)),
        CHANNEL(EnumSet.noneOf(Format.class)),

        GROUP(EnumSet.of(Format.NO_WIDTH, Format.MONO, Format.STEREO, DeskConstants.Format.SURROUND_5_1)),

        MAIN(EnumSet.of(Format.NO_WIDTH, Format.STEREO, Format.SURROUND_5_1)),

        /** Mono and odd/even formats supported. */
        TRACK(EnumSet.of(Format.NO_WIDTH, Format.MONO, Format.MONO_ODD, Format.MONO_EVEN)),

        AUX(EnumSet.of(Format.NO_WIDTH, Format.MONO, Format.STEREO)),

        AFL(EnumSet.noneOf(Format.class)),
        PFL(EnumSet.noneOf(Format.class)),
        VCA_MASTER(EnumSet.noneOf(Format.class)),
        DIRECT_OUTPUT(EnumSet.noneOf(Format.class)),

        EXTERNAL_INPUT(EnumSet.of(Format.NO_WIDTH, Format.MONO, Format.STEREO, Format.SURROUND_5_1)),

        MIX_MINUS(EnumSet.noneOf(Format.class)),
        AUTO_MINUS(EnumSet.noneOf(Format.class)),
        MIX_MINUS_OUTPUT(EnumSet.noneOf(Format.class)),
        OAC(EnumSet.noneOf(Format.class)),
        REMOTE_CHANNEL(EnumSet.noneOf(Format.class)),
        REMOTE_AUX(EnumSet.noneOf(Format.class));



        private EnumSet<Format> validFormats;

        private PathType(EnumSet<Format> formats) {
            this.validFormats = formats;
        }

        /**
         * Returns the constant's own set rather than a copy. A caller that modifies it changes the
         * valid formats of this PathType everywhere.
         */
        public EnumSet<Format> getValidFormats() {
            return validFormats;
        }
    }

    public enum DisplayPairing {
        DISPLAY_UNPAIRED,
        DISPLAY_LEFT_OF_PAIR,
        DISPLAY_RIGHT_OF_PAIR
    }

    enum ApflSystems {
        /**
         * MaxApflSystems has ordinal 3, which equals MAX_APFL_SYSTEMS. The two must be kept in
         * step.
         */
        Apfl1, Apfl2, Apfl3, MaxApflSystems
    }


    public enum RelayMode {
        RelayLatching("Latch"),
        RelayPulseOn("Pulse On"),
        RelayPulseOff("Pulse Off"),
        RelayPulseBoth("Pulse Both"),
        RelayOccult("Occult"),
        RelayMomentary("Momentary");

        private String text;

        RelayMode(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        /**
         * Menus and lists that rely on toString() show the display text, such as "Pulse On",
         * instead of the constant name.
         */
        public String toString() {
            return getText();
        }
    }


    public static enum Types {

        InvalidOutput("Invalid Output"), MainDeskOutput("Main Desk Output"), MainLineOutput("Main Line Output"), TrackOutput("Track Output"),
        AuxOutput("Aux Output"), InsertSend("Insert Send"), DelayedOutput("Delayed Output"),
        DirectOutput("Direct Ouput"), MonitorOutput("Monitor Output"), ToneTBOutput("Tone & T/B Output"),
        ExtMeterOutput("Ext. Meter Output"), TalkbackOutput("Talkback Output"), NumberOfOutputTypes("");

        /**
         * The text argument is not stored, so the labels given to these constants cannot be read
         * back.
         */
        Types(String text) {
        }
    }

    /**
     *  No width is implied under certain conditions for example NO_WIDTH free form for name.
     *  MONO_ODD/NO_WIDTH returned when a mono audio type stereo fader is panned left and MONO
     *  otherwise. MONO_EVEN when a mono audio type stereo fader is panned right.
     */
    public enum MSBFormat {
        NO_WIDTH(0, "", new String[] {""}),
        MONO(1, "Mon", "Mono", new String[] {"M"}),
        STEREO(2, "Str.", "Stereo", new String[] {"L", "R"}),
        SURROUND(3, "Sur", new String[] {""});

        private int id;
        private String text;
        private String longText;
        private String[] legs;

        private MSBFormat(int id, String text, String[] legs) {
            this.id = id;
            this.text = text;
            this.longText = text;
            this.legs = legs;
        }

        private MSBFormat(int id, String text) {
            this.id = id;
            this.text = text;
            this.longText = text;
        }

        private MSBFormat(int id, String text, String longText) {
            this.id = id;
            this.text = text;
            this.longText = longText;
        }

        private MSBFormat(int id, String text, String longText, String[] legs) {
            this.id = id;
            this.text = text;
            this.longText = longText;
            this.legs = legs;
        }

        public String toString() {
            return text;
        }

        public String getWidthLongLabel() {
            return longText;
        }

        public int getId() {
            return id;
        }

        /**
         * Changes the id on the shared enum constant, which affects every later getFormatById
         * lookup.
         */
        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns null when no constant has the id. For example, getFormatById(4) gives null
         * because MSBFormat only defines ids 0 to 3.
         */
        public static MSBFormat getFormatById(int id) {
            MSBFormat formatMatched = null;
            for (MSBFormat checkFormat : MSBFormat.values()) {
                if (checkFormat.getId() == id) {
                    formatMatched = checkFormat;
                    break;
                }
            }
            return formatMatched;
        }

        /**
         * Only the upper bound is checked. A negative leg throws ArrayIndexOutOfBoundsException,
         * so callers must pass leg >= 0.
         */
        public String getLeg(int leg) {
            return (leg < legs.length) ? legs[leg] : "";
        }

    }


    /**
     *  No width is implied under certain conditions for example NO_WIDTH free form for name.
     *  MONO_ODD/NO_WIDTH returned when a mono audio type stereo fader is panned left and MONO
     *  otherwise. MONO_EVEN when a mono audio type stereo fader is panned right.
     */
    public enum Format {

        /** No width only if audio of till type is MONO. */
        NO_WIDTH(0, "", new String[] {}),

        /** MONO only if input is MONO. A stereo fader never returns MONO width.*/
        MONO(1, "M", "Mono", new String[] {"M"}),
        STEREO(2, "ST", "Stereo", new String[] {"L", "R"}),

        /** For Mon Cpt as M0            */
        SURROUND_3_0(3, "3.0", new String[] {""}),
        /** For Mon Cpt as M0            */
        SURROUND_4_0(4, "4.0", new String[] {""}),
        /** For Mon Cpt as M0            */
        SURROUND_5_0(5, "5.0", new String[] {""}),
        /** For Mon Cpt as M0            */
        SURROUND_6_0(6, "6.0", new String[] {""}),
        /** For Mon Cpt as M0            */
        SURROUND_7_0(7, "7.0", new String[] {""}),
        SURROUND_5_1(8, "5.1", new String[] {"L", "R", "C", "LFE", "Ls", "Rs"}),
        SURROUND_6_1(9, "6.1", new String[] {"L", "R", "C", "LFE", "Ls", "Rs", "Cs"}),
        SURROUND_7_1(10, "7.1", new String[] {"L", "R", "C", "LFE", "Ls", "Rs", "Lsr", "Rsr"}), 

        MONO_ODD(11, "Odd", "MONO ODD", new String[] {"M"}),
        MONO_EVEN(12, "Even", "MONO EVEN", new String[] {"M"}),

        /** Monitor centre and LFE*/
        SURROUND_1_1(13, "Monitor Surround 1.1", new String[]{"C", "LFE"}), 
        /** Monitor Stereo and LFE*/
        SURROUND_2_1(14, "Monitor Surrond 2.1", new String[] {"L", "R", "LFE"}), 
        /** Monitor Left, Centre, Right and LFE*/
        SURROUND_3_1(15, "Monitor Surround 3.1", new String[] {"L", "R", "C", "LFE"}), 
        /** Monitor Left, Right, Surround Left, Surround Right and LFE*/
        SURROUND_4_1(16, "Monitor Surround 4.1", new String[] {"L", "R", "Ls", "Rs", "LFE"}), 

        SURROUND_8_0(17, "Monitor Surround 8.0", new String[] {"L", "R", "C", "Ls", "Rs", "Cs", "Lsr", "Rsr"}),

        SURROUND_8_1(18, "Monitor Surround 8.1", new String[] {"L", "R", "C", "LFE", "Ls", "Rs", "Cs", "Lsr", "Rsr"}),
        
        S(19, "S", new String[]{"S"}),
        DM_STEREO(20, "LoRo", "DM_STEREO", new String[] {"Lo", "Ro"}),

        // Width of a dual mono input/output.
        DUAL_MONO(21, "DUAL_MONO", new String[] {"M", "M"}),
        QUAD_MONO(22, "QUAD_MONO", new String[] {"M", "M", "M", "M"}),

        LT_RT_STEREO(23, "LtRt", "DM_STEREO", new String[] {"Lt", "Rt"}),
        MONO_MO(24, "MONO MO", new String[] {"Mo"}),
        MONO_MT(25, "MONO MT", new String[] {"Mt"}),
        /**
         * The pair formats have three legs, with "/" as the middle leg. Their getLegCount() is
         * therefore 3, not the number of audio legs.
         */
        PAIR_N_N(26, "-/-", "-/-", new String[] {"-", "/", "-"}),
        PAIR_N_M(27, "-/M", "-/Mono", new String[] {"-", "/", "Mono"}),
        PAIR_N_E(28, "-/E", "-/Even", new String[] {"-", "/", "Even"}),
        PAIR_M_N(29, "M/-", "Mono/-", new String[] {"Mono", "/", "-"}),
        PAIR_M_M(30, "M/M", "Mono/Mono", new String[] {"Mono", "/", "Mono"}),
        PAIR_M_E(31, "M/E", "Mono/Even", new String[] {"Mono", "/", "Even"}),
        PAIR_O_N(32, "O/-", "Odd/-", new String[] {"Odd", "/", "-"}),
        PAIR_O_M(33, "O/M", "Odd/Mono", new String[] {"Odd", "/", "Mono"}),
        PAIR_O_E(34, "O/E", "Odd/Even", new String[] {"Odd", "/", "Even"}),

        /**
         * The id 255 is deliberately outside the 0 to 34 run used by the other constants. It has
         * no legs, so getLegCount() returns 0.
         */
        MSB_GREYED_OUT(255, "MSB_GREYED_OUT", new String[] {});


        private int id;
        private String text;
        private String longText;
        private String[] legs;
        /**
         * Cached once, so getFormatById does not clone the values array on every call.
         */
        private static final Format[] VALUES = values();

        private Format(int id, String text, String[] legs) {
            this.id = id;
            this.text = text;
            longText = text;
            this.legs = legs;
        }

        private Format(int id, String text) {
            this.id = id;
            this.text = text;
            this.longText = text;
        }
        private Format(int id, String text, String longText) {
            this.id = id;
            this.text = text;
            this.longText = longText;
        }
        private Format(int id, String text, String longText, String[] legs) {
            this.id = id;
            this.text = text;
            this.longText = longText;
            this.legs = legs;
        }

        /**
         * Returns the short label, the same as getLabel(), rather than the constant name.
         */
        @Override
        public String toString() {
            return text;
        }

        public String getWidthLongLabel() {
            return longText;
        }

        public String getLabel() {
            return text;
        }

        public int getId() {
            return id;
        }

        /**
         * Enum constants are shared singletons, so changing an id here changes it for every user.
         * It also changes what getFormatById finds for both the old and the new id.
         */
        public void setId(int id) {
            this.id = id;
        }

        /**
         * Index of the first leg equal to text. An unmatched text returns 0, the same result as a
         * match on the first leg. For example, SURROUND_5_1 with "LFE" gives 3, and with "X" gives
         * 0.
         */
        public int getFormatIndexByText(String text) {
            int iReturn = 0;
            for (int i = 0; i < this.legs.length; i++) {
                if (this.legs[i].equals(text)) {
                    iReturn = i;
                    break;
                }
            }
            return iReturn;
        }

        /** Get format by ID.
         * @param id width id.
         * @return format
         */
        public static Format getFormatById(int id) {
            for (Format checkFormat : VALUES) {
                if (checkFormat.getId() == id) {
                    return checkFormat;
                }
            }
            return null;
        }

        /**
         * Matches on the long label. "Mono Odd/Even" is caught first and maps to MONO_EVEN. Any
         * other unmatched text falls back to NO_WIDTH, so callers cannot tell "not found" apart
         * from a real NO_WIDTH. A null text throws NullPointerException. LT_RT_STEREO shares the
         * long label "DM_STEREO" with DM_STEREO, and DM_STEREO is declared first, so that label
         * always resolves to DM_STEREO.
         */
        public static Format getFormatByLabel(String text) {

            if (text.equals("Mono Odd/Even")) {
                return MONO_EVEN;
            }

            for (Format checkFormat : Format.values()) {
                if (checkFormat.getWidthLongLabel().equals(text)) {
                    return checkFormat;
                }
            }
            return NO_WIDTH;
        }

        /**
         * Same lookup as getFormatByLabel but on the short label. It has the same "Mono Odd/Even"
         * special case and the same NO_WIDTH fallback.
         */
        public static Format getFormatByShortLabel(String text) {

            if (text.equals("Mono Odd/Even")) {
                return MONO_EVEN;
            }

            for (Format checkFormat : Format.values()) {
                if (checkFormat.getLabel().equals(text)) {
                    return checkFormat;
                }
            }
            return NO_WIDTH;
        }

        /**
         * toString() returns the short label, so this lookup gives the same results as
         * getFormatByShortLabel, minus the "Mono Odd/Even" special case.
         */
        public static Format getFormatByText(String text) {

            for (Format checkFormat : Format.values()) {
                if (checkFormat.toString().equals(text)) {
                    return checkFormat;
                }
            }
            return NO_WIDTH;
        }

        /**
         * True for every format outside buildValidFormatSet(). EnumSet.contains(null) is false, so
         * a null argument also returns true.
         */
        public static boolean isDownMix(Format formatToTest) {
            return !Format.buildValidFormatSet().contains(formatToTest);
        }

        /**
         * Builds a new set on every call, so callers may modify the result without affecting other
         * callers. Anything outside these eight formats counts as a down-mix in isDownMix.
         */
        public static EnumSet<Format> buildValidFormatSet() {
            return EnumSet.of(Format.NO_WIDTH, Format.MONO, Format.MONO_ODD,
                              Format.MONO_EVEN, Format.STEREO, DeskConstants.Format.SURROUND_5_1, DeskConstants.Format.SURROUND_6_1,
                              DeskConstants.Format.SURROUND_7_1);
        }

        /**
         * Out-of-range legs, negative included, yield an empty string rather than an exception.
         * For example, STEREO.getLeg(2) returns "".
         */
        public String getLeg(int leg) {
            return (leg < legs.length && leg >= 0) ? legs[leg] : "";
        }

        /**
         * Position of origWidth within buildValidFormatSet(), or -1 when it is not in that set.
         * EnumSet iterates in declaration order, not in the order given to EnumSet.of, so the
         * indices are NO_WIDTH 0, MONO 1, STEREO 2, SURROUND_5_1 3, SURROUND_6_1 4, SURROUND_7_1
         * 5, MONO_ODD 6, MONO_EVEN 7. Reordering or inserting constants changes these indices.
         */
        public static int getValidFormatIndex(Format origWidth) {
            int count = 0;
            for (Format format : buildValidFormatSet().toArray(new DeskConstants.Format[0])) {
                if (format.equals(origWidth)) {
                    return count;
                }
                count++;
            }
            return -1;
        }
        
        public int getLegCount() {
            return legs.length;
        }
    }
    
    

    /** Main Groups start from zero. */
    public enum PanNumbers {
        MAIN_GROUP,
        TRACK, //always starts from 0
        FIRST_AUXadv
    }

    public enum IOStyleID {
        Invalid, Input, Output, GPI, GPO, DeskOutput, HPI, HPO
    }

    public enum IOView {
        Mono("Mono"), Stereo("Stereo / Surround"), Desc("Desc"), Diag("Diag");
        /** Description of view, used for button labelling. */
        private String description;

        private IOView(String description) {
            this.description = description;
        }

        /**
         * Matches against the description, not the constant name. Unknown names fall back to
         * Stereo, so getByName("Stereo") also returns Stereo, but only through that fallback.
         */
        public static IOView getByName(String name) {
            EnumSet<IOView> set = EnumSet.allOf(IOView.class);
            for (IOView view : set) {
                if (view.getDescription().equals(name)) {
                    return view;
                }
            }
            return Stereo;
        }

        public String getDescription() {
            return description;
        } 
    }

    public enum IOTypeID {

        InvalidType("None"),
        Mic("Mic/Line"),
        Line("Line"),
        AES("AES3"),
        MADI("MADI"),
        DolbyE("Dolby E"),
        Opto("Opto"),
        Relay("Relay"),
        Desk("Desk"),
        SDI("SDI"),
        HPB("HPB"),
        DANTE("Dante"),
        SOUNDGRID("SoundGrid"),
        MADISRC("MADI"),
        HYDRAMODULE("HydraModule");

        private String label;

        IOTypeID(String description) {
            label = description;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * Index 0, negative indices and indices past the end all give InvalidType. For example,
         * getValue(4) gives MADI and getValue(15) gives InvalidType. The values() array is cloned
         * on each call.
         */
        public static IOTypeID getValue(int index) {
            return (index > 0 && index < values().length) ? values()[index] : InvalidType; //method values() gets all enum values into an array
        }
    }

    public enum DP570DP564GPI {

        DEC_PROLOGIC("Pro Logic"),
        DEC_CUSTOM("Custom"),
        DEC_LINE("Line"),
        DEC_RF("RF"),
        DEC_FULL("Full"),
        DEC_PHANC("Phantom Centre"),
        DEC_THREESTEREO("3 Stereo"),
        DEC_STEREO("Stereo"),
        DEC_MONO("Mono"),
        DP570_EX("Ex");
        private String name;

        DP570DP564GPI(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum DP564DP564GPI {

        DEC_PROLOGIC("Pro Logic"),
        DEC_CUSTOM("Custom"),
        DEC_LINE("Line"),
        DEC_RF("RF"),
        DEC_FULL("Full"),
        DEC_PHANC("Phantom Centre"),
        DEC_THREESTEREO("3 Stereo"),
        DEC_STEREO("Stereo"),
        DEC_MONO("Mono"),
        DP564_EX("Ex"),
        DP564_LTRT("LtRt"),
        DP564_PLII("PLII");
        private String name;

        DP564DP564GPI(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Ownerships series
     */
    public enum IOOwnership {
        NotOwned,
        Owned,
        Mine
    }

    /**
     *  IDs of filter coefficients used on the DSP hardware
     */
    public enum CoefficientID {
        NO_FORMAT,
        MONO_M,
        STEREO_L,
        STEREO_R,

        L_5_1_6_1,
        C_5_1_6_1,
        R_5_1_6_1,

        L_7_1,
        LC_7_1,
        C_7_1,
        RC_7_1,
        R_7_1,

        LS_5_1_7_1,
        RS_5_1_7_1,

        LS_6_1,
        BS_6_1,
        RS_6_1,

        LFE_5_1_6_1_7_1,

        MONO_ODD,
        MONO_EVEN,

        /**
         * Sentinel whose ordinal, 20, equals the number of coefficient ids. Constants must be
         * added before it, and reordering shifts every ordinal.
         */
        MAX_COEFFICIENT_IDS
    }




    /*
     * Foldback manipulation in the DSP channel is done by inserting a component in
     * to the in the DSP channel string. The possible positions are defined below as
     * the <code>SendPosition</code>.
     *
     * Inserts remain in a fixed position in the string but the foldback sends move
     * along a relative 'slot' acording to the engine mode setup for the DSP channel.
     *
     * These are fixed positions which identify a component's position relative to the
     * inserts.
     */
    public enum SendPosition {
        /** Pre EQ/path send, Pre insert. */
        SEND_POS1("Pre Eq"),
        /** Post eq path send, Pre insert. */
        SEND_POS2(""),
        /** Pre insert fader send. */
        SEND_POS3("Pre Fader"),
        /** Post eq fader send. */
        SEND_POS4(""),
        /** Unused. */
        SEND_POS5(""),
        /** Post fader and metering point. */
        SEND_POS6("Post");

        private String description;

        private SendPosition(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Layer positions from which desk fader can be controlled.
     */
    public enum LayerNumber {
        /** Fader is scratch, ie. not assigned to any layer. */
        SCRATCH("Desk Layer"),
        /** Fader is on lay 1. */
        LAYER1("Layer 1"),
        /** Fader is on lay 2. */
        LAYER2("Layer 2"),
        /** Fader is on lay 3. */
        LAYER3("Layer 3"),
        /** Fader is on lay 4. */
        LAYER4("Layer 4"),
        /** Fader is on lay 5. */
        LAYER5("Layer 5"),
        /** Fader is on lay 6. */
        LAYER6("Layer 6"),
        /** Fader is on lay 7. */
        LAYER7("Layer 7"),
        /** Fader is on lay 8. */
        LAYER8("Layer 8"),
        /** Fader is on lay 9. */
        LAYER9("Layer 9"),
        /** Fader is on lay 10. */
        LAYER10("Layer 10"),
        /** Fader is on lay 11. */
        LAYER11("Layer 11"),
        /** Fader is on lay 12. */
        LAYER12("Layer 12");

        String description;

        LayerNumber(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }




    public enum ResourceType {
        INSERTS,
        DIRECT_OUTPUTS,
        INSERT_SENDS,
        INSERT_RETURNS,
        CALLISTO_DIRECT_OUTPUTS,
        CALLISTO_MM_OUTPUTS;
    }

    //channel and mon on talkback preselect

    /**
     * Talkback/mic selection.
     */
    enum TalkbackSel {
        /** Preselect 1. */
        PreSel1,
        /** Preselect 2. */
        PreSel2,
        /** Preselect 3. */
        PreSel3,
        /** Preselect 4. */
        PreSel4,
        /** Preselect 5. */
        PreSel5,
        /** Preselect 6. */
        PreSel6,
        /** Preselect 7. */
        PreSel7,
        /** Preselect 8. */
        PreSel8,
        /** Preselect count. */
        PreSelCount
    }
    
    /**
     * The enum representing the sublayerA and sublayerB filter settings for the
     * PathsTabbedPanel secondary tab
     */
    public enum SublayerFilterTypes {
        /** Show all available sublayers.*/
        ALL_SUBLAYERS("A/B Channels"),
        /** Show all available sublayer A channels.*/
        SUBLAYER_A("A Channels"),
        /** Show all available sublayer B channels.*/
        SUBLAYER_B("B Channels");

        /** Description of filter type, used for button labelling. */
        private String description;

        private SublayerFilterTypes(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }
    
    /**
      * The enum representating the filter settings for the channels to be shown in the
      * view on the ChannelsPanel
      */
     public enum ChannelFilterTypes {
         /** Show all available channels.*/
         ALL_CHANNELS("All"),
         /** Show all channels that are mono.*/
         MONO_CHANNELS("Mono"),
         /** Show all channels that are stereo.*/
         STEREO_CHANNELS("Stereo"),
         /** Show all channels that are surround.*/
         SURROUND_CHANNELS("Surround");

         /** Description of filter type, used for button labelling. */
         private String description;

         private ChannelFilterTypes(String description) {
             this.description = description;
         }

         public String getDescription() {
             return description;
         }
     }

    public enum LogLevel {
        DEBUG,
        INFO,
        WARN,
        ERROR,
        FATAL,
        ALL
    }

    /**
     * The enum representing the filter settings for the rotary selection criteria on the path chooser.
     */
    public enum PathFilter {
        /** Show all availble paths. */
        ALL("All"), 
        /** Show only channels. */
        CHANNELS("Channels"),
        /** Show only groups. */
        GROUPS("Groups"), 
        /** Show only mains. */
        MAINS("Mains"),
        /** Show only auxes. */
        AUXES("Auxes"), 
        /** Show only tracks. */
        TRACKS("Tracks");

        /** Description of filter type, used for button labelling. */
        private String description;

        private PathFilter(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }
    
    /**
     * The type of bargraph.
     *
     */
    public enum FaderBargraph {
        /** Meter is set to off.*/
        METER_OFF,

        /** Meter is set to input.*/
        METER_INPUT,

        /** Meter is set to output.*/
        METER_OUTPUT,

        /** Meter is set to side chain.*/
        METER_DYNAMICS1,

        /** Meter is set to dynamics.*/
        METER_DYNAMICS2;
    }

    /**
     * The GUI display label types.
     */
    public enum LabelType {
        NO_TEXT,
        NATIVE_LABEL,
        PORT_USER_LABEL,
        FADER_USER_LABEL,
        TONE_LABEL,
        OTHER_LABEL,
        WARNING_LABEL,
        LEVEL_LABEL,
        FORMAT_LABEL,
        PFL_LABEL,
        MASTER_LABEL,
        LAYER_LABEL,
        SUBLAYER_LABEL,
        FADERNUMBER_LABEL,
        INSERT_LABEL,
        ALIAS_LEFT,
        ALIAS_RIGHT,
        FADER_USER_LABEL_RIGHT,
        PORT_USER_LABEL_RIGHT,
        NATIVE_LABEL_RIGHT,
        LINE_1_TEXT,
        LINE_2_TEXT,
        /**
         * Sentinel whose ordinal, 22, equals the number of real label types. It must stay last.
         */
        LABEL_TYPES_COUNT;

        /**
         * Public array shared by all callers. Writing into it changes what getLabelType returns.
         */
        public static final LabelType[] LABEL_TYPES = values();

        /**
         * Looks up by ordinal, so reordering the constants changes the mapping. An index past the
         * end, or a negative one, gives NO_TEXT. Index 22 returns the LABEL_TYPES_COUNT sentinel
         * itself, not NO_TEXT.
         */
        public static LabelType getLabelType(int index) {
            for (LabelType labelType : LABEL_TYPES) {
                if (labelType.ordinal() == index) {
                    return labelType;
                }
            }
            return NO_TEXT;
        }
    }
    
    public enum PresetOwnershipType {
        RELINQUISH,
        ACCESS_FOLDER,
        EDIT_FOLDER,
        EDIT_PRESET,
        CREATE_PRESET;

        /**
         * Looks up by ordinal. Unlike LabelType.getLabelType, an unknown index returns null, so
         * callers must check for null.
         */
        public static PresetOwnershipType getType(int index) {
            for (PresetOwnershipType type : values()) {
                if (type.ordinal() == index) {
                    return type;
                }
            }
            return null;
        }
    }
    
    /**
     * The type of resource id (either Preset or Folder)
     *
     */
    public enum PresetIDType {
        /** Specified id is a folder.*/
        FOLDER_ID,

        /** Specified id is a preset.*/
        PRESET_ID;
    }
    
    
    
}
