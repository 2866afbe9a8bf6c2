/*
 * Binder interface to a router service for asking whether it has started, reading its State, and
 * adding or removing RouterCallbacks; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import net.i2p.android.router.service.State;

public interface RouterService extends IInterface
{
    boolean isStarted() throws RemoteException;
    State getState() throws RemoteException;
    void registerCallback(RouterCallback callback) throws RemoteException;
    void unregisterCallback(RouterCallback callback) throws RemoteException;
}
