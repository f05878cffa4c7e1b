// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ParsableBuffer {
    public byte[] data;
    public int position;
    public int limit;
    public void reset(int a0) {}
    public int bytesLeft() { return 0; }
    public void skip(int a0) {}
    public int readUnsignedByte() { return 0; }
    public int readUnsignedShort() { return 0; }
    public void setPosition(int a0) {}
}
