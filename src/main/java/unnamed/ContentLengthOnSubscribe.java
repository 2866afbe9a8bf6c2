/*
 * On subscription, opens a connection to the url and emits the reported content length, then
 * completes. The network call blocks whichever thread subscribes. Any IOException, a malformed url
 * included, goes to onError.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import rx.Observable;
import rx.Subscriber;

final class ContentLengthOnSubscribe<T> implements Observable.OnSubscribe {


    private String url;
    public void call(Object value) {
        Subscriber subscriber = (Subscriber)value;

        try {
            URLConnection urlConnection = (new URL(this.url)).openConnection();
            urlConnection.connect();
            // getContentLength gives -1 when the length is unknown, so subscribers can receive -1.
            subscriber.onNext(urlConnection.getContentLength());
            subscriber.onCompleted();
        } catch (IOException e) {
            subscriber.onError((Throwable)e);
        }

    }

    ContentLengthOnSubscribe(String url) {
          this.url = url;
    }
}
