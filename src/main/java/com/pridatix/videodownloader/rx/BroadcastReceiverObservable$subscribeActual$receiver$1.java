package com.pridatix.videodownloader.rx;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.BroadcastActionSource;
import unnamed.EventObserver;

/**
 * Receiver made for one subscription; it forwards matching broadcasts to that subscription's
 * observer.
 */
public final class BroadcastReceiverObservable$subscribeActual$receiver$1
  extends BroadcastReceiver {
  private BroadcastActionSource source;
  private EventObserver observer;

  public BroadcastReceiverObservable$subscribeActual$receiver$1(BroadcastActionSource paramSource, EventObserver paramObserver) {
    source = paramSource;
    observer = paramObserver;
  }
  
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent) {
    Intrinsics.checkParameterIsNotNull(paramContext, "context");
    Intrinsics.checkParameterIsNotNull(paramIntent, "intent");
    // Only intents whose action equals the source's action are emitted; all others are dropped.
    if (Intrinsics.areEqual(paramIntent.getAction(), source.action)) {
      observer.emit(paramIntent);
    }
  }
}
