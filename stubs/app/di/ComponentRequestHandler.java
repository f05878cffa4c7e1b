// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import app.pipeline.MultiTypeHandler;
import app.protocol.CodecSpec;
import app.protocol.ProtocolSpec;

public class ComponentRequestHandler implements RequestHandler {
    public ComponentRequestHandler(ParentComponent a0, ServiceRegistry a1, ProtocolSpec a2, CodecSpec a3, MultiTypeHandler a4) {}
}
