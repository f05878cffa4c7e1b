// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import app.pipeline.MultiTypeHandler;
import app.protocol.CodecSpec;
import app.protocol.ProtocolSpec;

public abstract class BaseServiceRegistry {
    public abstract Signals currentSignals();
    public abstract Renderers currentRenderers();
    public abstract RequestHandler newRequestHandler(ProtocolSpec a0, CodecSpec a1, MultiTypeHandler a2);
    public abstract ResponseHandler newResponseHandler(ProtocolSpec a0, CodecSpec a1, FallbackHandler a2);
}
