// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.io.OutputStream;

public class BytesOutput extends OutputStream {
    public BytesOutput(int a0) {}
    public Bytes toBytes() { return null; }
    public void write(int a0) {}
}
