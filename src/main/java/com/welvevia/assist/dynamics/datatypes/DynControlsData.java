/*
 * Decodes a dynamics control bitmask into flags for key input, key invert, side-chain listen, link
 * independence, follow-primary and bypass state. DynUnit names the dynamics units. The mask is
 * final and the only constructor sets it to 0, so every instance reports each flag false and all
 * instances compare equal.
 */
package com.welvevia.assist.dynamics.datatypes;

public class DynControlsData
{

    public enum DynUnit
    {
        COMPRESSOR_1,
        COMPRESSOR_2,
        EXPANDER_GATE,
        MULTIBAND
    }    

	private static final int EXP_KEY_INVERT = 1;
	private static final int COMP_KEY_INVERT = 2;
    private static final int SIDE_CHAIN_LISTEN = 4;
	private static final int LINK_INDEPENDENCE_SINGLE_BAND = 8;
	private static final int FOLLOW_PRIMARY = 16;
	private static final int LINK_INDEPENDENCE_COMP = 0x20;
    private static final int BYPASS_SINGLE_BAND = 0x40;
	private static final int BYPASS_COMP = 0x80;
	private static final int ENABLE_SINGLE_BAND = 0x100;
	private static final int ENABLE_COMP =  0x200;
    private static final int LINK_INDEPENDENCE_EXP_GATE = 0x400;
    private static final int BYPASS_EXP_GATE = 0x800;
    private static final int ENABLE_EXP_GATE = 0x1000;
	private static final int LINK_INDEPENDENCE_MULTI_BAND = 0x2000;
	private static final int ENABLE_MULTI_BAND = 0x4000;
	private static final int BYPASS_MULTI_BAND = 0x8000;

    private final int dynControls;

    public DynControlsData()
    {
        dynControls = 0;
    }

	public boolean isKeyInput() { return  (dynControls & EXP_KEY_INVERT) != 0; }
	public boolean isKeyInvert() {return (dynControls & COMP_KEY_INVERT) != 0; }
	public boolean isSideChainListen() {return (dynControls & SIDE_CHAIN_LISTEN) != 0; }

	private boolean isLinkIndependenceOne() {return (dynControls & LINK_INDEPENDENCE_SINGLE_BAND) != 0; }
	private boolean isLinkIndependenceTwo() { return (dynControls & LINK_INDEPENDENCE_COMP) != 0; }
    
    /**
     * True reads the 0x20 bit and false reads the 0x8 bit.
     */
    public boolean isLinkIndependence(boolean isDynTwo) 
    {
        return isDynTwo ? isLinkIndependenceTwo() : isLinkIndependenceOne();
    }
    
	public boolean isFollowPrimary() {return (dynControls & FOLLOW_PRIMARY) != 0; }

    /**
     * True when the 0x40 bit or the 0x80 bit is set; the expander/gate and multi-band bypass bits
     * are not checked here.
     */
    public boolean isAnyBypassed()
    {
        return  (dynControls & BYPASS_SINGLE_BAND) == BYPASS_SINGLE_BAND ||
                (dynControls & BYPASS_COMP) == BYPASS_COMP;
    }

    public boolean isMultiBandBypassed()
    {
        return (dynControls & BYPASS_MULTI_BAND) == BYPASS_MULTI_BAND;
    }

    /**
     * Equal exactly when the bitmasks match, as hashCode.
     */
    @Override
    public boolean equals(Object obj)
    {
        // instanceof already rejects null, and instances of subclasses pass the check.
        if(obj != null && obj instanceof DynControlsData)
        {
            DynControlsData another = (DynControlsData)obj;
            return dynControls == another.dynControls;
        } else
        {
            return false;
        }

    }

    @Override
    public int hashCode()
    {
        // The mask itself serves as the hash, consistent with equals.
        return dynControls;
    }
}
