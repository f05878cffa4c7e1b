/*
 * Relays start, pause and end notifications from PlaybackEventStub to the wrapped
 * PlaybackController.Callbacks listener, while play and mute notifications only check that a
 * listener is present.
 */
package app.dispatch;

import java.util.Objects;

import adsapi.PlaybackController;

public final class AdListenerForwarder extends PlaybackEventStub {

public final PlaybackController.Callbacks listener;
@Override
public final void notifyStart() {
    this.listener.onStart();
}

// play events are not forwarded
@Override
public final void notifyPlay() {
    Objects.requireNonNull(this.listener);
}

@Override
public final void notifyPause() {
    this.listener.onPause();
}

@Override
public final void notifyEnd() {
    this.listener.onEnd();
}

// mute changes are not forwarded
@Override
public final void notifyMute(final boolean muted) {
    Objects.requireNonNull(this.listener);
}

/**
 * The listener is stored as given; a null one fails only when a notification arrives.
 */
public AdListenerForwarder(final PlaybackController.Callbacks listener) {
    this.listener = listener;
}
}
