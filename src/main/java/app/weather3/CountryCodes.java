package app.weather3;

import Ub.f_2;

import java.util.List;

public abstract class CountryCodes {

    /**
     * Uppercase two-letter codes, matched as exact strings.
     */
    public static final List<String> northAmericanCountryCodes = f_2.Z0(
            new String[]{"US", "CA"}
    );

}
