// Stand-in for an internal of Google Analytics for Firebase (app measurement).
package w6;

import android.os.Bundle;
import android.os.RemoteException;

public class m3_2 {
    public void M1(Bundle a0, a7_2 a1) throws RemoteException {}
}
