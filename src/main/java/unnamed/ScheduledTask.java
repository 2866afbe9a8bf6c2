/*
 * Base for work run through TaskScheduler. Subclasses implement execute; run calls it at most once
 * and stores the group in TaskScheduler.currentTag. finish then drops the task from pendingTasks
 * and schedules the next pending task of its group. Empty tag or group strings are kept as null,
 * and a task with neither is not tracked.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ScheduledTask implements Runnable {
    AtomicBoolean started = new AtomicBoolean();
    String tag;
    String group;
    long delayMillis;
    private long deadline;
    boolean dispatched;
    Future<?> future;

    public abstract void execute();

    public ScheduledTask(String tag, long delay, String group) {
        if (!"".equals(tag)) {
            this.tag = tag;
        }

        if (delay > 0) {
            this.delayMillis = delay;
            this.deadline = System.currentTimeMillis() + delay;
        }
        if (!"".equals(group)) {
            this.group = group;
        }
    }

    public void run() {
        // getAndSet makes every later run call return without executing.
        if (started.getAndSet(true)) {
            return;
        }
        String group = null;
        try {
            group = this.group;
            TaskScheduler.currentTag.set(group);
            execute();
        } finally {
            finish();
        }
    }

    private void finish() {
        if (tag != null || group != null) {
            TaskScheduler.currentTag.set(null);
            synchronized (TaskScheduler.class) {
                TaskScheduler.pendingTasks.remove(this);
                if (group != null) {
                    ScheduledTask foundScheduledTask = TaskScheduler.takeNextInGroup(group);
                    // The group's next task is taken out and scheduled.
                    if (foundScheduledTask != null) {
                        if (foundScheduledTask.delayMillis != 0) {
                            // The successor waits only for this task's remaining time: a deadline
                            // of 10,000 at now 9,700 gives 300. A past deadline, or this task's
                            // deadline of 0 when it had no delay, gives 0.
                            foundScheduledTask.delayMillis = Math.max(0, deadline - System.currentTimeMillis());
                        }
                        TaskScheduler.schedule(foundScheduledTask);
                    }
                }

            }
        }
    }
}
