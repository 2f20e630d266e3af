/*
 * Plain holder that RadioSettings.loadSettings fills field by field from the stored line.
 */
package app.model;

/**
 * The stored settings. The initial values are the ones the settings screen's reset button checks,
 * and stand when nothing is stored.
 */
public class Settings {
    public int delayMs = 300;
    public int pauseMs = 0;
    public int majMode = 1;
}
