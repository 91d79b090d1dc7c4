package app.routing.config;

import g.b.i.k0;
import g.b.i.p_2;

public final class PluginProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{});
    static final p_2.b queryParameterMatcherDescriptor = fileDescriptor.p().get(0);
    static final k0.f_2 queryParameterMatcherFieldAccessorTable = new k0.f_2(queryParameterMatcherDescriptor, new String[]{"Name", "StringMatch", "PresentMatch", "QueryParameterMatchSpecifier"});

    public static p_2.h_2 getDescriptor() {
        return fileDescriptor;
    }
}
