package app.weather3;

import util.Checks;

import data.AppDatabase;

import Qb.p_2;

import Ub.f_2;

public abstract class SharedInstanceHolder {

    /**
     * Returns the lazily created AppDatabase. The value is created on first access and the same
     * one is returned after that.
     */
    public static final AppDatabase getInstance() {
        Object value = lazyInstance.getValue();
        f_2.D(value, "getValue(...)");
        return (AppDatabase) value;
    }

    public static final p_2 lazyInstance = Checks.lazy(16);
}
