// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the mediation adapter creator.
package app.di;

public class MediationAdapterCreator {
}
