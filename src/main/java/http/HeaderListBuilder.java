/*
 * Collects header name/value pairs in call order, trimming each value but not its name, then
 * builds a HeaderList from them.
 */
package http;

import java.util.ArrayList;
import java.util.List;

public final class HeaderListBuilder {
    private final List<String> namesAndValues = new ArrayList<>();

    public HeaderListBuilder add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    public HeaderList build() {
        return new HeaderList(namesAndValues);
    }
}
