/*
 * A Runnable wrapper: each run calls report on the reporter given at construction, on whichever
 * thread runs it.
 */
package tasks;

import app.core2.Reporter;

/** Sends the reporter's report when run. */
public final class ReportTask implements Runnable {
    public final int kind;
    public final Reporter reporter;

    public ReportTask(int kind, Reporter reporter) {
        this.kind = kind;
        this.reporter = reporter;
    }

    @Override
    public void run() {
        reporter.report();
    }
}
