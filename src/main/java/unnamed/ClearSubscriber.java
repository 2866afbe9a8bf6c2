/*
 * RxJava 1 subscriber that posts the held view state to the default EventBus on every emitted
 * value; completion and errors are ignored.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public final class ClearSubscriber extends Subscriber {
   private ViewState holder;
    public void onNext(Object value) {

          EventBus.getDefault().post(this.holder);

   }

   public void onCompleted() {
   }

   public void onError(Throwable e) {
   }

    ClearSubscriber(ViewState holder) {
      super();
     this.holder = holder;
   }
}
