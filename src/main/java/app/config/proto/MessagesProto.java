package app.config.proto;

import g.b.i.k0;
import g.b.i.p_2;

public final class MessagesProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{});
    static final p_2.b textMessageDescriptor = fileDescriptor.p().get(0);
    static final k0.f_2 textMessageFieldAccessorTable = new k0.f_2(textMessageDescriptor, new String[]{"Text"});
    static final p_2.b countedNameDescriptor = fileDescriptor.p().get(1);
    static final k0.f_2 countedNameFieldAccessorTable = new k0.f_2(countedNameDescriptor, new String[]{"Count", "Name"});
    static final p_2.b namedValueDescriptor = fileDescriptor.p().get(2);
    static final k0.f_2 namedValueFieldAccessorTable = new k0.f_2(namedValueDescriptor, new String[]{"Key", "Value"});
    static final p_2.b settings2Descriptor = fileDescriptor.p().get(3);
    static final k0.f_2 settings2FieldAccessorTable = new k0.f_2(settings2Descriptor, new String[]{"Name", "Config", "TypedConfig", "ConfigType"});
}
