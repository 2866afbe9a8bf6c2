package com.pridatix.videodownloader.rx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.BroadcastActionSource;
import unnamed.EventObserver;
import unnamed.biw;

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
    biw.b(paramContext, "context");
    biw.b(paramIntent, "intent");
    // Only intents whose action equals the source's action are emitted; all others are dropped.
    if (biw.a(paramIntent.getAction(), source.action)) {
      observer.emit(paramIntent);
    }
  }
}
