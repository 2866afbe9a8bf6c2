/*
 * Forwards each broadcast whose action equals the source observable's action to one observer;
 * BroadcastReceiverObservable makes and registers one receiver per subscription, and this receiver
 * only passes intents on, never ending the stream.
 */
package com.pridatix.videodownloader.rx;

import io.reactivex.Observer;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionForwardingReceiver
  extends BroadcastReceiver {
  private BroadcastReceiverObservable source;
  private Observer<? super Intent> observer;

  public ActionForwardingReceiver(BroadcastReceiverObservable source, Observer<? super Intent> observer) {
    this.source = source;
    this.observer = observer;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(intent, "intent");
    // areEqual allows nulls, so an intent without an action passes only if the source's action is
    // null too.
    if (Intrinsics.areEqual(intent.getAction(), source.action)) {
      observer.onNext(intent);
    }
  }
}
