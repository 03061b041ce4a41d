// Stand-in for the mobile ads SDK's binder proxy base (not rebuilt): calls over a remote binder.
package b.b.b.a.f.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class rV {

    private final IBinder remote;
    private final String descriptor;

    public rV(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A parcel for a call, with the interface token written. */
    public Parcel a() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Transacts the code with the parcel, then recycles both parcels. */
    public void b(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
