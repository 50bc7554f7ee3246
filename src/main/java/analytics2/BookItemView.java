package analytics2;

/**
 * The owner an AnalyticsV2Client syncs for. The pushes hand each sent event back to it for
 * deletion, so it is the AnalyticsManager.
 */
public interface BookItemView {
}
