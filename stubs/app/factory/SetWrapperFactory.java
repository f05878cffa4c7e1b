// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.factory;

import app.di.InstanceProvider;

public class SetWrapperFactory implements InstanceProvider {
    public SetWrapperFactory(Object a0, int a1) {}
    public Object get() { return null; }
}
