package com.pridatix.videodownloader.rx;

import io.reactivex.Observer;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver made for one subscription; it forwards matching broadcasts to that subscription's
 * observer.
 */
public final class BroadcastReceiverObservable$subscribeActual$receiver$1
  extends BroadcastReceiver {
  private BroadcastReceiverObservable source;
  private Observer<? super Intent> observer;

  public BroadcastReceiverObservable$subscribeActual$receiver$1(BroadcastReceiverObservable paramSource, Observer<? super Intent> paramObserver) {
    source = paramSource;
    observer = paramObserver;
  }
  
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent) {
    Intrinsics.checkParameterIsNotNull(paramContext, "context");
    Intrinsics.checkParameterIsNotNull(paramIntent, "intent");
    // Only intents whose action equals the source's action are emitted; all others are dropped.
    if (Intrinsics.areEqual(paramIntent.getAction(), source.action)) {
      observer.onNext(paramIntent);
    }
  }
}
