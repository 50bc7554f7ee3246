package messaging;

import android.content.Intent;

/** A service that handles each start intent as a task and is told when one is done. */
public interface IntentTaskService {
    void finishTask(Intent intent);
}
