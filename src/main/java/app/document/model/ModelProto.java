package app.document.model;

import g.b.i.k0;
import g.b.i.p_2;

public final class ModelProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{});
    static final p_2.b scopeConfigDescriptor = fileDescriptor.p().get(0);
    static final k0.f_2 scopeConfigFieldAccessorTable = new k0.f_2(scopeConfigDescriptor, new String[]{"Name", "IncludePatterns", "Rules", "Mode", "Entries", "Blocks", "Targets", "Header", "Exclusions", "ExcludePatterns", "Labels", "IgnorePatterns", "Enabled", "ExtraValues", "Filter", "Policy", "Options", "Debug", "Extra"});
    static final p_2.b scopeConfigLabelsEntryDescriptor = scopeConfigDescriptor.q().get(0);
    static final p_2.b scopeConfigExtraValuesEntryDescriptor = scopeConfigDescriptor.q().get(1);
}
