/*
 * Packs one location made of screens, menus and tabs into a single 64-bit long, with one small bit
 * field per enum type, so a whole path compares, hashes and copies as one number. Each setter
 * passes its field's low and high bit and the enum ordinal to setOrdinal, which clears that field
 * through makeMask and writes the ordinal in. Each getter reads the field back through getOrdinal
 * and maps it to a constant through a cached values() array. buildScreenPath fills all twelve
 * fields from defaults that passed-in enums override, and isShowing checks a set of constants
 * against the decoded fields.
 */
package com.welvevia.assist.dynamics.datatypes;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields in use are 0-1, 2-5, 6-10, 11-13, 15-17, 18-22, 23-26, 28-29, 30, 31, 32-33 and
 * 34-35, and none overlap. The setters never write bits 14, 27 or 36 and up, but the constructor
 * can put data there, and equals still compares those bits.
 */
public class PersistentScreenPath implements Cloneable
{
	//
	// +----------------------------------------------------------------+
	// | Screen							    Bit 0 - 1                                               |
	// | Operating Menu					    Bit 2 - 5                                               |
	// | Access Tabs						        Bit 6 - 10		                                    |
	// | Eq Tabs 							            Bit 11 - 13	                                    |
	// | Dynamics Multiband Tabs				    Bit 34 - 35		                                |
	// | Bus Tabs						        Bit 15 - 17		                                        |
	// | Show Settings Menu 				        Bit 18 - 22				                        |
	// | System Settings Menu 			        Bit 23 - 26				                        |
	// | Aux Route Tabs					        Bit 28 - 29			                            |
	// | Fader Legs Tabs				        Bit 30 - 30			                            |
	// | Meters Tabs				            Bit 31 - 31			                            |
	// | Pan Route Tabs				            Bit 32 - 33			                            |
	// | Dynamics Multibands				    Bit 34 - 35			                            |
	// | Unused							    63 - 36                                             |
	// +--------------------------------------------------+-------------+
	//

	private long screenPath;

	// 0 - 1
	private static final int SCREEN_LOW_BIT = 0;
	private static final int SCREEN_HIGH_BIT = 1;
	/**
	 * values() builds a new array on every call, so each field keeps one copy for its getter's
	 * index lookup.
	 */
	private static final Screen[] SCREEN_VALUES = Screen.values();
	/**
	 * The stored value is the ordinal, so reordering or inserting constants changes how existing
	 * long values decode. The constant count must also fit the field width, here 3 in 2 bits.
	 */
	public enum Screen
	{
		ShowsList,
		ActiveShow,
		ConsoleSettings
	}
	// 2 - 5
	private static final int OPERATING_MENU_LOW_BIT = 2;
	private static final int OPERATING_MENU_HIGH_BIT = 5;
	private static final OperatingMenu[] OPERATING_MENU_VALUES = OperatingMenu.values();
	/**
	 * Twelve constants fit in this 4-bit field, which holds at most 16 ordinals.
	 */
	public enum OperatingMenu
	{
		Access,
		FaderLayout,
		IOPatching,
		BussesAndOutputs,
		Contribution,
		Oscillator,
		Talkback,
		Meters,
		Memories,
		Automixers,
		CustomStripConfig,
		ShowSettings
	}

	// 6 - 10
	private static final int ACCESS_TABS_LOW_BIT = 6;
	private static final int ACCESS_TABS_HIGH_BIT = 10;
	private static final AccessTab[] ACCESS_TAB_VALUES = AccessTab.values();
	/**
	 * Sixteen constants use half of the 32 ordinals this 5-bit field can hold.
	 */
	public enum AccessTab
	{
		Input,
		Eq,
		ExpanderGateDuck,
		CompressorLimiter1,
		CompressorLimiter2,
		Automixer,
		Pan,
		Delay,
		InsertAndWidth,
		Fader,
		AutoFader,
		MainAndGroupRouting,
		AuxSends,
		TrackSends,
		MixMinusOutput,
		DirectOutput
	}

	// 11 - 13
	 private static final int EQ_TABS_LOW_BIT = 11;
	 private static final int EQ_TABS_HIGH_BIT = 13;
	 private static final EqTabs[] EQ_TAB_VALUES = EqTabs.values();
	 /**
	  * Six constants fit in this 3-bit field, which holds up to 8.
	  */
	 public enum EqTabs
     {
    	 EQ_1,
    	 EQ_2,
    	 EQ_3,
    	 EQ_4,
    	 EQ_5,
    	 EQ_6
     }

