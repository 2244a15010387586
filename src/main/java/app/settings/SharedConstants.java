/*
 * Holds one DefaultSettings instance, created when the interface is first initialized and shared
 * by every reader of the field.
 */
package app.settings;

import listener.DefaultSettings;

public interface SharedConstants {

    public static final DefaultSettings defaultSettings = new DefaultSettings();

}
