/*
 * Runs ScheduledTasks on a shared scheduled pool, one at a time per group. schedule dispatches a
 * task unless a dispatched task of the same group is still in pendingTasks, and records each
 * tagged or grouped task there. When a task finishes, ScheduledTask.finish removes it, takes the
 * group's next task with takeNextInGroup and schedules it. schedule and that finish code lock
 * TaskScheduler.class, and takeNextInGroup relies on its caller holding that lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler {
    /**
     * Twice the processor count, so 4 cores give 8 threads.
     */
    private static Executor executor = Executors
            .newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2);
    private static Executor defaultExecutor = executor;
    static final List<ScheduledTask> pendingTasks = new ArrayList<>();
    static final ThreadLocal<String> currentTag = new ThreadLocal<>();

    public static synchronized void schedule(ScheduledTask task) {
        boolean foundRunningTask = false;
        if (task.group != null) {
            for (ScheduledTask scheduledTask : pendingTasks) {
                if (scheduledTask.dispatched && task.group.equals(scheduledTask.group)) {
                    foundRunningTask = true;
                    break;
                }
            }
        }
        Future<?> scheduleFuture = null;
        if (!foundRunningTask) {
            task.dispatched = true;
            // Only a positive delay goes to schedule; zero or less is submitted at once.
            if (task.delayMillis > 0) {
                if (defaultExecutor instanceof ScheduledExecutorService) {
                    scheduleFuture = ((ScheduledExecutorService) defaultExecutor).schedule(task,
                            task.delayMillis, TimeUnit.MILLISECONDS);
                } else {
                    throw new IllegalArgumentException("The executor set does not support scheduling");
                }
            } else {
                if (defaultExecutor instanceof ExecutorService) {
                    scheduleFuture = ((ExecutorService) defaultExecutor).submit(task);
                } else {
                    defaultExecutor.execute(task);
                }
            }
        }
        if (task.tag != null || task.group != null) {
            // A task the pool has already started is not recorded. One that starts after this
            // check still removes itself in finish, which waits for this lock.
            if (!task.started.get()) {
                task.future = scheduleFuture;
                pendingTasks.add(task);
            }
        }
    }

    // Removes and returns the first pending task of the group.
    static ScheduledTask takeNextInGroup(String group) {
        int size = pendingTasks.size();
        for (int i = 0; i < size; i++) {
            if (group.equals(pendingTasks.get(i).group)) {
                return pendingTasks.remove(i);
            }
        }
        return null;
    }
}
