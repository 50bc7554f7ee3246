/*
 * Matches when the device's default locale names one of the listed languages. The outcome is then
 * inverted when negated is set.
 */
package audience;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleCondition implements AudienceCondition {
    public final List values;
    public final boolean negated;
    public final Ha.c_2 localeProvider;

    public LocaleCondition(List languages, boolean negated, Ha.c_2 localeProvider) {
        Intrinsics.checkNotNullParameter(languages, "values");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        values = languages;
        this.negated = negated;
        this.localeProvider = localeProvider;
    }

    @Override // rb.n_2
    public final boolean a() {
        localeProvider.getClass();
        // The locale is read from Locale.getDefault() on each call, so a change to the default is
        // seen by the next check.
        Locale locale = Locale.getDefault();
        List list = values;
        boolean isCollection = list instanceof Collection;
        boolean matches = false;
        // An empty list leaves matches false, so it can only pass when negated.
        if (!isCollection || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String str = (String) it.next();
                // A value matches the language code or the English display name, compared exactly.
                // For a French default locale, "fr" or "French" match, but "FR" or "french" do
                // not.
                if (Intrinsics.areEqual(str, locale.getLanguage()) ||
                        Intrinsics.areEqual(str, locale.getDisplayLanguage(Locale.ENGLISH))) {
                    matches = true;
                    break;
                }
            }
        }
        if (negated) {
            return matches ^ true;
        }
        return matches;
    }
}
