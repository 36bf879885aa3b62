/*
 * Declares a Binder remote interface for reading and setting named parameters, adding and deleting
 * objects, and triggering reboot, factory reset, download, uninstall and login notifications,
 * together with the AIDL-style Stub and Proxy that carry those calls between processes. A client
 * gets an instance through Stub.asInterface. In the service's own process that is the Stub
 * implementation itself; otherwise it is a Proxy that writes the interface token and the arguments
 * into a Parcel and sends them with a numbered transaction. On the service side onTransact checks
 * the token, reads the arguments in the same order and calls the abstract method a subclass
 * implements, then writes a success header followed by the result. Every call blocks until the
 * reply arrives, and readException rethrows in the caller any exception the remote side wrote into
 * the reply.
 */
package net.dortatra.cwmp.protocol.sdk.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * 远程服务 ICWMPNativeService
 */
public interface ICWMPNativeService extends IInterface {
    List<CWMPParameter> getInformParameters() throws RemoteException;

    List<CWMPParameter> getPeriodicParameters() throws RemoteException;

    List<CWMPParameter> getParameters(String path) throws RemoteException;

    String getParameterValue(String name) throws RemoteException;

    int setParameterValue(String name, String value) throws RemoteException;

    CWMPParameter getParameter(String name) throws RemoteException;

    List<SetParameterValuesFault> setParameters(List<CWMPParameter> parameters) throws RemoteException;

    void reboot() throws RemoteException;

    void factoryReset(boolean clearUserData) throws RemoteException;

    void download(CWMPDownloadRequest request) throws RemoteException;

    void onLogin(int type, boolean isSuccess) throws RemoteException;

    void uninstall(List<AppID> apps) throws RemoteException;

    int addObject(String objName) throws RemoteException;

    void deleteObject(String objName) throws RemoteException;

    List<SetParameterValuesFault> setParameterAttributes(List<CWMPSetParameterAttributesStruct> parametersAttribs) throws RemoteException;

    /**
     * A service extends this class and supplies the fifteen interface methods, and Binder delivers
     * each incoming call to onTransact, which unpacks it and calls them. Remote calls arrive on
     * Binder's thread pool, so an implementation may be entered by several threads at once.
     */
    public static abstract class Stub extends Binder implements ICWMPNativeService {
        /**
         * The interface token that the Proxy writes and onTransact enforces. Both sides must use
         * the same string, or enforceInterface rejects every call.
         */
        private static final String DESCRIPTOR = "net.dortatra.cwmp.protocol.sdk.aidl.ICWMPNativeService";
        /**
         * These codes are the wire contract: the Proxy sends them and onTransact dispatches on
         * them. Renumbering one breaks callers built against the old numbers.
         */
        static final int TRANSACTION_addObject = 13;
        /**
         * The fifteen codes cover 1 through 15 with no gaps or repeats. A new method needs an
         * unused code, used both in a new Proxy method and in a new case in onTransact.
         */
        static final int TRANSACTION_deleteObject = 14;
        static final int TRANSACTION_download = 10;
        static final int TRANSACTION_factoryReset = 9;
        static final int TRANSACTION_getInformParameters = 1;
        static final int TRANSACTION_getParameter = 6;
        static final int TRANSACTION_getParameterValue = 4;
        static final int TRANSACTION_getParameters = 3;
        static final int TRANSACTION_getPeriodicParameters = 2;
        static final int TRANSACTION_onLogin = 11;
        static final int TRANSACTION_reboot = 8;
        static final int TRANSACTION_setParameterAttributes = 15;
        static final int TRANSACTION_setParameterValue = 5;
        static final int TRANSACTION_setParameters = 7;
        static final int TRANSACTION_uninstall = 12;

