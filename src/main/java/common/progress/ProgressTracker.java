package common.progress;

/** The progress of the start, one instance for the app. */
public final class ProgressTracker {
    public static final ProgressTracker INSTANCE = new ProgressTracker();

    public int progress;

    private ProgressTracker() {
    }

    public static ProgressTracker get() {
        return INSTANCE;
    }
}