	// 15 - 17
	 private static final int BUS_TABS_LOW_BIT = 15;
	 private static final int BUS_TABS_HIGH_BIT = 17;
	 private static final BusTabs[] BUS_TABS_VALUES = BusTabs.values();
     public enum BusTabs
     {
    	 B_and_O_Main1,
    	 B_and_O_Group1,
    	 B_and_O_Aux1,
    	 B_and_O_Aux2,
    	 B_and_O_Aux3
     }

    // 18 - 22
    private static final int SHOW_SETTINGS_MENU_LOW_BIT = 18;
    private static final int SHOW_SETTINGS_MENU_HIGH_BIT = 22;
    private static final ShowsSettings[] SHOW_SETTINGS_MENU_VALUES = ShowsSettings.values();
    public enum ShowsSettings
    {
   	 General,
   	 DelayControls,
   	 DownmixDefaults,
   	 ExternalInputs
    }

    // 23 - 26
    private static final int SYSTEM_SETTINGS_MENU_LOW_BIT = 23;
    private static final int SYSTEM_SETTINGS_MENU_HIGH_BIT = 26;
    private static final SystemSettings[] SYSTEM_SETTINGS_MENU_VALUES = SystemSettings.values();
    /**
     * Thirteen constants fit in this 4-bit field, which leaves room for three more.
     */
    public enum SystemSettings
    {
        General,
        EnergySaver,
        Synchronisation,
        EditNetwork,
        GPI,
        GPO,
        RequiredIOBoxes,
        LanConfiguration,
        ControlProtocols,
        UserButtons,
        Software,
        OnAirProtection,
        MicOpenSystems
    }

    // 28 - 29
    private static final int AUX_ROUTE_TABS_LOW_BIT = 28;
    private static final int AUX_ROUTE_TABS_HIGH_BIT = 29;
    private static final AuxRoute[] AUX_ROUTE_TABS_VALUES = AuxRoute.values();
    public enum AuxRoute
    {
        Aux_1_8,
        Aux_9_16,
        Aux_17_24
    }

    // 30 - 30
    private static final int FADER_LEGS_TABS_LOW_BIT = 30;
    /**
     * Low and high are equal, so makeMask yields a single bit and only ordinals 0 and 1 can be
     * stored.
     */
    private static final int FADER_LEGS_TABS_HIGH_BIT = 30;
    private static final FaderLegs[] FADER_LEGS_TABS_VALUES = FaderLegs.values();
    public enum FaderLegs
    {
        Fader_Surround_Leg,
        Fader_Downmix
    }

    // 31 - 31
    private static final int METERS_TABS_LOW_BIT = 31;
    private static final int METERS_TABS_HIGH_BIT = 31;
    private static final Meters[] METERS_TABS_VALUES = Meters.values();
    public enum Meters
    {
        Meters_Loudness,
        Meters_Layout
    }

    // 32 - 33
    private static final int PAN_ROUTE_TABS_LOW_BIT = 32;
    /**
     * This is the first field above bit 31, which is why setOrdinal must widen the ordinal to long
     * before shifting.
     */
    private static final int PAN_ROUTE_TABS_HIGH_BIT = 33;
    private static final PanRoute[] PAN_ROUTE_TABS_VALUES = PanRoute.values();
    public enum PanRoute
    {
        Pan_1_8,
        Pan_9_16,
        Pan_17_24
    }

    // 34 - 35
    private static final int DYNAMICS_MULTIBAND_TABS_LOW_BIT = 34;
    private static final int DYNAMICS_MULTIBAND_TABS_HIGH_BIT = 35;
    public static final DynamicsMultibandTabs[] DYNAMICS_MULTIBAND_TABS_VALUES = DynamicsMultibandTabs.values();
    public enum DynamicsMultibandTabs
    {
        Band_1,
        Band_2,
        Band_3
    }

	public PersistentScreenPath(long screenPath)
	{
		// The raw value is not checked. Getters clamp any out-of-range field to the last constant,
		// so every long decodes to some path.
		this.screenPath = screenPath;
	}

