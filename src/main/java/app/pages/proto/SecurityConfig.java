/*
 * Builds one Settings2 when constructed from a ConfigSource. It copies the label, summary and
 * options, takes detail and token from the primary and secondary names, adds the primary's tags
 * and fixes the security level at INTEGRITY_AND_PRIVACY; getConfig returns that message's options.
 */
package app.pages.proto;

public final class SecurityConfig {
    final Settings2 config;

    public Options getConfig() {
        return config.getOptions();
    }

    public SecurityConfig(ConfigSource source) {
        Settings2.Builder newBuilder = Settings2.newBuilder();
        newBuilder.setLabel(source.getLabel());
        newBuilder.setSummary(source.getSummary());
        newBuilder.setSecurityLevel(SecurityLevel.INTEGRITY_AND_PRIVACY);
        newBuilder.setDetail(source.getPrimary().getName());
        newBuilder.setToken(source.getSecondary().getName());
        newBuilder.setOptions(source.getOptions());
        newBuilder.putAllTags(source.getPrimary().getTagsMap());
        this.config = newBuilder.build();
    }
}
