package analytics2;

import java.util.List;
import java.util.Map;
import kotlin.Pair;

public abstract class EventConstants {
    /**
     * Names listed here are sent without the "ma_" prefix.
     */
    public static final List specialEvents = Ub.f_2.Z0(new String[]{"ad_impression", "InstallSuccess", "searchcount", "FirstSearchPerformed", "currentstatus", "UpdateSuccess"});
    /**
     * currentstatus events also carry strvalue "enabled".
     */
    public static final Map eventParamAliases = Ub.f_2.e1(new Pair("currentstatus", "enabled"));
}
