/*
 * Concrete browser screen built on BrowserActivity. It adds the main menu, cookie setup, history
 * recording and pausing, and a per-id view cache. Intents that are not a panic trigger go through
 * the dispatcher's ActionQueue. They run immediately when the queue is ready, otherwise they are
 * appended to its pending list. History writes are handed to the injected database scheduler, and
 * the dispatcher, historyModel and databaseScheduler fields come from the superclass.
 */
package com.pridatix.videodownloader;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.pridatix.videodownloader.browser.activity.BrowserActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import unnamed.ActionQueue;
import unnamed.CookieAction;
import unnamed.Dispatcher;
import unnamed.HistoryModel;
import unnamed.NewIntentAction;
import unnamed.UrlUtils;
import unnamed.UserPreferences;

public final class MainActivity extends BrowserActivity {

    /**
     * Created on first use and maps view ids to the View found for them.
     */
    private HashMap viewCache;

    /**
     * Static accessor so code outside the activity can reach the inherited preferences.
     */
    public static final UserPreferences preferencesOf(MainActivity activity) {
        return activity.getUserPreferences();
    }

    @Override
    public final Completable createCookieCompletable() {
        // Deferred: CookieAction runs only when the returned Completable is subscribed.
        Completable completable = Completable.fromAction(new CookieAction(this));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…ces.cookiesEnabled)\n    }");
        return completable;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        this.getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // A panic trigger is handled on its own and skips both the queue and super.onNewIntent.
        if (Intrinsics.areEqual(intent.getAction(), "info.guardianproject.panic.action.TRIGGER")) {
            this.handlePanicTrigger();
        } else {
            Dispatcher dispatcher = this.dispatcher;
            if (dispatcher != null) {
                ActionQueue queue = dispatcher.queue;
                Function0<Unit> action = new NewIntentAction(dispatcher, intent);
                Intrinsics.checkParameterIsNotNull(action, "runnable");
                // Run right away when the queue is ready, otherwise keep it for later
                if (queue.isReady) {
                    action.invoke();
                } else {
                    // The pending list is replaced by a new copy with the action appended rather
                    // than changed in place. For example, two pending actions become a new
                    // three-element list in arrival order.
                    Collection pending = queue.pending;
                    Intrinsics.checkParameterIsNotNull(pending, "receiver$0");
                    ArrayList list = new ArrayList<>(pending.size() + 1);
                    list.addAll(pending);
                    list.add(action);
                    queue.pending = list;
                }
            }

            // Runs for every non-panic intent, even when there is no dispatcher to queue it.
            super.onNewIntent(intent);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.pauseBrowser();
    }

    @Override
    public final void recordHistory(String title, String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // URLs that UrlUtils marks as skipped are never written to history.
        if (!UrlUtils.isSkippedUrl(url)) {
            HistoryModel historyModel = this.historyModel;
            if (historyModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyModel");
            }

            Completable completable = historyModel.addHistoryEntry(url, title);
            Scheduler databaseScheduler = this.databaseScheduler;
            if (databaseScheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databaseScheduler");
            }

            // Fire-and-forget: the insert runs on the database scheduler and the caller does not
            // wait for it.
            completable.subscribeOn(databaseScheduler).subscribe();
        }

    }

    @Override
    public View getView(int id) {
        // Ids whose lookup returned null are stored as null and looked up again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
