// Stand-in for an internal of Firebase Auth.
package authimpl;

import authcore.UserSnapshot;
import java.util.ArrayList;

public class FactorResolver {
    public FactorResolver(ArrayList a0, FactorSession a1, String a2, UserSnapshot a3, InternalCredential a4) {}
}
