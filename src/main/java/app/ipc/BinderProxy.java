/*
 * Client-side wrapper around a remote IBinder. A caller takes a request Parcel from
 * createRequestParcel, already stamped with the interface token, writes its arguments, then passes
 * it to one of three transact methods. Each of them recycles the request, so it must not be reused
 * afterwards. They differ in failure handling: transactAndCheck declares RemoteException, while
 * the other two rethrow it undeclared through sneakyThrow. Only transactForReply hands the reply
 * back, and its caller must then recycle it.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

    public final int mode;
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor, int mode) {
        this.mode = mode;

        switch (mode) {
            case 1:
                this.remote = remote;
                this.descriptor = descriptor;
                break;

            case 2:
                this.remote = remote;
                this.descriptor = descriptor;
                break;

            default:
                this.remote = remote;
                this.descriptor = descriptor;
                break;
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (mode) {
            case 0:
                return remote;

            case 1:
                return remote;

            default:
                return remote;
        }
    }

    public void transactAndCheck(int transactionCode, Parcel request) throws RemoteException {
        Parcel reply;
        reply = Parcel.obtain();

        try {
            // Flag 0 makes a synchronous call that waits for the reply. readException then
            // rethrows any exception the remote side wrote into the reply.
            remote.transact(
                    transactionCode,
                    request,
                    reply,
                    0
            );
            reply.readException();

        } finally {
            request.recycle();
            reply.recycle();
        }
    }

    public void transactUnchecked(int transactionCode, Parcel request) {
        try {
            Parcel reply;
            reply = Parcel.obtain();

            try {
                remote.transact(
                        transactionCode,
                        request,
                        reply,
                        0
                );
                reply.readException();

            } finally {
                request.recycle();
                reply.recycle();
            }

        } catch (RemoteException e) {
            // The RemoteException leaves unchanged but undeclared, so callers need no throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    public Parcel createRequestParcel() {
        Parcel request = Parcel.obtain();
        // The token lets the receiving stub check, through enforceInterface, that the call targets
        // its descriptor.
        request.writeInterfaceToken(descriptor);
        return request;
    }

    public Parcel transactForReply(int transactionCode, Parcel request) {
        Parcel reply;
        try {
            reply = Parcel.obtain();

            try {
                remote.transact(
                        transactionCode,
                        request,
                        reply,
                        0
                );
                reply.readException();

            } catch (RuntimeException e) {
                reply.recycle();
                throw e;

            } finally {
                request.recycle();
            }

            return reply;

        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
