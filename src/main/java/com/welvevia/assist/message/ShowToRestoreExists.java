/*
 * Message carrying a name and a default-template flag, both public fields filled in by the
 * constructor.
 */
package com.welvevia.assist.message;

public class ShowToRestoreExists {
    public String name;
    public boolean defaultShowTemplate;

    public ShowToRestoreExists(String name, boolean defaultShowTemplate) {
        this.name = name;
        this.defaultShowTemplate = defaultShowTemplate;
    }
}