	public static PersistentScreenPath buildScreenPath(Object... screenPathEnums)
	{
		// Set defaults
		Map<Class, Object> defaultsMap = new HashMap<Class, Object>();
		// Keyed by enum class, each entry holds the value that field gets unless an argument of
		// that type overrides it.
		defaultsMap.put(Screen.class, Screen.ShowsList);
		defaultsMap.put(OperatingMenu.class, OperatingMenu.Access);
		defaultsMap.put(AccessTab.class, AccessTab.Fader);
		defaultsMap.put(EqTabs.class, EqTabs.EQ_1);
		defaultsMap.put(DynamicsMultibandTabs.class, DynamicsMultibandTabs.Band_1);
		defaultsMap.put(BusTabs.class, BusTabs.B_and_O_Main1);
		defaultsMap.put(ShowsSettings.class, ShowsSettings.General);
		defaultsMap.put(SystemSettings.class, SystemSettings.General);
		defaultsMap.put(AuxRoute.class, AuxRoute.Aux_1_8);
		defaultsMap.put(FaderLegs.class, FaderLegs.Fader_Surround_Leg);
		defaultsMap.put(Meters.class, Meters.Meters_Loudness);
		defaultsMap.put(PanRoute.class, PanRoute.Pan_1_8);

		// Apply those passed in
		for (Object screenPathEnum : screenPathEnums)
		{
			// Lookup is by the argument's runtime class, so types not in the map are ignored. A
			// null argument throws NullPointerException from getClass(). When two arguments share
			// a type, the later one wins.
			if(defaultsMap.containsKey(screenPathEnum.getClass())){
				defaultsMap.put(screenPathEnum.getClass(), screenPathEnum);
			}
		}

		// Build the initial path
		PersistentScreenPath screenPath = new PersistentScreenPath(0);
		// The fields are disjoint and each setter clears its own field before writing, so the
		// order of these calls does not change the result.
		screenPath.setScreen((Screen) defaultsMap.get(Screen.class));
		screenPath.setOperatingMenu((OperatingMenu) defaultsMap.get(OperatingMenu.class));
		screenPath.setAccessTab((AccessTab) defaultsMap.get(AccessTab.class));
		screenPath.setEqTab((EqTabs) defaultsMap.get(EqTabs.class));
		screenPath.setDynamicsMultibandTab((DynamicsMultibandTabs) defaultsMap.get(DynamicsMultibandTabs.class));
		screenPath.setBusTab((BusTabs) defaultsMap.get(BusTabs.class));
		screenPath.setShowSettingsMenu((ShowsSettings) defaultsMap.get(ShowsSettings.class));
		screenPath.setSystemSettingsMenu((SystemSettings) defaultsMap.get(SystemSettings.class));
		screenPath.setAuxRoute((AuxRoute) defaultsMap.get(AuxRoute.class));
		screenPath.setFaderLegs((FaderLegs) defaultsMap.get(FaderLegs.class));
		screenPath.setMetersTab((Meters) defaultsMap.get(Meters.class));
		screenPath.setPanRoute((PanRoute) defaultsMap.get(PanRoute.class));

		return screenPath;
	}

	// Getters and Setters
	public Screen getScreen()
	{
		// If bits 0-1 hold 3, getOrdinal clamps the value to 2, so this returns ConsoleSettings
		// instead of going past the three-element array.
		return SCREEN_VALUES[getOrdinal(SCREEN_LOW_BIT, SCREEN_HIGH_BIT,SCREEN_VALUES.length)];
	}
	public void setScreen(Screen screen)
	{
		setOrdinal(SCREEN_LOW_BIT, SCREEN_HIGH_BIT, screen.ordinal());
	}

	public OperatingMenu getOperatingMenu()
	{
		return OPERATING_MENU_VALUES[getOrdinal(OPERATING_MENU_LOW_BIT, OPERATING_MENU_HIGH_BIT,OPERATING_MENU_VALUES.length)];
	}
	public void setOperatingMenu(OperatingMenu operatingMenu)
	{
		setOrdinal(OPERATING_MENU_LOW_BIT, OPERATING_MENU_HIGH_BIT, operatingMenu.ordinal());
	}

	public AccessTab getAccessTab()
	{
		return ACCESS_TAB_VALUES[getOrdinal(ACCESS_TABS_LOW_BIT, ACCESS_TABS_HIGH_BIT,ACCESS_TAB_VALUES.length)];
	}
	public void setAccessTab(AccessTab accessTab)
	{
		setOrdinal(ACCESS_TABS_LOW_BIT, ACCESS_TABS_HIGH_BIT, accessTab.ordinal());
	}

	public EqTabs getEqTab()
	{
		return EQ_TAB_VALUES[getOrdinal(EQ_TABS_LOW_BIT, EQ_TABS_HIGH_BIT,EQ_TAB_VALUES.length)];
	}
	public void setEqTab(EqTabs eqTab)
	{
		setOrdinal(EQ_TABS_LOW_BIT, EQ_TABS_HIGH_BIT, eqTab.ordinal());
	}

