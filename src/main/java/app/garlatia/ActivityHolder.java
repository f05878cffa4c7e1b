package app.garlatia;

/**
 * A screen handed to the consent dialog's listeners; SettingsActivityHolder holds the settings
 * screen.
 */
public interface ActivityHolder {
}
