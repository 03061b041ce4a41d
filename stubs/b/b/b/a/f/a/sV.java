// Stand-in for the mobile ads SDK's parcel helper (not rebuilt).
package b.b.b.a.f.a;

import android.os.IInterface;
import android.os.Parcel;

public class sV {

    public static void a(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
