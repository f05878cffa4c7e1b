// Stand-in for an internal of Firebase components: the settings a holder is given.
package app.settings;

public class AppSettings {
}