	public DynamicsMultibandTabs getDynamicsMultibandTab(){
		return DYNAMICS_MULTIBAND_TABS_VALUES[getOrdinal(DYNAMICS_MULTIBAND_TABS_LOW_BIT, DYNAMICS_MULTIBAND_TABS_HIGH_BIT, DYNAMICS_MULTIBAND_TABS_VALUES.length)];
	}
	public void setDynamicsMultibandTab(DynamicsMultibandTabs dynamicsMultibandTab) {
		setOrdinal(DYNAMICS_MULTIBAND_TABS_LOW_BIT, DYNAMICS_MULTIBAND_TABS_HIGH_BIT, dynamicsMultibandTab.ordinal());
	}

	public BusTabs getBusTab()
	{
		return BUS_TABS_VALUES[getOrdinal(BUS_TABS_LOW_BIT, BUS_TABS_HIGH_BIT,BUS_TABS_VALUES.length)];
	}
	public void setBusTab(BusTabs busTab)
	{
		setOrdinal(BUS_TABS_LOW_BIT, BUS_TABS_HIGH_BIT, busTab.ordinal());
	}

	public ShowsSettings getShowSettings(){
		return SHOW_SETTINGS_MENU_VALUES[getOrdinal(SHOW_SETTINGS_MENU_LOW_BIT, SHOW_SETTINGS_MENU_HIGH_BIT,SHOW_SETTINGS_MENU_VALUES.length)];
	}
	public void setShowSettingsMenu(ShowsSettings showSettingsMenu)
	{
		setOrdinal(SHOW_SETTINGS_MENU_LOW_BIT, SHOW_SETTINGS_MENU_HIGH_BIT, showSettingsMenu.ordinal());
	}

	public SystemSettings getSystemSettings(){
		return SYSTEM_SETTINGS_MENU_VALUES[getOrdinal(SYSTEM_SETTINGS_MENU_LOW_BIT, SYSTEM_SETTINGS_MENU_HIGH_BIT,SYSTEM_SETTINGS_MENU_VALUES.length)];
	}
	public void setSystemSettingsMenu(SystemSettings systemSettings)
	{
		setOrdinal(SYSTEM_SETTINGS_MENU_LOW_BIT, SYSTEM_SETTINGS_MENU_HIGH_BIT, systemSettings.ordinal());
	}

	public AuxRoute getAuxRoute() {
		return AUX_ROUTE_TABS_VALUES[getOrdinal(AUX_ROUTE_TABS_LOW_BIT, AUX_ROUTE_TABS_HIGH_BIT, AUX_ROUTE_TABS_VALUES.length)];
	}
	public void setAuxRoute(AuxRoute auxRoute) {
		setOrdinal(AUX_ROUTE_TABS_LOW_BIT, AUX_ROUTE_TABS_HIGH_BIT, auxRoute.ordinal());
	}

	public FaderLegs getFaderLegs() {
		return FADER_LEGS_TABS_VALUES[getOrdinal(FADER_LEGS_TABS_LOW_BIT, FADER_LEGS_TABS_HIGH_BIT, FADER_LEGS_TABS_VALUES.length)];
	}
	public void setFaderLegs(FaderLegs faderLegs) {
		setOrdinal(FADER_LEGS_TABS_LOW_BIT, FADER_LEGS_TABS_HIGH_BIT, faderLegs.ordinal());
	}

	public Meters getMetersTab() {
		return METERS_TABS_VALUES[getOrdinal(METERS_TABS_LOW_BIT, METERS_TABS_HIGH_BIT, METERS_TABS_VALUES.length)];
	}
	public void setMetersTab(Meters metersTab) {
		setOrdinal(METERS_TABS_LOW_BIT, METERS_TABS_HIGH_BIT, metersTab.ordinal());
	}

	public PanRoute getPanRoute() {
		return PAN_ROUTE_TABS_VALUES[getOrdinal(PAN_ROUTE_TABS_LOW_BIT, PAN_ROUTE_TABS_HIGH_BIT, PAN_ROUTE_TABS_VALUES.length)];
	}
	public void setPanRoute(PanRoute panRoute) {
		setOrdinal(PAN_ROUTE_TABS_LOW_BIT, PAN_ROUTE_TABS_HIGH_BIT, panRoute.ordinal());
	}

	@Override
	public String toString()
	{
		return "PersistentScreenPath{" +
			   "screenPath=" + screenPath +
			   ", screen=" + getScreen() +
			   ", operatingMenu=" + getOperatingMenu() +
			   ", accessTab=" + getAccessTab() +
			   ", eqTab=" + getEqTab() +
			   ", busTab=" + getBusTab() +
			   ", showSettings=" + getShowSettings() +
			   ", systemSettings=" + getSystemSettings() +
			   ", auxRoute=" + getAuxRoute() +
			   ", faderLegs=" + getFaderLegs() +
			   ", metersTab=" + getMetersTab() +
			   ", panRoute=" + getPanRoute() +
			   '}';
	}

