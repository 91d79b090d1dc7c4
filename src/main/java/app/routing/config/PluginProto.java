package app.routing.config;

import g.b.i.k0;
import g.b.i.p_2;

public final class PluginProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{
            "\n\037app/routing/config/plugin.proto\022\022app.r" +
            "outing.config\"\234\001\n\025QueryParameterMatcher\022" +
            "\014\n\004name\030\001 \001(\t\0229\n\014string_match\030\005 \001(\0132!.ap" +
            "p.routing.config.StringMatcherH\000\022\027\n\rpres" +
            "ent_match\030\006 \001(\010H\000B!\n\037query_parameter_mat" +
            "ch_specifier\"\017\n\rStringMatcherb\006proto3"}, new p_2.h_2[]{});
    static final p_2.b queryParameterMatcherDescriptor = fileDescriptor.p().get(0);
    static final k0.f_2 queryParameterMatcherFieldAccessorTable = new k0.f_2(queryParameterMatcherDescriptor, new String[]{"Name", "StringMatch", "PresentMatch", "QueryParameterMatchSpecifier"});

    public static p_2.h_2 getDescriptor() {
        return fileDescriptor;
    }
}
