// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.factory;

import app.di.InstanceProvider;

public class RendererStateFactory implements InstanceProvider {
    public RendererStateFactory(InstanceProvider a0, InstanceProvider a1, InstanceProvider a2, InstanceProvider a3, InstanceProvider a4, InstanceProvider a5, InstanceProvider a6, InstanceProvider a7, InstanceProvider a8, int a9) {}
    public Object get() { return null; }
}
