// Stand-in for an internal of Firebase Auth.
package authimpl;

import java.util.List;

public class FactorSession {
    public List phoneFactors;
    public String sessionId;
}