        /**
         * Used when the binder belongs to another process. Every method follows the same pattern:
         * obtain two Parcels, write the token and arguments, call transact, check the reply
         * header, then read the result.
         */
        private static class Proxy implements ICWMPNativeService {
            /**
             * Binder handle of the remote Stub. Every method sends its transaction through it, and
             * asBinder hands it back so the proxy can be passed on again.
             */
            private IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public List<CWMPParameter> getInformParameters() throws RemoteException {
                // obtain takes Parcels from a shared pool, and the finally block recycles both so
                // they go back even when transact or readException throws.
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a two-way call, so the thread waits until the service's
                    // onTransact has filled reply.
                    this.mRemote.transact(Stub.TRANSACTION_getInformParameters, data, reply, 0);
                    // Consumes the header written by writeNoException or rethrows the exception
                    // the service side recorded. It has to come before reading the result because
                    // the header sits in front of it in the reply.
                    reply.readException();
                    // Rebuilds the list element by element with CWMPParameter.CREATOR. A null list
                    // written by the Stub comes back as null, and an empty one as an empty list.
                    return reply.createTypedArrayList(CWMPParameter.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public List<CWMPParameter> getPeriodicParameters() throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPeriodicParameters, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(CWMPParameter.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public List<CWMPParameter> getParameters(String path) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The path is the only argument, and the Stub reads it back with a single
                    // readString at the same position.
                    data.writeString(path);
                    this.mRemote.transact(Stub.TRANSACTION_getParameters, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(CWMPParameter.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getParameterValue(String name) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    this.mRemote.transact(Stub.TRANSACTION_getParameterValue, data, reply, 0);
                    reply.readException();
                    // writeString encodes null distinctly, so a null value returned by the service
                    // comes back here as null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int setParameterValue(String name, String value) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    data.writeString(value);
                    this.mRemote.transact(Stub.TRANSACTION_setParameterValue, data, reply, 0);
                    reply.readException();
                    // The int is passed through unchanged from the service's setParameterValue;
                    // its meaning is set by that implementation.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public CWMPParameter getParameter(String name) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    this.mRemote.transact(Stub.TRANSACTION_getParameter, data, reply, 0);
                    reply.readException();
                    // A leading int tells null from a value. A 0 yields null without reading
                    // further, while any nonzero value makes it read the parameter fields the Stub
                    // wrote after its 1 marker.
                    return reply.readInt() != 0 ? CWMPParameter.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public List<SetParameterValuesFault> setParameters(List<CWMPParameter> parameters) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeTypedList writes the element count, then each element's writeToParcel
                    // output. The Stub rebuilds it with createTypedArrayList, so a null list
                    // arrives there as null.
                    data.writeTypedList(parameters);
                    this.mRemote.transact(Stub.TRANSACTION_setParameters, data, reply, 0);
                    reply.readException();
                    // Holds whatever list the service's setParameters returned: possibly empty,
                    // possibly null.
                    return reply.createTypedArrayList(SetParameterValuesFault.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void reboot() throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_reboot, data, reply, 0);
                    // Even with no result, the call waits for the reply and checks its header, so
                    // an exception on the service side surfaces here.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void factoryReset(boolean clearUserData) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Booleans travel as 1 or 0, and the Stub treats any nonzero int as true.
                    data.writeInt(clearUserData ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_factoryReset, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void download(CWMPDownloadRequest request) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same null marker scheme as the getParameter reply, here on the request side:
                    // 1 followed by the request's fields, or 0 alone for null.
                    if (request != null) {
                        data.writeInt(1);
                        // Flags 0 because the object is an argument, not a return value.
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_download, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onLogin(int type, boolean isSuccess) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // type is written first and isSuccess second, which is the order the onLogin
                    // case in onTransact reads them back.
                    data.writeInt(type);
                    data.writeInt(isSuccess ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onLogin, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void uninstall(List<AppID> apps) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Each AppID is written with its own writeToParcel and rebuilt on the service
                    // side by AppID.CREATOR.
                    data.writeTypedList(apps);
                    this.mRemote.transact(Stub.TRANSACTION_uninstall, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int addObject(String objName) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(objName);
                    this.mRemote.transact(Stub.TRANSACTION_addObject, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void deleteObject(String objName) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(objName);
                    this.mRemote.transact(Stub.TRANSACTION_deleteObject, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public List<SetParameterValuesFault> setParameterAttributes(List<CWMPSetParameterAttributesStruct> parametersAttribs) throws RemoteException {
                Parcel data = android.os.Parcel.obtain();
                Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The attribute structs go out as a typed list, and the reply is read with the
                    // same SetParameterValuesFault creator that setParameters uses.
                    data.writeTypedList(parametersAttribs);
                    this.mRemote.transact(Stub.TRANSACTION_setParameterAttributes, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(SetParameterValuesFault.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * On the service side the Stub is itself the Binder, so it returns this rather than a
         * separate handle.
         */
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registers this object under DESCRIPTOR. That registration is what lets
            // queryLocalInterface in asInterface find it and skip the Proxy for callers in the
            // same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder from the same process answers queryLocalInterface
         * with this Stub, so calls run directly with no Parcel copying. A binder from another
         * process answers null and is wrapped in a new Proxy on every call to asInterface.
         */
        public static ICWMPNativeService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface localInterface = obj.queryLocalInterface(DESCRIPTOR);
            // A local interface of some other type registered under the same descriptor also gets
            // a Proxy, which avoids a failing cast.
            if (localInterface == null || !(localInterface instanceof ICWMPNativeService)) {
                return new Proxy(obj);
            }
            return (ICWMPNativeService) localInterface;
        }

        /**
         * Each case must read arguments in exactly the order the matching Proxy method wrote them.
         * It must also write the reply in the order the Proxy reads it: success header first, then
         * the result. Handled codes return true.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_getInformParameters:
                    // enforceInterface throws SecurityException when the token the caller wrote
                    // differs from DESCRIPTOR, so no method runs for a mismatched caller.
                    data.enforceInterface(DESCRIPTOR);
                    List<CWMPParameter> informParameters = getInformParameters();
                    // Runs only after the call returns. If the implementation throws, this line is
                    // never reached and the exception propagates out of onTransact, so no result
                    // is written.
                    reply.writeNoException();
                    reply.writeTypedList(informParameters);
                    return true;
                case TRANSACTION_getPeriodicParameters:
                    data.enforceInterface(DESCRIPTOR);
                    List<CWMPParameter> periodicParameters = getPeriodicParameters();
                    reply.writeNoException();
                    reply.writeTypedList(periodicParameters);
                    return true;
                case TRANSACTION_getParameters:
                    data.enforceInterface(DESCRIPTOR);
                    List<CWMPParameter> parameters = getParameters(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(parameters);
                    return true;
                case TRANSACTION_getParameterValue:
                    data.enforceInterface(DESCRIPTOR);
                    String parameterValue = getParameterValue(data.readString());
                    reply.writeNoException();
                    reply.writeString(parameterValue);
                    return true;
                case TRANSACTION_setParameterValue:
                    data.enforceInterface(DESCRIPTOR);
                    // Two readString calls sit in one argument list. Java evaluates arguments left
                    // to right, so the first string becomes the name and the second the value,
                    // matching the Proxy's write order.
                    int setValueResult = setParameterValue(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(setValueResult);
                    return true;
                case TRANSACTION_getParameter:
                    data.enforceInterface(DESCRIPTOR);
                    CWMPParameter parameter = getParameter(data.readString());
                    reply.writeNoException();
                    if (parameter != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value. The 1
                        // written just before it is the marker the Proxy's getParameter checks.
                        parameter.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setParameters:
                    data.enforceInterface(DESCRIPTOR);
                    // The list is rebuilt with CWMPParameter.CREATOR, so a null list from the
                    // caller reaches setParameters as null.
                    List<SetParameterValuesFault> setFaults = setParameters(data.createTypedArrayList(CWMPParameter.CREATOR));
                    reply.writeNoException();
                    reply.writeTypedList(setFaults);
                    return true;
                case TRANSACTION_reboot:
                    data.enforceInterface(DESCRIPTOR);
                    reboot();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_factoryReset:
                    data.enforceInterface(DESCRIPTOR);
                    factoryReset(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_download:
                    CWMPDownloadRequest request;
                    data.enforceInterface(DESCRIPTOR);
                    // Mirrors the Proxy's marker: 0 means the caller passed null, and download
                    // then receives null.
                    if (data.readInt() != 0) {
                        request = CWMPDownloadRequest.CREATOR.createFromParcel(data);
                    } else {
                        request = null;
                    }
                    download(request);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onLogin:
                    data.enforceInterface(DESCRIPTOR);
                    // The type read is evaluated before the flag read, matching the Proxy's write
                    // order. Any nonzero second int counts as true.
                    onLogin(data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_uninstall:
                    data.enforceInterface(DESCRIPTOR);
                    uninstall(data.createTypedArrayList(AppID.CREATOR));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_addObject:
                    data.enforceInterface(DESCRIPTOR);
                    // The int from addObject is written after the success header, where the
                    // Proxy's readInt expects it.
                    int instanceNumber = addObject(data.readString());
                    reply.writeNoException();
                    reply.writeInt(instanceNumber);
                    return true;
                case TRANSACTION_deleteObject:
                    data.enforceInterface(DESCRIPTOR);
                    deleteObject(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setParameterAttributes:
                    data.enforceInterface(DESCRIPTOR);
                    List<SetParameterValuesFault> attributeFaults = setParameterAttributes(data.createTypedArrayList(CWMPSetParameterAttributesStruct.CREATOR));
                    reply.writeNoException();
                    reply.writeTypedList(attributeFaults);
                    return true;
                // A descriptor query is answered with the descriptor alone: no token check and no
                // exception header.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes not listed here go to Binder's default handling, which returns false
                    // for codes it does not recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
