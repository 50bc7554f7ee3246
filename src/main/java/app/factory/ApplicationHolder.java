package app.factory;

import android.app.Application;

/** A graph module that hands out the application (ServiceProvider kind 2). */
public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
