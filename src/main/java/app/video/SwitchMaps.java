/*
 * Integer tables that turn enum ordinals into case numbers for switch statements. The static block
 * maps entries 1 and 2 of the mode table to cases 1 and 2, and every other entry stays 0.
 */
package app.video;

import stark.common.basic.media.audio.AudioFormat;

import util.IndexResolver;

public abstract class SwitchMaps {
    /**
     * Sized to the number of AudioFormat constants, but nothing in this class writes to it, so
     * every entry reads 0.
     */
    public static final int[] $SwitchMap$stark$common$basic$media$audio$AudioFormat = new int[AudioFormat.values().length];
    // Maps mode ordinals to switch case labels
    public static final int[] modeSwitchMap = new int[IndexResolver.values(3).length];

    static {
        try {
            modeSwitchMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeSwitchMap[2] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
