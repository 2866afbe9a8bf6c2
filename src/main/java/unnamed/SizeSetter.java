/*
 * RxJava 1 action that stores each emitted Integer as the view state's size.
 */
package unnamed;

import rx.functions.Action1;

final class SizeSetter<T> implements Action1 {
   private ViewState holder;

    public void call(Object value) {
        Integer size = (Integer)value;
        this.holder.size = size.intValue();
    }

    SizeSetter(ViewState holder) {
     this.holder = holder;
   }
}
