// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package player;

public class PlayerEventRelay {
    public Object host;
}
