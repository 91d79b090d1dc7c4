/*
 * Read-only view of a configuration source: descriptive text, two named parts that each carry a
 * string-to-string tag map, and an Options message.
 */
package app.pages.proto;

import java.util.Map;

/**
 * What SecurityConfig reads its settings from.
 */
public interface ConfigSource {
    String getLabel();

    String getSummary();

    Named getPrimary();

    Named getSecondary();

    Options getOptions();

    interface Named {
        String getName();

        Map<String, String> getTagsMap();
    }
}
