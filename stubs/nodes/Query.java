// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package nodes;

public class Query {
    public final FilterSet filters;
    public Query(FilterSet filters, QueryOptions options) { this.filters = filters; }
}