	public boolean isShowing(Object... screenPathElements)
	{
		// Every given element must match its decoded field for the result to be true. One mismatch
		// returns false at once, and an empty argument list returns true.
		for (Object myScreenPathElement : screenPathElements)
		{
			if (myScreenPathElement instanceof Screen)
			{
				if (getScreen() != myScreenPathElement)
				{
					return false;
				}
			}
			else if (myScreenPathElement instanceof OperatingMenu)
			{
				if (getOperatingMenu() != myScreenPathElement)
				{
					return false;
				}
			}
			else if (myScreenPathElement instanceof AccessTab)
			{
				if (getAccessTab() != myScreenPathElement)
				{
					return false;
				}

			}
			else if (myScreenPathElement instanceof EqTabs) {
				if(getEqTab() != myScreenPathElement){
					return false;
				}

			}
			else if (myScreenPathElement instanceof DynamicsMultibandTabs) {
				if(getDynamicsMultibandTab() != myScreenPathElement){
					return false;
				}
			}
			else if (myScreenPathElement instanceof BusTabs) {
				if(getBusTab() != myScreenPathElement){
					return false;
				}
			}
			else if (myScreenPathElement instanceof ShowsSettings) {
				if(getShowSettings() != myScreenPathElement){
					return false;
				}
			}
			else if (myScreenPathElement instanceof SystemSettings) {
				if(getSystemSettings() != myScreenPathElement){
					return false;
				}
			}
			else if (myScreenPathElement instanceof AuxRoute) {
				if(getAuxRoute() != myScreenPathElement){
					return false;
				}
			}
			else if (myScreenPathElement instanceof FaderLegs) {
				if(getFaderLegs() != myScreenPathElement){
					return false;
				}
			}
			else if (myScreenPathElement instanceof Meters) {
				if(getMetersTab() != myScreenPathElement){
					return false;
				}
			}
			else if (myScreenPathElement instanceof PanRoute)
			{
				if(getPanRoute() != myScreenPathElement){
					return false;
				}
			}
			else
			{
				// A null element, or an element of any other type, falls through here and does not
				// affect the result.
				Class<?> clazz = myScreenPathElement != null ? myScreenPathElement.getClass() : null;
			}
		}
		return true;

	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		PersistentScreenPath that = (PersistentScreenPath) o;

		// Two paths are equal only when all 64 bits match, including bits that no field uses.
		return screenPath == that.screenPath;
	}

	@Override
	public int hashCode()
	{
		Long screenPathLong = screenPath;
		// Long.hashCode XORs the upper and lower 32 bits, which keeps it consistent with equals on
		// the same long.
		return screenPathLong.hashCode();
	}

	private int getOrdinal(int low, int high, int numberOfEnums){

		long mask = makeMask(low, high);

		// The value is masked before shifting, so neighbouring fields are dropped, and the result
		// is at least zero because bit 63 is never in a mask. For Access tabs, mask 1984 keeps
		// bits 6-10. A stored 0x280 masks to 0x280, and shifting right by 6 gives 10, which is
		// AutoFader. A value above numberOfEnums - 1 is clamped to it.
		return (int)Math.min(numberOfEnums - 1, (screenPath & mask) >> low);
	}

	private long makeMask(int low, int high)
	{
		long mask = 0;

		// This sets each bit from low to high inclusive. For low 6 and high 10 it gives
		// 64+128+256+512+1024 = 1984.
		for (long bitIndex = low; bitIndex <= high; ++bitIndex)
		{
			mask |= (long) 1 << (int) bitIndex;
		}
		return mask;
	}
	private void setOrdinal(int low, int high, int ordinal)
	{
		// An int shift uses only the low five bits of its count, so without the widening a shift
		// by 32 would leave Pan Route data at bit 0. The ordinal is not masked, so it must fit the
		// field width or it spills into the next field.
		long shiftedOrdinal = ((long) ordinal) << low; //don't forget to up-cast from int to long!!!
		long inverseMask = ~makeMask(low, high);
		// The & binds tighter than the |, so the old field is cleared first and the new ordinal is
		// OR-ed into the emptied bits.
		screenPath = screenPath & inverseMask | shiftedOrdinal;
	}

	/**
	 * Returns a copy of this screen path, or null if cloning is not supported.
	 */
	@Override
	public PersistentScreenPath clone()
	{
		try
		{
			// The only instance state is a primitive long, so the copy made by Object.clone is
			// fully independent. The catch is needed because CloneNotSupportedException is a
			// checked exception.
			return (PersistentScreenPath) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			return null;
		}
	}
}
