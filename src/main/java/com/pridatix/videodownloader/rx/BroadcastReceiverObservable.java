package com.pridatix.videodownloader.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Emits the broadcast intents of one action. Each subscription registers its own receiver with
 * the context, and disposing the subscription unregisters it.
 */
public final class BroadcastReceiverObservable extends Observable<Intent> {

    public final String action;
    private final Context context;

    public BroadcastReceiverObservable(String action, Context context) {
        this.action = action;
        this.context = context;
    }

    @Override
    protected void subscribeActual(Observer<? super Intent> observer) {
        BroadcastReceiver receiver = new ActionForwardingReceiver(this, observer);
        observer.onSubscribe(Disposables.fromAction(() -> context.unregisterReceiver(receiver)));
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= 33) {
            // System broadcasts still reach a receiver that other apps cannot call.
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
